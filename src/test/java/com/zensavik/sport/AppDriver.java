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
    /** Screens started for a result: the screen and the intent that started each, to hand the result back to. */
    private final java.util.Map<Activity, Object[]> resultTo = new java.util.HashMap<>();
    /** What the app started in other apps (permission prompts, settings pages), newest last. */
    private final List<org.robolectric.shadows.ShadowActivity.IntentForResult> handedOut = new ArrayList<>();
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
        org.robolectric.Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
        // Robolectric's image decoder can't read a picture through a descriptor, so the media store's
        // mini thumbnails (which the app asks to be made and doesn't show) come out blank.
        org.robolectric.shadows.ShadowMediaStore.setStubBitmapForThumbnails(android.graphics.Bitmap.createBitmap(96, 96, android.graphics.Bitmap.Config.ARGB_8888));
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

    public Activity start(Intent intent) throws Exception {
        open(intent);
        settle(300);
        return current();
    }

    /**
     * Opens the intent's screen as Android does: a singleTask screen that runs already comes to the
     * front with the intent (the screens above it close), else a new one goes on top. Android's
     * window keeps the screen's focused view, which the app reads as its current focus.
     */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int launchMode = android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // a library's screen that the app's manifest doesn't declare opens as a standard one
        }
        if (launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() != cls || stack.get(i).get().isFinishing()) continue;
                for (int j = i + 1; j < stack.size(); j++) stack.get(j).get().finish();
                stack.get(i).newIntent(intent);
                return stack.get(i).get();
            }
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        Activity a = c.get();
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView().findFocus());
        a.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(a).setCurrentFocus(now));
        stack.add(c);
        return a;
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
            frame();
        } while (last < end);
        shadowOf(Looper.getMainLooper()).idle();
        if (uncaught != null) throw new AssertionError("crash on a background thread", uncaught);
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while (!stack.isEmpty() && (next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.zensavik.sport")) {
                Activity caller = current();
                Activity opened = open(intent);
                if (next.requestCode >= 0) resultTo.put(opened, new Object[]{caller, intent});
                settle(300);
            } else {
                // handed to another app
                handedOut.add(next);
                System.out.println("[intent] " + intent.getAction() + " " + intent.getDataString() + " " + intent.getPackage());
            }
        }
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        boolean handed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                stack.remove(i);
                // a screen started for a result hands its result to the one that started it
                Object[] to = resultTo.remove(c.get());
                if (to != null && !((Activity) to[0]).isDestroyed()) {
                    shadowOf((Activity) to[0]).receiveResult((Intent) to[1], shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    handed = true;
                }
                if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
            }
        }
        // what the result sets off (a reload) runs as on the phone
        if (handed) settle(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap frame;

    /** A frame of the display: each window draws, which moves on what scrolls as it draws (a ViewPager's page change). */
    private void frame() {
        for (View root : roots()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight())
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(frame));
        }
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
        for (int n = 0; n < 20 && dialog() instanceof com.sellario.library.dialog.login.PhoneLoginDialog; n++) settle(250);
        if (dialog() instanceof com.sellario.library.dialog.login.PhoneLoginDialog) throw new AssertionError("still on the login dialog");
    }

    /** The dialog shown last over the current screen, or null. */
    public Dialog dialog() {
        List<Dialog> shown = shownDialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The dialogs shown over the current screen, oldest first (a screen on top covers its own dialogs and those below it). */
    private List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = d.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && d.getWindow() != null && (!(owner instanceof Activity) || owner == current())) shown.add(d);
        }
        return shown;
    }

    /** The popup window (a menu) shown last, or null. */
    private static android.widget.PopupWindow shownMenu() {
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The windows' root views, top first: a shown menu, the shown dialogs (newest first), the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (shownMenu() != null) roots.add(shownMenu().getContentView().getRootView());
        List<Dialog> shown = shownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) roots.add(shown.get(i).getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** The shown view of this id name or text; "NAME#N" is the N-th of them (from 1), top window first, in layout order. */
    public View find(String idOrText) {
        int nth = 1;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(idOrText);
        if (m.matches()) {
            idOrText = m.group(1);
            nth = Integer.parseInt(m.group(2));
        }
        int id = current().getResources().getIdentifier(idOrText, "id", "com.zensavik.sport");
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collectShown(root, id, idOrText, found, id != 0);
            if (found.size() >= nth) return found.get(nth - 1);
        }
        if (id == 0) return null;
        // no view of that id: a view that reads the name
        for (View root : roots()) {
            collectShown(root, 0, idOrText, found, false);
            if (found.size() >= nth) return found.get(nth - 1);
        }
        return null;
    }

    /** find, for a step that needs the view: none shown is an error. */
    private View shown(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new IllegalArgumentException("no view shown: " + idOrText);
        return v;
    }

    /** Shown, and some of it on the screen (not a page laid out beside the shown one, nor a row scrolled away). */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void collectShown(View v, int id, String text, List<View> out, boolean byId) {
        if (!onScreen(v)) return;
        if (byId ? v.getId() == id : v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectShown(((ViewGroup) v).getChildAt(i), id, text, out, byId);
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
     * the last), a finger's touch on the middle of the view's part on the screen, which Android's
     * touch dispatch hands to the topmost view there that takes it (the view, a sibling under it, a
     * parent); a disabled view takes the touch and does nothing.
     */
    public void tap(String idOrText) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        View v = shown(idOrText);
        android.graphics.Rect r = new android.graphics.Rect();
        v.getGlobalVisibleRect(r);
        View window = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        settle(500);
    }

    /** A user's typing: the touch gives the field focus, then the text goes in. */
    public void type(String id, String text) throws Exception {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field shown: " + id);
        v.requestFocus();
        shadowOf(current()).setCurrentFocus(v);
        ((EditText) v).setText(text);
        settle(100);
    }

    /** The keyboard's action key on a field (the action its imeOptions name, else done). */
    public void enter(String id) throws Exception {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field shown: " + id);
        int action = ((EditText) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        ((EditText) v).onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle(500);
    }

    /**
     * Back: a shown in-screen popup (XPopup, opened last and so on top) takes it first through the
     * screen's back dispatcher, then a shown dialog, else the screen. As on a phone, the screen's
     * window first hands the back key to its focused view (an in-screen sheet's key listener).
     */
    public void back() throws Exception {
        Dialog d = dialog();
        if (d != null && !showsPopup(current().getWindow().getDecorView())) d.onBackPressed();
        else if (!backKey(current().getWindow())) current().onBackPressed();
        settle(300);
    }

    private static boolean backKey(android.view.Window w) {
        long t = android.os.SystemClock.uptimeMillis();
        boolean down = w.superDispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        return w.superDispatchKeyEvent(new android.view.KeyEvent(t, t + 50, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0)) || down;
    }

    private static boolean showsPopup(View v) {
        if (!v.isShown()) return false;
        if (v instanceof com.lxj.xpopup.core.BasePopupView) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsPopup(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** A finger's drag on a view from (x, y) by (dx, dy), held still before it lifts, so that nothing flings. */
    private void drag(View v, float x, float y, float dx, float dy) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 520, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(800);
    }

    /**
     * Swipes by n rows toward later rows, with the finger on the view: the list, wheel picker or page
     * that holds it moves (a row is a list's first row; 48 dp on a page).
     */
    public void scroll(String id, int rows) throws Exception {
        View v = shown(id);
        View holder = v;
        while (!holder.canScrollVertically(1) && !holder.canScrollVertically(-1) && holder.getParent() instanceof View) holder = (View) holder.getParent();
        if (holder.canScrollVertically(1) || holder.canScrollVertically(-1)) v = holder;
        float row = v instanceof androidx.recyclerview.widget.RecyclerView && ((ViewGroup) v).getChildCount() > 0
                ? ((ViewGroup) v).getChildAt(0).getHeight() : 48 * v.getResources().getDisplayMetrics().density;
        // the finger first moves the touch slop before the view starts to follow it
        float slop = android.view.ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        drag(v, v.getWidth() / 2f, v.getHeight() / 2f, 0, -Math.signum(rows) * (Math.abs(rows) * row + slop));
    }

    /** A finger's sideways swipe across half the shown view, toward the left or the right; Android hands it to what takes it there (a swipe menu row). */
    public void swipe(String id, boolean left) throws Exception {
        View v = shown(id);
        android.graphics.Rect r = new android.graphics.Rect();
        v.getGlobalVisibleRect(r);
        drag(v.getRootView(), r.exactCenterX(), r.exactCenterY(), (left ? -1 : 1) * r.width() / 2f, 0);
    }

    /** Sets a touch-only star bar (a RatingBar, or a row of star views) to n stars by a touch on the n-th star's far end. */
    public void rate(String id, int stars) throws Exception {
        View v = find(id);
        float x;
        if (v instanceof android.widget.RatingBar)
            x = v.getPaddingLeft() + (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) * (stars - 0.1f) / ((android.widget.RatingBar) v).getNumStars();
        else if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() >= stars && stars > 0)
            x = ((ViewGroup) v).getChildAt(stars - 1).getRight() - 1;
        else throw new IllegalArgumentException("no star bar of " + stars + " stars shown: " + id);
        drag(v, x, v.getHeight() / 2f, 0, 0);
    }

    /**
     * The user's answer to the permission prompt the screen waits on: the system's dialog for runtime
     * permissions (its answer goes back as Android's permission controller returns it), or the
     * settings page of a special one (installing apps), from which the user comes back.
     */
    public void answerPermission(boolean allow) throws Exception {
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowActivity screen = shadowOf(current());
        org.robolectric.shadows.ShadowActivity.IntentForResult prompt;
        do {
            if (handedOut.isEmpty()) throw new IllegalStateException("no permission prompt shown");
            prompt = handedOut.remove(handedOut.size() - 1);
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.intent.getAction())
                && !android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(prompt.intent.getAction()));
        if (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(prompt.intent.getAction())) {
            shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(allow);
            screen.receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
        } else {
            String[] names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
            if (allow) shadowOf(context).grantPermissions(names);
            screen.receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        }
        settle(800);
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
        android.widget.PopupWindow p = shownMenu();
        if (p == null) throw new AssertionError("no popup shown");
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

    /** Another app on the phone from now on (WeChat, QQ, a map app), as its installer leaves it. */
    public void install(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A view id of the app by its name. */
    public static int id(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.zensavik.sport");
    }

    /** The user's pick in PictureSelector's own gallery: files of these names (see mediaFile), handed over. */
    public void pickFiles(String... names) throws Exception {
        if (!current().getClass().getName().startsWith("com.luck.picture.lib.")) throw new IllegalStateException("no picture picker open");
        List<File> files = new ArrayList<>();
        for (String name : names) files.add(mediaFile(name));
        handOver(files.toArray(new File[0]));
    }

    /** A file of the phone's gallery: NAME.qr.png is a picture of a QR code reading NAME, another name a plain photo (PNG), NAME.mp4 a short clip. */
    public static File mediaFile(String name) throws Exception {
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (name.endsWith(".mp4")) {
                out.write(new byte[2048]);
            } else if (name.endsWith(".qr.png")) {
                com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(name.substring(0, name.length() - 7), com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
                Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
                b.eraseColor(0xff4a90d9);
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return f;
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
        if (!onScreen(v)) return;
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

    /** Adds n copies of the first row of one of the store's lists, the n-th changed by change, and returns that (live) list. */
    @SuppressWarnings("unchecked")
    public static List<com.google.gson.JsonObject> addCopies(String name, int n, java.util.function.ObjIntConsumer<com.google.gson.JsonObject> change) throws ReflectiveOperationException {
        Object store = store();
        List<com.google.gson.JsonObject> list = (List<com.google.gson.JsonObject>) store(name);
        synchronized (store) {
            for (int i = 0; i < n; i++) {
                com.google.gson.JsonObject row = list.get(0).deepCopy();
                change.accept(row, i);
                list.add(row);
            }
        }
        return list;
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
        if (current() == null) return "[activity] none";
        StringBuilder sb = new StringBuilder("[activity] ").append(current().getClass().getName());
        Dialog d = dialog();
        if (d != null) sb.append("\n[dialog] ").append(d.getClass().getName());
        sb.append("\n[texts] ").append(String.join(" | ", texts()));
        return sb.toString();
    }

    /** The screen as it is laid out: the activity, each shown dialog over the dim behind it and a shown popup menu, each where its window's gravity puts it. */
    public void screenshot(File file) throws Exception {
        View screen = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        List<View> windows = roots();
        for (int i = windows.size() - 2; i >= 0; i--) {
            View root = windows.get(i);
            if (!(root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) continue;
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.CENTER : lp.gravity, root.getWidth(), root.getHeight(),
                    new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()), lp.x, lp.y, at);
            // kept on the screen, as the window manager keeps a popup
            at.offset(Math.max(-at.left, Math.min(0, screen.getWidth() - at.right)), Math.max(-at.top, Math.min(0, screen.getHeight() - at.bottom)));
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
