/*
 * Event message classes that all extend the open BaseEvent, so one base type can carry any of
 * them. Each subclass holds its payload in constructor vals, several with an Int type beside the
 * data.
 */
package com.sellario.library.model

import com.amap.api.maps.model.Marker

object BaseEventMap {
    open class BaseEvent

    class CommonString(val str: String) : BaseEvent()
    /**
     * type falls back to 1 when the caller omits it.
     */
    class OrderNotify(val name: String, val type: Int = 1) : BaseEvent()

    //服务类型，选择的服务类型
    class CommonServer(val data: ServerData) : BaseEvent()

    //教练，选择的教练
    class CommonTeacherData(val type: Int, val data: TeacherData) : BaseEvent()

    //教练，选择的场地
    class CommonPlaceData(val type: Int, val data: PlaceData) : BaseEvent()

    //登陆状态更新
    class CommonLoginState(val data: LoginState) : BaseEvent()

    class CommonResult(val data: CommonResultData) : BaseEvent()

    class CityChoose(val data: String) : BaseEvent()

    //申请状态
    class ApplySate(val data: Int) : BaseEvent()


    class MapLocation(val data: Int) : BaseEvent()
    /**
     * Carries a map Marker; type also defaults to 1.
     */
    class MapMark(val marker: Marker, val type: Int = 1) : BaseEvent()

    //订单中心
    class OrderCenter(val data: OrderCenterData) : BaseEvent()

    class PayResult(val str: String) : BaseEvent() //支付结果回调返回值

    class NotifyDataChange(val type: Int) : BaseEvent()
}
