/*
 * Robolectric tests that drive the app through AppDriver from a logged-in main screen across the
 * person centre, profile editing, real-name verification, phone change, other users' profiles,
 * follows, medals, the QR card and reporting. Each test taps views by id or visible text and
 * asserts which activity is on top by its simple name. It then checks the JSON records that
 * AppDriver.data returns, so both the screen and the stored data are covered. The private helpers
 * at the end read a settings row's right-hand value by reflection, look up a user record by
 * numeric id and test whether a follow record exists in one direction.
 */
package com.zensavik.sport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.List;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.loggedIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Person centre, profile, real name, phone, profiles, follows, medals, QR card, report. */
@RunWith(AppRunner.class)
public class PersonTest {
    // ---------- person centre ----------

    @Test
    public void personCentreOpensFromAvatarAndMenuWithServerData() throws Exception {
        // Both routes, the avatar and the menu's person-centre row, must land on the same
        // activity; back() returns to main between them so the menu tap starts from there.
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        assertScreen(app, "PersonCenterNewActivity");
        assertTrue(app.describe(), app.texts().contains("张三"));
        // The balance text is shown as it comes from the user's server data, with two decimals.
        assertTrue(app.describe(), app.texts().contains("50.00"));
        app.back();
        app.tap("clickMenu");
        app.tap("clPersonCenter");
        assertScreen(app, "PersonCenterNewActivity");
    }

    // ---------- edit my profile ----------

    @Test
    public void editNicknameBirthdayCitySignatureSavesAndReadsBack() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        assertScreen(app, "PersonInfoNewActivity");
        // describe() reads the row's right-hand value by reflection, not its label, so this checks
        // the seeded nickname before any edit.
        assertEquals("张三", describe(app, "tvNickName"));

        app.tap("tvNickName");
        assertScreen(app, "CommonEditActivity");
        // Nickname edits go through the shared CommonEditActivity, and tv_more saves and returns
        // to the profile screen.
        app.type("editS1", "张小三");
        app.tap("tv_more");
        assertScreen(app, "PersonInfoNewActivity");

        app.tap("tvBirthday");
        RecyclerView years = (RecyclerView) app.find("mYearView");
        // Scrolls the year wheel to 36 rows before its last entry so the picked date differs from
        // the seeded birthday; the test then keeps whatever date is shown and compares later
        // values against it, not against a fixed string.
        years.scrollToPosition(years.getAdapter().getItemCount() - 1 - 36); // the user swipes the years back
        // settle lets the wheel finish scrolling before tvOk reads the selected year.
        app.settle(300);
        app.tap("tvOk");
        String birthday = describe(app, "tvBirthday");
        assertNotEquals("1995-01-20", birthday);

        app.tap("tvCity");
        assertScreen(app, "CityChooseActivity");
        app.tap("杭州");
        assertEquals("杭州", describe(app, "tvCity"));

        app.tap("tvSign");
        assertScreen(app, "UserSignActivity");
        app.type("editContent", "爱打羽毛球");
        app.tap("tvSend");
        assertEquals("爱打羽毛球", describe(app, "tvSign"));

        // tv_more on the profile screen submits all four edits together; the 500 ms settle lets
        // that round trip finish before the person centre and stored record are read.
        app.tap("tv_more");
        app.settle(500);
        assertScreen(app, "PersonCenterNewActivity");
        assertTrue(app.describe(), app.texts().contains("张小三"));
        // The user record is fetched only after saving, so each field check proves the edit
        // reached storage and not just the screen.
        JsonObject me = serverUser(3);
        assertEquals("张小三", me.get("nickname").getAsString());
        assertEquals(birthday, me.get("birthday").getAsString());
        assertEquals("杭州", me.get("regularCity").getAsString());
        assertEquals("爱打羽毛球", me.get("description").getAsString());

