/*
 * Sets up the one-key phone number login page that a PhoneNumberAuthHelper shows as a dialog.
 * configAuthPage first installs a click listener that logs or checks page events. It then clears
 * earlier custom registrations, sizes the dialog from the screen dimensions, and registers a
 * switch control that hands off to PhoneLoginDialog, plus an action bar layout with a close
 * button. It ends by building one AuthUIConfig that styles the number, login button, slogan,
 * privacy links and privacy alert from the same computed width, height and button offset.
 */
package com.zensavik.sport.main.dialogs.onkeyLogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zensavik.sport.R;
import com.sellario.library.dialog.login.PhoneLoginDialog;
import com.sellario.library.utils.AppUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works on the mActivity and mAuthHelper fields inherited from OneKeyLoginConfig and overrides
 * only configAuthPage.
 */
public class OneKeyAuthPageConfigurator extends OneKeyLoginConfig {

    /**
     * Read once at construction and passed to the UI config through setPackageName.
     */
    private String mPackageName;

    public OneKeyAuthPageConfigurator(Activity mActivity, PhoneNumberAuthHelper mAuthHelper) {
        super(mActivity, mAuthHelper);
        mPackageName = AppUtils.INSTANCE.getPackName();
    }

    @Override
    public void configAuthPage() {
        // The listener receives an event code, a context and an optional JSON payload, and parses
        // the payload once so each case below can read it.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            JSONObject jsonObject ;
            try {
                // A null or empty payload leaves jsonObject null. A payload that fails to parse
                // becomes an empty JSONObject, so optString on it returns empty strings.
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                } else {
                    jsonObject = null;
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            // Codes not listed fall to default and are ignored; the codes that log use the
            // ONE_KEY_TAG tag.
            switch (code) {
                case "700000":
                    AppUtils.INSTANCE.logDebug("ONE_KEY_TAG", "点击了授权页默认返回按钮");
                    break;
                case "700001":
                    AppUtils.INSTANCE.logDebug("ONE_KEY_TAG", "点击了授权页默认切换其他登录方式");
                    break;
                case "700002":
                    AppUtils.INSTANCE.logDebug("ONE_KEY_TAG", "点击了一键登录");
                    // requireNonNull throws NullPointerException here if the payload was null or
                    // empty.
                    Objects.requireNonNull(jsonObject);
                    break;
                case "700003":
                    Objects.requireNonNull(jsonObject);
                    break;
                case "700004":
                    // Logs the tapped agreement's name and url fields; a payload that failed to
                    // parse logs both as empty strings.
                    AppUtils.INSTANCE.logDebug("ONE_KEY_TAG", "点击协议" + "，name: " + jsonObject.optString("name") +
                            ", url: " + jsonObject.optString("url"));
                    break;
                case "700010":
                    AppUtils.INSTANCE.logDebug("ONE_KEY_TAG", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    break;
                case "700011":
                    AppUtils.INSTANCE.logDebug("ONE_KEY_TAG", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    break;
                default:
                    break;
            }
        });

        // Clears custom views and XML layouts, including the privacy ones, that earlier calls
        // registered on this helper, before the new ones are added below.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        AppUtils appUtils = AppUtils.INSTANCE;
        // Holds an ActivityInfo orientation constant: SCREEN_ORIENTATION_BEHIND on API level 26
        // exactly, otherwise SENSOR_PORTRAIT. The same value goes to setScreenOrientation later.
        int screenSize = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Runs before mScreenWidthDp and mScreenHeightDp are read for the dialog size.
        updateScreenSize(screenSize);
        float dialogWidthScale = 0.75f;
        // The dialog takes 75% of the screen width and 45% of its height, truncated by the int
        // cast; a 360 by 640 screen gives 270 by 288.
        int dialogWidth = (int) (mScreenWidthDp * dialogWidthScale);
        float dialogHeightScale = 0.45f;
        int dialogHeight = (int) (mScreenHeightDp * dialogHeightScale);

        // Splits the dialog height into twelfths with integer division and sets the login button
        // offset to three of them. A height of 288 gives partHeight 24 and mBtnOffSetY 72, the
        // slogan offset 72 - 40 = 32, and the switch view argument 72 + 63 = 135.
        int partHeight = dialogHeight / 12;
        int mBtnOffSetY = partHeight * 3;
        // Registers the switch view under the key switch_msg. Tapping it closes the auth page and
        // opens PhoneLoginDialog on mActivity instead.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(mBtnOffSetY + 63)) // 自定义的切换验证码按钮
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY) // 添加的自定义控件的参照位置
                .setCustomInterface(context -> { // 自定义控件上的点击回调
                    mAuthHelper.quitLoginPage();
                    new PhoneLoginDialog(mActivity).showDialog();
                    mAuthHelper.quitLoginPage();
                })
                .build());

