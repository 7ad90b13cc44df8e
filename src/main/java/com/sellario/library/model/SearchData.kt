/*
 * Holds one search result row with course, teacher, price and location fields, all defaulted so a
 * partial record still builds. It is Serializable, so a row can be passed whole, and its item type
 * comes from searchTypeInt.
 */
package com.sellario.library.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.math.BigDecimal

data class SearchData(
    val courseId: String? = "0",
    val teacherId: String? = "0",
    val searchTypeInt: Int = 0,//        列表项类型
    val content: String? = "",
    val coverImg: String? = "",
    val gender: String? = "",
    val nickname: String? = "",
    val pricing: BigDecimal? = null,
    val courseName: String? = "",
    val courseDescription: String? = "",
    val distance: String? = "",


    var longitude: Double = 0.0,//            经度
    var latitude: Double = 0.0//            纬度
) : Serializable,
    MultiItemEntity {
    /**
     * Returns searchTypeInt unchanged, so a multi-type list adapter picks each row's layout from
     * that value; the default is 0.
     */
    override fun getItemType(): Int = searchTypeInt
}
