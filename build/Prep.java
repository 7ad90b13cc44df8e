// Build step run by Maven in generate-sources (see pom.xml): copies the sources that are built
// (all but those named in build/not-built.txt), puts the classes of each AAR on the class path,
// rewrites the AARs' resources into a form Debian's aapt (v1) reads, runs aapt over the app's and
// the AARs' resources, writes an R class for each package, and the config Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static and filled in a fixed order. main sets base and out first. runAapt fills
 * frameworkAttrs, macros and percentDimens before any AAR resource is rewritten. So the methods
 * below are meant to run once per JVM, in main's order, rather than one at a time.
 */
public class Prep {
    /**
     * This fixed absolute path is given to aapt twice: with -I when packaging, and to the dump
     * that lists framework attributes. Nothing here checks that the file exists before aapt runs.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * rewriteXml compares each attribute's namespace URI with this value, so an android attribute
     * is recognised whatever prefix the file binds to that URI.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * base is the project root from the first argument and out is the output folder from the
     * second. Both are made absolute once, so every later resolve gives an absolute path.
     */
    static Path base, out;
    /**
     * This is the default. main replaces it with an optional third argument, and runAapt adds the
     * port overlay only when the value differs from this one.
     */
    static String port = "8086";
    /**
     * Holds the attribute names the framework APK defines, without the android: prefix. It stays
     * null until loadFrameworkAttrs runs, and rewriteValues and rewriteXml read it without a null
     * check, so that method must come first.
     */
    static Set<String> frameworkAttrs;
    static Map<String, String> macros = new HashMap<>();
    static Set<String> percentDimens = new HashSet<>();

