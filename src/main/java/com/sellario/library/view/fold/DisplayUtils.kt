package com.sellario.library.view.fold

import android.content.Context

object DisplayUtils {
    /**
     * dp转px
     *
     * @param context 上下文
     * @param dp      dp值
     * @return px值
     */
    fun dp2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 28px.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * sp转px
     *
     * @param context 上下文
     * @param sp      sp值
     * @return px值
     */
    fun sp2px(context: Context, sp: Float): Int {
        // scaledDensity includes the user's font scale, so results grow with system text size.
        val scale = context.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    // true when the character lies outside the ordinary text character ranges
    fun isEmojiCharacter(codePoint: Char): Boolean {
        // Surrogate halves are outside every range, so each half of a supplementary character
        // counts as true.
        return !(codePoint.toInt() == 0x0 || codePoint.toInt() == 0x9 || codePoint.toInt() == 0xA || codePoint.toInt() == 0xD
                || codePoint.toInt() in 0x20..0xD7FF || codePoint.toInt() in 0xE000..0xFFFD || codePoint.toInt() in 0x10000..0x10FFFF)
    }
}
