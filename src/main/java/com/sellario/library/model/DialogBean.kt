/*
 * Mutable bean holding a dialog's title, content, image URL and source type.
 */
package com.sellario.library.model

/***
 * 连续请求弹窗数据
 */
class DialogBean {
    var title: String? = null
    var content: String? = null
    var imgUrl: String? = null
    var dialogType: Int = -1 //哪个界面请求回来的 0：选座成功、1：密码错误3次；2：创建成功订单弹框
}
