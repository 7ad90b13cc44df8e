/*
 * Plain value type of user display fields; strings default to empty and sportTypeList to null.
 */
package com.sellario.library.model

data class MessageLikeBean(
    val userId: String? = "",
    val coverImg: String? = "",
    val topBackImage: String? = "",
    val nickname: String? = "",
    val createTime: String? = "",
    val sportTypeList: List<String>? = null
)
