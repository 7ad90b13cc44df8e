/*
 * Binds the activity_feed_back layout, keeping typed references to its ConstraintLayout root, a
 * ShapeEditText, a plain View, a MyTitleBar and three TextViews. Inflation runs through inflate
 * into bind, which resolves six ids in order and calls the private constructor only once all of
 * them resolve. An absent id ends the search with a NullPointerException that names it, and the
 * binding is never built.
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

public final class FeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editContent;

  /**
   * Typed as plain View, so any view class carrying R.id.lineTop satisfies the lookup.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  private FeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText editContent, @NonNull View lineTop, @NonNull MyTitleBar myTitle,
      @NonNull TextView tv1, @NonNull TextView tvPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.lineTop = lineTop;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than the parent;
    // attaching happens below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editContent;
      // findChildViewById is generic and its result is cast to the variable's type, so a view of
      // the wrong class under this id throws ClassCastException here rather than reaching the
      // missing-view exception.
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new FeedBackBinding((ConstraintLayout) rootView, editContent, lineTop, myTitle, tv1,
          tvPhone, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
