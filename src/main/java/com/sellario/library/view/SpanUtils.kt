/*
 * Extension helpers that attach span objects to a CharSequence. The ranged setSpan turns the
 * receiver into a Spannable if needed and accepts one span, an array or a list; for each span's
 * class, it looks only at the first existing span of that class in the range. addSpan and the
 * short setSpan build on the ranged one.
 */
package com.sellario.library.view

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Spans the whole of text, then appends it. A SpannableStringBuilder receiver is changed and
 * returned; any other receiver is copied into a new builder.
 */
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val txt = text.setSpan(what, flags)
    return if (this is SpannableStringBuilder) append(txt) else SpannableStringBuilder(this).append(txt)
}

fun CharSequence.setSpan(what: Any?, start: Int, end: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    // A null span returns the receiver unchanged; null elements in an array or list are skipped.
    if (what == null) return this
    val txt: Spannable = if (this is Spannable) this else SpannableStringBuilder(this)
    if (what is Array<*>) {
        what.forEach {
            it?.let {
                // getSpans returns spans that overlap the range. With a bold span on 0..5 and a
                // new bold on 0..3, the old span is removed and the new one is set on 0..3. With
                // the new bold on 0..5, the old span already fits, so nothing changes.
                val spans = txt.getSpans(start, end, it.javaClass)
                val span = spans.getOrNull(0)
                if (span == null) {
                    txt.setSpan(it, start, end, flags)
                } else {
                    if (txt.getSpanStart(span) != start || txt.getSpanEnd(span) != end) {
                        txt.removeSpan(span)
                        txt.setSpan(it, start, end, flags)
                    }
                }
            }
        }
    } else if (what is List<*>) {
        what.forEach {
            it?.let {
                val spans = txt.getSpans(start, end, it.javaClass)
                val span = spans.getOrNull(0)
                if (span == null) {
                    txt.setSpan(it, start, end, flags)
                } else {
                    if (txt.getSpanStart(span) != start || txt.getSpanEnd(span) != end) {
                        txt.removeSpan(span)
                        txt.setSpan(it, start, end, flags)
                    }
                }
            }
        }
    } else {
        val spans = txt.getSpans(start, end, what.javaClass)
        val span = spans.getOrNull(0)
        if (span == null) {
            txt.setSpan(what, start, end, flags)
        } else {
            if (txt.getSpanStart(span) != start || txt.getSpanEnd(span) != end) {
                txt.removeSpan(span)
                txt.setSpan(what, start, end, flags)
            }
        }
    }
    return txt
}

/**
 * Applies the span over the whole text, from 0 to length.
 */
fun CharSequence.setSpan(what: Any?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    return setSpan(what, 0, length, flags)
}
