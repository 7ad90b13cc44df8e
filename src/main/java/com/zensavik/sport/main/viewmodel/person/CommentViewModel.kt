/*
 * Keeps a paged list of comments with nested replies and exposes a display copy in which each
 * comment's replies are cut to its expandCount. refresh and loadMore fetch pages from the
 * repository into the raw list. addComment, expandChild and likeToggle rewrite that list
 * immutably, so commentList recomputes after each change. commentCount starts from the server
 * total and grows with local additions, and refreshState reports whether each fetch succeeded and
 * whether more pages exist.
 */
package com.zensavik.sport.main.viewmodel.person

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavik.sport.main.data.responsity.CommentRepository
import com.zensavik.sport.main.data.responsity.DynamicCommentRepository
import com.zensavik.sport.main.data.responsity.errorToast
import com.sellario.library.model.DynamicComment
import com.sellario.library.model.toCommentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min

class CommentViewModel constructor(private val repository: CommentRepository = DynamicCommentRepository()) : ViewModel() {

    /**
     * Full comment tree with every loaded reply; commentList and every mutation below read from or
     * write to it.
     */
    private val _commentListRaw = MutableStateFlow<List<DynamicComment>>(emptyList())

    companion object {
        private const val EXPAND_COUNT = 5 // 每次展开的数量
    }

    /**
     * Replies are only hidden here, not removed from the raw list, so expanding just changes
     * expandCount. Example: with 8 replies and expandCount 3, the first 3 are shown.
     */
    val commentList: StateFlow<List<DynamicComment>> =
        _commentListRaw
            .map { list ->
                list.map {
                    // 只取需要展示的子评论
                    val showChildren = if (it.child.isEmpty()) {
                        emptyList()
                    } else {
                        val expand = it.expandCount
                        it.child.take(expand)
                    }
                    it.copy(child = showChildren)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val _commentCount = MutableStateFlow(0)
    val commentCount: SharedFlow<Int> = _commentCount.asSharedFlow()

    /**
     * First value is whether the fetch succeeded, second whether a later page exists.
     */
    private val _refreshState = MutableSharedFlow<Pair<Boolean, Boolean>>()
    val refreshState = _refreshState.asSharedFlow()


    fun addComment(comment: DynamicComment, commentId: String?) {
        if (commentId != null) {
            val parentComment = _commentListRaw.value.firstOrNull { it.id == commentId }
            if (parentComment != null) {
                //找到父评论，只增加子评论
                val intent = listOf(comment.copy(replyTo = parentComment.nickname)) + parentComment.child
                _commentListRaw.value =
                    _commentListRaw.value.map { child ->
                        if (child.id == commentId) {
                            child.copy(
                                childCount = child.childCount + 1,
                                expandCount = child.expandCount + 1,
                                child = intent
                            )
                        } else child
                    }
            }
        } else {
            //新增父评论
            _commentListRaw.value = listOf(comment) + _commentListRaw.value
        }
        _commentCount.update { it + 1 }
    }

    fun expandChild(commentId: String) {
        _commentListRaw.update { childs ->
            childs.map { comment ->
                if (comment.id == commentId) {
                    val childCount = comment.childCount
                    // Grows by EXPAND_COUNT until all replies are shown, then collapses to one on
                    // the next call. Example: 12 loaded replies with expandCount 1 go to 6, 11,
                    // 12, then back to 1. A childCount of 0 or 1 always takes the grow branch,
                    // capped at the list size.
                    if (childCount != comment.expandCount || childCount == 0 || childCount == 1) {
                        val parentComment =
                            _commentListRaw.value.firstOrNull { it.id == commentId }
                        if (parentComment != null)
                            comment.copy(
                                expandCount = min(comment.expandCount + EXPAND_COUNT, parentComment.child.size)
                            ) else comment
                    } else {
                        comment.copy(expandCount = 1)
                    }
                } else comment
            }
        }
    }

    fun likeToggle(id: String) {
        viewModelScope.launch {
            // likeEnable is cleared while the request runs; it is set again by
            // updateCommentLikeStatus on success or below on failure.
            updateLikeEnable(id, false)
            val found = _commentListRaw.value.findLast { it.id == id }
            val result = if (found != null) {
                repository.likeToggle(id, !found.isLike)
            } else {
                // Not a top-level comment, so one level of replies is searched; if no parent holds
                // it, the coroutine ends without a request.
                val parent = _commentListRaw.value.findLast { c -> c.child.any { it.id == id } }
                    ?: return@launch
                val child = parent.child.firstOrNull { it.id == id }
                val isLike = child != null && !child.isLike
                repository.likeToggle(id, isLike)
            }
            result.onSuccess { cmtId ->
                _commentListRaw.update {
                    // The flip is applied to the id the repository returns, against whatever list
                    // is current when the response arrives.
                    it.map { comment -> updateCommentLikeStatus(comment, cmtId) }
                }
            }
            result.exceptionOrNull()?.let {
                updateLikeEnable(id, true)
                it.errorToast()
            }
        }
    }

    private var page: Int = 1
    /**
     * page is raised before fetching so the next page is requested; refresh resets it to 1, which
     * makes getComment replace the list instead of appending.
     */
    fun loadMore(id: String, sortType: Int = 0) {
        page++
        getComment(id, sortType)
    }

    fun refresh(id: String, sortType: Int = 0) {
        page = 1
        getComment(id, sortType)
    }

    private fun getComment(id: String, orderType: Int) {
        viewModelScope.launch {
            val result = repository.getCommentList(id, 10, page, orderType)
            if (result.isSuccess) {
                val data = result.getOrNull()
                val pages = data?.pages ?: 0
                // Example: with 3 pages in total, page 2 reports more data and page 3 does not.
                _refreshState.emit(true to (pages > page))

                if (page == 1) {
                    _commentListRaw.value = data?.records.toCommentList()
                    // Only the first page resets the count from the server total; later pages
                    // leave it unchanged.
                    _commentCount.update { data?.totalComments ?: 0 }
                } else {
                    _commentListRaw.value = _commentListRaw.value + data?.records.toCommentList()
                }
            }
            result.exceptionOrNull()?.let {
                _refreshState.emit(false to false)
                it.errorToast()
            }
        }
    }

    private fun updateCommentLikeStatus(
        comment: DynamicComment,
        cmtId: String,
    ): DynamicComment {
        return when {
            // Example: an unliked comment with 3 likes becomes liked with 4; likeCount is computed
            // from the old isLike.
            comment.id == cmtId -> comment.copy(
                isLike = !comment.isLike,
                likeCount = comment.likeCount + if (comment.isLike) -1 else 1,
                likeEnable = true
            )

            comment.child.isNotEmpty() -> {
                val updatedChild = comment.child.map { child ->
                    updateCommentLikeStatus(child, cmtId)
                }
                // Every comment that has replies is re-enabled, not only the one holding the
                // matching reply.
                comment.copy(child = updatedChild, likeEnable = true)
            }

            else -> comment
        }
    }

    private fun updateLikeEnable(cmtId: String, enable: Boolean) {
        _commentListRaw.update { comments ->
            comments.map { comment ->
                when {
                    comment.id == cmtId -> comment.copy(likeEnable = enable)
                    else -> {
                        // Only one level of replies is searched, unlike the recursive
                        // updateCommentLikeStatus.
                        val updatedChild = comment.child.map { child ->
                            if (child.id == cmtId) {
                                child.copy(likeEnable = enable)
                            } else child
                        }
                        comment.copy(child = updatedChild)
                    }
                }
            }
        }
    }
}
