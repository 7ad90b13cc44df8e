/*
 * Holds a server reply parsed by Gson: a code, message, token and total, plus a payload of type T
 * read from "data", "rows", "rows1" or "userInfo".
 */
package com.sellario.library.net

import com.google.gson.annotations.SerializedName

data class BaseResponseModel<T>(
    @SerializedName("msg")
    val msg:String?="",
    @SerializedName("token")
    val token:String?="",
    @SerializedName("code")
    val code:Int=0,
    @SerializedName("total")
    val total:Int=0,
    @SerializedName(value = "data", alternate = ["rows", "rows1","userInfo"])
    val data:T
)
