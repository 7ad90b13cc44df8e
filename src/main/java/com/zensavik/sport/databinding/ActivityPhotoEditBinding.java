/*
 * Gives typed access to the title bar and the XBanner inside the activity_photo_edit layout, whose
 * root is a ConstraintLayout. Inflating hands the new root to bind, which resolves both ids and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.xbanner.XBanner;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class ActivityPhotoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final XBanner xBanner;

  private ActivityPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar myTitle, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityPhotoEditBinding((ConstraintLayout) rootView, myTitle, xBanner);
    }
    // If myTitle is missing, id still holds R.id.myTitle and xBanner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