    /**
     * The steps run in order. Sources are copied first, and test-only AARs contribute only
     * classes. The compile AARs are unpacked before runAapt, which needs their res folders and
     * R.txt. writeTestConfig runs last because it names the resources.ap_ that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        out = Paths.get(args[1]).toAbsolutePath();
        if (args.length > 2) port = args[2];
        Files.createDirectories(out);
        copySources();
        List<Path> aars = readList(out.resolve("aars.txt"));
        List<Path> testAars = readList(out.resolve("aars-test.txt"));
        // An AAR on both lists is removed from the test list, so its classes are unpacked only
        // into classes and not also into test-classes.
        testAars.removeAll(aars);
        for (Path aar : testAars) unpackClasses(aar, out.resolve("test-classes"));
        Map<Path, String> packages = new LinkedHashMap<>();
        // The map's keys keep the AARs' order and hold each folder once. That order becomes the
        // order of the -S folders aapt receives.
        for (Path aar : aars) packages.put(unpackAar(aar), null);
        runAapt(new ArrayList<>(packages.keySet()));
        writeTestConfig();
    }

    /**
     * The whole text is trimmed and then split on File.pathSeparator, and blank pieces are
     * skipped. For example, "/x/a.aar:/x/b.aar\n" on Linux gives two paths. A missing file gives
     * an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(Paths.get(s.trim()));
        return list;
    }

    // ---- sources ----
    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build/not-built.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                // Everything from # onward is cut and the rest is trimmed. What remains is a path
                // relative to the project root, where a trailing / marks a whole folder.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) excluded.add(l);
            }
        Path target = out.resolve("src-main");
        // The target is emptied first, so a file that was deleted or newly excluded does not
        // survive from an earlier run.
        deleteTree(target);
        // Both roots merge into one tree. Files.copy is called without REPLACE_EXISTING, so the
        // same relative path under both roots throws.
        for (String root : List.of("src/main/java", "stubs/java")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // Exclusions are matched on the path from the project root, such as
                    // src/main/java/a/B.kt. The copy uses the path from its own root, so package
                    // folders start directly under src-main.
                    String rel = base.relativize(f).toString();
                    if (isExcluded(rel, excluded)) continue;
                    Path to = target.resolve(dir.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to);
                }
            }
        }
    }

    /**
     * An entry matches by exact equality, or as a prefix when it ends in /. So "src/main/java/a/"
     * excludes src/main/java/a/B.kt, but "src/main/java/a" excludes only a file with exactly that
     * path.
     */
    static boolean isExcluded(String rel, Set<String> excluded) {
        for (String e : excluded) if (rel.equals(e) || (e.endsWith("/") && rel.startsWith(e))) return true;
        return false;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order places every path before its parent folder, so each folder is already
            // empty when it is deleted. A path that does not exist is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---- AARs ----
    static void unpackClasses(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path marker = classes.resolve(".aar-" + name);
        // The marker is written only after every jar has been extracted, so an interrupted run
        // extracts that AAR again, while a finished one is skipped.
        if (Files.exists(marker)) return;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Only classes.jar and the jars under libs/ are extracted; every other AAR entry
                // is ignored here.
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes); }
            }
        }
        // The folder is created even when the AAR held no jar, so the marker can still be written.
        Files.createDirectories(classes);
        Files.writeString(marker, aar.toString());
    }

    static void unzipJar(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Directories and META-INF entries are skipped, except .kotlin_module files, which the
            // Kotlin compiler reads for a library's top-level declarations.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            // A class already extracted from an earlier jar is overwritten, so the last jar wins.
            Path to = dir.resolve(e.getName());
            Files.createDirectories(to.getParent());
            byte[] bytes = zin.readAllBytes();
            // Decoding as ISO-8859-1 maps each byte to one char, so this cheap contains test finds
            // the ASCII name without parsing the class. Only classes that match are rewritten.
            if (e.getName().endsWith(".class") && new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) bytes = jetify(bytes);
            Files.write(to, bytes);
        }
    }

    // Some served AARs (SmartRefreshLayout) still name the old support library: point them at AndroidX.
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the UTF-8 constants of a class file by the table above. */
    static byte[] jetify(byte[] in) throws IOException {
        // Walks the constant pool entry by entry. Each tag fixes the length of its entry, so every
        // entry other than UTF-8 is copied byte for byte. An unknown tag throws rather than
        // misreading the rest of the file.
        DataInputStream din = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bout);
        // Copies the magic number, then the minor and major version, unchanged.
        out.writeInt(din.readInt());
        out.writeInt(din.readInt());
        // The stored count is one more than the number of slots used, and slot 0 holds nothing, so
        // the loop starts at 1.
        int count = din.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = din.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as
                    // class files, so a longer replacement simply gets a new length. Rows are
                    // applied in table order, so android/support/v4/view/ViewPager becomes
                    // androidx/viewpager/widget/ViewPager rather than
                    // androidx/core/view/ViewPager.
                    String u = din.readUTF();
                    for (String[] m : SUPPORT_TO_ANDROIDX) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    break;
                // These are the four-byte entries: integer, float, field, method and
                // interface-method refs, name-and-type, dynamic and invokedynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(din.readInt()); break;
                // A long or double fills two slots, so i also skips the next index.
                case 5: case 6: out.writeLong(din.readLong()); i++; break;
                // These are the two-byte entries: class, string, method type, module and package.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(din.readUnsignedShort()); break;
                // A method handle is a one-byte kind followed by a two-byte reference.
                case 15: out.writeByte(din.readUnsignedByte()); out.writeShort(din.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        // The pool keeps its entry count, so every index stays valid, and the rest of the class is
        // copied unchanged.
        din.transferTo(out);
        return bout.toByteArray();
    }

    /** Unpacks an AAR's classes and its resources (rewritten for aapt v1); returns its folder. */
    static Path unpackAar(Path aar) throws Exception {
        // Classes go to the main classes folder, unlike test-only AARs, whose classes go to
        // test-classes.
        unpackClasses(aar, out.resolve("classes"));
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = out.resolve("aar").resolve(name);
        // .done is written last, so a folder without it comes from an interrupted run and is
        // rebuilt from scratch.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Only res/, R.txt and the manifest are kept. rewriteRes reads res, and runAapt
                // uses R.txt together with the manifest's package to write the library's R class.
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                Path to = dir.resolve(n);
                Files.createDirectories(to.getParent());
                try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to); }
            }
        }
        Files.writeString(dir.resolve(".done"), aar.toString());
        return dir;
    }

    // ---- resources ----
    static void loadFrameworkAttrs() throws Exception {
        frameworkAttrs = new HashSet<>();
        // redirectErrorStream merges stderr into stdout, so one reader drains all the output and
        // aapt cannot stall on a full error pipe. A line such as "spec resource 0x…
        // android:attr/textColor" adds textColor.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([\\w.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    static boolean tooNewFolder(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(folder);
        // Returns true only for a trailing -vN above 29. values-v30 and layout-v31 are skipped,
        // while values-v29 and plain values are kept.
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** Writes an aapt-v1-readable copy of an AAR's res folder; collects the ids it names. */
    static Path rewriteRes(Path aarDir, Set<String> ids) throws Exception {
        Path src = aarDir.resolve("res"), dst = aarDir.resolve("res1");
        // Returns null for an AAR without res, and runAapt then adds no -S folder for it. The
        // untouched res folder stays beside res1.
        if (!Files.isDirectory(src)) return null;
        deleteTree(dst);
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        for (Path folder : Files.list(src).sorted().collect(Collectors.toList())) {
            String fn = folder.getFileName().toString();
            if (tooNewFolder(fn)) continue;
            for (Path file : Files.list(folder).collect(Collectors.toList())) {
                Path to = dst.resolve(fn).resolve(file.getFileName().toString());
                Files.createDirectories(to.getParent());
                // Files that are not XML, such as images and fonts, are copied unchanged.
                if (!file.toString().endsWith(".xml")) { Files.copy(file, to); continue; }
                Document doc = f.newDocumentBuilder().parse(file.toFile());
                // values files get the resource-level rewrite. Every other XML file only loses
                // unknown android: attributes and has its macro and dimen references replaced.
                if (fn.startsWith("values")) rewriteValues(doc); else rewriteXml(doc.getDocumentElement());
                // Ids are collected after the rewrite, so an id named only in a dropped attribute
                // is not collected.
                collectIds(doc.getDocumentElement(), ids);
                write(doc, to);
            }
        }
        return dst;
    }

    static void rewriteValues(Document doc) {
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            // children() returned a copied list, so removing or renaming elements during this loop
            // does not disturb the iteration.
            if (tag.equals("macro") || tag.equals("overlayable") || tag.equals("public") || tag.equals("java-symbol")) { root.removeChild(e); continue; }
            // <id name="x"/> becomes <item type="id" name="x"/>. The tag variable keeps the old
            // name for the checks below.
            if (tag.equals("id")) { doc.renameNode(e, null, "item"); e.setAttribute("type", "id"); }
            // A dimen such as 50% becomes a fraction item. collectMacros recorded the same names
            // in percentDimens, so references to them are moved to @fraction/.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) { doc.renameNode(e, null, "item"); e.setAttribute("type", "fraction"); }
            if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    String n = a.getAttribute("name");
                    // Drops an attribute name that is repeated within one styleable, such as a
                    // second <attr name="color"/>, and drops any android: attribute the framework
                    // does not define.
                    if (!seen.add(n) || (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8)))) { e.removeChild(a); continue; }
                    // An android: attribute that is kept loses its format and its enum or flag
                    // children, leaving only a reference to the framework's definition.
                    if (n.startsWith("android:")) { a.removeAttribute("format"); while (a.hasChildNodes()) a.removeChild(a.getFirstChild()); }
                }
            }
            if (tag.equals("style")) for (Element item : children(e)) {
                String n = item.getAttribute("name");
                // A style item naming an unknown framework attribute is dropped, but the style
                // itself is kept.
                if (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8))) e.removeChild(item);
            }
            replaceMacros(e);
        }
    }

    static void replaceMacros(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) replaceMacros((Element) n);
            else if (n.getNodeType() == Node.TEXT_NODE && (n.getNodeValue().contains("@macro/") || n.getNodeValue().contains("@dimen/"))) n.setNodeValue(macro(n.getNodeValue().trim()));
        }
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            if (a.getNodeValue().startsWith("@macro/") || a.getNodeValue().startsWith("@dimen/")) a.setNodeValue(macro(a.getNodeValue()));
        }
    }

    static String macro(String ref) {
        String v = ref;
        // Example: if percentDimens holds half, "@dimen/half" becomes "@fraction/half". If a maps
        // to "@macro/b" and b maps to "4dp", then "@macro/a" gives "4dp" after two steps. An
        // unknown name stays as it is, and the 10-step limit ends any cycle.
        if (v.startsWith("@dimen/") && percentDimens.contains(v.substring(7))) return "@fraction/" + v.substring(7);
        for (int i = 0; i < 10 && v.startsWith("@macro/"); i++) v = macros.getOrDefault(v.substring(7), v);
        return v;
    }

    static void rewriteXml(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Attributes are visited from last to first, so a removal never shifts an index still to
        // be visited. The check uses the attribute's local name and namespace.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Node a = attrs.item(i);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) e.removeAttributeNode((Attr) a);
        }
        replaceMacros(e);
        for (Element c : children(e)) rewriteXml(c);
    }

    static final Pattern ID_REF = Pattern.compile("@\\+?id/([\\w.]+)");

    static void collectIds(Element e, Set<String> ids) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Matcher m = ID_REF.matcher(attrs.item(i).getNodeValue());
            while (m.find()) ids.add(m.group(1));
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) collectIds((Element) n, ids);
            else if (n.getNodeType() == Node.TEXT_NODE) {
                Matcher m = ID_REF.matcher(n.getNodeValue());
                while (m.find()) ids.add(m.group(1));
            }
        }
    }

    /**
     * Returns a new list, so callers may remove or rename children while looping over it.
     */
    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static void write(Document doc, Path to) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(to.toFile()));
    }

    /**
     * Reads every AAR's untouched res/values before anything is rewritten, so a macro from one AAR
     * resolves references in another. A later AAR overwrites a macro with the same name.
     */
    static void collectMacros(List<Path> aarDirs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        for (Path d : aarDirs) {
            Path values = d.resolve("res/values");
            if (!Files.isDirectory(values)) continue;
            for (Path file : Files.list(values).collect(Collectors.toList())) {
                Document doc = f.newDocumentBuilder().parse(file.toFile());
                for (Element e : children(doc.getDocumentElement()))
                    if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
                    else if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) percentDimens.add(e.getAttribute("name"));
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Applies a regex to the raw manifest text, and the first package="…" wins. Returns null
        // when there is none.
        Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void runAapt(List<Path> aarDirs) throws Exception {
        // This must run before rewriteRes, because the rewrite reads frameworkAttrs.
        loadFrameworkAttrs();
        collectMacros(aarDirs);
        Path stamp = out.resolve("aar/.res-stamp");
        String stampText = aarDirs.toString();
        Set<String> ids = new TreeSet<>();
        Path idsFile = out.resolve("aar/ids.txt");
        List<Path> resDirs = new ArrayList<>();
        // The stamp holds the list of AAR folders. When it matches and ids.txt exists, the res1
        // folders from the last run are reused without rewriting. Only folder names are compared,
        // not the AARs' contents.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(stampText) && Files.exists(idsFile);
        for (Path d : aarDirs) {
            Path r = fresh ? (Files.isDirectory(d.resolve("res1")) ? d.resolve("res1") : null) : rewriteRes(d, ids);
            if (r != null) resDirs.add(r);
        }
        // A fresh run reads the saved ids. Otherwise the collected ids are saved first and the
        // stamp is written after them, so an interrupted run leaves no stamp.
        if (fresh) ids.addAll(Files.readAllLines(idsFile)); else { Files.write(idsFile, ids); Files.writeString(stamp, stampText); }
        // the app's own ids too: aapt v1 rejects @id/x before @+id/x
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        List<Path> appRes = new ArrayList<>();
        for (String r : List.of("src/main/res", "stubs/res")) if (Files.isDirectory(base.resolve(r))) appRes.add(base.resolve(r));
        // The app's ids are rescanned on every run and never saved to ids.txt, so changes to the
        // app's XML always take effect.
        for (Path r : appRes)
            try (Stream<Path> s = Files.walk(r)) {
                for (Path file : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator)
                    collectIds(f.newDocumentBuilder().parse(file.toFile()).getDocumentElement(), ids);
            }
        Path idsRes = out.resolve("res-ids/values");
        Files.createDirectories(idsRes);
        StringBuilder sb = new StringBuilder("<resources>\n");
        // Each collected id is declared once in a values file that aapt receives as its own res
        // folder. For example, ids {a, b} give two item lines. Names are inserted unescaped.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("ids.xml"), sb.append("</resources>\n"));

        Path gen = out.resolve("generated-r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J, and --auto-add-overlay lets a later -S folder add
        // resources that are not in the earlier ones. The -S order is the app's res, then the
        // AARs', then the id file.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(idsRes.getParent().toString());
        if (!port.equals("8086")) {
            // another port for the backend stand-in (-Dbackend.port), so that several test runs can share a machine
            Path portRes = out.resolve("res-port/values");
            Files.createDirectories(portRes);
            Files.writeString(portRes.resolve("port.xml"), "<resources><string name=\"base_server_url\">http://127.0.0.1:" + port + "/</string></resources>\n");
            // Inserted immediately after the -I framework argument, which places it ahead of every
            // other -S folder.
            cmd.addAll(cmd.indexOf(FRAMEWORK) + 1, List.of("-S", portRes.getParent().toString()));
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // resources.ap_ is the file writeTestConfig points at. R.txt is written into out for the
        // per-library R classes below.
        cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes straight to the build log, and a nonzero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        // appPackage must be non-null; a manifest without package= fails here.
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String rText = Files.readString(appR);
        // A copy of the app R with only the package line changed, so the library package gets
        // exactly the app's ids.
        writeFile(gen.resolve("com/sellario/library/R.java"), rText.replace("package " + appPackage + ";", "package com.sellario.library;"));
        Map<String, String> symbols = new HashMap<>();
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            // Each line reads "type kind name value". The limit of 4 keeps an array value such as
            // "{ 0x…, 0x… }" in one piece. The key "kind name" maps to the value aapt gave the
            // app.
            String[] parts = l.split(" ", 4);
            symbols.put(parts[1] + " " + parts[2], parts[3]);
        }
        // The two packages written above are skipped, and so is a second AAR with an already-seen
        // package.
        Set<String> done = new HashSet<>(List.of(appPackage, "com.sellario.library"));
        for (Path d : aarDirs) {
            Path manifest = d.resolve("AndroidManifest.xml"), rtxt = d.resolve("R.txt");
            if (!Files.exists(manifest) || !Files.exists(rtxt)) continue;
            String pkg = manifestPackage(manifest);
            if (pkg == null || !done.add(pkg)) continue;
            writeLibraryR(gen, pkg, rtxt, symbols);
        }
    }

    /**
     * Takes the names from the library's own R.txt and the values from the app's symbols, so the
     * ids agree with resources.ap_. Names the app lacks are left out, and the TreeMap sorts the
     * nested classes by kind.
     */
    static void writeLibraryR(Path gen, String pkg, Path rtxt, Map<String, String> symbols) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            String[] parts = l.split(" ", 4);
            if (parts.length < 4) continue;
            String value = symbols.get(parts[1] + " " + parts[2]);
            // A dropped framework attr (android:lStar, newer than the framework apk) reads the library's own attr of that name.
            if (value == null && parts[2].contains("_android_")) value = symbols.get(parts[1] + " " + parts[2].replace("_android_", "_"));
            if (value == null) continue;
            // Styleable arrays are typed int[] in R.txt, and everything else becomes int.
            String javaType = parts[0].equals("int[]") ? "int[]" : "int";
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                 .append("    public static final ").append(javaType).append(' ').append(parts[2]).append(" = ")
                 .append(value.replace("{", "new int[]{")).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        writeFile(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
    }

    static void writeFile(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text, StandardCharsets.UTF_8);
    }

    static void writeTestConfig() throws IOException {
        // The properties file goes into test-classes so Robolectric finds it on the test class
        // path. It names the manifest, the resources.ap_ aapt wrote, and the package of the R
        // those resources belong to.
        writeFile(out.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.zensavik.sport\n");
    }
}
