/*
 * Holds one official notice as a list item, with every field defaulted so partial data still
 * builds.
 */
package com.sellario.library.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MessageOfficialBean(
    val type: Int = 0,
    val createTime: String? = "",
    val noticeId: String? = "",
    val noticeTitle: String? = "",
    val noticeContent: String? = "",
    val coverImage: String? = "",
    val briefly: String? = ""
): MultiItemEntity {
    /**
     * A multi-type adapter picks this row's layout from type, which defaults to 0.
     */
    override fun getItemType(): Int {
        return type
    }

}
