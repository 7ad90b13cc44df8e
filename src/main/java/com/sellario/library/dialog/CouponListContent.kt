/*
 * Adds a single empty item to whatever lazy list invokes it.
 */
package com.sellario.library.dialog

import androidx.compose.foundation.lazy.LazyListScope

object CouponListContent : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { }
    }
}
