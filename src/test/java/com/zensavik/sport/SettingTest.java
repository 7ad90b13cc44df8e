/*
 * Robolectric tests for settings, post sharing, the web page screen, photos and two pattern demo
 * screens, each driven through AppDriver. Most tests start with loggedIn(), which launches the
 * app, accepts consent, dismisses an update dialog if one is shown and logs in; toSettings() goes
 * on to the settings screen. The @Before method resets the new-version flag so the settings tests
 * do not depend on which test ran first. Assertions compare full activity class names built from
 * the PKG prefix and check stored records through AppDriver.data.
 */
package com.zensavik.sport;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellario.library.utils.SPUtils;
import com.sellario.library.view.NumberProgressBar;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.id;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings, sharing, the web page, photos and the pattern screens. */
@RunWith(AppRunner.class)
public class SettingTest {
    /**
     * Prefix for the app's activity classes; tests append the sub-package and class name.
     */
    private static final String PKG = "com.zensavik.sport.main.";

    /** Each test is a fresh launch: no newer version seen yet. */
    @org.junit.Before
    public void freshProcess() throws Exception {
        // Clears the flag on the SportUtils singleton before every test, so the new-version dot
        // and dialog come only from the version check that test triggers.
        com.zensavik.sport.main.utils.SportUtils.INSTANCE.setNewVersion(false);
    }

    // ---- settings ----

    @Test
    public void settingsOpenAgreementAboutAndSendFeedback() throws Exception {
        AppDriver app = toSettings();
        app.tap("tvPrivate");
        assertEquals(PKG + "common.WebViewCommonActivity", name(app.current()));
        // The WebView shadow records the last URL loaded; the policy page is matched by the URL's
        // end, not its full text.
        assertTrue(shadowOf((WebView) app.current().findViewById(AppDriver.id("webView"))).getLastLoadedUrl().endsWith("privacyPolicyHtml"));
        assertTrue(app.texts().contains("隐私政策"));
        app.back();
        app.tap("tvAbout");
        assertEquals(PKG + "person.AboutUsActivity", name(app.current()));
        app.back();
        app.tap("tvFeedBack");
        Activity feedback = app.current();
        app.type("editContent", "预约页面希望加上筛选");
        app.tap("tvSend");
        assertEquals("反馈成功！", toast());
        // Sending finishes the feedback screen, and the last stored feedback carries the exact
        // text typed.
        assertTrue(feedback.isFinishing());
        assertEquals(PKG + "person.SettingActivity", name(app.current()));
        List<JsonObject> saved = AppDriver.data("feedbacks");
        assertEquals("预约页面希望加上筛选", saved.get(saved.size() - 1).get("content").getAsString());
    }

