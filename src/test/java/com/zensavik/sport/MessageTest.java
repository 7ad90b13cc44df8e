package com.zensavik.sport;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/** J7.1 message box, J7.2 activity sign-up and pay. */
@RunWith(AppRunner.class)
public class MessageTest {
    @Test
    public void explore() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        new com.sellario.library.dialog.login.PhoneLoginDialog(app.current()).showDialog();
        app.settle(50);
        ((android.widget.CheckBox) app.find("loginCheckBox")).setChecked(true);
        app.type("ePhone", "13800000003");
        app.tap("tvOk");
        app.settle(500);
        System.out.println(app.describe());
        app.type("eCode", AppDriver.server().lastCode("13800000003"));
        System.out.println(app.find("tvOk") + " " + ((android.widget.TextView)app.find("tvOk")).getText()+" "+app.find("eCode"));
        app.tap("tvOk");
        app.settle(1500);
        System.out.println(app.find("tvCodeWarning"));
        app.settle(3000);
        System.out.println(com.zensavik.sport.main.utils.SportUtils.INSTANCE.isLogin());
        System.out.println(app.describe());
        app.tap("imgAction");
        app.settle(800);
        System.out.println(app.describe());
        app.tap("系统");
        app.settle(800);
        System.out.println(app.describe());
        app.tap("订单");
        app.settle(800);
        System.out.println(app.describe());
    }
}
