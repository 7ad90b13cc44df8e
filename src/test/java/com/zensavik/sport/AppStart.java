package com.zensavik.sport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command (README): starts the backend stand-in and the app's launcher activity (or the
 * declared activity named by -Dactivity), then takes the steps of -Dsteps (separated by ';') or of the
 * file -Dsteps.file, one a line: "tap ID_OR_TEXT", "type ID TEXT", "back", "wait MILLIS".
 * After each step it prints the screen and writes target/screens/stepN.png.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        String activity = System.getProperty("activity", "");
        if (activity.isEmpty()) app.launch(); else app.start(activity);
        String steps = System.getProperty("steps", "");
        String file = System.getProperty("steps.file", "");
        if (!file.isEmpty()) steps = String.join(";", Files.readAllLines(Paths.get(file)));
        show(app, 0, "start");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            n++;
            String[] p = step.split(" ", 3);
            try {
                switch (p[0]) {
                    case "tap": app.tap(step.substring(4).trim()); break;
                    case "type": app.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "sms": app.type(p[1], AppDriver.server().lastCode(p[2].trim())); break;
                    case "start": app.start(p[1]); break;
                    case "back": app.back(); break;
                    case "wait": app.settle(Long.parseLong(p[1])); break;
                    default: System.out.println("[error] unknown step: " + step);
                }
            } catch (RuntimeException e) {
                System.out.println("[error] " + step + ": " + e);
            }
            show(app, n, step);
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        System.out.println("== step " + n + ": " + step);
        System.out.println(app.describe());
        File png = new File("target/screens/step" + n + ".png");
        app.screenshot(png);
        System.out.println("[screenshot] " + png.getPath());
    }
}
