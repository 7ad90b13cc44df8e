/*
 * Binds the activity_person_center_new layout to typed view references: it inflates the layout or
 * accepts an inflated root, finds twenty-four required child views by resource id, and stores them
 * with the root in final fields through a private constructor. Both inflate overloads funnel into
 * bind. bind builds an instance only when every lookup succeeds; otherwise it throws, naming the
 * first absent id. Many children use custom view classes, so each must appear in the layout under
 * the same class the field declares.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.DrawableTextView;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.ImgTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.TextTopBottomView;

public final class ActivityPersonCenterNewBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It comes from casting the view given to bind, so the layout's outermost
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This layout's imgCover is an ImageFilterView. A layout using another view class under this id
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgSex;

  /**
   * Looked up through the id iv_qr, which differs from the camel-case field name, so a rename in
   * the layout touches the id reference in bind.
   */
  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final MySettingTextView tvAbout;

  @NonNull
  public final MySettingTextView tvAddress;

  @NonNull
  public final MySettingTextView tvCost;

  @NonNull
  public final TextTopBottomView tvFour;

  @NonNull
  public final DrawableTextView tvMain;

  @NonNull
  public final TextTopBottomView tvMyMedal;

  @NonNull
  public final TextView tvName;

  /**
   * tvOrder1 to tvOrder5 are five separate ImgTextView fields, each with its own id. Adding or
   * removing one means changing the fields, the constructor, the lookups and the constructor call
   * together.
   */
  @NonNull
  public final ImgTextView tvOrder1;

  @NonNull
  public final ImgTextView tvOrder2;

  @NonNull
  public final ImgTextView tvOrder3;

  @NonNull
  public final ImgTextView tvOrder4;

  @NonNull
  public final ImgTextView tvOrder5;

  @NonNull
  public final DrawableTextView tvOrderAll;

  @NonNull
  public final TextTopBottomView tvRemainingMoney;

  @NonNull
  public final MySettingTextView tvTeacher;

  @NonNull
  public final TextTopBottomView tvTopOrder;

  @NonNull
  public final MySettingTextView tvZj;

  private ActivityPersonCenterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgCover, @NonNull ImageView imgScan, @NonNull ImageView imgSet,
      @NonNull ImageView imgSex, @NonNull AppCompatImageView ivQr, @NonNull MyTitleBar myTitle,
      @NonNull TextView tv1, @NonNull MySettingTextView tvAbout, @NonNull MySettingTextView tvAddress,
      @NonNull MySettingTextView tvCost, @NonNull TextTopBottomView tvFour,
      @NonNull DrawableTextView tvMain, @NonNull TextTopBottomView tvMyMedal,
      @NonNull TextView tvName, @NonNull ImgTextView tvOrder1, @NonNull ImgTextView tvOrder2,
      @NonNull ImgTextView tvOrder3, @NonNull ImgTextView tvOrder4, @NonNull ImgTextView tvOrder5,
      @NonNull DrawableTextView tvOrderAll, @NonNull TextTopBottomView tvRemainingMoney,
      @NonNull MySettingTextView tvTeacher, @NonNull TextTopBottomView tvTopOrder,
      @NonNull MySettingTextView tvZj) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgScan = imgScan;
    this.imgSet = imgSet;
    this.imgSex = imgSex;
    this.ivQr = ivQr;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tvAbout = tvAbout;
    this.tvAddress = tvAddress;
    this.tvCost = tvCost;
    this.tvFour = tvFour;
    this.tvMain = tvMain;
    this.tvMyMedal = tvMyMedal;
    this.tvName = tvName;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
    this.tvOrder3 = tvOrder3;
    this.tvOrder4 = tvOrder4;
    this.tvOrder5 = tvOrder5;
    this.tvOrderAll = tvOrderAll;
    this.tvRemainingMoney = tvRemainingMoney;
    this.tvTeacher = tvTeacher;
    this.tvTopOrder = tvTopOrder;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. With true the inflater would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_person_center_new, parent, false);
    // Attaching after inflation gives the same tree that attachToRoot would, while bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id at the first absent view in
      // this order. If imgCover, imgScan and imgSet exist but imgSex does not, the message reports
      // imgSex and the remaining twenty lookups are skipped.
      id = R.id.imgCover;
      // The generic return type follows the variable, so the cast to ImageFilterView happens here.
      // A present view of the wrong class throws rather than breaking out.
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgSet;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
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

      id = R.id.tvAbout;
      MySettingTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MySettingTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCost;
      MySettingTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextTopBottomView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvMain;
      DrawableTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvMyMedal;
      TextTopBottomView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The five order lookups run back to back, so when several are absent only the
      // lowest-numbered one is reported.
      id = R.id.tvOrder1;
      ImgTextView tvOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder1 == null) {
        break missingId;
      }

      id = R.id.tvOrder2;
      ImgTextView tvOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder2 == null) {
        break missingId;
      }

      id = R.id.tvOrder3;
      ImgTextView tvOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder3 == null) {
        break missingId;
      }

      id = R.id.tvOrder4;
      ImgTextView tvOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder4 == null) {
        break missingId;
      }

      id = R.id.tvOrder5;
      ImgTextView tvOrder5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder5 == null) {
        break missingId;
      }

      id = R.id.tvOrderAll;
      DrawableTextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tvRemainingMoney;
      TextTopBottomView tvRemainingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMoney == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      MySettingTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTopOrder;
      TextTopBottomView tvTopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOrder == null) {
        break missingId;
      }

      id = R.id.tvZj;
      MySettingTextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. Runs such as tvOrder1 to tvOrder5, or
      // the MySettingTextView fields, share a type and would compile even if swapped.
      return new ActivityPersonCenterNewBinding((ConstraintLayout) rootView, imgCover, imgScan,
          imgSet, imgSex, ivQr, myTitle, tv1, tvAbout, tvAddress, tvCost, tvFour, tvMain,
          tvMyMedal, tvName, tvOrder1, tvOrder2, tvOrder3, tvOrder4, tvOrder5, tvOrderAll,
          tvRemainingMoney, tvTeacher, tvTopOrder, tvZj);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
