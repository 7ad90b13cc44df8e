/*
 * Tells DiffUtil how two DynamicComment lists differ: items match by id, contents match by full
 * equality, and a changed item gets a map naming only the fields that changed, so a partial rebind
 * is possible.
 */
package comment.diff

import androidx.recyclerview.widget.DiffUtil
import com.sellario.library.model.DynamicComment

class CommentDiffCallback(
    private val oldList: List<DynamicComment>,
    private val newList: List<DynamicComment>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Only child, isLike, likeCount and likeEnable are compared; if just other fields differ, the
     * empty map falls back to the base payload and the item rebinds fully.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return mutableMapOf<String, Any?>().apply {
            if (oldItem.child != newItem.child) put("child", newItem.child)
            if (oldItem.isLike != newItem.isLike) put("is_like", newItem.isLike)
            if (oldItem.likeCount != newItem.likeCount) put("like_count", newItem.likeCount)
            if (oldItem.likeEnable != newItem.likeEnable) put("like_enable", newItem.likeEnable)
        }.takeIf { it.isNotEmpty() } ?: super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
