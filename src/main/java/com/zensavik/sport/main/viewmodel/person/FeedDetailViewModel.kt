/*
 * Holds the state for one post's detail screen: the cached post, reply drafts kept per target, and
 * events for sent comments and for the input text. Loading, following and liking each launch in
 * viewModelScope, call a repository, update the cached post on success, and pass failures to
 * errorToast. For comments, addComment picks the reply target, hideKeyboard stores the typed text
 * into that target's draft and clears the target, and sendComment posts to the chosen target or,
 * with none, as a top-level comment with parent and root "0".
 */
package com.zensavik.sport.main.viewmodel.person

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavik.sport.main.data.responsity.CommentRepository
import com.zensavik.sport.main.data.responsity.DynamicCommentRepository
import com.zensavik.sport.main.data.responsity.FeedDetailRepository
import com.zensavik.sport.main.data.responsity.FeedRepositoryImpl
import com.zensavik.sport.main.data.responsity.FollowRepository
import com.zensavik.sport.main.data.responsity.FollowRepositoryImpl
import com.zensavik.sport.main.data.responsity.errorToast
import com.sellario.library.model.DynamicComment
import com.sellario.library.model.DynamicData
import com.sellario.library.net.DynamicCommentRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * 贴子详情
 */
class FeedDetailViewModel(
    private val repository: FeedDetailRepository = FeedRepositoryImpl(),
    private val commentRepository: CommentRepository = DynamicCommentRepository(),
    private val followRepository: FollowRepository = FollowRepositoryImpl()
) : ViewModel() {
    //动态详情缓存
    private val _feedDetail = MutableStateFlow<DynamicData?>(null)
    /**
     * Stays null until detail succeeds; followState and likeToggle change only an already loaded
     * post, since the safe-call copy on null yields null.
     */
    val feedDetail = _feedDetail.asStateFlow()

    //当前评论请求
    private var currentComment: DynamicCommentRequest? = null

    //输入框内的评论
    private val _addComment = MutableStateFlow<List<DynamicCommentRequest>>(emptyList())

    //发送成功的评论
    private val _successComment = MutableSharedFlow<Pair<String?, DynamicComment>>()
    /**
     * Emits the target's root id (null for a top-level comment) paired with a comment built from
     * the server reply, with counters set to 0, flags set to false and an empty list.
     */
    val successComment = _successComment.asSharedFlow()

    //评论内容
    private val _commentText = MutableSharedFlow<String>()
    /**
     * Emits text for the input box: a saved draft when a target is chosen again, or an empty
     * string after hiding the keyboard or sending.
     */
    val commentText = _commentText.asSharedFlow()

    /**
     * Makes the request the current target, and keeps at most one draft for each rootId and
     * parentId pair. If a draft exists, its saved content is emitted to restore the input box, and
     * a null id is written back as "0". Otherwise the request is appended as a new draft.
     */
    fun addComment(comment: DynamicCommentRequest) {
        currentComment = comment
        if (_addComment.value.any { it.rootId == comment.rootId && it.parentId == comment.parentId }) {
            _addComment.value = _addComment.value.map {
                if (it.rootId == comment.rootId && it.parentId == comment.parentId) {
                    // Launched because emit suspends and the map lambda cannot suspend.
                    viewModelScope.launch {
                        _commentText.emit(it.content)
                    }
                    it.copy(
                        parentId = comment.parentId ?: "0",
                        rootId = comment.rootId ?: "0"
                    )
                } else {
                    it
                }
            }
        } else {
            _addComment.value += comment
        }
    }

    /**
     * A blank id returns without a request, which leaves any cached post unchanged.
     */
    fun detail(feedId: String) {
        if (feedId.isBlank()) return
        viewModelScope.launch {
            repository.feedDetail(feedId)
                .onSuccess { _feedDetail.value = it }
                .onFailure(::errorToast)
        }
    }


    /**
     * isFollow chooses between follow and cancel, and on success fansFlag is set to that same
     * value.
     */
    fun followState(id: String, isFollow: Boolean) {
        viewModelScope.launch {
            (if (isFollow) followRepository.followUser(id) else followRepository.cancelFollowUser(id)).onSuccess {
                _feedDetail.update {
                    it?.copy(
                        fansFlag = isFollow,
                    )
                }
            }.onFailure(::errorToast)
        }
    }

    /**
     * Saves the typed text into the draft that matches the current target's rootId and parentId,
     * then clears the target. A send after this goes out as a top-level comment unless addComment
     * is called again.
     */
    fun hideKeyboard(content: String) {
        _addComment.value = _addComment.value.map {
            if (it.rootId == currentComment?.rootId && it.parentId == currentComment?.parentId) {
                it.copy(content = content)
            } else {
                it
            }
        }
        currentComment = null
        viewModelScope.launch {
            _commentText.emit("")
        }
    }

    fun likeToggle(feedId: String) {
        viewModelScope.launch {
            repository.likeToggle(feedId).onSuccess { state ->
                _feedDetail.update {
                    // The count moves by one against the current flag and never drops below zero.
                    // For example, count 5 with flag false becomes 6 with flag true, and count 0
                    // with flag true stays 0 with flag false. A missing count is treated as 0.
                    var count = it?.likeCount ?: 0
                    count = max(
                        0, count + if (it?.likeFlag ?: false) {
                            -1
                        } else {
                            1
                        }
                    )
                    it?.copy(likeCount = count, likeFlag = !(it.likeFlag))
                }
            }.onFailure(::errorToast)
        }
    }

    /**
     * The branch depends on currentComment: with no target, the request uses "0" for parent and
     * root; otherwise it uses the target's ids.
     */
    fun sendComment(id: String, content: String) {
        viewModelScope.launch {
            if (currentComment == null) {
                commentRepository.addComment(
                    DynamicCommentRequest(id, "0", "0", content)
                ).onSuccess {
                    // A null body still counts as success, but it ends the coroutine with no event
                    // and no draft change, so the input text stays.
                    if (it == null) return@launch
                    _successComment.emit(
                        (null) to DynamicComment(
                            it?.id?.toString() ?: "",
                            it?.userId?.toString() ?: "",
                            it?.avatar ?: "",
                            it?.userName ?: "",
                            it?.info ?: "",
                            it?.createTime ?: "",
                            it?.ipAddress ?: "",
                            it?.stars ?: 0,
                            false,
                            it?.sportType ?: "",
                            null,
                            it?.parentId?.toString() ?: "",
                            0,
                            0,
                            false,
                            emptyList()
                        )
                    )
                    // Drops this post's top-level draft, matched by article id and the "0" ids.
                    _addComment.value = _addComment.value.filterNot {
                        it.articleId == id && it.parentId == "0" && it.rootId == "0"
                    }
                    _commentText.emit("")
                }.onFailure(::errorToast)
            } else {

                commentRepository.addComment(
                    DynamicCommentRequest(
                        id,
                        currentComment?.parentId ?: "0",
                        currentComment?.rootId ?: "0",
                        content
                    )
                ).onSuccess {
                    if (it == null) return@launch
                    // The first value of the pair is the reply's rootId as text, or "" when the
                    // reply has none.
                    _successComment.emit(
                        (it?.rootId?.toString() ?: "") to DynamicComment(
                            it?.id?.toString() ?: "",
                            it?.userId?.toString() ?: "",
                            it?.avatar ?: "",
                            it?.userName ?: "",
                            it?.info ?: "",
                            it?.createTime ?: "",
                            it?.ipAddress ?: "",
                            it?.stars ?: 0,
                            false,
                            it?.sportType ?: "",
                            null,
                            it?.parentId?.toString() ?: "",
                            0,
                            0,
                            false,
                            emptyList()
                        )
                    )
                    // Removes the draft for the target that was answered, then clears the target,
                    // so the next send is top-level by default.
                    _addComment.value = _addComment.value.filterNot {
                        it.articleId == id && it.parentId == currentComment?.parentId && it.rootId == currentComment?.rootId
                    }
                    currentComment = null
                    _commentText.emit("")
                }.onFailure(::errorToast)

            }
        }
    }
}
