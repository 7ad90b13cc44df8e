// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup), which no registry here serves: the
// content sits at the bottom of the overlay.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }
}
