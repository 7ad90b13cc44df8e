package com.sellario.library.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    /**
     * Rounds half up to [scale] decimals, so "1.235" with 2 gives 1.24. Text that is not a number
     * gives 0.0.
     */
    fun round(value: String?, scale: Int): Double {
        val number = value?.trim()?.toBigDecimalOrNull() ?: return 0.0
        return number.setScale(scale, RoundingMode.HALF_UP).toDouble()
    }

    fun round(value: Double?, scale: Int): Double {
        if (value == null) return 0.0
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }
}
