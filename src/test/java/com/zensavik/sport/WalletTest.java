package com.zensavik.sport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.loggedIn;
import static org.junit.Assert.*;

/** The wallet, withdrawing to Alipay and my coupons, reached from main's avatar through the person centre. */
@RunWith(AppRunner.class)
public class WalletTest {
    private static final String PKG = "com.zensavik.sport.main.";

    /** Launches, agrees, logs in and opens the person centre from main's avatar. */
    private AppDriver personCentre(String phone) throws Exception {
        AppDriver app = loggedIn(phone);
        app.tap("clickHead");
        assertEquals(PKG + "person.PersonCenterNewActivity", app.current().getClass().getName());
        return app;
    }

    /** Person centre, then its balance row opens the wallet. */
    private AppDriver wallet(String phone) throws Exception {
        AppDriver app = personCentre(phone);
        app.tap("tvRemainingMoney");
        assertEquals(PKG + "person.wallet.MyWalletActivity", app.current().getClass().getName());
        // The wallet clicks its own eye on opening; a user's next tap comes later than the app's click filter.
        app.settle(500);
        return app;
    }

    /** The wallet's balance as the user reads it: the eye is tapped open when the amount is masked. */
    private static String shownBalance(AppDriver app) throws Exception {
        if (text(app, "tvMoney").equals("****")) app.tap("imgEye");
        return text(app, "tvMoney");
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }


    /**
     * A touch on a text, delivered to the nearest clickable view around it as Android's touch
     * dispatch does (material's TabView handles taps in performClick, with no click listener).
     */
    /** Texts of the coupon page the pager shows now. */
    private static List<String> shownPage(AppDriver app) {
        ViewPager pager = (ViewPager) app.find("mViewPager");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) collect(page, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    // ---- one test a job ----

    @Test
    public void walletShowsBalanceWithEyeToggleAndLog() throws Exception {
        AppDriver app = wallet("13800000003");
        assertTrue(app.texts().contains("退款"));
        assertTrue(app.texts().contains("+50.00"));
        assertEquals("50.00", shownBalance(app));
        app.tap("imgEye");
        assertEquals("****", text(app, "tvMoney"));
        assertEquals("****", text(app, "tvWithdrawMoney"));
    }

    /** Pulling up past 20 rows loads the next page of the wallet's log and of my coupons, not the first one again. */
    @Test
    public void walletLogAndCouponsLoadTheNextPage() throws Exception {
        AppDriver app = loggedIn("13800000003");
        List<com.google.gson.JsonObject> logs = AppDriver.addCopies("balanceLogs", 21, (l, n) -> {
            l.addProperty("id", 100 + n);
            l.addProperty("userId", 3);
        });
        List<com.google.gson.JsonObject> coupons = AppDriver.addCopies("userCoupons", 21, (c, n) -> c.addProperty("id", 100 + n));
        long myLogs = logs.stream().filter(l -> l.get("userId").getAsInt() == 3).count();
        long myCoupons = coupons.stream().filter(c -> c.get("userId").getAsInt() == 3).count();
        app.tap("clickHead");
        app.tap("tvRemainingMoney");
        app.settle(500);
        RecyclerView log = (RecyclerView) app.find("wry");
        assertEquals(20, log.getAdapter().getItemCount());
        // the list sits in the page's scroll view, which takes the finger: the footer's pull is started as it would start it
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) app.find("smartRefresh")).autoLoadMore();
        app.settle(1500);
        assertEquals("each record once", myLogs, log.getAdapter().getItemCount());

