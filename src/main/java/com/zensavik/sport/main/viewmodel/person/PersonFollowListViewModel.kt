/*
 * Loads a paged list of a user's followings or followers, filtered by a keyword. It exposes the
 * list as state, and the paging outcome and total count as one-shot shared flows. The public page
 * counter is set by refresh or loadMore before loadData picks a loader. That loader reads the
 * counter to choose the request page and to decide whether to replace or append the list.
 * followState sends a follow change and patches only the matching list items.
 */
package com.zensavik.sport.main.viewmodel.person

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavik.sport.main.data.responsity.FollowRepository
import com.zensavik.sport.main.data.responsity.FollowRepositoryImpl
import com.zensavik.sport.main.data.responsity.errorToast
import com.sellario.library.model.SmartRefreshState
import com.sellario.library.net.FollowListResponse
import follow.button.FollowButtonHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PersonFollowListViewModel(val repository: FollowRepository = FollowRepositoryImpl()) : ViewModel() {
    private val _refreshState = MutableSharedFlow<SmartRefreshState>()
    val refreshState: SharedFlow<SmartRefreshState> = _refreshState.asSharedFlow()
    private val _list = MutableStateFlow<List<FollowListResponse>>(emptyList())
    val list: StateFlow<List<FollowListResponse>> = _list.asStateFlow()
    private val _total = MutableSharedFlow<Int>()
    val total: SharedFlow<Int> = _total.asSharedFlow()
    var page: Int = 1
    private val pageSize: Int = 20

    // type 0 loads the users being followed, type 1 loads the followers
    private fun loadData(userId: String, type: Int, keyboard: String) {
        // Any type other than 0 or 1 starts no request.
        when (type) {
            0 -> {
                loadFollowing(userId, keyboard)
            }

            1 -> {
                loadFollower(userId, keyboard)
            }

        }
    }

    /**
     * On success every item whose userId text equals id is swapped for the helper's updated copy,
     * and the others are kept as they are. A failed request changes nothing and shows no toast.
     */
    fun followState(type: Int, isSelf: Boolean, id: String, isFollow: Boolean) {
        viewModelScope.launch {
            val result = if (isFollow) {
                repository.followUser(id)
            } else {
                repository.cancelFollowUser(id)
            }
            result.onSuccess {
                val currentList = _list.value
                val updatedList = currentList.mapIndexed { _, item ->
                    if (item.userId?.toString() == id) {
                        FollowButtonHelper.updateItemAfterClick(isSelf, type, item)
                    } else {
                        item
                    }
                }
                _list.value = updatedList
            }

        }
    }

    fun loadMore(userId: String, type: Int, keyboard: String) {
        // The page stays incremented if the request fails, so the next loadMore asks for the page
        // after it.
        page += 1
        loadData(userId, type, keyboard)
    }

    fun refresh(userId: String, type: Int, keyboard: String) {
        page = 1
        loadData(userId, type, keyboard)
    }

    private fun loadFollower(userId: String, keyboard: String) {
        viewModelScope.launch {
            val result = repository.followerList(userId, page, pageSize, keyboard)
            result.onSuccess { res ->
                val list = res?.records ?: emptyList()
                // Page 1 replaces the list. Later pages append to it, so 20 existing items plus 20
                // from page 2 gives 40.
                _list.value =  if (page > 1) _list.value + list else list
                // More pages remain while page is below pages: page 2 of 3 gives true, page 3
                // gives false, and a null response counts as 0 pages. The third value is true only
                // when the first page returned no records.
                _refreshState.emit(SmartRefreshState(true, page < (res?.pages ?: 0), page == 1&&list.isEmpty()))
                _total.emit(res?.total?:0)
            }.onFailure { error ->
                error.errorToast()
                // Only the empty flag is set, true when the first page failed.
                _refreshState.emit(SmartRefreshState(empty = page == 1))
            }
        }
    }

    /**
     * This does the same as loadFollower but requests the followings list.
     */
    private fun loadFollowing(userId: String, keyboard: String) {
        viewModelScope.launch {
            val result = repository.followingList(userId, page, pageSize, keyboard)
            result.onSuccess { res ->
                val list = res?.records ?: emptyList()
                _list.value =  if (page > 1)  _list.value + list  else list
                _refreshState.emit(SmartRefreshState(true, page < (res?.pages ?: 0), page == 1&&list.isEmpty()))
                _total.emit(res?.total?:0)
            }.onFailure { error ->
                error.errorToast()
                _refreshState.emit(SmartRefreshState(empty = page == 1))
            }
        }
    }

}
