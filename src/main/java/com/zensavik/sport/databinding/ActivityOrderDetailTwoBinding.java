/*
 * Binds the 21 child views of the activity_order_detail_two layout, plus its ConstraintLayout
 * root, to public final fields. inflate builds the tree from the layout and delegates to bind, and
 * bind can also be called on a tree inflated elsewhere. bind fetches each child by id, checks it
 * for null, and stops at the first gap with a NullPointerException naming that id. A returned
 * instance therefore has every field set, and the layout must keep all 21 ids.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class ActivityOrderDetailTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageFilterView imgCover1;

  @NonNull
  public final ImageView imgDh;

  @NonNull
  public final ImageView imgDh1;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgLabel1;

  /**
   * Typed as ConstraintLayout, so the view carrying id ll must be one. It is a separate view from
   * rootView, even though both share that type.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view class carrying the ids vLine1 and vLine2 satisfies bind.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameters follow the order in which bind looks the views up. Several share a type, so
   * swapping two of the same type, such as tvName and tvName1, would still compile but would point
   * the fields at the wrong views.
   */
  private ActivityOrderDetailTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlace, @NonNull ConstraintLayout clTeacher, @NonNull ImageView img,
      @NonNull ImageFilterView imgCover, @NonNull ImageFilterView imgCover1,
      @NonNull ImageView imgDh, @NonNull ImageView imgDh1, @NonNull ImageView imgLabel,
      @NonNull ImageView imgLabel1, @NonNull ConstraintLayout ll, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvBz, @NonNull TextView tvDescribe, @NonNull TextView tvDescribe1,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvT, @NonNull TextView tvTime, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clPlace = clPlace;
    this.clTeacher = clTeacher;
    this.img = img;
    this.imgCover = imgCover;
    this.imgCover1 = imgCover1;
    this.imgDh = imgDh;
    this.imgDh1 = imgDh1;
    this.imgLabel = imgLabel;
    this.imgLabel1 = imgLabel1;
    this.ll = ll;
    this.myTitle = myTitle;
    this.tvBz = tvBz;
    this.tvDescribe = tvDescribe;
    this.tvDescribe1 = tvDescribe1;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail_two, parent, false);
    // A caller passing attachToParent as true must also pass a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailTwoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below knows which id failed.
    int id;
    // The labeled block stands in for 21 nested ifs. Any null lookup breaks to the code after the
    // block, and the block's only normal exit is the return at its end.
    missingId: {
      id = R.id.clPlace;
      // findChildViewById searches below rootView rather than at rootView itself, so each id must
      // belong to a descendant of the root.
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      id = R.id.clTeacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCover;
      // The lookup is generic. If the view with id imgCover is not an ImageFilterView, this
      // assignment throws ClassCastException instead of reaching the null check.
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgCover1;
      ImageFilterView imgCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.imgDh;
      ImageView imgDh = ViewBindings.findChildViewById(rootView, id);
      if (imgDh == null) {
        break missingId;
      }

      id = R.id.imgDh1;
      ImageView imgDh1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDh1 == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgLabel1;
      ImageView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel1 == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvBz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDescribe1;
      TextView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The root cast additionally requires
      // the layout's top element to be a ConstraintLayout.
      return new ActivityOrderDetailTwoBinding((ConstraintLayout) rootView, clPlace, clTeacher,
          img, imgCover, imgCover1, imgDh, imgDh1, imgLabel, imgLabel1, ll, myTitle, tvBz,
          tvDescribe, tvDescribe1, tvMoney, tvName, tvName1, tvT, tvTime, vLine1, vLine2);
    }
    // Example: with every view up to tvTime present but vLine1 absent, id is R.id.vLine1, so the
    // message names vLine1 and vLine2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
