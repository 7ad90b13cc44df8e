/*
 * Builds display strings by plain concatenation, by joining two parts with a slash, and as a
 * medal-count label in which digit runs and the character 枚 are recolored before being set on a
 * TextView.
 */
package com.zensavik.sport.main.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.zensavik.sport.R
import com.sellario.library.utils.AppUtils

/**
 * 字符格式化助手
 *
 */
object StringFormatter {

    /**
     * Appends the arguments in the order given; linkString("a", "b", "c") returns "abc".
     */
    fun linkString(vararg startString: String): String {
        val builder = StringBuilder()
        for (s in startString) {
            builder.append(s)
        }
        return builder.toString()
    }

    /**
     * 左右两侧以“/”拼接（七牛云链接）
     */
    fun qiNiuLinkString(left: String?, right: String?): String = "$left/$right"

    /**
     * 处理已点亮勋章数的布局效果，将文字中的数字和“枚”的颜色加深
     *
     * @param count 插入在“已点亮”和“勋章”之间的文字
     */
    fun updateMedalCount(count: String?, tvNum: TextView) {
        // A null count is inserted as the text "null" by Kotlin string concatenation.
        val allContentStr = "已点亮" + count + "勋章"
        // Each run of digits and each 枚 is a separate match; for count "12枚" the matches are "12"
        // and "枚".
        val regex = Regex("\\d+|枚")
        val sstring = SpannableString(allContentStr)

        for (result in regex.findAll(allContentStr)) {
            val range = result.range
            // range.last is inclusive, so the +1 gives the exclusive end that setSpan expects;
            // "12" at indices 3..4 is spanned from 3 to 5.
            sstring.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.c_226e4b)), range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvNum.text = sstring
    }
}
