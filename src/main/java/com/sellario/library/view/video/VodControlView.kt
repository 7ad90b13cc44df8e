package com.sellario.library.view.video

import android.content.Context
import android.util.AttributeSet

/**
 * The on-demand control bar (play/pause, seek bar, times) added to VideoController: DKPlayer's
 * VodControlView.
 */
open class VodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : xyz.doikki.videocontroller.component.VodControlView(context, attrs, defStyleAttr)
