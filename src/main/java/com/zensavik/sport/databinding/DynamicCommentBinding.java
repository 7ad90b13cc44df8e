/*
 * Binds the fragment_dynamic_comment layout, whose root is a LinearLayout, to typed references for
 * two radio buttons, their radio group, a RecyclerView and a text view. inflate builds the tree
 * and hands it to bind, which searches the root's descendants for five ids in a fixed order and
 * builds the binding only if all are present. A missing id ends in a NullPointerException naming
 * that id, so callers get either a complete binding or none.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;

public final class DynamicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both radio buttons and the group are looked up separately from the root, so bind itself does
   * not check that the buttons sit inside rgFilter.
   */
  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  private DynamicCommentBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDate,
      @NonNull RadioButton rbHot, @NonNull RadioGroup rgFilter, @NonNull RecyclerView rvComment,
      @NonNull AppCompatTextView tvCommentCount) {
    this.rootView = rootView;
    this.rbDate = rbDate;
    this.rbHot = rbHot;
    this.rgFilter = rgFilter;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the layout's root, not the parent; the
    // explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids in this layout are snake_case while the fields are camelCase, so renaming an id in the
      // layout changes the R.id constant used here as well.
      id = R.id.rb_date;
      RadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new DynamicCommentBinding((LinearLayout) rootView, rbDate, rbHot, rgFilter, rvComment,
          tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
