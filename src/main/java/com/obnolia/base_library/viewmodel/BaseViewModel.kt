/*
 * Gives view models a loading flag, a fail channel and an error channel, plus two coroutine
 * launchers in viewModelScope. Both launchers pass any caught Throwable through ExceptionHandler
 * and give its message to an error callback, which by default posts to the error LiveData.
 */
package com.obnolia.base_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnolia.base_library.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import exception.ExceptionHandler
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {
    protected val mLoading = MutableStateFlow(false)
    /**
     * This is the same mutable flow object, so observers can also write the loading state.
     */
    val _LoadingLD = mLoading
    protected val mFailLD = MutableLiveData<String>()
    val _FailLD = mFailLD
    protected val mErrorLD = MutableLiveData<String>()
    val _ErrorLD = mErrorLD
    protected fun checkResult(msg: String, condition: () -> Boolean, success: () -> Unit) {
        if (condition()) {
            success()
        } else {
            // postValue lets this be called off the main thread.
            mFailLD.postValue(msg)
        }
    }

    /**
     * 默认统一错误处理
     * @param block 协程代码块
     * @param error 错误处理
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (String) -> Unit = { mErrorLD.postValue(it) }
    ) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation ends quietly, skipping the loading reset and the error callback.
            if (e is CancellationException) return@launch
            // NonCancellable lets the loading reset and the callback finish even if the scope is
            // cancelled meanwhile.
            withContext(NonCancellable + Dispatchers.Main) {
                mLoading.emit(false)
                val exception = ExceptionHandler.handleException(e)
                error(exception.message ?: "发生未知错误")
                LogUtil.i(
                    "BaseViewModel",
                    exception.message ?: "发生错误"
                )
            }
        }
    }

    /**
     * 出错主线程提示错误
     * @param block 协程代码块
     * @param error 错误处理
     */
    fun launchAndFailTips(
        block: suspend () -> Result<Unit>,
        error: suspend (String) -> Unit = { mErrorLD.postValue(it) }
    ) = viewModelScope.launch {
        try {
            // getOrThrow turns a failed Result into an exception, so returned failures and thrown
            // errors reach one handler.
            block().getOrThrow()
        } catch (e: Throwable) {
            val exception = ExceptionHandler.handleException(e)
            // This resolves to CoroutineScope.launch, not this class's launch, and starts a child
            // coroutine on the main dispatcher.
            launch(Dispatchers.Main) {
                error(exception.message ?: "发生未知错误")
            }
            LogUtil.i(
                "BaseViewModel",
                exception.message ?: "发生未知错误"
            )
        }
    }
}
