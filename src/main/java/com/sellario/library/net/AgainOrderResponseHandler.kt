/*
 * Works as a function from response to response. It wipes three cached entries, selects the
 * coach's course that matches courseId, stores the coach and stadium data, posts two login-state
 * events and returns the same response object.
 */
package com.sellario.library.net

import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LoginState
import com.sellario.library.net.model.AgainOneOrderModel
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 * 再次预约响应处理：清空本地教练/场地缓存，恢复教练当前选中的课程，
 * 保存教练信息与场地信息，并向 EventBus 广播登录状态事件(类型3、类型4)。
 */
internal class AgainOrderResponseHandler(
    private val courseId: Int
) : (BaseResponseModel<AgainOneOrderModel>) -> BaseResponseModel<AgainOneOrderModel> {

    override fun invoke(it: BaseResponseModel<AgainOneOrderModel>): BaseResponseModel<AgainOneOrderModel> {
        // 清空本地教练、场地缓存
        SPUtils.clearSaveData("teacher_base_data")
        SPUtils.clearSaveData("place_base_data")
        SPUtils.clearSaveData("venue_info")

        it.data?.coachInfo?.let { coachInfo ->

            courseId.let{ id ->
                coachInfo.courseList?.let { list ->
                    val pos = list.indexOfFirst { data ->
                        data.id == id.toString()
                    }
                    // indexOfFirst returns -1 when no course id equals courseId as a string, so
                    // selectPosition keeps its old value. For example, courseId 12 with ids
                    // ["5","12"] gives 1.
                    if (pos >= 0) {
                        coachInfo.selectPosition = pos
                    }
                }
            }

            // 教练基础数据
            CommonData.saveTeacherInfo(it.data.coachInfo)
        }
        //场地信息
        it.data?.stadiumInfo?.let {
            CommonData.savePlaceInfo(it)
        }
        // 广播类型3和4的登录状态事件
        EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(3)))
        EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(4)))
        // The caches are cleared and both events are posted even when data is null.
        return it
    }
}
