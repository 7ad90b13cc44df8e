package com.sellario.library.model

/**
 * 登录状态
 */
data class LoginState(

    /**
     * 0:未登录,1.账号异常，2：未绑定机构
     */
    val state: Int,

    /**
     * 鸡蛋仓
     */
    val isSkipTo: Int = 0
)
