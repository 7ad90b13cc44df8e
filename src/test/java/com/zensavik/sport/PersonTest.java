package com.zensavik.sport;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/** Issue 13 (jobs 6.x): person centre, profile, follows, medals, QR card. */
@RunWith(AppRunner.class)
public class PersonTest {
    private AppDriver loggedIn(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login(phone);
        for (int n = 0; n < 20 && app.dialog() != null; n++) app.settle(250);
        return app;
    }

    @Test
    public void dbg() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        new com.sellario.library.dialog.login.PhoneLoginDialog(app.current()).showDialog();
        app.settle(50);
        ((android.widget.CheckBox) app.find("loginCheckBox")).setChecked(true);
        app.type("ePhone", "13800000003");
        app.tap("tvOk");
        app.settle(500);
        System.out.println("D1 " + app.describe());
        app.type("eCode", AppDriver.server().lastCode("13800000003"));
        System.out.println("D2 " + app.describe() + " code=" + AppDriver.server().lastCode("13800000003"));
        app.tap("tvOk");
        app.settle(3000);
        System.out.println("D3 " + app.describe() + " code=" + AppDriver.server().lastCode("13800000003"));
    }

    @Test
    public void personCentreFromAvatar() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        System.out.println(app.describe());
        assertEquals("com.zensavik.sport.main.person.PersonCenterNewActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("张三"));
    }
}
