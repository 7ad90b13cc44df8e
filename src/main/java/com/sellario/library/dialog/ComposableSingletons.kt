/*
 * Holds the composable lambdas for the settlement center coupon dialog as single shared instances,
 * so each is created once.
 */
package com.sellario.library.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Composable content shared by the settlement center coupon dialog.
internal object SettlementCenterCouponDialogLambdas {
    val layoutContent: @Composable () -> Unit = {
        Layout()
    }

    val couponCardItem: @Composable LazyItemScope.() -> Unit = {
        CouponCard()
    }
}