    @Test
    public void offeredVersionDownloadsWithProgress() throws Exception {
        AppDriver app = toSettings();
        // The seeded version is newer than the app's, so the settings screen shows the dot before
        // anything is tapped.
        assertTrue("new-version dot", app.find("newDot").getVisibility() == View.VISIBLE);
        app.tap("tvVersion");
        assertEquals("com.sellario.library.dialog.UpdateDialog", app.dialog().getClass().getName());
        assertTrue(app.texts().contains("1.15"));
        // the user allows installs from this app in the phone's settings
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        app.tap("tv_update");
        // 1500 ms of looper time lets the download reach 100 percent before the bar and the file
        // are read.
        app.settle(1500);
        NumberProgressBar bar = (NumberProgressBar) app.find("tv_progress");
        assertEquals(100, bar.getProgress());
        assertTrue(app.texts().contains("下载完成"));
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "XZH.apk");
        assertTrue(apk.length() > 0);
        assertEquals("更新完成!", toast());
    }

    @Test
    public void upToDateVersionOffersNothing() throws Exception {
        AppDriver app = new AppDriver();
        ((JsonObject) AppDriver.store("seed")).getAsJsonObject("version").addProperty("versionName", "1.14");
        app.launch();
        app.tap("tvOk");
        assertNull("no update dialog on main", app.dialog());
        app.login("13800000003");
        app.tap("clickHead");
        app.tap("tvAbout");
        assertEquals(View.GONE, app.current().findViewById(id("newDot")).getVisibility());
        app.tap("tvVersion");
        assertNull(app.dialog());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        AppDriver app = toSettings();
        app.tap("tvFeedBack");
        app.type("editContent", "   ");
        app.tap("tvSend");
        assertEquals("请输入需要反馈的内容!", toast());
        assertEquals(PKG + "person.FeedBackActivity", name(app.current()));
        assertTrue(AppDriver.data("feedbacks").isEmpty());
    }

    @Test
    public void logoutClearsTokenAndReturnsToLoggedOutMain() throws Exception {
        AppDriver app = toSettings();
        app.tap("tvOk");
        assertEquals(PKG + "MainActivity", name(app.current()));
        // Logging out stores an empty token rather than leaving the old one.
        assertEquals("", SPUtils.INSTANCE.getString("golf_token"));
        // the avatar now asks to log in instead of opening the person centre
        app.tap("clickHead");
        assertEquals(PKG + "MainActivity", name(app.current()));
        // With no token the avatar stays on main and shows the phone login dialog.
        assertEquals("com.sellario.library.dialog.login.PhoneLoginDialog", app.dialog().getClass().getName());
    }

    @Test
    public void deactivateRemovesTheAccountOnTheServer() throws Exception {
        AppDriver app = toSettings();
        app.tap("tvWriteOff");
        assertEquals(PKG + "MainActivity", name(app.current()));
        assertEquals("", SPUtils.INSTANCE.getString("golf_token"));
        // The account is gone from storage: no remaining user has the deactivated phone number.
        for (JsonObject u : AppDriver.data("users")) assertNotEquals("13800000003", u.get("phone").getAsString());
    }

    // ---- share a post poster ----

    @Test
    public void postPosterIsSavedAndShared() throws Exception {
        AppDriver app = loggedIn();
        app.tap("clickHead");
        app.tap("tvFour");
        // The post is opened by its title from the user's own profile; sharing it goes through the
        // popup menu behind imgMore.
        app.tap("周末约球");
        assertEquals(PKG + "person.DynamicDetailActivity", name(app.current()));
        app.tap("imgMore");
        app.tapInPopupWindow("分享");
        assertEquals(PKG + "person.DynamicShareOneActivity", name(app.current()));
        assertTrue(app.texts().contains("周末约球"));
        assertNotNull("QR drawn", ((android.widget.ImageView) app.find("imgScan")).getDrawable());
        app.tap("tvSave");
        assertEquals("已保存到相册", toast());
        // a phone with WeChat installed
        app.install("com.tencent.mm");
        app.tap("tvWx");
        assertEquals("分享成功", toast());
    }

    // ---- web page ----

    @Test
    public void webPageShowsHtmlAndAnswersItsScript() throws Exception {
        AppDriver app = new AppDriver();
        // Starts the screen directly: web_load_type 1 makes it load the HTML extra as data, which
        // the shadow records as the last loadDataWithBaseURL call.
        app.start(new android.content.Intent().setClassName("com.zensavik.sport", PKG + "common.WebViewCommonActivity")
                .putExtra("title", "活动说明").putExtra("web_load_type", 1).putExtra("web_load_html", "<p>报名须知</p>"));
        WebView web = (WebView) app.current().findViewById(AppDriver.id("webView"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>报名须知</p>"));
        assertTrue(app.texts().contains("活动说明"));
        // The page's script interface is registered under the name android; calling jumpToAndroid
        // by reflection acts as the page's script call.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("jumpToAndroid", String.class).invoke(bridge, "来自网页");
        // The toast appears only after the main looper has run.
        app.settle(100);
        assertEquals("来自网页", toast());
    }

    // ---- photos ----

    @Test
    public void homePhotoOpensFullScreenAndPostPhotoOpensEditor() throws Exception {
        AppDriver app = loggedIn();
        RecyclerView photos = (RecyclerView) app.find("photo_rv");
        // Clicks the first item view directly; the 500 ms settle lets the album screen start.
        photos.getChildAt(0).performClick();
        app.settle(500);
        assertEquals(PKG + "common.AlbumCommonActivity", name(app.current()));
        app.back();
        // the coach's card opens his profile; his post's photo opens the photo editor
        ((RecyclerView) app.find("wry")).getChildAt(0).performClick();
        app.settle(500);
        app.tap("今天的训练");
        assertEquals(PKG + "person.DynamicDetailActivity", name(app.current()));
        app.tap("photo_view");
        assertEquals(PKG + "common.PhotoEditActivity", name(app.current()));
        // The editor's counter shows the post has a single photo.
        assertTrue(app.texts().contains("1/1"));
        app.tap("imageView");
        assertEquals(PKG + "person.photoediting.EditImageActivity", name(app.current()));
    }

    // ---- pattern screens ----

    @Test
    public void mvpScreenAnswersRightAndWrong() throws Exception {
        AppDriver app = new AppDriver();
        app.start("com.zensavik.sport.test.MvpTestActivity");
        // The query has spaces around it and still counts as right, so the screen trims its input.
        app.type("edit_query", " 测试 ");
        app.tap("submit");
        assertEquals("right", toast());
        app.type("edit_query", "别的");
        app.tap("submit");
        assertEquals("wrong", toast());
    }

    @Test
    public void mvvmScreenShowsTheViewModelsData() throws Exception {
        AppDriver app = new AppDriver();
        app.start("com.zensavik.sport.test.MvvmTestActivity");
        app.tap("tv_name_click");
        assertEquals("绑定name成功", ((TextView) app.find("tv_name")).getText().toString());
        app.tap("tv_content_click");
        assertEquals("自定义点击内容", ((TextView) app.find("tv_content")).getText().toString());
    }

    // ---- helpers ----

    private static AppDriver loggedIn() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        // The seeded version offers an update, so the update dialog may show on main and is closed
        // before logging in.
        if (app.dialog() != null) app.tap("img_cancel");
        app.login("13800000003");
        return app;
    }

    /** From the start: log in, avatar opens the person centre, its settings row opens settings. */
    private static AppDriver toSettings() throws Exception {
        // tvAbout is the person-centre row that opens SettingActivity; the assertion stops the
        // test early if the route changes.
        AppDriver app = loggedIn();
        app.tap("clickHead");
        app.tap("tvAbout");
        assertEquals(PKG + "person.SettingActivity", name(app.current()));
        return app;
    }


    /**
     * Full class name, which is what the PKG-based assertions expect.
     */
    private static String name(Activity a) {
        return a.getClass().getName();
    }

}
