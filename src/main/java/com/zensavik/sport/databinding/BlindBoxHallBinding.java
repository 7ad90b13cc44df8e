/*
 * Binds the activity_blind_box_hall layout: inflate creates the tree, and bind looks up
 * flContentParent and then myTitle beneath its root. It returns a binding only when both views
 * exist and otherwise throws with the first missing id.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class BlindBoxHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final MyTitleBar myTitle;

  private BlindBoxHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentParent, @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.flContentParent = flContentParent;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlindBoxHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlindBoxHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; any attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_blind_box_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlindBoxHallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flContentParent;
      FrameLayout flContentParent = ViewBindings.findChildViewById(rootView, id);
      if (flContentParent == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the two found views
      // are its descendants, not the root.
      return new BlindBoxHallBinding((ConstraintLayout) rootView, flContentParent, myTitle);
    }
    // If flContentParent is missing, myTitle is never checked, so the message names the first
    // absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
