/*
 * Two nested nullable wrappers around CostSchemeBean, so reading the scheme takes safe calls at
 * both levels.
 */
package com.sellario.library.net

import com.sellario.library.model.CostSchemeBean

/**
 * A venue's price answer; costSchemeVos carries the price scheme.
 */
data class PlacePriceData(val costSchemeVos: CostSchemeVos?) {
    data class CostSchemeVos(val costScheme: CostSchemeBean?)
}
