/*
 * Turns each BaseResponseModel into a success or failure callback: code 200 passes data to
 * onSuccess, while other codes and stream errors go to onFailure. Error and completion both
 * dispose the stored subscription. A server-issued token is saved only when no valid one is held
 * locally.
 */
package com.sellario.library.net

import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.obnolia.base_library.utils.LogUtil
import exception.ExceptionHandler
import io.reactivex.disposables.Disposable

/*
* 网络请求监听
* */
abstract class ResponseObserver<T> : NetObserver<T>() {
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(value: BaseResponseModel<T>) {
        AppUtils.logDebug("NET_TAG", "返回的成功数据 = $value")
        if (value.code != 200) {
            val msg = value.msg
            // A null or empty msg is replaced by a fixed fallback text, so onFailure always
            // receives a non-empty message.
            onFailure(value.code, if (msg.isNullOrEmpty()) "未知错误" else msg)
            LogUtil.e(
                "http_log",
                if (msg.isNullOrEmpty()) "未知错误" else msg
            )
        } else {
            //返回的token有效且本地无有效token时 直接存储
            if (ValidationUtils.valid(value.token) && !ValidationUtils.valid(AppUtils.getToken())) {
                // An existing valid local token is never overwritten here.
                AppUtils.saveToken(value.token)

                AppUtils.logDebug("COMMON_TAG", "保存token")

            }
            onSuccess(value.data)
        }
    }

    override fun onError(e: Throwable) {
        AppUtils.logDebug("NET_TAG", "返回的失败信息 = " + e.message)
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
        onFailure(-1, ExceptionHandler.handleException(e).message ?: "")
        LogUtil.e("http_log", e.message.toString())
    }

    override fun onComplete() {
        AppUtils.logDebug("NET_TAG", "返回请求完成-------------------------------------------------------------------------- ")
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }

    abstract fun onFailure(code: Int, msg: String)
}
