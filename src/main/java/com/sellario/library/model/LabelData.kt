package com.sellario.library.model

import com.google.gson.annotations.SerializedName

/**
 * 首页拖拽
 */
data class LabelData(

    val type: String? = "",

    @SerializedName(value = "labelName", alternate = ["channelName"])
    val labelName: String? = "",

    val imgNormalUrl: String? = "",

    val imgSelectedUrl: String? = "",

    val typeCode: Int = 0,

    @SerializedName(value = "typeCodeString", alternate = ["channelId"])
    val typeCodeString: String? = "",

    val fragmentName: String? = "",
)
