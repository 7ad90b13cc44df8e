/*
 * Binds the fragment_dynamic_image layout, holding typed references to a LineIndicatorView, an
 * XBanner and the root LinearLayout. bind looks up the two descendant ids, reuses the root itself
 * as llRoot, and constructs the binding only when both lookups succeed; otherwise it throws naming
 * the missing id.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.stx.xhb.xbanner.XBanner;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.LineIndicatorView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineIndicatorView indicator;

  /**
   * Holds the same object as rootView; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final XBanner xBanner;

  private DynamicImageBinding(@NonNull LinearLayout rootView,
      @NonNull LineIndicatorView indicator, @NonNull LinearLayout llRoot,
      @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llRoot = llRoot;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      LineIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; id still holds R.id.indicator until
      // the next assignment. A view that is not a LinearLayout fails at this cast with
      // ClassCastException before xBanner is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.xBanner;
      XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // llRoot and the root argument are the same LinearLayout, so getRoot() and llRoot always
      // return one view.
      return new DynamicImageBinding((LinearLayout) rootView, indicator, llRoot, xBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
