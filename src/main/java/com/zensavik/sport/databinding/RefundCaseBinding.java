/*
 * Binds activity_refund_case, holding myTitle, tvLogin and wry under a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind. bind returns a holder only when all
 * three ids resolve, and throws otherwise.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class RefundCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvLogin;

  /**
   * Declared as RecyclerView, so a RecyclerView subclass under R.id.wry is accepted as well.
   */
  @NonNull
  public final RecyclerView wry;

  private RefundCaseBinding(@NonNull ConstraintLayout rootView, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvLogin, @NonNull RecyclerView wry) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.tvLogin = tvLogin;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params without attaching. Only the explicit addView below
    // attaches the root, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_refund_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order myTitle, tvLogin, wry; the first null ends the block with id naming
    // that view.
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.wry;
      RecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      return new RefundCaseBinding((ConstraintLayout) rootView, myTitle, tvLogin, wry);
    }
    // Example: if only tvLogin is missing, id is R.id.tvLogin and the thrown message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
