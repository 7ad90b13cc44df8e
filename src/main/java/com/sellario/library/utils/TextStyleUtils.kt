/*
 * Styles TextView text in place: fake bold and strike-through through the view's paint,
 * bold/size/colour spans over one range, and coloured clickable substrings wired to listeners
 * through ClickableSpan and LinkMovementMethod.
 */
package com.sellario.library.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object TextStyleUtils {

    /**
     * 使文字加粗
     */
    fun setBold(textView: TextView, isBold: Boolean = true) {
        textView.paint.isFakeBoldText = isBold
    }

    /**
     * 给字符串加上中划线
     */
    fun setMiddleLine(textView: TextView) {
        // OR keeps any paint flags already set.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * 设置部分字阔大,颜色等等
     */
    fun setChangeString(textView: TextView, content: String, start: Int, end: Int, sizeProportion: Float, @ColorRes color: Int) {
        // start and end must lie within content; a sizeProportion of 1.5 draws that range 1.5
        // times larger.
        val spannableString = SpannableStringBuilder(content)
        //加粗字体样式
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //字体大小和比例
        spannableString.setSpan(RelativeSizeSpan(sizeProportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //字体颜色
        spannableString.setSpan(ForegroundColorSpan(AppUtils.getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannableString)
    }


    /**
     * 设置可点击的超链接
     */
    fun setClickableText(
        context: Context,
        textView: TextView,
        text: String,//整体文字
        clickableTexts: Array<String>,//设置为高亮的字符数组
        colors: IntArray,//高亮字符要显示的颜色资源
        listeners: Array<OnClickListener>//高亮字符的点击事件
    ) {
        val spannableString = SpannableString(text)
        val list = mutableListOf<Int>()
        list.clear()
        clickableTexts.forEach {
            // Each clickable text is compiled as a regex, so metacharacters in it act as pattern
            // syntax.
            val pattern = Pattern.compile(it)
            val matcher = pattern.matcher(text)

            while (matcher.find()) {  //如果有匹配到就把下标保存
                list.add(matcher.start())
            }
        }
        list.sort()//重新排序,因为要从前面那一个开始截取
        // Match starts from all patterns, sorted and deduplicated; index i is then paired with
        // clickableTexts[i]. The texts must therefore be listed in the order they occur, each
        // exactly once. Example: "Read terms and privacy" with ["terms","privacy"] gives starts
        // [5, 15], so the spans are 5–10 and 15–22.
        val startEndList = list.distinct()
        for (i in clickableTexts.indices) {
            // 点击时回调对应的监听，并去掉下划线
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listeners[i].onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // Fewer match starts than clickable texts makes this index out of range; colors and
            // listeners also need an entry for each i.
            val startIndex = startEndList[i]
            val endIndex = startIndex + clickableTexts[i].length //存入下标max 的时候会包括改index所在位置但是不会保存该位置字符
            spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置超链接颜色
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colors[i])), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the pressed-state background on the tapped span.
        textView.highlightColor = Color.TRANSPARENT
    }
}
