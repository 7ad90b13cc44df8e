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

    // ---- helpers ----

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
