/*
 * Binds the fragment_cost_scheme_list layout to typed references for its root and six required
 * child views, found by id in bind and kept in final fields set once by a private constructor.
 * Both inflate overloads end in bind, which throws, naming the first absent id, instead of
 * returning a partial binding.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentCostSchemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAdd;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Reached only from bind after all six lookups succeeded, so none of the stored views is null.
   */
  private FragmentCostSchemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAdd, @NonNull EmptyViewLayout emptyView,
      @NonNull ImageView img, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAdd,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.emptyView = emptyView;
    this.img = img;
    this.smartRefresh = smartRefresh;
    this.tvAdd = tvAdd;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind even when a parent is
    // supplied. The parent then only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_cost_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostSchemeListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups go clAdd, emptyView, img, smartRefresh, tvAdd, wry. If clAdd and emptyView are
      // found but img is absent, id still holds img at the break and the message names it.
      id = R.id.clAdd;
      // ShapeConstraintLayout and SmartRefreshLayout come from external libraries. The layout must
      // declare these exact classes, or subclasses, under these ids, since a mismatch throws
      // ClassCastException at the assignment.
      ShapeConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; a different root type
      // fails here even though every child was found.
      return new FragmentCostSchemeListBinding((ConstraintLayout) rootView, clAdd, emptyView, img,
          smartRefresh, tvAdd, wry);
    }
    // The resource name in package:type/entry form makes the thrown message point at the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
