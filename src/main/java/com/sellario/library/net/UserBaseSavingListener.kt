/*
 * Saves non-null user base data through AppUtils, then forwards it to an optional callback.
 * Failures are only forwarded.
 */
package com.sellario.library.net

import com.sellario.library.model.UserBaseData
import com.sellario.library.utils.AppUtils

/**
 * 用户基本信息接口，能够直接保存信息
 */
class UserBaseSavingListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        onSuccess(data as UserBaseData?)
    }

    fun onSuccess(data: UserBaseData?) {
        // Null data skips saving but is still delivered. Saving is invoked before the callback
        // runs.
        if (null != data) {
            AppUtils.saveUserBase(data)
        }
        listen?.deliver(data)
    }

}
