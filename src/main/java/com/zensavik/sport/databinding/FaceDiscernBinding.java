/*
 * Binds the activity_face_discern layout to typed references for its ConstraintLayout root, an
 * ImageView, a CommonTitleBar and three TextViews. inflate hands the new tree to bind, and bind
 * finds the five ids under the root in declaration order and passes them to the private
 * constructor. A missing id stops the search at that point and raises a NullPointerException
 * naming it, so later ids are never checked.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.CommonTitleBar;

public final class FaceDiscernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  /**
   * The same R.id.myTitle is bound as MyTitleBar in other bindings here; in this layout the view
   * must be a CommonTitleBar.
   */
  @NonNull
  public final CommonTitleBar myTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  private FaceDiscernBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDefault,
      @NonNull CommonTitleBar myTitle, @NonNull TextView tvDescribe, @NonNull TextView tvLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.myTitle = myTitle;
    this.tvDescribe = tvDescribe;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and remains unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_discern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDiscernBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the fields; if tvDescribe and tvName are both missing, only
    // tvDescribe is reported because the block is left at the first failure.
    missingId: {
      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CommonTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FaceDiscernBinding((ConstraintLayout) rootView, imgDefault, myTitle, tvDescribe,
          tvLogin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
