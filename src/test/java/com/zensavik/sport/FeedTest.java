package com.zensavik.sport;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/** Issue 12 (jobs.md section 5): the feed. */
@RunWith(AppRunner.class)
public class FeedTest {
    @Test
    public void explore() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login("13800000003");
        app.settle(2000);
        com.sellario.library.net.SportNetApi.INSTANCE.phoneLogin("13800000003", AppDriver.server().lastCode("13800000003"), new com.sellario.library.net.ResultCallback<Object>() {
            public void onSuccess(Object d) { System.out.println("OK " + d); }
            public void onFailure(int c, String m) { System.out.println("FAIL " + c + m); }
        });
        app.settle(2000);
        System.out.println("WARN " + app.find("tvCodeWarning") + " code=" + ((android.widget.TextView) app.dialog().findViewById(app.current().getResources().getIdentifier("eCode","id","com.zensavik.sport"))).getText());
        System.out.println("LOGIN " + com.zensavik.sport.main.utils.SportUtils.INSTANCE.isLogin() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println(app.describe());
        app.tap("clickHead");
        System.out.println(app.describe());
        app.tap("tvFour");
        app.settle(800);
        System.out.println(app.describe());
        app.tap("周末约球");
        app.settle(800);
        System.out.println(app.describe());
    }
}
