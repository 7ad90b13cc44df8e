package com.zensavik.sport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the phone's part under Robolectric: starts the backend stand-in and activities as Android's
 * host would, taps, types and goes back, and shows what is on screen. No app logic lives here.
 */
public class AppDriver {
    public static final int PORT = Integer.getInteger("backend.port", 8086);
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private volatile Throwable uncaught;

    public AppDriver() {
        // The app's own handler ends the process on a crash; here the crash is reported to the test instead.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { if (uncaught == null) uncaught = e; });
        // A fresh process: the last-click times (statics) of the app and of the picture picker start at 0, as the phone's clock does.
        try {
            for (String[] last : new String[][]{{"callbacks.ClickDebounce", "lastClickTimestamp"}, {"com.luck.picture.lib.utils.DoubleUtils", "lastClickTime"}}) {
                java.lang.reflect.Field f = Class.forName(last[0]).getDeclaredField(last[1]);
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Each driver starts the backend stand-in afresh from its data file.
        // (Robolectric gives each configuration its own class loader, so the running one is found through the JVM.)
        Object running = System.getProperties().get("backend.server");
        if (running != null) {
            try {
                running.getClass().getMethod("stop").invoke(running);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server = BackendServer.start(PORT);
        System.getProperties().put("backend.server", server);
    }

    public static BackendServer server() {
        return server;
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Intent intent = org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.zensavik.sport");
        return start(intent);
    }

    /** Starts a declared activity by its class name, as Android's host can. */
    public Activity start(String className) throws Exception {
        Intent intent = new Intent().setClassName("com.zensavik.sport", className);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        stack.add(c);
        settle(300);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper and the network run for a while, then follows started and finished activities. */
    public void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        do {
            Thread.sleep(20);
            // the phone's clock moves on as real time does
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
        } while (last < end);
        shadowOf(Looper.getMainLooper()).idle();
        if (uncaught != null) throw new AssertionError("crash on a background thread", uncaught);
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.zensavik.sport")) {
                start(next);
            } else {
                System.out.println("[intent] " + next);
            }
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                stack.remove(i);
                if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user at main: the app launched, the consent agreed to and logged in as phone. */
    public static AppDriver loggedIn(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login(phone);
        return app;
    }

    /** Logs in through the app's own phone-login dialog, with the code the backend stand-in sent; returns once the dialog has closed. */
    public void login(String phone) throws Exception {
        new com.sellario.library.dialog.login.PhoneLoginDialog(current()).showDialog();
        settle(50);
        ((android.widget.CheckBox) find("loginCheckBox")).setChecked(true);
        type("ePhone", phone);
        tap("tvOk");
        settle(500);
        type("eCode", server.lastCode(phone));
        tap("tvOk");
        settle(500);
        for (int n = 0; n < 20 && dialog() != null; n++) settle(250);
        if (dialog() != null) throw new AssertionError("still on the login dialog");
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null) roots.add(shown.get(i).getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    public View find(String idOrText) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idOrText, "id", "com.zensavik.sport");
        for (View root : roots()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            v = findText(root, idOrText, true);
            if (v != null) return v;
        }
        return null;
    }

    /** The first text view under v that reads text; with shownOnly, only among the views shown (else also in a laid-out popup or page). */
    public static View findText(View v, String text, boolean shownOnly) {
        if (shownOnly && !v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text, shownOnly);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * A user's tap: a moment after the last one (the app's click filter drops a tap within 500 ms of
     * the last), on the nearest view around the target that takes clicks, as Android's touch dispatch
     * delivers it (material's TabView takes its tap in performClick, with no click listener).
     */
    public void tap(String idOrText) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        View v = find(idOrText);
        if (v == null) throw new IllegalArgumentException("no view shown: " + idOrText);
        View t = v;
        while (!t.hasOnClickListeners() && !t.isClickable() && t.getParent() instanceof View) t = (View) t.getParent();
        (t.hasOnClickListeners() || t.isClickable() ? t : v).performClick();
        settle(500);
    }

    public void type(String id, String text) throws Exception {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field shown: " + id);
        ((EditText) v).setText(text);
        settle(100);
    }

    public void back() throws Exception {
        Dialog d = dialog();
        if (d != null) d.onBackPressed(); else current().onBackPressed();
        settle(300);
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    /** The texts shown under root (a popup, a page). */
    public static List<String> textsIn(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The content of the popup window shown last (a menu), laid out as on the screen. */
    public static View popupWindow() {
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) throw new AssertionError("no popup shown");
        View v = p.getContentView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** Taps the row of the shown popup window that reads text. */
    public void tapInPopupWindow(String text) throws Exception {
        View v = findText(popupWindow(), text, false);
        if (v == null) throw new AssertionError("no " + text + " in the popup");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(800);
    }

    /** A view id of the app by its name. */
    public static int id(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.zensavik.sport");
    }

    /** The user's pick in PictureSelector's own gallery: PNG files of these names, handed over. */
    public void pickPhotos(String... names) throws Exception {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
            Bitmap bmp = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(f);
        }
        handOver(files.toArray(new File[0]));
    }

    /** Files picked in PictureSelector's gallery, handed over through the app's FileProvider as the gallery's result. */
    public void handOver(File... files) throws Exception {
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, "com.zensavik.sport.provider", f);
            shadowOf(context.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(f));
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(uri.toString());
            picked.add(m);
        }
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        current().finish();
        settle(1500);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The backend stand-in's store (package-private there), for setting up and checking what the server keeps. */
    public static Object store() throws ReflectiveOperationException {
        java.lang.reflect.Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        return f.get(server);
    }

    /** One field of the store. */
    public static Object store(String field) throws ReflectiveOperationException {
        Object store = store();
        java.lang.reflect.Field f = store.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(store);
    }

    /** A copy of one of the store's lists (users, feeds, orders …), taken while the server is not changing it. */
    @SuppressWarnings("unchecked")
    public static List<com.google.gson.JsonObject> data(String name) throws ReflectiveOperationException {
        Object store = store();
        synchronized (store) {
            return new ArrayList<>((List<com.google.gson.JsonObject>) store(name));
        }
    }

    /** The text of the app's last toast (CustomToast's own view, else a plain toast's text). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        TextView tv = t.getView().findViewById(t.getView().getResources().getIdentifier("tv_content", "id", "com.zensavik.sport"));
        return tv == null ? null : tv.getText().toString();
    }

    public String describe() {
        StringBuilder sb = new StringBuilder("[activity] ").append(current() == null ? "none" : current().getClass().getName());
        Dialog d = dialog();
        if (d != null) sb.append("\n[dialog] ").append(d.getClass().getName());
        sb.append("\n[texts] ").append(String.join(" | ", texts()));
        return sb.toString();
    }

    public void screenshot(File file) throws Exception {
        for (View root : roots()) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2160);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) roots.get(i).draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
