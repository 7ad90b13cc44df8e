/*
 * Describes one share target: the SharePlatform it maps to, an optional display name, and an icon
 * that @DrawableRes marks as a drawable resource id.
 */
package com.sellario.library.model

import androidx.annotation.DrawableRes
import com.sellario.library.utils.umeng.SharePlatform

data class ShareData(
    val shareType: SharePlatform,
    val shareName: String? = "",
    @DrawableRes val shareIcon: Int
)
