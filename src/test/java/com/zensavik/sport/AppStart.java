/*
 * Drives the app from system properties as a single Robolectric test. It opens a first screen,
 * splits each step into a verb and up to two arguments, hands it to AppDriver, and reports after
 * every step through show. A failing step is printed and the run goes on; the run ends early only
 * when no activity remains.
 */
package com.zensavik.sport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command (README): starts the backend stand-in and the app's launcher activity (or the
 * declared activity named by -Dactivity) on a phone-sized screen, then takes the steps of -Dsteps
 * (separated by ';') or of the file -Dsteps.file, one a line (README lists them). After each step it
 * prints the screen and the toast shown, and writes target/screens/stepN.png; once the app's last
 * screen has closed it prints "[activity] none" and stops.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class AppStart {
    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        String activity = System.getProperty("activity", "");
        if (activity.isEmpty()) app.launch(); else app.start(activity);
        String steps = System.getProperty("steps", "");
        String file = System.getProperty("steps.file", "");
        // A non-empty steps.file replaces -Dsteps entirely; its lines are joined with ';' so both
        // go through one split, and a ';' inside a line also separates steps.
        if (!file.isEmpty()) steps = String.join(";", Files.readAllLines(Paths.get(file)));
        System.out.println("== step 0: start");
        // If the start screen already has no activity, no step runs.
        if (!show(app, 0, null)) return;
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            n++;
            // At most three parts: the verb, the first argument, and the rest with its spaces,
            // e.g. "type etName a b" gives {"type", "etName", "a b"}.
            String[] p = step.split(" ", 3);
            String error = null;
            System.out.println("== step " + n + ": " + step);
            try {
                switch (p[0]) {
                    // tap, pick and menu take everything after the verb, so a target may hold
                    // spaces; pick then splits it into one or more names.
                    case "tap": app.tap(step.substring(4).trim()); break;
                    case "type": app.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "sms": app.type(p[1], AppDriver.server().lastCode(p[2].trim())); break;
                    case "enter": app.enter(p[1]); break;
                    case "allow": app.answerPermission(true); break;
                    case "deny": app.answerPermission(false); break;
                    case "pick": app.pickFiles(step.substring(5).trim().split("\\s+")); break;
                    case "menu": app.tapInPopupWindow(step.substring(5).trim()); break;
                    case "rate": app.rate(p[1], Integer.parseInt(p[2].trim())); break;
                    case "scroll": app.scroll(p[1], Integer.parseInt(p[2].trim())); break;
                    case "swipe": app.swipe(p[1], "left".equals(p[2].trim())); break;
                    case "start": app.start(p[1]); break;
                    case "install": app.install(p[1]); break;
                    // The word pass selects one result code for the next face check; any other
                    // word selects the other.
                    case "face": com.alipay.mobile.android.verify.sdk.MPVerifyService.setNextResultForTest("pass".equals(p[1]) ? "9000" : "6001"); break;
                    case "back": app.back(); break;
                    case "wait": app.settle(Long.parseLong(p[1])); break;
                    default: error = "[error] unknown step: " + step;
                }
            } catch (RuntimeException | AssertionError e) {
                error = "[error] " + step + ": " + e;
            }
            if (!show(app, n, error)) break;
        }
    }

    /**
     * Kept across steps so a toast is printed only in the step where it first appears; the check
     * compares object identity, not text.
     */
    private static android.widget.Toast lastToast;

    /** Prints the screen and writes its PNG; false once the app's last screen has closed (no more steps). */
    private static boolean show(AppDriver app, int n, String error) throws Exception {
        if (error != null) System.out.println(error);
        System.out.println(app.describe());
        // Returns before the toast and screenshot, since no screen is left to capture.
        if (app.current() == null) return false;
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("[toast] " + AppDriver.toast());
        }
        // Step numbers count only non-empty steps, with step0 for the start screen.
        File png = new File("target/screens/step" + n + ".png");
        app.screenshot(png);
        System.out.println("[screenshot] " + png.getPath());
        return true;
    }
}
