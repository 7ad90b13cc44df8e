/*
 * Turns two callback-based network requests into suspend functions that return Result: one loads
 * the coach-side star rating and label settings, the other submits an order comment. Each call
 * builds an observer whose success and failure callbacks resume a cancellable continuation. It
 * then starts the request through NetClient and registers a cancellation handler that disposes the
 * observer's subscription. Anything thrown while suspended, including ApiException and
 * cancellation, comes back as Result.failure rather than being rethrown.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.net.ApiClient
import com.sellario.library.net.ApiService
import com.sellario.library.net.CoachStarLabelResponse
import com.sellario.library.net.NetClient
import com.sellario.library.net.OrderCommentRequest
import com.sellario.library.net.ResponseObserverBuilder
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** 教练端订单评价仓库 */
class CoachRepositoryImpl : CoachRepository {
    /** 读取教练端评价星级与标签配置 */
    override suspend fun getOrderCommentRatingInfo(): Result<CoachStarLabelResponse> {
        return try {
            // The coroutine stays suspended until one of the observer callbacks resumes it, or
            // until the coroutine is cancelled.
            val data = suspendCancellableCoroutine<CoachStarLabelResponse> { continuation ->
                val observer =
                    ResponseObserverBuilder<CoachStarLabelResponse>()
                        .setSuccess { data ->
                            if (data != null) {
                                // The onCancellation handler runs only if cancellation beats this
                                // resume, and in that case the loaded data is dropped.
                                continuation.resume(data, onCancellation = object : Function1<Throwable, Unit> {
                                    override fun invoke(it: Throwable) {
                                        // nothing to release when cancelled while resuming
                                    }
                                })
                            } else {
                                // A success callback with a null body is treated as an error,
                                // using code 0 and a fixed message.
                                continuation.resumeWithException(
                                    ApiException(
                                        errorCode = 0,
                                        errorMessage = "加载失败",
                                    )
                                )
                            }
                        }
                        .setFailure { code, errorMessage ->
                            continuation.resumeWithException(
                                ApiException(
                                    errorCode = code,
                                    errorMessage = errorMessage,
                                )
                            )
                        }.build()
                NetClient.getInstance().startNet(
                    ApiClient.getInstance().getApi(ApiService::class.java).fetchCoachStarLabel(),
                    observer,
                )
                // If the observer has no disposable yet, the null-safe check is false and nothing
                // is disposed.
                continuation.invokeOnCancellation {
                    if (observer.disposable?.isDisposed == false) {
                        observer.disposable?.dispose()
                    }
                }
            }
            Result.success(data)
        } catch (t: Throwable) {
            // This catches the ApiException from either callback and also cancellation, so callers
            // see cancellation as a failed Result.
            Result.failure(t)
        }
    }

    /** 提交教练端订单评价 */
    override suspend fun addOrderComment(request: OrderCommentRequest): Result<Any?> {
        return try {
            // The response body is ignored, so on success the returned Result always holds null.
            val data = suspendCancellableCoroutine<Any?> { continuation ->
                val observer =
                    ResponseObserverBuilder<Any>()
                        .setSuccess {
                            // The observer type is Any, but only null is resumed, which matches
                            // the Any? continuation.
                            continuation.resume(null, onCancellation = object : Function1<Throwable, Unit> {
                                override fun invoke(it: Throwable) {
                                    // nothing to release when cancelled while resuming
                                }
                            })
                        }
                        .setFailure { code, errorMessage ->
                            continuation.resumeWithException(
                                ApiException(
                                    errorCode = code,
                                    errorMessage = errorMessage,
                                )
                            )
                        }.build()
                NetClient.getInstance().startNet(
                    ApiClient.getInstance().getApi(ApiService::class.java).addOrderComment(request),
                    observer,
                )
                // Cancelling disposes the in-flight subscription, so neither callback resumes a
                // continuation that has already finished.
                continuation.invokeOnCancellation {
                    if (observer.disposable?.isDisposed == false) {
                        observer.disposable?.dispose()
                    }
                }
            }
            Result.success(data)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
