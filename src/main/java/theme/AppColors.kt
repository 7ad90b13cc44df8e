/*
 * The constants are created once, when the object is first used, and the leading FF in each
 * literal makes every colour fully opaque.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The Compose colours of the coupon dialog, named by their hex values.
 */
object AppColors {
    val black1C1D23 = Color(0xFF1C1D23)
    val gray777D8B = Color(0xFF777D8B)
    val blueLightF4F5FA = Color(0xFFF4F5FA)
}
