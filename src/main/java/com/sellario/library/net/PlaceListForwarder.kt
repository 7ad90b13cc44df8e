/*
 * Acts as a ResultCallback itself. It casts success data to a PlaceData list and forwards it, or
 * the failure code and possibly null message, to another callback.
 */
package com.sellario.library.net

import com.sellario.library.model.PlaceData

/**
 * Purpose: 将 PlaceData 列表结果原样转发到通用回调。
 */
class PlaceListForwarder(
    private val listen: ResultCallback<*>
) : ResultCallback<Any?> {
    override fun onSuccess(data: Any?) {
        // Only the list type is checked here. Elements are erased.
        onSuccess(data as MutableList<PlaceData>?)
    }

    fun onSuccess(data: MutableList<PlaceData>?) {
        listen.deliver(data)
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        listen.onFailure(errorCode, msg)
    }
}
