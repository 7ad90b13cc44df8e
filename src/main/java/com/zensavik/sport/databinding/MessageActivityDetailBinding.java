/*
 * Holds typed, final references to the views of the activity_message_activity_detail layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * fifteen child IDs in a fixed order and throws on the first one that is absent. Otherwise it
 * calls the private constructor with the root and every view it found, so an instance always
 * refers to that one tree.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class MessageActivityDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBg;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llActivityInfo;

  @NonNull
  public final LinearLayout llRegistrationInfo;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final RecyclerView rvRegistration;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvRegistrationNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Called only from bind, after all fifteen lookups have succeeded, so every field of an instance
   * is non-null.
   */
  private MessageActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopBg, @NonNull FrameLayout flWeb, @NonNull ImageView imgCover,
      @NonNull LinearLayout llActivityInfo, @NonNull LinearLayout llRegistrationInfo,
      @NonNull MyTitleBar myTitle, @NonNull NestedScrollView nsvParent,
      @NonNull RecyclerView rvRegistration, @NonNull TextView tvAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvRegistration, @NonNull TextView tvRegistrationNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clTopBg = clTopBg;
    this.flWeb = flWeb;
    this.imgCover = imgCover;
    this.llActivityInfo = llActivityInfo;
    this.llRegistrationInfo = llRegistrationInfo;
    this.myTitle = myTitle;
    this.nsvParent = nsvParent;
    this.rvRegistration = rvRegistration;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvRegistration = tvRegistration;
    this.tvRegistrationNum = tvRegistrationNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent and no parent layout params. The caller is
    // responsible for placing getRoot() somewhere visible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching happens through the addView below,
    // which needs a non-null parent whenever attachToParent is true; with a null parent it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Each lookup either stores a view or breaks out of this block. Falling through to the
    // constructor call therefore means all fifteen were found. For example, if only tv_price is
    // missing, the first nine lookups succeed, id becomes R.id.tv_price, and tv_registration
    // through vLine1 are never searched.
    missingId: {
      // Resource names here are snake_case while the fields are camelCase. A failure reports the
      // resource name, such as cl_top_bg, not the field name clTopBg.
      id = R.id.cl_top_bg;
      ConstraintLayout clTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopBg == null) {
        break missingId;
      }

      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_activity_info;
      LinearLayout llActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityInfo == null) {
        break missingId;
      }

      id = R.id.ll_registration_info;
      LinearLayout llRegistrationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationInfo == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.nsv_parent;
      NestedScrollView nsvParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      id = R.id.rv_registration;
      RecyclerView rvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_registration_num;
      TextView tvRegistrationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the only lookup here that uses a camelCase resource name.
      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a root of another type throws
      // ClassCastException even when every child is present.
      return new MessageActivityDetailBinding((LinearLayout) rootView, clTopBg, flWeb, imgCover,
          llActivityInfo, llRegistrationInfo, myTitle, nsvParent, rvRegistration, tvAddress,
          tvPrice, tvRegistration, tvRegistrationNum, tvTime, tvTitle, vLine1);
    }
    // The numeric ID left in id is converted to its resource name, so the message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
