package com.zensavik.sport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.loggedIn;
import static com.zensavik.sport.AppDriver.id;
import static com.zensavik.sport.AppDriver.findText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Booking, paying and orders. */
@RunWith(AppRunner.class)
public class OrderTest {

    /**
     * From main a logged-in user picks a venue, a coach's course and two slots; the best
     * coupon is applied, the user picks the other one, the total is recomputed, the order is created with it and the pay screen shows the
     * Alipay stand-in's unpaid answer.
     */
    @Test
    public void bookTwoSlotsWithCoachAndCouponThenPayUnpaid() throws Exception {
        AppDriver app = loggedIn("13800000003");
        venueWithCourse(app);
        tomorrowsSlots(app);
        tapSlot(app, 1, 0);
        tapSlot(app, 1, 3);
        app.tap("tvOk");
        // venue 60 + 60, course 200, best coupon (私教体验券) -30
        assertEquals("¥ 290.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        assertTrue(app.texts().contains("-￥30"));
        app.settle(600);
        app.tap("tvCoupon");
        assertTrue("the picker lists the usable coupons", app.texts().containsAll(java.util.List.of("可使用(2)", "私教体验券", "新人场地券")));
        // the user picks the other coupon: the picker closes and the order is repriced with it
        app.tap("新人场地券");
        assertNull(app.dialog());
        assertEquals("¥ 310.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        // opened again, the picker lists them again and reprices with each pick
        app.tap("tvCoupon");
        app.tap("私教体验券");
        assertEquals("¥ 290.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        app.tap("tvCoupon");
        app.tap("loginCheckBox#2");
        assertNull("the row's box picks it as the row does", app.dialog());
        assertEquals("¥ 310.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        app.tap("tvAllPrice");
        assertTrue("money detail", app.texts().contains("¥ 320.00") && app.texts().contains("-¥ 10"));
        app.tap("tvOk");
        JsonObject order = lastOrder();
        assertEquals("the server prices the picked coupon", "310.00", order.get("orderPrice").getAsString());
        assertEquals("新人场地券 (the user's coupon 1)", 1, order.get("couponId").getAsInt());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals("com.zensavik.sport.main.common.CommonPayActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("310.00"));
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("剩余支付时间 29:")));
        app.tap("tvOk");
        app.settle(500);
        assertEquals("支付失败!", toast());
        assertEquals(0, lastOrder().get("orderStatus").getAsInt());
    }

    /**
     * Main's publish button → 发抢单 → ReleaseOrderDialog (venue, time, gender, budget) → the
     * settlement centre of type 2 → a grab order on the server, priced from the venue and the budget.
     */
    @Test
    public void publishGrabOrderFromMain() throws Exception {
        AppDriver app = loggedIn("13800000003");
        // a coach's course picked for a booking first: the grab order takes no coach from it
        venueWithCourse(app);
        app.back();
        app.tap("imgAdd");
        app.tap("发抢单");
        app.tap("tvPlaceAdd");
        tapInRow(app, "星光羽毛球馆", "tvAdd");
        tomorrowsSlots(app);
        tapSlot(app, 1, 0);
        tapInTopPopup(app, "tvOk");
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("09:00-10:00 | 1号场")));
        tapRow(app, "wrySex", 2);
        app.type("etMoney", "150");
        app.tap("tvOk");
        assertEquals("com.zensavik.sport.main.order.OrderCenterNewActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("¥ 150"));
        app.tap("tvReserve");
        JsonObject order = lastOrder();
        assertEquals(2, order.get("orderType").getAsInt());
        assertEquals("open to any coach", 0, order.get("coachId").getAsInt());
        assertEquals("150.00", order.get("coachPrice").getAsString());
        assertEquals("1", order.get("gender").getAsString());
        assertEquals("venue 60 + budget 150 - 私教体验券 30", "180.00", order.get("orderPrice").getAsString());
        assertEquals("com.zensavik.sport.main.common.CommonPayActivity", app.current().getClass().getName());
    }

    /** Blind box: 发盲盒 opens the settlement centre of type 3; the order goes out with no coach. */
    @Test
    public void publishBlindBoxFromMain() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("imgAdd");
        app.tap("发盲盒");
        assertTrue(app.texts().contains("球友盲盒"));
        app.tap("tvPlaceAdd");
        tapInRow(app, "星光羽毛球馆", "tvAdd");
        tomorrowsSlots(app);
        tapSlot(app, 1, 1);
        tapInTopPopup(app, "tvOk");
        // venue 60 - 新人场地券 10 (a venue-only order)
        assertEquals("¥ 50.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        app.tap("tvReserve");
        JsonObject order = lastOrder();
        assertEquals(3, order.get("orderType").getAsInt());
        assertEquals(0, order.get("coachId").getAsInt());
        assertEquals("50.00", order.get("orderPrice").getAsString());
    }

    /**
     * An unpaid order's detail (from My orders): the pay button with its countdown opens the
     * pay screen; cancel makes the server close it; "again" opens the settlement centre.
     */
    @Test
    public void orderDetailPayCancelAndAgain() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String id = seedOrder(3, 600, 0);
        openMyOrders(app);
        tapOrderRow(app, "待支付");
        assertEquals("com.zensavik.sport.main.order.OrderDetailActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("需付款：¥ 260.00"));
        assertTrue(((TextView) app.find("tvOk")).getText().toString().startsWith("立即支付（29:"));
        app.tap("tvOk");
        assertEquals("com.zensavik.sport.main.common.CommonPayActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("260.00"));
        app.back();
        app.tap("取消订单");
        assertEquals("订单取消成功!", toast());
        assertEquals(70, order(id).get("orderStatus").getAsInt());
        app.tap("tv_one_order");
        assertEquals("com.zensavik.sport.main.order.OrderCenterNewActivity", app.current().getClass().getName());
    }

    /** A paid order waiting for check-in shows its verify QR code; navigate asks for a map app; 电话 dials the coach. */
    @Test
    public void orderDetailShowsVerifyQrAndNavigates() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String id = seedOrder(3, 600, 5);
        AppDriver.server().confirmPaid(id);
        order(id).addProperty("orderStatus", 11);
        openMyOrders(app);
        tapOrderRow(app, "待核验");
        assertTrue(app.texts().contains("实付款：¥ 260.00"));
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) app.find("imgScan")).getDrawable()).getBitmap();
        assertEquals("VERIFY-" + id, decodeQr(qr));
        app.tap("imgDh");
        assertEquals("未安装高德地图或百度地图", ShadowToast.getTextOfLatestToast());
        app.find("tv_teacher_phone").performClick();
        assertEquals("李教练's number", "tel:13800000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** Paid branch: from the detail's pay button, the Alipay stand-in set to paid is shown as paid. */
    @Test
    public void payUnpaidOrderAlipayPaid() throws Exception {
        AppDriver app = loggedIn("13800000003");
        seedOrder(3, 600, 0);
        openMyOrders(app);
        tapOrderRow(app, "待支付");
        app.tap("tvOk");
        com.alipay.sdk.app.PayTask.setNextResultForTest("9000");
        app.tap("tvOk");
        app.settle(500);
        assertEquals("支付成功!", toast());
    }

    /**
     * A paid order's detail → after-sale row → 退款申请 → a reason → the server refunds it;
     * the after-sale screen then shows the request as being handled.
     */
    @Test
    public void refundPaidOrderFromDetail() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String id = seedOrder(3, 600, 5);
        AppDriver.server().confirmPaid(id);
        openMyOrders(app);
        tapOrderRow(app, "待接单");
        app.tap("ll_after_sale");
        assertEquals("com.zensavik.sport.main.order.AfterSaleActivity", app.current().getClass().getName());
        app.tap("tvAfterSale");
        assertEquals("com.zensavik.sport.main.order.RefundCaseActivity", app.current().getClass().getName());
        app.tap("拍错");
        app.tap("tvLogin");
        assertEquals(34, order(id).get("orderStatus").getAsInt());
        assertEquals(2, order(id).get("refundReason").getAsInt());
        assertEquals("com.zensavik.sport.main.order.AfterSaleActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("退款申请（正在处理，请耐心等待）"));
    }

    /**
     * The finished order's "review" in My orders → coach stars and a tag, venue stars, text and
     * a photo (PictureSelector, uploaded) → the server keeps the review.
     */
    @Test
    public void reviewFinishedOrder() throws Exception {
        AppDriver app = loggedIn("13800000003");
        openMyOrders(app);
        tapTab(app, "已完成");
        tapInOrderRow(app, "已完成", "tv_comment");
        assertEquals("com.zensavik.sport.main.person.PersonCommentNewActivity", app.current().getClass().getName());
        app.tap("star5");
        app.tap("非常专业");
        app.rate("rating_bar", 5);
        assertTrue(app.texts().contains("强烈推荐"));
        app.type("et_comment", "场地很好");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        tapRow(app, "rv_picture", 0);
        app.pickFiles("court.png");
        app.tap("tvLogin");
        assertEquals("提交成功", toast());
        JsonObject e = lastEvaluation();
        assertEquals("SO202501050001", e.get("orderId").getAsString());
        assertEquals(5.0, e.get("coachEvaluateStars").getAsDouble(), 0);
        assertEquals(5.0, e.get("stadiumEvaluateStars").getAsDouble(), 0);
        assertEquals("场地很好", e.get("stadiumEvaluateInfo").getAsString());
        assertEquals("非常专业", e.getAsJsonArray("coachEvaluateLabel").get(0).getAsString());
        assertEquals(1, e.getAsJsonArray("evaluateImg").size());
    }

    /** From "again": a closed grab order's 再来一单 in My orders reopens the publish dialog on its venue (sportOrder/againInfo). */
    @Test
    public void againOnClosedGrabOrderReopensPublishDialog() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String id = seedOrder(3, 600, 0);
        order(id).addProperty("orderType", 2);
        order(id).addProperty("coachId", 0);
        order(id).addProperty("orderStatus", 70);
        openMyOrders(app);
        tapInOrderRow(app, "随机教练", "tv_one_order");
        View dialog = null;
        ViewGroup decor = (ViewGroup) app.current().getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof com.zensavik.sport.main.dialogs.ReleaseOrderDialog) dialog = decor.getChildAt(i);
        assertNotNull("the publish dialog", dialog);
        assertEquals("星光羽毛球馆", ((TextView) dialog.findViewById(id("tvPlaceName"))).getText().toString());
    }

    /** The menu's order row opens My orders; the sub-status tabs filter the server's list. */
    @Test
    public void myOrdersTabsAndSubStatusTabs() throws Exception {
        AppDriver app = loggedIn("13800000003");
        seedOrder(3, 600, 0);
        app.tap("clickMenu");
        app.tap("clOrder");
        assertEquals("com.zensavik.sport.main.order.OrderListActivity", app.current().getClass().getName());
        java.util.List<String> all = pageTexts(app);
        assertTrue(all.contains("待支付") && all.contains("已完成"));
        tapTab(app, "待支付");
        assertTrue(pageTexts(app).contains("待支付"));
        assertFalse(pageTexts(app).contains("已完成"));
        tapTab(app, "已完成");
        assertTrue(pageTexts(app).contains("已完成"));
        assertTrue(pageTexts(app).contains("评价一下吧~"));
        assertFalse(pageTexts(app).contains("待支付"));
        tapTab(app, "我的活动");
        assertTrue(pageTexts(app).contains("暂无数据"));
    }

    /** Pulling up past the last of 20 rows loads the next page of My orders, not the first one again. */
    @Test
    public void myOrdersPullUpLoadsTheNextPage() throws Exception {
        AppDriver app = loggedIn("13800000003");
        java.util.List<JsonObject> orders = AppDriver.addCopies("orders", 21, (o, n) -> o.addProperty("id", "SO2024000000" + n));
        long mine = orders.stream().filter(o -> o.get("userId").getAsInt() == 3).count();
        openMyOrders(app);
        RecyclerView list = shownPage(app).findViewById(id("wry"));
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) app.scroll("smartRefresh", 40);
        assertEquals("each order once", mine, list.getAdapter().getItemCount());
    }

    /** A swipe to the next day in the time picker picks that day: its slots load, and the slot tapped there is the one kept. */
    @Test
    public void swipedDayInTimePickerIsTheOneBooked() throws Exception {
        AppDriver app = loggedIn("13800000003");
        venueWithCourse(app);
        app.tap("tvPlaceDescribe");
        app.settle(500);
        // a quick finger stroke toward the left: the pager flings on to the next day
        View days = app.find("rv_venue_detail");
        long t = android.os.SystemClock.uptimeMillis();
        float y = days.getHeight() / 2f, w = days.getWidth();
        days.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        for (int i = 1; i <= 5; i++)
            days.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, w * (0.8f - 0.12f * i), y, 0));
        days.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, w * 0.2f, y, 0));
        app.settle(1000);
        tapSlot(app, 1, 0);
        tapInTopPopup(app, "tvOk");
        String tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(s -> s.contains(tomorrow)));
    }

    // ---- rules ----

    /** Course count: + and - reprice the course part (never below 1); the coupon is re-fetched; the server agrees. */
    @Test
    public void courseCountRepricesTotalWithCoupon() throws Exception {
        AppDriver app = loggedIn("13800000003");
        venueWithCourse(app);
        tomorrowsSlots(app);
        tapSlot(app, 1, 0);
        tapInTopPopup(app, "tvOk");
        app.tap("tvTeacherNum");
        app.tap("tvAdd");
        app.settle(500);
        // venue 60 + course 200 x 2 - 私教体验券 30
        assertEquals("¥ 430.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        app.tap("tvReduce");
        app.tap("tvReduce");
        app.settle(500);
        assertEquals("1", ((TextView) app.find("tvNum")).getText().toString());
        assertEquals("¥ 230.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        app.tap("tvAdd");
        app.settle(500);
        app.type("etPhone", "13911112222");
        app.tap("tvReserve");
        JsonObject order = lastOrder();
        assertEquals("the contact number typed", "13911112222", order.get("customerPhone").getAsString());
        assertEquals(2, order.get("courseCount").getAsInt());
        assertEquals("430.00", order.get("orderPrice").getAsString());
    }

    /** The time picker keeps at most 4 slots and refuses a slot another order holds. */
    @Test
    public void timePickerLimitsSlots() throws Exception {
        AppDriver app = loggedIn("13800000003");
        seedOrder(2, 540, 0);
        app.tap("clickPlace");
        tapInRow(app, "星光羽毛球馆", "tvAdd");
        tomorrowsSlots(app);
        tapSlot(app, 1, 0);
        assertEquals("该场地已被预订", toast());
        for (int cell = 1; cell <= 4; cell++) tapSlot(app, 1, cell);
        tapSlot(app, 1, 5);
        assertEquals("最多可以预约4个场地", toast());
        assertTrue(app.texts().contains("￥260.00"));
        tapInTopPopup(app, "tvOk");
        RecyclerView rows = (RecyclerView) app.find("rv_place_info");
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue("venue 60 + 80 + 60 + 60", app.texts().contains("¥ 260.00"));
    }

    /** The 30-minute pay window runs from the order's createTime: in the list and on the pay screen. */
    @Test
    public void payCountdownRunsFromCreateTime() throws Exception {
        AppDriver app = loggedIn("13800000003");
        seedOrder(3, 600, 10);
        String expired = seedOrder(3, 660, 31);
        order(expired).addProperty("orderPrice", "99.00");
        openMyOrders(app);
        tapTab(app, "待支付");
        java.util.List<String> page = pageTexts(app);
        assertTrue(page.stream().anyMatch(t -> t.startsWith("立即支付（19:")));
        assertTrue("the expired order's button has no time", page.contains("立即支付"));
        tapOrderRow(app, "需付款：¥ 260.00");
        String before = ((TextView) app.find("tvOk")).getText().toString();
        assertTrue(before, before.startsWith("立即支付（19:"));
        app.settle(2100);
        assertNotEquals("the detail's countdown ticks", before, ((TextView) app.find("tvOk")).getText().toString());
        app.back();
        tapOrderRow(app, "需付款：¥ 99.00");
        assertEquals("立即支付", ((TextView) app.find("tvOk")).getText().toString());
    }

    /** Status texts of common/OrderFormat.kt as My orders shows them, for the customer and the coach. */
    @Test
    public void orderStatusTextsInMyOrders() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String waiting = seedOrder(3, 600, 5);
        AppDriver.server().confirmPaid(waiting);
        String checkIn = seedOrder(3, 660, 5);
        AppDriver.server().confirmPaid(checkIn);
        order(checkIn).addProperty("orderStatus", 11);
        String refused = seedOrder(3, 720, 5);
        order(refused).addProperty("orderStatus", 72);
        String blind = seedOrder(3, 780, 5);
        order(blind).addProperty("orderType", 3);
        order(blind).addProperty("coachId", 0);
        AppDriver.server().confirmPaid(blind);
        openMyOrders(app);
        java.util.List<String> page = pageTexts(app);
        assertTrue(page.contains("等待教练接单"));
        assertTrue(page.contains("请为教练提供二维码核验"));
        assertTrue(page.contains("教练未接单，订单取消，平台退款"));
        assertTrue(page.contains("请耐心等待搭子接单~"));
        assertTrue(page.contains("球友盲盒"));
        assertTrue(page.contains("评价一下吧~"));
    }

    /** Cancel refused: the coach took the order after the detail was opened; the server keeps it. */
    @Test
    public void cancelRefusedOnceTheCoachTookTheOrder() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String id = seedOrder(3, 600, 0);
        openMyOrders(app);
        tapOrderRow(app, "待支付");
        AppDriver.server().confirmPaid(id);
        order(id).addProperty("orderStatus", 11);
        app.tap("取消订单");
        assertEquals("该订单当前不可取消", toast());
        assertEquals(11, order(id).get("orderStatus").getAsInt());
    }

    /** Refund refused for an unpaid order: the reason screen stays and the server keeps the order. */
    @Test
    public void refundRefusedForUnpaidOrder() throws Exception {
        AppDriver app = loggedIn("13800000003");
        String id = seedOrder(3, 600, 0);
        openMyOrders(app);
        tapOrderRow(app, "待支付");
        app.tap("ll_after_sale");
        app.tap("tvAfterSale");
        app.tap("tvLogin");
        assertEquals("the server's reason is shown", "该订单当前不可退款", toast());
        assertEquals("com.zensavik.sport.main.order.RefundCaseActivity", app.current().getClass().getName());
        assertEquals(0, order(id).get("orderStatus").getAsInt());
        assertFalse(order(id).has("refundReason"));
    }

    // ---- helpers ----

    /** The texts of the order list page now shown (outer tab, then sub-status tab). */
    private static java.util.List<String> pageTexts(AppDriver app) throws Exception {
        View outer = app.current().findViewById(id("mViewPager"));
        androidx.fragment.app.Fragment tab = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) outer).getAdapter()).getShowFragment();
        View inner = tab.requireView().findViewById(id("mViewPager"));
        androidx.fragment.app.Fragment page = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) inner).getAdapter()).getShowFragment();
        View root = page.requireView();
        RecyclerView rv = root.findViewById(id("wry"));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the tab labelled text in the tab bars of the order screens (the sub-tabs of the shown page first). */
    private static void tapTab(AppDriver app, String text) throws Exception {
        View outer = app.current().findViewById(id("mViewPager"));
        androidx.fragment.app.Fragment tab = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) outer).getAdapter()).getShowFragment();
        View v = findText(tab.requireView(), text, false);
        if (v == null) v = findText(app.current().findViewById(id("mTabView")), text, false);
        assertNotNull("no tab " + text, v);
        while (!(v instanceof com.google.android.material.tabs.TabLayout.TabView)) v = (View) v.getParent();
        v.performClick();
        app.settle(800);
    }

    private static void openMyOrders(AppDriver app) throws Exception {
        app.tap("clickMenu");
        app.tap("clOrder");
    }

    /** Taps the row of the shown order list page that shows text. */
    private static void tapOrderRow(AppDriver app, String text) throws Exception {
        orderRow(app, text).performClick();
        app.settle(800);
    }

    private static void tapInOrderRow(AppDriver app, String text, String childId) throws Exception {
        orderRow(app, text).findViewById(id(childId)).performClick();
        app.settle(800);
    }

    private static View orderRow(AppDriver app, String text) throws Exception {
        pageTexts(app);
        RecyclerView rv = shownPage(app).findViewById(id("wry"));
        for (int i = 0; i < rv.getChildCount(); i++) if (findText(rv.getChildAt(i), text, false) != null) return rv.getChildAt(i);
        throw new AssertionError("no order row shows " + text);
    }

    private static View shownPage(AppDriver app) {
        View outer = app.current().findViewById(id("mViewPager"));
        androidx.fragment.app.Fragment tab = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) outer).getAdapter()).getShowFragment();
        View inner = tab.requireView().findViewById(id("mViewPager"));
        return ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) inner).getAdapter()).getShowFragment().requireView();
    }

    private static String decodeQr(android.graphics.Bitmap bmp) throws Exception {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        com.google.zxing.BinaryBitmap bb = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(w, h, px)));
        java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
        hints.put(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        return new com.google.zxing.qrcode.QRCodeReader().decode(bb, hints).getText();
    }

    private static JsonObject lastEvaluation() throws Exception {
        Object store = AppDriver.store();
        java.lang.reflect.Field o = store.getClass().getDeclaredField("evaluations");
        o.setAccessible(true);
        java.util.List<?> list = (java.util.List<?>) o.get(store);
        return (JsonObject) list.get(list.size() - 1);
    }

    /**
     * Places an order for user userId through the backend stand-in's own create rule (venue 1号场 of
     * 星光羽毛球馆 tomorrow at startMinute, with 李教练's course), created minutesAgo minutes ago.
     */
    private static String seedOrder(int userId, int startMinute, int minutesAgo) throws Exception {
        Object store = AppDriver.store();
        Class<?> storeClass = store.getClass();
        java.lang.reflect.Method user = storeClass.getDeclaredMethod("user", int.class);
        user.setAccessible(true);
        JsonObject p = new JsonObject();
        p.addProperty("stadiumId", 11);
        p.addProperty("orderType", 1);
        p.addProperty("coachId", 1);
        p.addProperty("courseId", 101);
        JsonObject slot = new JsonObject();
        slot.addProperty("venueId", 1101);
        slot.addProperty("bookingTime", java.time.LocalDate.now().plusDays(1).toString());
        slot.addProperty("startTime", startMinute);
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        items.add(slot);
        p.add("orderItems", items);
        java.lang.reflect.Method create = Class.forName("backend.OrderApi").getDeclaredMethod("create", storeClass, JsonObject.class, JsonObject.class);
        create.setAccessible(true);
        JsonObject o;
        synchronized (store) {
            o = (JsonObject) create.invoke(null, store, user.invoke(store, userId), p);
            o.addProperty("createTime", java.time.LocalDateTime.now().minusMinutes(minutesAgo)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return o.get("id").getAsString();
    }

    /** The order the backend stand-in keeps under id. */
    private static JsonObject order(String id) throws Exception {
        for (Object o : orders()) if (((JsonObject) o).get("id").getAsString().equals(id)) return (JsonObject) o;
        throw new AssertionError("no order " + id);
    }

    private static java.util.List<?> orders() throws Exception {
        Object store = AppDriver.store();
        java.lang.reflect.Field o = store.getClass().getDeclaredField("orders");
        o.setAccessible(true);
        return (java.util.List<?>) o.get(store);
    }

    /** From main to the checkout with 星光羽毛球馆 and 李教练's one-to-one course. */
    private static void venueWithCourse(AppDriver app) throws Exception {
        app.tap("clickPlace");
        tapInRow(app, "星光羽毛球馆", "tvAdd");
        app.tap("tvAloneMore");
        tapInRow(app, "羽毛球一对一私教", "tvAdd");
    }

    /** The checkout's time picker, on tomorrow's slots. */
    private static void tomorrowsSlots(AppDriver app) throws Exception {
        app.tap("tvPlaceDescribe");
        app.settle(500);
        app.tap("明天");
    }

    /** Taps the view childId inside the list row that shows text. */
    private static void tapInRow(AppDriver app, String text, String childId) throws Exception {
        View v = app.find(text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        View child = v.findViewById(v.getResources().getIdentifier(childId, "id", "com.zensavik.sport"));
        assertNotNull("no " + childId + " in the row of " + text, child);
        child.performClick();
        app.settle(500);
    }

    /** Taps the view id in the popup shown on top (XPopup views sit in the activity's decor, newest last). */
    private static void tapInTopPopup(AppDriver app, String idName) throws Exception {
        ViewGroup decor = (ViewGroup) app.current().getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View v = decor.getChildAt(i).findViewById(id(idName));
            if (decor.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView && v != null && v.isShown()) {
                v.performClick();
                app.settle(500);
                return;
            }
        }
        throw new AssertionError("no popup shows " + idName);
    }

    /** Taps the n-th row of the shown list with the id listId. */
    private static void tapRow(AppDriver app, String listId, int n) throws Exception {
        RecyclerView list = (RecyclerView) app.find(listId);
        list.getChildAt(n).performClick();
        app.settle(500);
    }

    /** Taps the n-th price cell of the day at index day in the time picker. */
    private static void tapSlot(AppDriver app, int day, int n) throws Exception {
        RecyclerView days = (RecyclerView) app.find("rv_venue_detail");
        View page = days.findViewHolderForAdapterPosition(day).itemView;
        RecyclerView cells = page.findViewById(page.getResources().getIdentifier("rv_venue_price", "id", "com.zensavik.sport"));
        cells.getChildAt(n).performClick();
        app.settle(300);
    }

    /** The newest order the backend stand-in keeps. */
    private static JsonObject lastOrder() throws Exception {
        java.util.List<JsonObject> orders = AppDriver.data("orders");
        return orders.get(orders.size() - 1);
    }

}
