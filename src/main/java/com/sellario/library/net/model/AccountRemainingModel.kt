/*
 * Holds an account's balance, pending and total withdrawal amounts as strings.
 */
package com.sellario.library.net.model

data class AccountRemainingModel(
    val balance: String, //账户余额
    val pendingWithdrawal: String, //待提现部分（分佣信息）
    val totalCashWithdrawals: String //累计提现部分
)
