/*
 * Checks the message box tabs, the screen each message's link opens, and an activity's sign-up and
 * payment. Orders and logins are set up by sending HTTP requests straight to the local backend on
 * AppDriver.PORT, using a token, before or while the app is driven. Rows are reached by scrolling
 * each shown list whose id is wry one adapter position at a time until the wanted text appears, so
 * rows further down are reached the way a user would reach them.
 */
package com.zensavik.sport;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellario.library.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.loggedIn;
import static org.junit.Assert.*;

/** The message box (activity / system / order messages and their links), and an activity's sign-up and pay. */
@RunWith(AppRunner.class)
public class MessageTest {
    /**
     * Prefix for the activity class names compared in the assertions.
     */
    private static final String PKG = "com.zensavik.sport.main.";

    /** Main → imgAction: the message box. */
    private static AppDriver box(String phone) throws Exception {
        AppDriver app = loggedIn(phone);
        app.tap("imgAction");
        return app;
    }

    private static String at(AppDriver app) {
        return app.current().getClass().getName();
    }

    /** Scrolls the shown lists, as a user does, until a row shows text; returns that view. */
    private static View scrollTo(AppDriver app, String text) throws Exception {
        // The wry id is looked up by name, and every shown list with that id is scrolled until
        // app.find sees the text; scrolling stops at the first match, and the assert fails if no
        // list ever showed it.
        int id = app.current().getResources().getIdentifier("wry", "id", "com.zensavik.sport");
        java.util.List<View> lists = new java.util.ArrayList<>();
        collect(app.current().getWindow().getDecorView(), id, lists);
        for (View l : lists) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) l;
            for (int i = 0; i < rv.getAdapter().getItemCount() && app.find(text) == null; i++) {
                rv.scrollToPosition(i);
                app.settle(100);
            }
        }
        View v = app.find(text);
        assertNotNull("row shown: " + text, v);
        return v;
    }

    private static void collect(View v, int id, java.util.List<View> out) {
        // Hidden subtrees are skipped, so lists under tabs that are not selected are left alone.
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    /** Scrolls to the row that shows text and taps it. */
    private static void tapRow(AppDriver app, String text) throws Exception {
        scrollTo(app, text);
        app.tap(text);
    }

    /** Taps the view idName inside the list row that shows rowText. */
    private static void tapInRow(AppDriver app, String rowText, String idName) throws Exception {
        View v = scrollTo(app, rowText);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.findViewById(app.current().getResources().getIdentifier(idName, "id", "com.zensavik.sport")).performClick();
        app.settle(500);
    }


    /** A request to the backend as another client of the same user would send it (data set-up and checks). */
    private static JsonObject call(String token, String path, String contentType, String body) throws Exception {
        // Without a body the request stays a GET; with one it is sent as a UTF-8 POST with the
        // given content type. The token goes in Authorization as is.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.PORT + "/" + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on an error status when the body is read, so a refused call
        // fails the test rather than returning JSON.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Books venue 1102 at 10:00 tomorrow (with coach 1's course when withCoach) and returns the order id. */
    private static String bookTomorrow(String token, boolean withCoach) throws Exception {
        // The coach and course fields are spliced into the JSON only when withCoach is set.
        String coach = withCoach ? ",\"coachId\":1,\"courseId\":101,\"courseCount\":1" : "";
        JsonObject r = call(token, "sportOrder/createOrder", "application/json", "{\"stadiumId\":11,\"orderType\":1" + coach
                + ",\"orderItems\":[{\"venueId\":1102,\"bookingTime\":\"" + LocalDate.now().plusDays(1) + "\",\"startTime\":600}]}");
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    // ---- message box ----

    @Test
    public void messageBoxFromMainShowsActivitySystemAndOrderMessages() throws Exception {
        AppDriver app = loggedIn("13800000003");
        // The unread dot must be shown on main before the box is opened.
        assertNotNull("unread dot from notice/count", app.find("mDot"));
        app.tap("imgAction");
        assertEquals(PKG + "person.message.MessageBoxListActivity", at(app));
        scrollTo(app, "春季羽毛球友谊赛报名开启");
        // The 系统 and 订单 tabs switch the list, and each scrollTo checks one seeded message per tab.
        app.tap("系统");
        scrollTo(app, "SO202501050001");
        app.tap("订单");
        scrollTo(app, "订单已核验，运动愉快");
    }

    @Test
    public void systemOrderMessageOpensItsOrder() throws Exception {
        AppDriver app = box("13800000003");
        app.tap("系统");
        tapInRow(app, "SO202501050001", "ll_view_details");
        assertEquals(PKG + "order.OrderDetailActivity", at(app));
        assertTrue(app.texts().contains("SO202501050001"));
    }

    @Test
    public void coachSystemMessagesOpenMedalsApplicationStateAndPriceSchemes() throws Exception {
        AppDriver app = box("13800000001");
        app.tap("系统");
        tapInRow(app, "恭喜获得新勋章", "ll_view_details");
        assertEquals(PKG + "person.PersonMedalActivity", at(app));
        app.back();
        tapInRow(app, "您的教练申请已通过", "ll_view_details");
        assertEquals(PKG + "person.apply.ApplyBeingActivity", at(app));
        app.back();
        tapInRow(app, "课程审核通过", "ll_view_details");
        assertEquals(PKG + "person.apply.CostSchemeListActivity", at(app));
    }

    @Test
    public void orderMessagesLeadToPayOrderAgainOrTheDetail() throws Exception {
        AppDriver app = loggedIn("13800000003");
        // The order is created with the app's own token, so its creation message appears in this
        // user's order tab.
        String orderId = bookTomorrow(AppUtils.INSTANCE.getToken(), false);
        app.tap("imgAction");
        app.tap("订单");
        tapRow(app, "订单已创建，请在30分钟内完成支付");
        assertEquals(PKG + "common.CommonPayActivity", at(app));
        app.back();
        app.back();

        // The order is cancelled over HTTP, which adds the 订单已取消 message that leads to ordering
        // again.
        call(AppUtils.INSTANCE.getToken(), "sportOrder/cancelOrder?id=" + orderId, null, null);
        app.tap("imgAction");
        app.tap("订单");
        tapRow(app, "订单已取消");
        assertEquals("order again", PKG + "order.OrderCenterNewActivity", at(app));
        app.back();

        tapRow(app, "订单已核验，运动愉快");
        assertEquals(PKG + "order.OrderDetailActivity", at(app));
    }

    @Test
    public void coachAcceptsABookingFromItsOrderMessage() throws Exception {
        AppDriver app = new AppDriver();
        // The customer logs in outside the app: sendMessage issues a code, and loginCodeApp posts
        // it as a form to get the token.
        call(null, "sendMessage?phoneNumber=13800000003&type=1", null, null);
        String customer = call(null, "loginCodeApp", "application/x-www-form-urlencoded",
                "phoneNumber=13800000003&code=" + AppDriver.server().lastCode("13800000003")).get("token").getAsString();
        String orderId = bookTomorrow(customer, true);
        // confirmPaid marks the booking paid on the server, so the coach receives the 支付成功，等待接单
        // message.
        AppDriver.server().confirmPaid(orderId);

        // The app starts only after the setup and logs in as the coach, user 1.
        app.launch();
        app.tap("tvOk");
        app.login("13800000001");
        app.tap("imgAction");
        app.tap("订单");
        tapRow(app, "支付成功，等待接单");
        JsonObject order = call(customer, "sportOrder/orderInfo?id=" + orderId, null, null).getAsJsonObject("data");
        // The order is read back with the customer's token; status 11 is the value this test
        // expects once the coach accepts.
        assertEquals("accepted", 11, order.get("orderStatus").getAsInt());
    }

    @Test
    public void expiredUnpaidOrderMessageSaysSoAndStays() throws Exception {
        AppDriver app = box("13800000003");
        app.tap("订单");
        tapRow(app, "订单已创建，请在30分钟内完成支付");
        // The seeded unpaid-order message is past its time limit, so tapping it only shows a toast
        // and leaves the box open.
        assertEquals("订单已过期", toast());
        assertEquals(PKG + "person.message.MessageBoxListActivity", at(app));
    }

    // ---- activity sign-up and pay ----

    @Test
    public void activityMessageClaimsTheCouponSignsUpAndReachesPay() throws Exception {
        AppDriver app = box("13800000003");
        tapRow(app, "春季羽毛球友谊赛报名开启");
        assertEquals(PKG + "person.message.ActivityDetailActivity", at(app));
        // The seeded activity costs 99 and has nobody signed up out of 32.
        assertTrue(app.texts().containsAll(java.util.List.of("春季羽毛球友谊赛", "¥99", "0/32")));
        // Opening the activity claims its coupon, which the toast reports.
        assertEquals("领取成功：活动报名券", toast());

        app.tap("tv_registration");
        assertEquals(PKG + "order.OrderCenterNewActivity", at(app));
        // The 20 coupon is applied at the order page: 99 − 20 = 79.
        assertTrue("activity coupon applied", app.texts().containsAll(java.util.List.of("-￥20", "¥ 79")));
        app.tap("tvReserve");
        assertEquals(PKG + "common.CommonPayActivity", at(app));
        assertTrue(app.texts().contains("79"));
        app.tap("tvOk");
        app.settle(500);
        // Payment fails in this run, so the registration stays unpaid at 79.00.
        assertEquals("支付失败!", toast());

        JsonObject reg = call(AppUtils.INSTANCE.getToken(), "activityRegistration/queryList", "application/json", "{}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("79.00", reg.get("orderPrice").getAsString());
        assertEquals("unpaid", 0, reg.get("orderStatus").getAsInt());
    }

    @Test
    public void signedUpUserIsRefusedASecondTimeAndTheCouponIsClaimedOnce() throws Exception {
        AppDriver app = box("13800000003");
        tapRow(app, "春季羽毛球友谊赛报名开启");
        app.tap("tv_registration");
        app.tap("tvReserve");
        JsonObject reg = call(AppUtils.INSTANCE.getToken(), "activityRegistration/queryList", "application/json", "{}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The registration is marked paid on the server by its id, so the user counts as signed
        // up.
        AppDriver.server().confirmPaid(reg.get("id").getAsString());
        // Three backs return from pay through the order page and the activity to the message box.
        app.back();
        app.back();
        app.back();

        // Toasts are cleared so that a null toast() proves no second claim happened on reopening.
        ShadowToast.reset();
        tapRow(app, "春季羽毛球友谊赛报名开启");
        assertTrue("signed up", app.texts().contains("1/32"));
        assertNull("no second claim", toast());
        app.tap("tv_registration");
        // The coupon was spent on the first sign-up, so the full 99 is charged.
        assertTrue("coupon used", app.texts().contains("¥ 99"));
        app.tap("tvReserve");
        // The server refuses a second registration, and the app stays on the order page.
        assertEquals("您已报名该活动", toast());
        assertEquals(PKG + "order.OrderCenterNewActivity", at(app));
    }
}
