/*
 * Data holder for a selectable item whose isSelected and type can change after creation.
 */
package com.sellario.library.model

data class FlBean(
    val name:String? = "",
    var isSelected:Boolean = false,
    var type:Int = 0,
    val id:String = ""
)
