package com.sellario.library.net

/**
 * Records are untyped Any, so each caller must convert elements itself.
 */
data class BaseListResponseModel(
    val total:Int,
    val pages:Int,
    val records:List<Any>
)