        app.tap("tvCoupon");
        RecyclerView list = (RecyclerView) app.find("wry");
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) app.scroll("smartRefresh", 40);
        assertEquals("each coupon once", myCoupons, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawToAlipayLowersTheBalance() throws Exception {
        AppDriver app = wallet("13800000003");
        app.tap("tvWithdraw");
        assertEquals(PKG + "person.wallet.MyWithdrawActivity", app.current().getClass().getName());
        assertEquals("50.00", text(app, "etMoney"));
        app.type("etName", "张三");
        app.type("etPhone", "13800000003");
        app.type("etMoney", "20");
        app.tap("tvWithdraw");
        assertEquals("已提交申请，待审核", toast());
        app.back();
        app.back();
        app.settle(500);
        assertEquals(PKG + "person.PersonCenterNewActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("30.00"));
        app.tap("tvRemainingMoney");
        app.settle(500);
        assertEquals("30.00", shownBalance(app));
        assertTrue(app.texts().contains("-20.00"));
    }

    @Test
    public void myCouponsListByTab() throws Exception {
        AppDriver app = wallet("13800000003");
        app.tap("tvCoupon");
        assertEquals(PKG + "person.wallet.MyCouponListActivity", app.current().getClass().getName());
        List<String> all = shownPage(app);
        assertTrue(all.toString(), all.contains("新人场地券") && all.contains("私教体验券"));
        app.tap("场地");
        List<String> venue = shownPage(app);
        assertTrue(venue.toString(), venue.contains("新人场地券") && !venue.contains("私教体验券"));
        app.tap("教练");
        List<String> coach = shownPage(app);
        assertTrue(coach.toString(), coach.contains("私教体验券") && !coach.contains("新人场地券"));
    }

    /** The old wallet flow (no caller; navigation keeps MyWallet): balance, account log and withdrawing it all. */
    @Test
    public void oldAccountWithdrawFlow() throws Exception {
        AppDriver app = personCentre("13800000003");
        app.start(PKG + "order.AccountWithdrawActivity");
        app.settle(500);
        assertTrue(app.texts().contains("50"));
        app.tap("tvAge");
        assertEquals(PKG + "order.WithdrawActivity", app.current().getClass().getName());
        app.type("etName", "张三");
        app.type("etNo", "13800000003");
        app.tap("tvLogin");
        app.tap("tv_ok");
        assertEquals("提现申请发起成功，请耐心等待查收", toast());
        assertEquals(PKG + "order.AccountWithdrawActivity", app.current().getClass().getName());
        app.tap("tvNickName");
        assertEquals(PKG + "order.AccountDetailActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("- 50.00"));
        assertTrue(app.texts().contains("+ 50.00"));
    }

    // ---- the rules they rest on ----

    @Test
    public void monthPickerShowsOnlyThatMonthsLog() throws Exception {
        AppDriver app = wallet("13800000001");
        assertTrue(app.texts().contains("课酬"));
        app.tap("clChoose");
        app.tap("tvOk");
        // The picker opens on this month: the seeded January 2025 lines are not in it.
        assertFalse(app.texts().contains("课酬"));
        app.tap("clChoose");
        ((RecyclerView) app.find("mYearView")).scrollToPosition(99);
        ((RecyclerView) app.find("mMonthView")).scrollToPosition(0);
        app.settle(300);
        app.tap("tvOk");
        assertEquals("2025-1", text(app, "tvChooseTime"));
        assertTrue(app.texts().contains("课酬"));
        assertTrue(app.texts().contains("提现"));
    }

    @Test
    public void withdrawRefusesAnAmountOverTheBalanceOrNone() throws Exception {
        AppDriver app = wallet("13800000003");
        app.tap("tvWithdraw");
        app.type("etName", "张三");
        app.type("etPhone", "13800000003");
        app.type("etMoney", "80");
        app.tap("tvWithdraw");
        app.type("etMoney", "");
        app.tap("tvWithdraw");
        assertNotEquals("已提交申请，待审核", toast());
        assertEquals(PKG + "person.wallet.MyWithdrawActivity", app.current().getClass().getName());
        app.back();
        app.back();
        app.settle(500);
        assertTrue(app.texts().contains("50.00"));
    }

    @Test
    public void emptyWalletCannotOpenWithdraw() throws Exception {
        AppDriver app = wallet("13800000004");
        app.tap("tvWithdraw");
        assertEquals("没有可提现金额", toast());
        assertEquals(PKG + "person.wallet.MyWalletActivity", app.current().getClass().getName());
    }
}
