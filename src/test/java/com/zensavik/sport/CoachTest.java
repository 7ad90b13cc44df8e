package com.zensavik.sport;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class CoachTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void explore() throws Exception {
        start("13800000003");
        tap("clickHead");
        System.out.println(app.describe());
        tap("tvTeacher");
        System.out.println(app.describe());
        tap("羽毛球");
        System.out.println(app.describe());
    }

    /** Starts the app, agrees, and logs in by SMS code through the app's own dialog. */
    private void start(String phone) throws Exception {
        app.launch();
        tap("tvOk");
        new com.sellario.library.dialog.login.PhoneLoginDialog(app.current()).showDialog();
        app.settle(50);
        ((android.widget.CheckBox) app.find("loginCheckBox")).setChecked(true);
        app.type("ePhone", phone);
        tap("tvOk");
        app.type("eCode", AppDriver.server().lastCode(phone));
        tap("tvOk");
    }

    /** A user's taps are some time apart; the app ignores a tap within 500 ms of the last one. */
    private void tap(String idOrText) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        app.tap(idOrText);
    }
}
