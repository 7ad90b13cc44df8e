/*
 * Wraps two repository calls for the order-review screen. Submitting a review reports its outcome
 * once, as a Boolean on addState. Loading rating info stores the response in coachStarLabel. Each
 * call runs in its own viewModelScope coroutine, and a failure shows an error toast first.
 */
package com.zensavik.sport.main.viewmodel.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavik.sport.main.data.responsity.CoachRepositoryImpl
import com.zensavik.sport.main.data.responsity.CoachRepository
import com.zensavik.sport.main.data.responsity.errorToast
import com.sellario.library.net.CoachStarLabelResponse
import com.sellario.library.net.OrderCommentRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// 定义仓库
class OrderCommentViewModel(
    private val repository: CoachRepository = CoachRepositoryImpl()
) : ViewModel() {

    /**
     * Stays null until the rating info loads, and the latest value is kept for collectors that
     * subscribe later.
     */
    private val _coachStarLabel = MutableStateFlow<CoachStarLabelResponse?>(null)
    val coachStarLabel: StateFlow<CoachStarLabelResponse?> = _coachStarLabel.asStateFlow()

    /**
     * There is no replay or buffer, so a result emitted while nobody collects is dropped rather
     * than delivered later.
     */
    private val _addState = MutableSharedFlow<Boolean>()
    val addState = _addState.asSharedFlow()

    /**
     * 提交订单评价
     */
    fun addOrderComment(request: OrderCommentRequest) {
        //协程执行
        viewModelScope.launch {
            // A Result is either a success or a failure, so exactly one of the two branches below
            // emits, true or false.
            val result: Result<Any?> = repository.addOrderComment(request)
            // 处理成功结果
            if (result.isSuccess) {
                _addState.emit(true)
            }
            // 处理异常错误
            result.exceptionOrNull()?.let { error ->
                //处理错误
                error.errorToast()
                _addState.emit(false)
            }
        }
    }

    /**
     * 获取订单评价评分信息
     */
    fun getOrderCommentRatingInfo() {
        //协程执行
        viewModelScope.launch {
            // On failure the previous value stays in coachStarLabel, and only the toast reports
            // the error.
            val result: Result<CoachStarLabelResponse> = repository.getOrderCommentRatingInfo()
            // 处理成功结果
            if (result.isSuccess) {
                _coachStarLabel.value = result.getOrNull()  // 获取成功的实例
            }

            // 处理异常错误
            result.exceptionOrNull()?.let { error ->
                //处理错误
                error.errorToast()
            }
        }
    }
}
