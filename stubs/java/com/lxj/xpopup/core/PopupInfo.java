// Stand-in for XPopup's PopupInfo (com.lxj.xpopup), which no registry here serves. Holds the
// options that this app sets on a popup before show().
package com.lxj.xpopup.core;

public class PopupInfo {
    /** false keeps the inflated content after dismiss(), so a later show() reuses it. */
    public boolean isDestroyOnDismiss = false;
    /** Dragging is not offered by this stand-in; the flag is kept for the callers. */
    public boolean enableDrag = true;
    /** Shows appear at once here (no animation); the value is kept for the callers. */
    public int animationDuration = -1;
    /** true focuses the first EditText of the content when the popup shows. */
    public boolean autoFocusEditText = true;
}
