/*
 * Handles the response to a repeat-order request started from an order message. For orderType 2 it
 * shows a ReleaseOrderDialog built from the returned stadium info. For any other type it opens
 * OrderCenterNewActivity with that type.
 */
package com.zensavik.sport.main.person.message

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.main.dialogs.ReleaseOrderDialog
import com.zensavik.sport.main.order.OrderCenterNewActivity
import com.sellario.library.model.MessageOrderBean
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.model.AgainOneOrderModel

/**
 * The fragment is held strongly. Nothing is shown if the fragment is no longer attached when
 * the response arrives.
 */
class OrderAgainCallback(
    private val bean: MessageOrderBean,
    private val fragment: OrderMessageFragment,
) : ResultCallback<AgainOneOrderModel> {

    override fun onSuccess(obj: AgainOneOrderModel?) {
        // A null model, a null stadiumInfo or a missing activity each end the call with nothing
        // shown.
        obj?.let { model ->
            if (bean.orderType == 2) {
                val activity = fragment.activity ?: return
                model.stadiumInfo?.let {
                    val popupView: BasePopupView = ReleaseOrderDialog(activity, it)
                    popupView.popupInfo = PopupInfo().apply {
                        // The popup is kept after it is dismissed and does not focus an edit text
                        // when it opens.
                        isDestroyOnDismiss = false
                        autoFocusEditText = false
                        animationDuration = -5
                    }
                    popupView.show()
                }
            } else {
                OrderCenterNewActivity.skipTo(fragment.activity ?: return, bean.orderType)
            }
        }
    }

    override fun onFailure(code: Int, message: String?) {

    }
}
