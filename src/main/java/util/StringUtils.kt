/*
 * Holds two string helpers: a validity check passed straight to ValidationUtils, and a cut at the
 * last occurrence of a separator.
 */
package util

import com.sellario.library.utils.ValidationUtils

object StringUtils {

    fun valid(str: String?): Boolean = ValidationUtils.valid(str)

    /**
     * The part of [str] before the last [separator], so "08:30:00" with ":" gives "08:30". Text
     * without the separator comes back whole, and null becomes "".
     */
    fun subString(str: String?, separator: String): String {
        if (str == null) return ""
        val index = str.lastIndexOf(separator)
        // lastIndexOf keeps the earlier separators, so "a:b:c" gives "a:b". An empty separator is
        // found at the end, so the whole string comes back.
        return if (index < 0) str else str.substring(0, index)
    }
}
