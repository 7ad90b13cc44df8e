/*
 * Holds the order list as a StateFlow and handles a teacher accepting or rejecting one order.
 * orderDataClassify walks a list and, through addData, files each order into a bucket of a lazily
 * built map keyed by status group, then returns the list unchanged. acceptOrRejectOrder calls the
 * network API and, on success, runs the caller's callback before showing a toast.
 */
package com.zensavik.sport.main.viewmodel.order

import com.sellario.library.model.order_list.OrderListModel
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.view.CustomToast
import com.obnolia.base_library.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderListViewModel : BaseViewModel() {

    private val orderListMyOrder: MutableStateFlow<List<OrderListModel>> = MutableStateFlow(emptyList())
    val _orderListMyOrder: StateFlow<List<OrderListModel>> = orderListMyOrder.asStateFlow()
    /**
     * Created on first use, and its keys are only the categories 0 and 10 chosen in
     * orderDataClassify.
     */
    private val mOrderCategoryMap: MutableMap<Int, MutableList<OrderListModel>> by lazy { mutableMapOf() }


    /**
     * 加入数据集合中
     */
    private fun addData(category: Int, model: OrderListModel) {
        // A new category gets an empty list first, so the add below has a list to append to.
        if (mOrderCategoryMap[category] == null) {
            mOrderCategoryMap[category] = mutableListOf()
        }
        mOrderCategoryMap[category]?.add(model)
    }

    /**
     * 订单按状态分类：状态 0、20、11 归入分类 0，状态 10 归入分类 10
     */
    private fun orderDataClassify(list: List<OrderListModel>): List<OrderListModel> {
        for (orderListModel in list) {
            // For example, status 20 goes to bucket 0 and status 10 to bucket 10, while any other
            // status is left out of the map but stays in the returned list.
            when (orderListModel.orderStatus) {
                0, 20, 11 -> {
                        addData(0, orderListModel)
                }

                10 -> {
                    addData(10, orderListModel)
                }
            }
        }
        return list
    }

    fun fetchRemoteData(refresh: Boolean, page: Int, orderType: String) {
    }

    /**
     * teacher接单或拒绝
     * @param orderId 订单号
     * @param isAccept true:接单, false:拒绝
     */
    fun acceptOrRejectOrder(orderId: String, isAccept: Boolean = true, callback: () -> Unit) {
        // The API takes 1 for accepting and 2 for rejecting.
        SportNetApi.teacherAcceptOrder(orderId, if(isAccept) 1 else 2,
            object : ResultCallback<String> {
                override fun onSuccess(t: String?) {
                    callback()
                    CustomToast.showText(if (isAccept) "接单成功" else "拒绝成功")
                }

                // On failure neither the callback nor a toast runs.
                override fun onFailure(errorCode: Int, errorMessage: String) {
                }
            })
    }
}
