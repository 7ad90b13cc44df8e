// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves.
// show() inflates getImplLayoutId() into a full-screen dimmed overlay added to the activity's
// decor view and calls onCreate() the first time; a tap outside the content or back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private final Activity activity;
    private View contentView;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        activity = findActivity(context);
        // The dim colour is fixed here; XPopup takes whether there is a backdrop, and its colour,
        // from the popup options.
        setBackgroundColor(0x7F000000);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the overlay, as FrameLayout gravity. */
    protected abstract int getContentGravity();

    /** 0 keeps the height that the content layout asks for. */
    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public Activity getActivity() {
        return activity;
    }

    public BasePopupView show() {
        if (activity == null || getParent() != null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        boolean created = contentView != null;
        if (!created) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) contentView.getLayoutParams();
            params.gravity = getContentGravity();
            if (getPopupHeight() > 0) {
                params.height = getPopupHeight();
            }
            contentView.setClickable(true);
            addView(contentView, params);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            onCreate();
        }
        if (popupInfo.autoFocusEditText) {
            EditText editText = findFirstEditText(contentView);
            if (editText != null) {
                editText.requestFocus();
            }
        }
        return this;
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Here the popup is removed at once and onDismiss() runs straight away; XPopup plays its
     * dismiss animation first.
     */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            contentView = null;
        }
        onDismiss();
    }

    /** Consumes every touch so the screen below gets none; a tap outside the content dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any tap outside the content dismisses here, while XPopup does so only when the
        // dismiss-on-touch-outside option is set.
        if (event.getAction() == MotionEvent.ACTION_UP && contentView != null) {
            Rect rect = new Rect();
            contentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
