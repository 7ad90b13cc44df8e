package callback

import android.view.View

/**
 * Reply click: the view to scroll to, the root comment id, then the reply's nickname and id.
 */
typealias QuadAction = (View, String, String?, String?) -> Unit
