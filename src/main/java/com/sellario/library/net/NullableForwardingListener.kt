package com.sellario.library.net

/**
 * Purpose: 为可空 listener 提供统一转发的 ResponseObserver。
 * Params:
 *   - listen: 外部传入的 ResultCallback，可为空。
 */
class NullableForwardingListener(
    private val listen: ResultCallback<*>?
) : ResponseObserver<Any?>() {

    /** Purpose: 将请求错误转发给外部回调。 */
    override fun onFailure(errorCode: Int, error: String) {
        // With a null listen, both failures and successes are dropped without any notice.
        listen?.onFailure(errorCode, error)
    }

    /** Purpose: 将成功结果转发给外部回调。 */
    override fun onSuccess(data: Any?) {
        listen?.deliver(data)
    }
}
