package com.zensavik.sport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Issue 10: booking, paying and orders (jobs J2.1-J2.6, J3.1). */
@RunWith(AppRunner.class)
public class OrderTest {

    /**
     * J2.1 + J3.1: from main a logged-in user picks a venue, a coach's course and two slots; the best
     * coupon is applied, the total is computed, the order is created and the pay screen shows the
     * Alipay stand-in's unpaid answer.
     */
    @Test
    public void bookTwoSlotsWithCoachAndCouponThenPayUnpaid() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login("13800000003");
        app.tap("clickPlace");
        tapInRow(app, "星光羽毛球馆", "tvAdd");
        app.tap("tvAloneMore");
        tapInRow(app, "羽毛球一对一私教", "tvAdd");
        app.tap("tvPlaceDescribe");
        app.settle(500);
        app.tap("明天");
        tapSlot(app, 1, 0);
        tapSlot(app, 1, 3);
        app.tap("tvOk");
        // venue 60 + 60, course 200, best coupon (私教体验券) -30
        assertEquals("¥ 290.00", ((TextView) app.find("tvAllPrice")).getText().toString());
        assertTrue(app.texts().contains("-￥30"));
        app.settle(600);
        app.tap("tvCoupon");
        assertTrue("the picker lists the usable coupons", app.texts().containsAll(java.util.List.of("可使用(2)", "私教体验券", "新人场地券")));
        app.tap("tv_detail");
        app.settle(600);
        app.tap("tvAllPrice");
        assertTrue("money detail", app.texts().contains("¥ 320.00") && app.texts().contains("-¥ 30"));
        app.tap("tvOk");
        JsonObject order = lastOrder();
        assertEquals("the server prices the same coupon", "290.00", order.get("orderPrice").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals("com.zensavik.sport.main.common.CommonPayActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("290.00"));
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("剩余支付时间 29:")));
        app.tap("tvOk");
        app.settle(500);
        assertEquals("支付失败!", toast());
        assertEquals(0, lastOrder().get("orderStatus").getAsInt());
    }

    /** J2.3: the menu's order row opens My orders; the sub-status tabs filter the server's list. */
    @Test
    public void myOrdersTabsAndSubStatusTabs() throws Exception {
        AppDriver app = mainAs("13800000003");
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
        assertTrue(pageTexts(app).contains("No data"));
    }

    // ---- helpers ----

    /** The texts of the order list page now shown (outer tab, then sub-status tab). */
    private static java.util.List<String> pageTexts(AppDriver app) throws Exception {
        View outer = app.current().findViewById(id(app, "mViewPager"));
        androidx.fragment.app.Fragment tab = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) outer).getAdapter()).getShowFragment();
        View inner = tab.requireView().findViewById(id(app, "mViewPager"));
        androidx.fragment.app.Fragment page = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) inner).getAdapter()).getShowFragment();
        View root = page.requireView();
        RecyclerView rv = root.findViewById(id(app, "wry"));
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
        View outer = app.current().findViewById(id(app, "mViewPager"));
        androidx.fragment.app.Fragment tab = ((pager.OrderPagerAdapter) ((androidx.viewpager.widget.ViewPager) outer).getAdapter()).getShowFragment();
        View v = findText(tab.requireView(), text);
        if (v == null) v = findText(app.current().findViewById(id(app, "mTabView")), text);
        assertNotNull("no tab " + text, v);
        while (!(v instanceof com.google.android.material.tabs.TabLayout.TabView)) v = (View) v.getParent();
        v.performClick();
        app.settle(800);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static int id(AppDriver app, String name) {
        return app.current().getResources().getIdentifier(name, "id", "com.zensavik.sport");
    }

    private static AppDriver mainAs(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login(phone);
        return app;
    }

    private static Object store() throws Exception {
        java.lang.reflect.Field f = AppDriver.server().getClass().getDeclaredField("store");
        f.setAccessible(true);
        return f.get(AppDriver.server());
    }

    /**
     * Places an order for user userId through the backend stand-in's own create rule (venue 1号场 of
     * 星光羽毛球馆 tomorrow at startMinute, with 李教练's course), created minutesAgo minutes ago.
     */
    private static String seedOrder(int userId, int startMinute, int minutesAgo) throws Exception {
        Object store = store();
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
        Object store = store();
        java.lang.reflect.Field o = store.getClass().getDeclaredField("orders");
        o.setAccessible(true);
        return (java.util.List<?>) o.get(store);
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
        java.lang.reflect.Field f = AppDriver.server().getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(AppDriver.server());
        java.lang.reflect.Field o = store.getClass().getDeclaredField("orders");
        o.setAccessible(true);
        java.util.List<?> orders = (java.util.List<?>) o.get(store);
        return (JsonObject) orders.get(orders.size() - 1);
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView tv = t.getView().findViewById(t.getView().getResources().getIdentifier("tv_content", "id", "com.zensavik.sport"));
        return tv == null ? null : tv.getText().toString();
    }
}
