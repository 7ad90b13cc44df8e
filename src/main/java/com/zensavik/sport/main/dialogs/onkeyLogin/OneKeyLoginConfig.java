/*
 * Shared groundwork for configuring the one-key-login auth page. A subclass hands the activity and
 * PhoneNumberAuthHelper to the constructor, then registers its page UI on that helper in
 * configAuthPage. Before placing anything, it calls updateScreenSize with the page's orientation
 * so that mScreenWidthDp and mScreenHeightDp match how the page will be shown. It can then add the
 * view from initSwitchView, whose top margin is given in dp and turned into pixels with the
 * activity's display metrics.
 */
package com.zensavik.sport.main.dialogs.onkeyLogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key-login auth page configurations: holds the activity and the auth helper,
 * works out the screen size in dp for the page's layout, and builds the "switch to SMS login" view.
 */
public abstract class OneKeyLoginConfig {

    protected Activity mActivity;
    protected PhoneNumberAuthHelper mAuthHelper;
    /**
     * Both stay 0 until updateScreenSize runs, so a subclass must call it before laying anything
     * out from them.
     */
    protected int mScreenWidthDp;
    protected int mScreenHeightDp;

    public OneKeyLoginConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    /**
     * Registers the auth page UI on mAuthHelper.
     */
    public abstract void configAuthPage();

    /**
     * Reads the screen size in dp. For a portrait orientation the shorter side is the width, for a
     * landscape one the longer side.
     */
    protected void updateScreenSize(int authPageScreenOrientation) {
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // Pixels divided by density give dp, truncated: 1080 px at density 3.0 gives 360 dp.
        int widthDp = (int) (dm.widthPixels / dm.density);
        int heightDp = (int) (dm.heightPixels / dm.density);
        boolean landscape = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        // The activity may currently be in either orientation, so taking the min and max of the
        // two sides makes the result depend only on the requested orientation. On a 360x780 dp
        // screen, a landscape page gets width 780 and height 360.
        if (landscape) {
            mScreenWidthDp = Math.max(widthDp, heightDp);
            mScreenHeightDp = Math.min(widthDp, heightDp);
        } else {
            mScreenWidthDp = Math.min(widthDp, heightDp);
            mScreenHeightDp = Math.max(widthDp, heightDp);
        }
    }

    /**
     * A centred text button placed marginTopDp below the top of the page body.
     */
    protected View initSwitchView(int marginTopDp) {
        TextView switchTV = new TextView(mActivity);
        // The width wraps the text and the height is fixed at 30 dp; the CENTER_HORIZONTAL rule
        // only takes effect inside a RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(30));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(0, dp2px(marginTopDp), 0, 0);
        switchTV.setText("切换到短信验证码登录");
        switchTV.setTextColor(Color.parseColor("#777D8B"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setLayoutParams(params);
        return switchTV;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mActivity.getResources().getDisplayMetrics());
    }
}
