/*
 * Provides typed references to the five required children of the activity_user_sign layout, among
 * them a ShapeEditText and a MyTitleBar. inflate builds the tree and delegates to bind. bind finds
 * editContent, lineTop, myTitle, tv1 and tvSend in that order and throws for the first one absent,
 * so a returned instance has every field non-null.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class UserSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editContent;

  @NonNull
  public final View lineTop;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this private constructor, so every reference it stores has already been found.
   */
  private UserSignBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText editContent,
      @NonNull View lineTop, @NonNull MyTitleBar myTitle, @NonNull TextView tv1,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.lineTop = lineTop;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: the inflater gets the parent for layout params only,
    // and the root joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSignBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id lives outside the labeled block so that, after a break, the throw below can still read
    // which lookup failed.
    missingId: {
      id = R.id.editContent;
      ShapeEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; casting rootView requires the layout root to be
      // a ConstraintLayout.
      return new UserSignBinding((ConstraintLayout) rootView, editContent, lineTop, myTitle, tv1,
          tvSend);
    }
    // A tree lacking both tv1 and tvSend reports tv1, the earlier lookup; the name comes from
    // resources, so the message shows an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
