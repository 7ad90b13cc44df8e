/*
 * Robolectric tests for the consent step on launch: agreeing opens main and sets the
 * is_first_install flag, so a second launch with a new AppDriver goes straight to main. Refusing
 * finishes the splash activity and leaves the flag false.
 */
package com.zensavik.sport;

import android.app.Activity;

import com.sellario.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/** The first launch asks consent; agreeing opens main, refusing closes; later launches go straight to main. */
@RunWith(AppRunner.class)
public class StartTest {
    @Test
    public void firstLaunchAgreeOpensMainAndLaterLaunchSkipsConsent() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        // tvAgreeDescribe appears only on the consent screen, so its presence proves consent is
        // being asked.
        assertNotNull("consent is asked", app.find("tvAgreeDescribe"));
        app.tap("tvOk");
        assertEquals("com.zensavik.sport.main.MainActivity", app.current().getClass().getName());
        assertTrue(SPUtils.INSTANCE.getBoolean("is_first_install"));

        // A new AppDriver launches again while the stored flag remains set from the first run.
        AppDriver again = new AppDriver();
        again.launch();
        assertEquals("com.zensavik.sport.main.MainActivity", again.current().getClass().getName());
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        AppDriver app = new AppDriver();
        Activity splash = app.launch();
        app.tap("tvCancel");
        assertTrue(splash.isFinishing());
        // Refusing leaves the flag unset, so the next launch would ask again.
        assertFalse(SPUtils.INSTANCE.getBoolean("is_first_install"));
    }
}
