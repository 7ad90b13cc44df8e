/*
 * Takes no parameters and only calls Layout, so what it shows is whatever Layout draws.
 */
package com.sellario.library.dialog

import androidx.compose.runtime.Composable

/**
 * The settlement-centre coupon dialog's content: the coupon list Layout.
 */
@Composable
fun CouponComposable() {
    Layout()
}
