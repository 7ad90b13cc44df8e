/*
 * Bottom popup whose layout holds a ComposeView; onCreate fills that view with CouponComposable,
 * so the coupon content is drawn by Compose inside the popup.
 */
package com.sellario.library.dialog

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.R

/**
 * 结算中心优惠券弹窗
 */
class SettlementCenterCouponDialog(context: Context) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ComposeView>(R.id.compose_view).setContent {
            CouponComposable()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_settlement_center_coupon
    }
}
