package com.sellario.library.net.model

/**
 * 资金流水
 */
data class RemainingMoneyModel(
    val accountBalance: String,
    val addOrSub: Int,
    val balance: String,
    val createTime: String,
    val id: Int,
    val logType: Int,
    val remark: String,
    val updateTime: String,
    val userId: Int,
    val userType: Int,
    val withdrawalStatus: Int,
    val logCategory: String
)
