/*
 * Turns callback-based network requests into suspend functions. Each method builds a
 * ResponseObserver whose success and failure callbacks resume a cancellable coroutine, then starts
 * the request through NetClient. It registers a cancellation hook that disposes the request. Any
 * throwable, including the ApiException raised on failure, is caught and returned as
 * Result.failure rather than thrown to the caller.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.model.DynamicData
import com.sellario.library.net.ApiClient
import com.sellario.library.net.ApiService
import com.sellario.library.net.NetClient
import com.sellario.library.net.ResponseObserver
import com.sellario.library.net.ResponseObserverBuilder
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FeedRepositoryImpl : FeedDetailRepository {

    override suspend fun feedDetail(feedId: String): Result<DynamicData> {
        return try {
            val feedDetail: DynamicData = suspendCancellableCoroutine { continuation ->
                val builder = ResponseObserverBuilder<DynamicData>()
                builder.setSuccess {
                    // Resumes with the response body as received; the empty lambda means nothing
                    // extra is released if the coroutine was already cancelled.
                    continuation.resume(it) {}
                }
                // The failure code and message become an ApiException, which the suspension point
                // rethrows so the catch below can wrap it.
                builder.setFailure { code: Int, errorMsg: String ->
                    continuation.resumeWithException(
                        ApiException(code, errorMsg)
                    )
                }
                val responseObserver: ResponseObserver<DynamicData> = builder.build()
                NetClient.getInstance().startNet(
                    ApiClient.getInstance().getApi(ApiService::class.java).feedDetail(feedId),
                    responseObserver
                )
                // Dispose the pending request when the coroutine is cancelled
                continuation.invokeOnCancellation {
                    // A null disposable makes this false, so nothing is disposed.
                    if (responseObserver.disposable?.isDisposed == false) {
                        responseObserver.disposable?.dispose()
                    }
                }
            }
            Result.success(feedDetail)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Sends the like request for the feed and succeeds with that same feedId; the response body is
     * never read.
     */
    override suspend fun likeToggle(feedId: String): Result<String> {
        return try {
            val feedDetail: String = suspendCancellableCoroutine { continuation ->
                val builder = ResponseObserverBuilder<Any>()
                builder.setSuccess {
                    // Resumes with the requested feedId, not the server payload, so a caller
                    // learns which feed was toggled.
                    continuation.resume(feedId) {}
                }
                builder.setFailure { code: Int, errorMsg: String ->
                    continuation.resumeWithException(
                        ApiException(code, errorMsg)
                    )
                }
                val responseObserver: ResponseObserver<Any> = builder.build()
                NetClient.getInstance().startNet(
                    ApiClient.getInstance().getApi(ApiService::class.java).like(feedId),
                    responseObserver
                )
                // Dispose the pending request when the coroutine is cancelled
                continuation.invokeOnCancellation {
                    if (responseObserver.disposable?.isDisposed == false) {
                        responseObserver.disposable?.dispose()
                    }
                }
            }
            Result.success(feedDetail)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