        // Reopening the profile checks that the values come back on a fresh screen, not only from
        // the one that made the edit.
        app.tap("imgCover");
        assertEquals("张小三", describe(app, "tvNickName"));
        assertEquals(birthday, describe(app, "tvBirthday"));
        assertEquals("杭州", describe(app, "tvCity"));
        assertEquals("爱打羽毛球", describe(app, "tvSign"));
    }

    /**
     * Whitespace-only input counts as empty: the edit screen stays open with a toast, and back()
     * shows the old nickname, proving nothing was saved.
     */
    @Test
    public void emptyNicknameIsRefusedAndNothingIsSent() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        app.tap("tvNickName");
        app.type("editS1", "   ");
        app.tap("tv_more");
        assertScreen(app, "CommonEditActivity");
        assertEquals("输入内容不能为空！", toast());
        app.back();
        assertEquals("张三", describe(app, "tvNickName"));
    }

    // ---------- real name ----------

    @Test
    public void realNameFaceVerifyRefusedLeavesUnverified() throws Exception {
        // No verification result is set before tvLogin, so this is the refused path; returning
        // leaves the row at its unverified label and the stored user gains no faceAuth key.
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        assertEquals("点击认证", describe(app, "tvReal"));
        app.tap("tvReal");
        assertScreen(app, "RealNameActivity");
        app.type("etName", "张三");
        app.type("etNo", "310101199501200035");
        app.tap("tvFace");
        assertScreen(app, "FaceDiscernActivity");
        // The permission has to be granted before tvLogin is tapped, since face verification asks
        // for it.
        allowPhoneState();
        app.tap("tvLogin");
        app.back();
        assertScreen(app, "PersonInfoNewActivity");
        assertEquals("点击认证", describe(app, "tvReal"));
        assertFalse(serverUser(3).has("faceAuth"));
    }

    /**
     * ocrAuth is set on the user record before the screen is opened, so the real-name row is
     * reached in the state where ID photos exist but no name has been stored yet.
     */
    @Test
    public void realNameOpensAfterIdPhotosWithNoNameYet() throws Exception {
        AppDriver app = loggedIn("13800000003");
        serverUser(3).addProperty("ocrAuth", "1");
        app.tap("clickHead");
        app.tap("imgCover");
        app.tap("tvReal");
        assertScreen(app, "RealNameActivity");
    }

    /**
     * A too-short ID number is refused by toast before any verification runs; the second pass uses
     * a well-formed number and a preset verification result.
     */
    @Test
    public void realNameFaceVerifyPassedShowsVerifiedAndBadIdIsRefused() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        app.tap("tvReal");
        app.type("etName", "张三");
        app.type("etNo", "12345");
        app.tap("tvFace");
        allowPhoneState();
        app.tap("tvLogin");
        assertEquals("请输入正确的姓名和身份证号", toast());
        app.back();

        app.tap("tvReal");
        app.type("etName", "张三");
        app.type("etNo", "310101199501200035");
        app.tap("tvFace");
        // Sets the result that the next verification call returns; with it the flow returns to the
        // profile marked as verified and writes faceAuth and idNumber to the user record.
        com.alipay.mobile.android.verify.sdk.MPVerifyService.setNextResultForTest("9000");
        app.tap("tvLogin");
        assertScreen(app, "PersonInfoNewActivity");
        assertEquals("已认证", describe(app, "tvReal"));
        assertEquals("1", serverUser(3).get("faceAuth").getAsString());
        assertEquals("310101199501200035", serverUser(3).get("idNumber").getAsString());
    }

    // ---------- change phone ----------

    @Test
    public void changePhoneWithCode() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        app.tap("tvPhone");
        // tvPhone first shows a confirmation, and tv_ok in it opens the phone-change screen.
        app.tap("tv_ok");
        assertScreen(app, "UpDatePhoneActivity");
        app.type("ePhone", "13900000009");
        app.tap("tvCode");
        // After a code is requested, the code button's text changes away from its initial label.
        assertNotEquals("获取验证码", ((TextView) app.find("tvCode")).getText().toString());
        // Uses the code the server last issued for the new number, so the code is always right
        // here.
        app.type("eCode", AppDriver.server().lastCode("13900000009"));
        app.tap("tvOk");
        assertScreen(app, "PersonInfoNewActivity");
        assertEquals("13900000009", serverUser(3).get("phone").getAsString());
        app.back();
        app.tap("imgCover");
        // The profile masks the number, keeping the first three and last four digits: 13900000009
        // becomes 139****0009.
        assertEquals("139****0009", describe(app, "tvPhone"));
    }

    @Test
    public void changePhoneWithWrongCodeIsRefused() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        app.tap("tvPhone");
        app.tap("tv_ok");
        app.type("ePhone", "13900000009");
        app.tap("tvCode");
        // Picks a code that cannot match: if the issued code is 0000 it types 1111, otherwise
        // 0000.
        String wrong = "0000".equals(AppDriver.server().lastCode("13900000009")) ? "1111" : "0000";
        app.type("eCode", wrong);
        app.tap("tvOk");
        assertScreen(app, "UpDatePhoneActivity");
        assertEquals("验证码错误", toast());

        // The refused change leaves the stored phone as the login number.
        assertEquals("13800000003", serverUser(3).get("phone").getAsString());
    }

    // ---------- another's profile, booking from it ----------

    @Test
    public void coachProfileFromMainAndBookCourse() throws Exception {
        AppDriver app = loggedIn("13800000003");
        // clickTeacher opens the coach list; tapping the coach's name opens that coach's profile.
        app.tap("clickTeacher");
        app.tap("李教练");
        assertScreen(app, "PersonDetailActivity");
        assertTrue(app.describe(), app.texts().contains("羽毛球一对一私教|1小时"));
        // Another user's profile shows the follow button and the course row; tvTa books from it,
        // landing on the order centre.
        assertEquals(View.VISIBLE, app.find("tv_follow").getVisibility());
        app.tap("tvTa");
        assertEquals("com.zensavik.sport.main.order.OrderCenterNewActivity", app.current().getClass().getName());
    }

    @Test
    public void ownProfileHasNoFollowButtonNorCoursesButAddsDynamics() throws Exception {
        // Logs in as the account that the coach list opens, so this profile is the user's own.
        AppDriver app = loggedIn("13800000001");
        app.tap("clickHead");
        app.tap("tvFour");
        assertScreen(app, "PersonDetailActivity");
        // Null means the view is absent, not just hidden: the own profile builds no follow button
        // and no course row, but does show imgAdd.
        assertNull(app.find("tv_follow"));
        assertNotNull(app.find("imgAdd"));
        assertNull(app.find("tvTa"));
    }

    // ---------- follow / lists ----------

    @Test
    public void followAndUnfollowChangeBothLists() throws Exception {
        // The assistant is on the rbFriend tab of the coach list, and starts with no followers.
        AppDriver app = loggedIn("13800000003");
        app.tap("clickTeacher");
        app.tap("rbFriend");
        app.tap("王助教");
        assertScreen(app, "PersonDetailActivity");
        assertEquals("0", ((TextView) app.find("tv_follower_count")).getText().toString());
        app.tap("tv_follow");
        assertEquals("已关注", ((TextView) app.find("tv_follow")).getText().toString());
        assertEquals("1", ((TextView) app.find("tv_follower_count")).getText().toString());
        // follows(3, 2) is directional: user 3, who is logged in, now follows user 2.
        assertTrue(follows(3, 2));

        app.tap("ll_follower");
        assertScreen(app, "FollowingFollowerPagerActivity");
        assertTrue(app.texts().contains("张三"));
        app.back();
        // Two backs leave the follower list and the profile so main is on top again.
        app.back();
        assertScreen(app, "MainActivity");

        app.tap("clickHead");
        app.tap("tvFour");
        app.tap("ll_following");
        assertTrue(app.texts().contains("王助教"));
        // The following count includes one follow that was seeded before this test, hence two.
        assertEquals("共关注2人", ((TextView) app.find("tv_count")).getText().toString());
        app.type("et_search", "王");
        // pulls the list down to refresh: the list reloads with the search box's text
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.find("refresh")).autoRefresh();
        app.settle(800);
        assertTrue(app.texts().contains("王助教"));
        // After the refresh with the search text, only the matching followed user remains, so the
        // count drops to one.
        assertEquals(app.describe(), "共关注1人", ((TextView) app.find("tv_count")).getText().toString());
        // 取消 in the confirmation keeps the follow
        app.tap("tv_follow");
        app.tap("tv_cancel");
        app.settle(500);
        assertTrue(follows(3, 2));
        assertEquals("已关注", ((TextView) app.find("tv_follow")).getText().toString());
        // Confirming with tv_ok is what removes the follow record and resets the button label.
        app.tap("tv_follow");
        app.tap("tv_ok");
        app.settle(500);
        assertFalse(follows(3, 2));
        assertEquals(app.describe(), "关注", ((TextView) app.find("tv_follow")).getText().toString());
    }

    // ---------- medals ----------

    @Test
    public void wearAnEarnedMedal() throws Exception {
        // Logs in as the account that owns earned medals; tapping a medal's name opens its detail
        // with the wear button.
        AppDriver app = loggedIn("13800000001");
        app.tap("clickHead");
        app.tap("tvMyMedal");
        assertScreen(app, "PersonMedalActivity");
        app.tap("人气之星");
        assertEquals("佩戴勋章", ((TextView) app.find("tv_wear")).getText().toString());
        app.tap("tv_wear");
        // Wearing stores the medal's id on the user record; tapping the medal again then shows the
        // worn label.
        assertEquals(2, serverUser(1).get("wearMedalId").getAsInt());
        app.tap("人气之星");
        assertEquals("已佩戴", ((TextView) app.find("tv_wear")).getText().toString());
    }

    @Test
    public void medalNotEarnedCannotBeWornAndOthersMedalsHaveNoWearButton() throws Exception {
        // An unearned medal's detail shows the not-earned date text and a disabled wear button.
        AppDriver app = loggedIn("13800000001");
        app.tap("clickHead");
        app.tap("tvMyMedal");
        app.tap("运动达人");
        assertEquals("暂未获得", ((TextView) app.find("tv_get_date")).getText().toString());
        assertFalse(app.find("tv_wear").isEnabled());
        app.back();
        app.back();

        app.tap("clickTeacher");
        app.tap("rbFriend");
        app.tap("王助教");
        // Medals reached from another user's profile open the same activity, but without any wear
        // button.
        app.tap("tvMedal");
        assertScreen(app, "PersonMedalActivity");
        app.tap("初出茅庐");
        assertNull(app.find("tv_wear"));
    }

    // ---------- QR card ----------

    @Test
    public void myQrCardShowsCodeAndMedalsSavesSharesAndScans() throws Exception {
        // The account logged in here is the coach, whose nickname and two medals appear on the
        // card.
        AppDriver app = loggedIn("13800000001");
        app.tap("clickHead");
        app.tap("iv_qr");
        assertScreen(app, "MineQrCodeActivity");
        // A drawable on iv_qr shows that the QR image was generated.
        assertNotNull(((android.widget.ImageView) app.find("iv_qr")).getDrawable());
        assertTrue(app.texts().contains("李教练"));
        assertTrue(app.describe(), app.texts().contains("初出茅庐") && app.texts().contains("人气之星"));
        app.tap("tv_save");
        assertEquals("已保存到相册", toast());
        // the phone has WeChat, so the card goes out through the share SDK
        app.install("com.tencent.mm");
        app.tap("iv_share");
        app.tap("微信好友");
        assertEquals("分享成功", toast());
        // tv_qr on the card opens the scanner screen.
        app.tap("tv_qr");
        assertScreen(app, "ScanCodeActivity");
    }

    // ---------- report / not interested ----------

    @Test
    public void reportAndNotInterestedFromProfileShareSheet() throws Exception {
        // Both actions come from the share sheet on the coach's profile; only the first shows a
        // toast, and each adds one report record.
        AppDriver app = loggedIn("13800000003");
        app.tap("clickTeacher");
        app.tap("李教练");
        app.tap("imgShare");
        app.tap("举报");
        assertEquals("举报成功", toast());
        app.tap("imgShare");
        app.tap("不感兴趣");
        // Records are checked in the order the actions were taken; targetUserId is the id of the
        // coach whose profile was open.
        List<JsonObject> reports = AppDriver.data("reports");
        assertEquals(2, reports.size());
        assertEquals("举报", reports.get(0).get("remarks").getAsString());
        assertEquals("不感兴趣", reports.get(1).get("remarks").getAsString());
        assertEquals("1", reports.get(0).get("targetUserId").getAsString());
    }

    // ---------- helpers ----------

    /** The user allows the phone-state permission that face verification asks for. */
    private static void allowPhoneState() {
        // Grants the permission on the Robolectric application shadow, so it holds for the rest of
        // the test.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Compares only the simple class name; the message is app.describe() so a failure shows what
     * was on screen.
     */
    private static void assertScreen(AppDriver app, String simpleName) {
        assertEquals(app.describe(), simpleName, app.current().getClass().getSimpleName());
    }

    /** The right-hand value of a settings row (MySettingTextView). */
    private static String describe(AppDriver app, String id) throws Exception {
        // Fails the test when the id is not on the current screen instead of returning null.
        View v = app.find(id);
        assertNotNull(app.describe(), v);
        // Reflection reads the value without importing the row's view class; a view that has no
        // getDescribe method throws here.
        return (String) v.getClass().getMethod("getDescribe").invoke(v);
    }


    private static JsonObject serverUser(int id) throws Exception {
        for (JsonObject u : AppDriver.data("users")) if (u.get("id").getAsInt() == id) return u;
        return null;
    }

    /**
     * Scans every follow record for the exact from-to pair, so a follow in the other direction
     * does not count.
     */
    private static boolean follows(int from, int to) throws Exception {
        for (JsonObject f : AppDriver.data("follows"))
            if (f.get("from").getAsInt() == from && f.get("to").getAsInt() == to) return true;
        return false;
    }
}
