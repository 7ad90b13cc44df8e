/*
 * Carries one account amount-change entry; text fields are nullable, defaulting to empty strings.
 */
package com.sellario.library.model

data class AccountDetailData(
    val amountChange: String? = "",
    val source: String? = "",
    // 录入时间
    val createdAt: String? = "",
    val transactionStatus :Int =0
)
