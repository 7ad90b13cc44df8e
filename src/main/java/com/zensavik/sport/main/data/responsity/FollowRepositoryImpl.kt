/*
 * Bridges callback-based network calls to coroutines. Each method builds a response observer whose
 * success and failure callbacks resume a cancellable suspension, then starts the request through
 * the shared network client. If the coroutine is cancelled, it disposes the request's
 * subscription. runCatching turns the ApiException from a failure callback into a failed Result
 * instead of a thrown exception. The two list methods send the same request and differ only in its
 * selector argument. The follow and unfollow methods ignore the response body.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.net.ApiClient
import com.sellario.library.net.ApiService
import com.sellario.library.net.BaseListResponseModel
import com.sellario.library.net.NetClient
import com.sellario.library.net.ResponseObserverBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class FollowRepositoryImpl : FollowRepository {

    override suspend fun followingList(userId: String, page: Int, pageSize: Int, keyword: String) = runCatching {
        suspendCancellableCoroutine<BaseListResponseModel> {
            val build = ResponseObserverBuilder<BaseListResponseModel>().apply {
                // The empty lambda is resume's cancellation handler, so a response that arrives
                // after cancellation is dropped.
                setSuccess { responseModel ->
                    it.resume(responseModel) {}
                }
                // The server's code and message travel in ApiException, which runCatching returns
                // as Result.failure.
                setFailure { code, msg ->
                    it.resumeWithException(ApiException(code, msg))
                }
            }.build()

            // the second argument 0 selects the users being followed
            NetClient.getInstance().startNet(
                ApiClient.getInstance().getApi(ApiService::class.java)
                    .followingList(userId, 0, page, pageSize, keyword),
                build
            )
            // This handler is registered after the request starts. Cancelling the coroutine
            // disposes the subscription only while it is still live, so a finished request is not
            // disposed a second time.
            it.invokeOnCancellation {
                if (build?.disposable?.isDisposed == false) {
                    build?.disposable?.dispose()
                }
            }
        }
    }

    override suspend fun followerList(userId: String, page: Int, pageSize: Int, keyword: String) = runCatching {
        suspendCancellableCoroutine<BaseListResponseModel> {
            val build = ResponseObserverBuilder<BaseListResponseModel>().apply {
                setSuccess { responseModel ->
                    it.resume(responseModel) {}
                }
                setFailure { code, msg ->
                    it.resumeWithException(ApiException(code, msg))
                }
            }.build()

            // the second argument 1 selects the followers
            NetClient.getInstance().startNet(
                ApiClient.getInstance().getApi(ApiService::class.java)
                    .followingList(userId, 1, page, pageSize, keyword),
                build
            )
            it.invokeOnCancellation {
                if (build?.disposable?.isDisposed == false) {
                    build?.disposable?.dispose()
                }
            }
        }
    }


    override suspend fun cancelFollowUser(userId: String) = runCatching {
        suspendCancellableCoroutine<String> {
            val build = ResponseObserverBuilder<Any>().apply {
                // The response body is ignored: success yields the userId that was passed in, so
                // the caller learns which user was unfollowed.
                setSuccess { responseModel ->
                    it.resume(userId) {}
                }
                setFailure { code, msg ->
                    it.resumeWithException(ApiException(code, msg))
                }
            }.build()

            // The user id is sent as a single-entry map under the key userId.
            NetClient.getInstance().startNet(
                ApiClient.getInstance().getApi(ApiService::class.java)
                    .cancelFollowUser(mapOf("userId" to userId)),
                build
            )
            it.invokeOnCancellation {
                if (build?.disposable?.isDisposed == false) {
                    build?.disposable?.dispose()
                }
            }
        }
    }

    override suspend fun followUser(userId: String) = runCatching {
        suspendCancellableCoroutine<String> {
            val build = ResponseObserverBuilder<Any>().apply {
                // As with unfollowing, success returns the requested userId rather than anything
                // from the response.
                setSuccess { responseModel ->
                    it.resume(userId) {}
                }
                setFailure { code, msg ->
                    it.resumeWithException(ApiException(code, msg))
                }
            }.build()

            NetClient.getInstance().startNet(
                ApiClient.getInstance().getApi(ApiService::class.java)
                    .followUser(mapOf("userId" to userId)),
                build
            )
            // Same cancellation cleanup as in the other methods: dispose only a subscription that
            // is still live.
            it.invokeOnCancellation {
                if (build?.disposable?.isDisposed == false) {
                    build?.disposable?.dispose()
                }
            }
        }
    }

}
