package com.sellario.library.net.model

/**
 * 提现参数
 */
data class WithdrawalParams(
    val withdrawalAccount :String,
    val withdrawalAccountUsername:String,
    val withdrawalAmount :String,
    val withdrawalMethod :Int,
)
