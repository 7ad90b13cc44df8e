/*
 * Sends a follow or unfollow request for one user on the view model's coroutine scope. On success
 * it publishes on a shared flow which action succeeded, as a Boolean. On failure it only shows an
 * error toast and emits nothing.
 */
package com.zensavik.sport.main.viewmodel.person

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavik.sport.main.data.responsity.FollowRepository
import com.zensavik.sport.main.data.responsity.FollowRepositoryImpl
import com.zensavik.sport.main.data.responsity.errorToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FollowUserViewModel(private val repository: FollowRepository = FollowRepositoryImpl()) : ViewModel() {
    /**
     * The flow has no replay, so a collector that subscribes after the emit never sees that
     * result.
     */
    private val _followUserState = MutableSharedFlow<Boolean>()
    val followUserState = _followUserState.asSharedFlow()
    fun followOrCancelUser(id: String, isFollow: Boolean) {
        viewModelScope.launch {
            val result = if (isFollow) {
                repository.followUser(id)
            } else {
                repository.cancelFollowUser(id)
            }
            result.onSuccess {
                _followUserState.emit(isFollow)
            }.onFailure { error ->
                 error.errorToast()
            }
        }
    }
}
