/*
 * Picks a follow-list row's button style, decides which of two callbacks a tap fires, and builds
 * the row's state after the tap. Each public entry point branches on isSelf: the viewer's own list
 * reads isEach, and reads state only when isEach is neither 0 nor 1, while another user's list
 * reads state codes 0 to 3. The three paths must read these codes alike, so that a copy from
 * updateItemAfterClick, styled again, shows the label for the action just taken.
 */
package follow.button

import com.sellario.library.net.FollowListResponse

object FollowButtonHelper {

    /**
     * 获取按钮样式
     * @param isSelf 是否是自己的关注列表
     * @param isFollowBack 是否是回关列表
     * @param item 数据模型
     */
    fun getButtonStyle(
        isSelf: Boolean,
        isFollowBack: Boolean,
        item: FollowListResponse
    ): FollowButtonStyle {
        return if (isSelf) {
            handleSelfCase(isFollowBack, item)
        } else {
            handleOtherCase(item)
        }
    }

    /**
     * 处理点击事件
     * @param isSelf 是否是自己的关注列表
     * @param item 数据模型
     * @param followAction 关注操作
     * @param cancelFollowAction 取消关注操作
     */
    fun handleClick(
        isSelf: Boolean,
        item: FollowListResponse, action: Int,
        followAction: (FollowListResponse) -> Unit,
        cancelFollowAction: (FollowListResponse) -> Unit
    ) {
        if (isSelf) {
            handleSelfClick(item, action, followAction, cancelFollowAction)
        } else {
            handleOtherClick(item, followAction, cancelFollowAction)
        }
    }

    /**
     * 更新数据状态
     * @param isSelf 是否是自己的关注列表
     * @param action 点击动作
     * @param item 数据模型
     * @return 更新后的数据模型
     */
    fun updateItemAfterClick(
        isSelf: Boolean,
        action: Int,
        item: FollowListResponse
    ): FollowListResponse {
        return if (isSelf) updateSelfItemAfterClick(action, item) else updateOtherItemAfterClick(item)
    }

    /**
     * On the follow-back list a null or non-zero isEach counts as mutual; otherwise isEach 0 or 1
     * means already following, and any other isEach defers to state, where 0 gives 关注 and anything
     * else 回关.
     */
    private fun handleSelfCase(isFollowBack: Boolean, model: FollowListResponse): FollowButtonStyle {
        return if (isFollowBack) {
            when (model.isEach) {
                0 -> FollowButtonStyle.Primary("回关")
                else -> FollowButtonStyle.Secondary("互相关注")
            }
        } else {
            when (model.isEach) {
                0 -> FollowButtonStyle.Secondary("已关注")
                1 -> FollowButtonStyle.Secondary("互相关注")
                else -> {
                    when (model.state) {
                        0 -> FollowButtonStyle.Primary("关注")
                        else -> FollowButtonStyle.Primary("回关")
                    }
                }
            }
        }
    }

    /**
     * Unknown codes, null included, get the same 关注 style as state 0.
     */
    private fun handleOtherCase(model: FollowListResponse): FollowButtonStyle {
        return when (model.state) {
            0 -> FollowButtonStyle.Primary("关注")
            1 -> FollowButtonStyle.Primary("回关")
            2 -> FollowButtonStyle.Secondary("已关注")
            3 -> FollowButtonStyle.Secondary("互相关注")

            else -> FollowButtonStyle.Primary("关注")
        }
    }

    private fun handleSelfClick(
        model: FollowListResponse, action: Int,
        followAction: (FollowListResponse) -> Unit,
        cancelFollowAction: (FollowListResponse) -> Unit
    ) {
        // Action 1 cancels only for isEach 1; any other action cancels for isEach 0 or 1 and
        // follows otherwise.
        if (action == 1) {
            when (model.isEach) {
                1 -> cancelFollowAction(model)
                0 -> followAction(model)
                else -> followAction(model)
            }
        } else {
            when (model.isEach) {
                0, 1 -> cancelFollowAction(model)
                else -> followAction(model)
            }
        }
    }


    private fun handleOtherClick(
        model: FollowListResponse,
        followAction: (FollowListResponse) -> Unit,
        cancelFollowAction: (FollowListResponse) -> Unit
    ) {
        // Primary-styled states 0 and 1 follow; secondary-styled 2 and 3 cancel.
        when (model.state) {
            0, 1 -> followAction(model)

            2, 3 -> cancelFollowAction(model)
        }
    }


    private fun updateSelfItemAfterClick(action: Int, model: FollowListResponse): FollowListResponse {
        // Action 0 swaps the encoding: isEach 0 or 1 moves into state with isEach cleared, and
        // state moves back into isEach with state cleared, e.g. isEach 1 becomes state 1, which
        // styles as 回关.
        return if (action == 0) {
            when (model.isEach) {
                0 -> model.copy(isEach = null, state = 0)
                1 -> model.copy(isEach = null, state = 1)
                else -> {
                    when (model.state) {
                        0 -> model.copy(isEach = 0, state = null)
                        else -> model.copy(isEach = 1, state = null)
                    }
                }
            }
        } else {
            // Other actions only toggle isEach, with null becoming 0.
            when (model.isEach) {
                0 -> model.copy(isEach = 1)
                else -> model.copy(isEach = 0)
            }
        }
    }



    private fun updateOtherItemAfterClick(model: FollowListResponse): FollowListResponse {
        // Shifts state by two each way, e.g. 1 (回关) becomes 3 (互相关注); other codes return the row
        // unchanged.
        return when (model.state) {
            0 -> model.copy(state = 2)
            1 -> model.copy(state = 3)
            2 -> model.copy(state = 0)
            3 -> model.copy(state = 1)
            else -> model
        }
    }
}
