/*
 * Starts the app fresh at main and checks logging in from the avatar through the phone and SMS
 * code dialog, with the code read from the server, a wrong code being refused, and main's buttons
 * opening venue, coach and publish screens.
 */
package com.zensavik.sport;

import android.view.View;

import com.zensavik.sport.main.utils.SportUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/** Main's buttons and logging in from main: the one-key page is unavailable, so the phone and SMS code. */
@RunWith(AppRunner.class)
public class MainTest {
    private AppDriver startAtMain() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        // Every test here first taps tvOk once after launch to reach main.
        app.tap("tvOk");
        return app;
    }

    @Test
    public void avatarAsksLoginThenPhoneAndCodeLogInAndTheTokenRidesOnTheNextCall() throws Exception {
        AppDriver app = startAtMain();
        app.tap("clickHead");
        assertEquals("com.sellario.library.dialog.login.PhoneLoginDialog", app.dialog().getClass().getName());
        // The agreement box is ticked before the phone number, so tvOk can send the code.
        app.tap("loginCheckBox");
        app.type("ePhone", "13800000003");
        app.tap("tvOk");
        // The first tvOk asks the server to send a code; lastCode reads that code from the server,
        // and the second tvOk submits it.
        app.type("eCode", AppDriver.server().lastCode("13800000003"));
        app.tap("tvOk");
        assertTrue(SportUtils.INSTANCE.isLogin());

        app.tap("clickHead");
        assertEquals("com.zensavik.sport.main.person.PersonCenterNewActivity", app.current().getClass().getName());
        assertTrue("the centre shows the server's user", app.texts().contains("张三"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNobodyIsLoggedIn() throws Exception {
        AppDriver app = startAtMain();
        app.tap("clickHead");
        app.tap("loginCheckBox");
        app.type("ePhone", "13800000003");
        app.tap("tvOk");
        String code = AppDriver.server().lastCode("13800000003");
        // The wrong code always differs from the real one: a real code of 0000 gets 1111, anything
        // else gets 0000.
        app.type("eCode", code.equals("0000") ? "1111" : "0000");
        app.tap("tvOk");
        assertEquals(View.VISIBLE, app.find("tvCodeWarning").getVisibility());
        assertFalse(SportUtils.INSTANCE.isLogin());
    }

    @Test
    public void mainsButtonsOpenWhatTheirNamesSay() throws Exception {
        AppDriver app = startAtMain();
        app.login("13800000003");
        app.tap("clickPlace");
        assertNotNull("the venue list", app.find("星光羽毛球馆"));
        app.back();
        app.tap("clickTeacher");
        assertNotNull("the coach list", app.find("李教练"));
        app.back();
        app.tap("imgAdd");
        assertNotNull("the publish choices", app.find("发动态"));
    }
}
