/*
 * Reports a withdrawal request's outcome: success shows a pending-review toast, and failure shows
 * nothing.
 */
package com.zensavik.sport.main.person.wallet

import com.sellario.library.net.ResultCallback
import com.sellario.library.view.CustomToast

class WithdrawCallback:ResultCallback<String> {
    override fun onSuccess(t: String?) {
        CustomToast.showText("已提交申请，待审核")
    }

    override fun onFailure(code: Int, msg: String?) {

    }
}
