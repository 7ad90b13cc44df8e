/*
 * Gives typed access to the twelve views in the activity_cost_scheme layout. The two inflate
 * overloads and a direct call to bind all reach the same check in bind: every view is looked up by
 * id in a fixed order, and the instance is built only when none is missing. A missing view stops
 * the search at once and throws with that view's resource name. The root view is cast to
 * ConstraintLayout, so the layout's top element must be one. The fields never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class CostSchemeBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermissionExplanation;

  private CostSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAdd, @NonNull ConstraintLayout clHint,
      @NonNull ShapeConstraintLayout clTop, @NonNull ImageView img, @NonNull MyTitleBar myTitle,
      @NonNull RecyclerView rvCost, @NonNull RecyclerView rvPhoto, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAdd, @NonNull TextView tvOk,
      @NonNull TextView tvPermissionExplanation) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clHint = clHint;
    this.clTop = clTop;
    this.img = img;
    this.myTitle = myTitle;
    this.rvCost = rvCost;
    this.rvPhoto = rvPhoto;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvOk = tvOk;
    this.tvPermissionExplanation = tvPermissionExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so the
    // caller owns where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only uses parent to build layout params. Adding the
    // view happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is updated before each one so the failure path
      // can report the view that broke the chain.
      id = R.id.clAdd;
      ShapeConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // The lookup uses the resource id cl_hint, not the field name clHint, so renaming the field
      // alone does not change which view is found.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clTop;
      ShapeConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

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

      id = R.id.rvCost;
      // Both RecyclerViews are only located here; no adapter or layout manager is set, so that is
      // left to the code using the binding.
      RecyclerView rvCost = ViewBindings.findChildViewById(rootView, id);
      if (rvCost == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPermissionExplanation;
      TextView tvPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplanation == null) {
        break missingId;
      }

      // All twelve lookups have returned non-null views by this point. The cast fails with
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CostSchemeBinding((ConstraintLayout) rootView, clAdd, clHint, clTop, img, myTitle,
          rvCost, rvPhoto, tv1, tv2, tvAdd, tvOk, tvPermissionExplanation);
    }
    // Reached only through a break, when id still holds the first id whose view was absent; the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
