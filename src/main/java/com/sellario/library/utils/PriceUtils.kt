package com.sellario.library.utils

/**
 * The price arithmetic under the name OrderCenterNewActivity uses.
 */
typealias PriceUtils = DecimalUtils
