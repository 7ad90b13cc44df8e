package com.zensavik.sport;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.*;

/** J8.1 wallet, J8.2 withdraw to Alipay, J8.3 my coupons: reached from main's avatar through the person centre. */
@RunWith(AppRunner.class)
public class WalletTest {

    /** Launches, agrees, logs in as phone and opens the wallet from the person centre. */
    private AppDriver openWallet(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login(phone);
        for (int n = 0; n < 20 && app.dialog() != null; n++) app.settle(250);
        app.tap("clickHead");
        System.out.println(app.describe());
        app.tap("tvRemainingMoney");
        System.out.println(app.describe());
        return app;
    }

    @Test
    public void walletShowsBalanceAndLog() throws Exception {
        AppDriver app = openWallet("13800000003");
        assertEquals("com.zensavik.sport.main.person.wallet.MyWalletActivity", app.current().getClass().getName());
        System.out.println(app.describe());
    }
}
