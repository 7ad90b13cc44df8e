/*
 * Adapts callback-based network calls for posting, listing and liking comments into suspend
 * functions that return Result. Each method builds a ResponseObserverBuilder whose success
 * callback resumes the coroutine and whose failure callback resumes it with ApiException, then
 * starts the call through NetClient. runCatching turns that exception into Result.failure. A
 * cancellation hook disposes the observer's subscription so a cancelled caller does not leave the
 * request running.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.model.AddDynamicCommentResponse
import com.sellario.library.model.DynamicCommentResponse
import com.sellario.library.net.ApiClient
import com.sellario.library.net.ApiService
import com.sellario.library.net.DynamicCommentRequest
import com.sellario.library.net.NetClient
import com.sellario.library.net.ResponseObserverBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class DynamicCommentRepository : CommentRepository {
    override suspend fun addComment(request: DynamicCommentRequest): Result<AddDynamicCommentResponse> {
        return runCatching {
            // Suspends until exactly one of the success or failure callbacks resumes the
            // continuation.
            suspendCancellableCoroutine { cont ->
                val builder = ResponseObserverBuilder<AddDynamicCommentResponse>()
                // The empty onCancellation lambda means a response arriving after cancellation is
                // dropped without further action.
                builder.setSuccess { cont.resume(it) { } }
                // The server code and message are kept in ApiException, so callers can read
                // errorCode from the failed Result.
                builder.setFailure { code, msg ->
                    cont.resumeWithException(ApiException(code, msg))
                }
                val network = builder.build()
                val call = ApiClient.getInstance()
                    .getApi(ApiService::class.java)
                    .addComment(request)
                // The observer is built before the call starts, so both callbacks are in place
                // before any response can arrive.
                NetClient.getInstance().startNet(call, network)
                // Dispose the pending request when the coroutine is cancelled
                cont.invokeOnCancellation {
                    // A null disposable compares unequal to false, so nothing is disposed when no
                    // subscription exists or it is already disposed.
                    if (network.disposable?.isDisposed == false) {
                        network.disposable?.dispose()
                    }
                }
            }
        }
    }

    override suspend fun getCommentList(
        dynamicId: String,
        page: Int,
        pageSize: Int,
        sortType: Int
    ): Result<DynamicCommentResponse> {
        return runCatching {
            suspendCancellableCoroutine { cont ->
                val builder = ResponseObserverBuilder<DynamicCommentResponse>()
                builder.setSuccess { cont.resume(it) { } }
                builder.setFailure { code, msg ->
                    cont.resumeWithException(ApiException(code, msg))
                }
                val network = builder.build()
                val call = ApiClient.getInstance()
                    .getApi(ApiService::class.java)
                    .fetchCommentList(dynamicId, pageSize, page, sortType)
                NetClient.getInstance().startNet(call, network)
                // Dispose the pending request when the coroutine is cancelled
                cont.invokeOnCancellation {
                    if (network.disposable?.isDisposed == false) {
                        network.disposable?.dispose()
                    }
                }
            }
        }
    }

    override suspend fun likeToggle(commentId: String, like: Boolean): Result<String> {
        return runCatching {
            suspendCancellableCoroutine { cont ->
                val builder = ResponseObserverBuilder<String>()
                // The response body is ignored, and the result is the commentId passed in, so
                // callers can tell which comment the toggle affected.
                builder.setSuccess { cont.resume(commentId) { } }
                builder.setFailure { code, msg ->
                    cont.resumeWithException(ApiException(code, msg))
                }
                val network = builder.build()
                // Like and unlike use separate endpoints, and both send the same single-entry body
                // with the key "id".
                val call = if (like) {
                    ApiClient.getInstance()
                        .getApi(ApiService::class.java)
                        .likeComment(mapOf("id" to commentId))
                } else {
                    ApiClient.getInstance()
                        .getApi(ApiService::class.java)
                        .cancelLikeComment(mapOf("id" to commentId))
                }
                NetClient.getInstance().startNet(call, network)
                // Dispose the pending request when the coroutine is cancelled
                cont.invokeOnCancellation {
                    if (network.disposable?.isDisposed == false) {
                        network.disposable?.dispose()
                    }
                }
            }
        }
    }
}