        // Adds the custom_port_dialog_action_bar layout to the page; once its views exist,
        // btn_close closes the login page.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {

            @Override
            public void onViewCreated(View view) {
                findViewById(R.id.btn_close).setOnClickListener(x -> {
                    mAuthHelper.quitLoginPage();
                });
            }
        }).build());
        // The privacy alert and the auth dialog share dialogWidth and dialogHeight, and both the
        // login button and the slogan are placed from mBtnOffSetY. The privacy checkbox starts
        // unchecked, the navigation bar, its return button, the account switch and the login
        // button toast are hidden, and the page background path built below is bg_main_home_10.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //设置隐私条款内容及url
                .setAppPrivacyOne("《服务协议》", "https://web.app.example/production-api/system/notice/golf/ServiceHtml ")
                .setAppPrivacyTwo("《隐私政策》", "https://web.app.example/production-api/system/notice/golf/privacyPolicyHtml")
                .setAppPrivacyColor(Color.parseColor("#1C1D23"), Color.parseColor("#226E4B"))
                .setPrivacyConectTexts(new String[]{"、", "和"})
                .setPrivacyOperatorIndex(0)
                .setPrivacyState(false)
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setNavReturnHidden(true)
                .setDialogBottom(false)
                //设置slogan显示
                .setSloganTextColor(appUtils.getColor(R.color.c_226e4b))
                .setSloganTextSize(14)
                .setPackageName(mPackageName)
                .setNavColor(Color.TRANSPARENT)
                .setWebNavColor(Color.TRANSPARENT)
                .setWebViewStatusBarColor(Color.BLACK)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgDrawable(appUtils.getDrawable(R.mipmap.icon_left_back_black))
                .setNumFieldOffsetY(0)
                .setNumberSizeDp(20)
                .setNumberColor(appUtils.getColor(R.color.c_226e4b))
                .setLightColor(false)
                .setStatusBarColor(Color.BLACK)
                .setLogBtnWidth(196)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(46)
                .setLogBtnBackgroundDrawable(appUtils.getDrawable(R.drawable.shape_226e4b_25))
                .setLogBtnTypeface(Typeface.DEFAULT)
                .setLogBtnTextSizeDp(12)
                .setLogBtnOffsetY(1)
                .setLogBtnOffsetY(mBtnOffSetY)
                .setSloganOffsetY(mBtnOffSetY - 40)
                .setSloganTextSizeDp(12)
                .setUncheckedImgDrawable(appUtils.getDrawable(R.mipmap.icon_checkbox_normal))
                .setCheckedImgDrawable(appUtils.getDrawable(R.mipmap.icon_checkbox_selected))
                //设置隐私未勾选时自动弹窗
                .setPrivacyAlertIsNeedShow(true)
                //设置弹窗后自动登录
                .setPrivacyAlertIsNeedAutoLogin(false)
                //设置弹窗背景
                .setPrivacyAlertBackgroundColor(appUtils.getColor(R.color.white))
                //设置弹窗蒙层值
                .setPrivacyAlertMaskAlpha(0.5f)
                //设置弹窗圆角
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                //设置弹窗宽度、高度
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                //设置弹窗标题
                .setPrivacyAlertTitleColor(appUtils.getColor(R.color.c_1c1d23))
                .setPrivacyAlertTitleContent("服务协议与隐私政策")
                .setPrivacyAlertTitleTextSize(16)
                //设置协议内容
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(appUtils.getColor(R.color.c_226e4b))
                .setPrivacyAlertContentBaseColor(appUtils.getColor(R.color.c_1c1d23))
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(20)
                //设置确认按钮样式
                .setPrivacyAlertBtnBackgroundImgDrawable(appUtils.getDrawable(R.drawable.shape_226e4b_25))
                .setPrivacyAlertBtnTextColor(appUtils.getColor(R.color.white))
                .setPrivacyAlertBtnTextSize(12)
                .setPrivacyAlertBtnWidth(196)
                .setPrivacyAlertBtnHeigth(46)
                .setPrivacyAlertCloseImagDrawable(appUtils.getDrawable(R.mipmap.icon_cancel_x))
                .setPrivacyAlertCloseImgWidth(16)
                .setPrivacyAlertCloseImgHeight(16)
                .setPrivacyAlertBtnContent("同意")

                //设置弹窗协议前的内容
                .setPrivacyAlertBefore("欢迎您使用GG APP，我们非常重视您的个人信息和隐私保护，在您使用服务之前，请您务必阅读并充分理解")

                //设置协议页面背景图片
                .setPageBackgroundPath("bg_main_home_" + 10)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                //设置弹窗宽度、高度
                .setDialogWidth(dialogWidth)
                .setDialogHeight(dialogHeight)
                .setScreenOrientation(screenSize)
                .setLogBtnToastHidden(true)
                .create());
    }

}
