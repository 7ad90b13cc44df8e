/*
 * Two button looks, each a label plus drawable and color resource ids; Primary and Secondary
 * differ only in their default resources.
 */
package follow.button

import com.zensavik.sport.R

sealed interface FollowButtonStyle {
    data class Primary(
        val text: String = "",
        val backgroundRes: Int =  R.drawable.shape_226e4b_25,
        val textColorRes: Int = R.color.white
    ) : FollowButtonStyle

    data class Secondary(
        val text: String ="",
        val backgroundRes: Int = R.drawable.shape_outline_d1_25,
        val textColorRes: Int = R.color.c_1c1d23
    ) : FollowButtonStyle
}
