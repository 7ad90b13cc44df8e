/*
 * Picks the comma-separated values for a city from a TimeData list, falling back to the entry
 * labelled "默认". It stores the outcome in a shared Ref and passes that same value to the callback.
 */
package com.sellario.library.net

import com.sellario.library.model.TimeData
import kotlin.jvm.internal.Ref
import transform.ResultTransform

/**
 * Purpose: 从 TimeData 列表中解析城市显示列表并回调。
 * Params:
 *   - callback: 结果回调适配。
 *   - result: 输出城市列表引用。
 *   - city: 当前城市名称。
 */
class TimeDataCityCallback(
    private val callback: ResultTransform<String>,
    private val result: Ref.ObjectRef<MutableList<String>?>,
    private val city: String
) : ResultCallback<Any?> {
    override fun onSuccess(data: Any?) {
        onSuccess(data as MutableList<TimeData>?)
    }

    fun onSuccess(list: MutableList<TimeData>?) {
        if (list != null) {
            var s: TimeData? = null
            for (item in list) {
                // The first item whose dictLabel equals city wins. For example, a dictValue of
                // "a,b" yields ["a","b"].
                if (item.dictLabel == city) {
                    s = item
                    break
                }
            }
            // 未匹配到城市时保留原有结果
            if (s != null) {
                result.element = s.dictValue?.split(",") as MutableList<String>?
            }
            // This is reached when no city matched and the Ref was null or empty, or when the
            // matched dictValue was null. The default then overwrites the Ref, or sets it to null
            // if the default is absent.
            if ((result.element?.size ?: 0) < 1) {
                var t: TimeData? = null
                for (item in list) {
                    if (item.dictLabel == "默认") {
                        t = item
                        break
                    }
                }
                result.element = t?.dictValue?.split(",") as MutableList<String>?
            }
        }
        // This also runs for a null list, delivering whatever the Ref already held.
        callback.invoke(result.element)
    }

    /**
     * Failure leaves the Ref untouched.
     */
    override fun onFailure(errorCode: Int, msg: String?) {
        callback.invoke(null)
    }
}
