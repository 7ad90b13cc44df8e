/*
 * Gathers the img, myTitle, tv1 and tvOk views of the activity_apply_complete layout into one
 * object. inflate builds the view tree and passes its root to bind; bind may also be called on a
 * root inflated elsewhere. bind returns a holder only when every lookup succeeds and throws
 * NullPointerException otherwise. getRoot hands back the root that bind received, as a
 * ConstraintLayout.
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
import com.sellario.library.view.MyTitleBar;

public final class ApplyCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOk;

  private ApplyCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull MyTitleBar myTitle, @NonNull TextView tv1, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.img = img;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still shapes its layout params. The addView below attaches the root only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_apply_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view, in lookup
    // order, that was absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ApplyCompleteBinding((ConstraintLayout) rootView, img, myTitle, tv1, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
