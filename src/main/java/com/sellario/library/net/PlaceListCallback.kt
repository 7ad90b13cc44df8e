/*
 * Adapts ResultCallback events to a ResultTransform of PlaceData. A success hands over the cast
 * list, and a failure hands over null.
 */
package com.sellario.library.net

import com.sellario.library.model.PlaceData
import transform.ResultTransform

/**
 * Purpose: 将 ResultCallback 转换为 ResultTransform 的 PlaceData 回调。
 */
class PlaceListCallback(
    private val callback: ResultTransform<PlaceData>
) : ResultCallback<Any?> {
    override fun onSuccess(data: Any?) {
        onSuccess(data as MutableList<PlaceData>?)
    }

    fun onSuccess(data: MutableList<PlaceData>?) {
        callback.invoke(data)
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        // The error code and message are discarded, so the receiver cannot tell a failure from a
        // null success.
        callback.invoke(null)
    }
}
