/*
 * An RxJava map step that writes the chosen index into the response's data and passes the same
 * response object on.
 */
package com.sellario.library.net

import com.sellario.library.net.model.AgainOneOrderModel
import io.reactivex.functions.Function

/**
 * Marks the course at [position] as the selected one in the re-order response, so the order
 * screen opens on it.
 */
class AgainOneOrderMapper(private val position: Int) :
    Function<BaseResponseModel<AgainOneOrderModel>, BaseResponseModel<AgainOneOrderModel>> {
    override fun apply(response: BaseResponseModel<AgainOneOrderModel>): BaseResponseModel<AgainOneOrderModel> {
        // Null data goes through untouched, and position is not checked against the course list.
        response.data?.selectedCoursePos = position
        return response
    }
}
