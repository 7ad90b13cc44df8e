/*
 * Gives typed access to the twenty views in the activity_order_detail_one layout. Both inflate
 * overloads pass the new root to bind, which can also be called on a root inflated elsewhere. bind
 * checks each view by id in a fixed order and builds the instance only when every one is found.
 * Several views come in pairs with separate ids, such as imgCover and imgCover1 or tvName and
 * tvName1, and each copy is required on its own. The root has to be a ConstraintLayout, and the
 * references are final once set.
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

public final class OrderDetailOneBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clTeacher;

  /**
   * ImageFilterView comes from the constraintlayout utils package rather than android.widget; any
   * view registered under this id must be that type or a subclass of it.
   */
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
   * Declared as ConstraintLayout, so the view found under R.id.ll must have that type for the
   * assignment to hold at runtime.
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
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private OrderDetailOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlace, @NonNull ConstraintLayout clTeacher,
      @NonNull ImageFilterView imgCover, @NonNull ImageFilterView imgCover1,
      @NonNull ImageView imgDh, @NonNull ImageView imgDh1, @NonNull ImageView imgLabel,
      @NonNull ImageView imgLabel1, @NonNull ConstraintLayout ll, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvBz, @NonNull TextView tvDescribe, @NonNull TextView tvDescribe1,
      @NonNull TextView tvLogin, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvTime, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clPlace = clPlace;
    this.clTeacher = clTeacher;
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
    this.tvLogin = tvLogin;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName1 = tvName1;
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
  public static OrderDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the inflater derive layout params from parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_order_detail_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The twenty lookups run one after another, and each writes its id before searching. At a
      // break, id names the missing view, and no later lookup is tried.
      id = R.id.clPlace;
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      id = R.id.clTeacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The second copy of each paired view is checked on its own, so a layout that holds only
      // imgCover and not imgCover1 fails here even though the first copy was found.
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Worked case: if tvName1 is absent, the sixteen lookups before it have succeeded, the break
      // leaves id as R.id.tvName1, and tvTime, vLine1 and vLine2 are never searched for.
      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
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

      // Reached only once all twenty views are non-null. The root cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new OrderDetailOneBinding((ConstraintLayout) rootView, clPlace, clTeacher, imgCover,
          imgCover1, imgDh, imgDh1, imgLabel, imgLabel1, ll, myTitle, tvBz, tvDescribe, tvDescribe1,
          tvLogin, tvMoney, tvName, tvName1, tvTime, vLine1, vLine2);
    }
    // Builds the message from the resource name of the first missing id and throws instead of
    // returning an incomplete binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
