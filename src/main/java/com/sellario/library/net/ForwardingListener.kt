package com.sellario.library.net

/**
 * Purpose: 为强制非空 listener 提供统一转发的 ResponseObserver。
 * Params:
 *   - listen: 外部传入的 ResultCallback，不能为空。
 */
class ForwardingListener(
    private val listen: ResultCallback<*>
) : ResponseObserver<Any?>() {

    /** Purpose: 将请求错误转发给外部回调。 */
    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }

    /** Purpose: 将成功结果转发给外部回调。 */
    override fun onSuccess(data: Any?) {
        // data is passed on without a cast, so null and any type reach listen.
        listen.deliver(data)
    }
}
