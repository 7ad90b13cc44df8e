/*
 * Implements StringSuccessListener with a no-op, for callers that need a listener.
 */
package com.zensavik.sport.main.person.apply

import com.sellario.library.net.StringSuccessListener

//图片权限回调
class EmptyStringCallback : StringSuccessListener {
    override fun onSuccess(data: String) {}
}
