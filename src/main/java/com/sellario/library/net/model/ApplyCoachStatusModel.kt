package com.sellario.library.net.model

/**
 * 教练入驻申请状态检查
 * @goApplyFlag 是否允许进入申请流程
 */
data class ApplyCoachStatusModel(val applyType: Int, val auditStatus: Int, val goApplyFlag: Boolean, val sportType: String)
