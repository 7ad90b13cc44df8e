/*
 * Holds orderCount, official and sys counts, each defaulting to zero when omitted.
 */
package com.sellario.library.model

data class NoticeCountBean(
        val orderCount: Int = 0,
        val official: Int = 0,
        val sys: Int = 0
)
