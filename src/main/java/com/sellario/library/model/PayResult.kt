/*
 * Copies the three keys out of the map once, at construction, so later changes to the map are not
 * seen. A null map leaves all three fields empty.
 */
package com.sellario.library.model

/**
 * Reads the map Alipay's PayTask.payV2 returns: resultStatus ("9000" means paid), result and
 * memo. A missing key reads as "".
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    /**
     * The braces are literal text around each value.
     */
    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
