package com.sellario.library.utils

import java.math.BigDecimal

/**
 * Exact money arithmetic on decimal strings. Text that is not a number, such as "" or "null",
 * counts as zero.
 */
object DecimalUtils {

    fun add(a: String?, b: String?): BigDecimal = toDecimal(a).add(toDecimal(b))

    fun sub(a: String?, b: String?): BigDecimal = toDecimal(a).subtract(toDecimal(b))

    fun mul(a: String?, b: String?): BigDecimal = toDecimal(a).multiply(toDecimal(b))

    private fun toDecimal(value: String?): BigDecimal =
        value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
