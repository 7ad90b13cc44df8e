/*
 * Binds the views of the activity_cost_scheme_complete layout to typed public fields. An instance
 * comes either from inflate, which builds the tree from that layout and passes it to bind, or from
 * bind called on a tree built elsewhere. bind looks up the seven child views by id in a fixed
 * order and throws on the first one that is absent. Every public field of a finished instance is
 * therefore non-null.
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

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class ActivityCostSchemeCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only path to an instance, and no field can be stored before its lookup
   * has succeeded.
   */
  private ActivityCostSchemeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull MyTitleBar myTitle, @NonNull RecyclerView rvCost,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.img = img;
    this.myTitle = myTitle;
    this.rvCost = rvCost;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSchemeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSchemeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent while still returning the layout's own root, which is the view bind needs. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_cost_scheme_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSchemeCompleteBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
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

      id = R.id.rvCost;
      RecyclerView rvCost = ViewBindings.findChildViewById(rootView, id);
      if (rvCost == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here
      // even when all seven lookups succeeded.
      return new ActivityCostSchemeCompleteBinding((ConstraintLayout) rootView, img, myTitle,
          rvCost, tv1, tv2, tv3, tvOk);
    }
    // Example: if img, myTitle, rvCost and tv1 are found but tv2 is not, id is R.id.tv2, and the
    // message ends with its resource name, which closes with id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
