/*
 * Turns the order detail layout into one object whose final fields hold typed references to its
 * views, so screens can reach each view without doing their own lookups. Callers either pass a
 * LayoutInflater to one of the inflate methods, or call bind directly on a view tree they already
 * have. The inflate methods inflate the activity_order_detail layout and pass its root to bind.
 * bind resolves every required id in a fixed order and only then calls the private constructor, so
 * a built object always has every field set. The first id that is not found ends the lookup with a
 * NullPointerException naming that id.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

/**
 * Instances do not change after construction: getRoot exposes the root view, and every other view
 * is a public final field filled once by bind.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout because bind
   * casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final FrameLayout flTeacherInfo;

  /**
   * ImageFilterView comes from the ConstraintLayout utility widgets rather than the core widget
   * set, and bind requires a view of that class under both the imgCover and imgCover1 ids.
   */
  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageFilterView imgCover1;

  @NonNull
  public final ImageView imgDh;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEstimateIncome;

  @NonNull
  public final LinearLayout llOrderCancelOrPay;

  @NonNull
  public final LinearLayout llPayMoney;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llPriceRefund;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Several fields, this one included, use the app's MySettingTextView type instead of TextView,
   * and each must match the class of the view that bind finds for its id.
   */
  @NonNull
  public final MySettingTextView tvBZ;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoachPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final MySettingTextView tvMoney;

  @NonNull
  public final MySettingTextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOneOrder;

  @NonNull
  public final MySettingTextView tvOrderAcceptTime;

  @NonNull
  public final MySettingTextView tvOrderCreateTime;

  @NonNull
  public final MySettingTextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefundCoupon;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final MySettingTextView tvReserveInfo;

  @NonNull
  public final TextView tvServicePercent;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvStadiumAppointment;

  @NonNull
  public final TextView tvStadiumName;

  @NonNull
  public final TextView tvStadiumPrice;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvStatueDescribe;

  @NonNull
  public final TextView tvTeacherDescribe;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Declared as a LinearLayout rather than a TextView, so callers get container methods here and
   * no setText; the view found under tv_teacher_phone must be a LinearLayout or bind fails at the
   * assignment.
   */
  @NonNull
  public final LinearLayout tvTeacherPhone;

  @NonNull
  public final TextView tvTeacherPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final MySettingTextView tvType;

  @NonNull
  public final MySettingTextView tvUseStatus;

  @NonNull
  public final TextView tvVenuePrice;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so the only way in is bind, which has already checked each argument against null. The
   * parameter order must match bind's argument list exactly: many neighbouring parameters share a
   * type, so a swap would still compile but put the wrong view in a field.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlace, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clTeacher, @NonNull FrameLayout flTeacherInfo,
      @NonNull ImageFilterView imgCover, @NonNull ImageFilterView imgCover1,
      @NonNull ImageView imgDh, @NonNull ImageView imgScan, @NonNull ImageView imgTime,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGender, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAfterSale, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llEstimateIncome, @NonNull LinearLayout llOrderCancelOrPay,
      @NonNull LinearLayout llPayMoney, @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llPriceRefund, @NonNull MyTitleBar myTitle,
      @NonNull MySettingTextView tvBZ, @NonNull TextView tvCancel,
      @NonNull TextView tvCoachPrice, @NonNull TextView tvCoupon,
      @NonNull MySettingTextView tvMoney, @NonNull MySettingTextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvOneOrder, @NonNull MySettingTextView tvOrderAcceptTime,
      @NonNull MySettingTextView tvOrderCreateTime, @NonNull MySettingTextView tvOrderPayTime,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPay, @NonNull TextView tvRefundCoupon,
      @NonNull TextView tvRefundMoney, @NonNull MySettingTextView tvReserveInfo,
      @NonNull TextView tvServicePercent, @NonNull TextView tvServicePrice,
      @NonNull TextView tvStadiumAppointment, @NonNull TextView tvStadiumName,
      @NonNull TextView tvStadiumPrice, @NonNull TextView tvStatue,
      @NonNull TextView tvStatueDescribe, @NonNull TextView tvTeacherDescribe,
      @NonNull TextView tvTeacherName, @NonNull LinearLayout tvTeacherPhone,
      @NonNull TextView tvTeacherPrice, @NonNull TextView tvTime, @NonNull TextView tvTotalPrice,
      @NonNull MySettingTextView tvType, @NonNull MySettingTextView tvUseStatus,
      @NonNull TextView tvVenuePrice, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clPlace = clPlace;
    this.clScan = clScan;
    this.clTeacher = clTeacher;
    this.flTeacherInfo = flTeacherInfo;
    this.imgCover = imgCover;
    this.imgCover1 = imgCover1;
    this.imgDh = imgDh;
    this.imgScan = imgScan;
    this.imgTime = imgTime;
    this.ivArrow = ivArrow;
    this.ivGender = ivGender;
    this.ll = ll;
    this.llAfterSale = llAfterSale;
    this.llComment = llComment;
    this.llEstimateIncome = llEstimateIncome;
    this.llOrderCancelOrPay = llOrderCancelOrPay;
    this.llPayMoney = llPayMoney;
    this.llPriceDetail = llPriceDetail;
    this.llPriceRefund = llPriceRefund;
    this.myTitle = myTitle;
    this.tvBZ = tvBZ;
    this.tvCancel = tvCancel;
    this.tvCoachPrice = tvCoachPrice;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvOneOrder = tvOneOrder;
    this.tvOrderAcceptTime = tvOrderAcceptTime;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPay = tvPay;
    this.tvRefundCoupon = tvRefundCoupon;
    this.tvRefundMoney = tvRefundMoney;
    this.tvReserveInfo = tvReserveInfo;
    this.tvServicePercent = tvServicePercent;
    this.tvServicePrice = tvServicePrice;
    this.tvStadiumAppointment = tvStadiumAppointment;
    this.tvStadiumName = tvStadiumName;
    this.tvStadiumPrice = tvStadiumPrice;
    this.tvStatue = tvStatue;
    this.tvStatueDescribe = tvStatueDescribe;
    this.tvTeacherDescribe = tvTeacherDescribe;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPhone = tvTeacherPhone;
    this.tvTeacherPrice = tvTeacherPrice;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
    this.tvUseStatus = tvUseStatus;
    this.tvVenuePrice = tvVenuePrice;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the same root view that was passed to bind, with the narrower ConstraintLayout return
   * type in place of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * element are not applied. Use the three-argument form when the result will go into a known
   * parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters for the root. When
   * attachToParent is true, the parent must be non-null because addView is called on it directly;
   * when false, the parent is never modified.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent instead of the inflated root, and
    // bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing every listed id. Only the
   * root's descendants are searched for the ids, not the root itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor call and
    // falls through to the error path below. For example, if clScan is absent, id is left at the
    // clScan id and the exception names that resource.
    missingId: {
      id = R.id.clPlace;
      // findChildViewById returns its result as whatever type the variable declares. A view of
      // another class under this id therefore fails with a ClassCastException here, not with the
      // missing-id error.
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      // Ids are checked in the same order as the fields, and only the first missing one is
      // reported: with both tvOk and vLine2 absent, the message names tvOk.
      id = R.id.clScan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.clTeacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      // Resource names mix snake_case and camelCase while the fields are all camelCase, so
      // renaming an id in the layout means changing the name used here, not the field.
      id = R.id.fl_teacher_info;
      FrameLayout flTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTeacherInfo == null) {
        break missingId;
      }

      id = R.id.imgCover;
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

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_estimate_income;
      LinearLayout llEstimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateIncome == null) {
        break missingId;
      }

      id = R.id.ll_order_cancel_or_pay;
      LinearLayout llOrderCancelOrPay = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancelOrPay == null) {
        break missingId;
      }

      id = R.id.ll_pay_money;
      LinearLayout llPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.ll_price_refund;
      LinearLayout llPriceRefund = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRefund == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      MySettingTextView tvBZ = ViewBindings.findChildViewById(rootView, id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coach_price;
      TextView tvCoachPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      MySettingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNo;
      MySettingTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_one_order;
      TextView tvOneOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_accept_time;
      MySettingTextView tvOrderAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      MySettingTextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      MySettingTextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_refund_coupon;
      TextView tvRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCoupon == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvReserveInfo;
      MySettingTextView tvReserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_percent;
      TextView tvServicePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePercent == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_stadium_appointment;
      TextView tvStadiumAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumAppointment == null) {
        break missingId;
      }

      id = R.id.tv_stadium_name;
      TextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      id = R.id.tvStadiumPrice;
      TextView tvStadiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumPrice == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      TextView tvStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tvStatueDescribe;
      TextView tvStatueDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStatueDescribe == null) {
        break missingId;
      }

      id = R.id.tv_teacher_describe;
      TextView tvTeacherDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDescribe == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // This id has to hold a LinearLayout; a TextView under it would throw a ClassCastException
      // at this assignment.
      id = R.id.tv_teacher_phone;
      LinearLayout tvTeacherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPhone == null) {
        break missingId;
      }

      id = R.id.tv_teacher_price;
      TextView tvTeacherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      MySettingTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUseStatus;
      MySettingTextView tvUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      id = R.id.tv_venue_price;
      TextView tvVenuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVenuePrice == null) {
        break missingId;
      }

      // These two lookups use plain View, so any view class under these ids passes and only an
      // absent view fails.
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

      // Reached only when every lookup found a view. The cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout, and the arguments are positional, so their order
      // must follow the constructor's parameters.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clPlace, clScan, clTeacher,
          flTeacherInfo, imgCover, imgCover1, imgDh, imgScan, imgTime, ivArrow, ivGender, ll,
          llAfterSale, llComment, llEstimateIncome, llOrderCancelOrPay, llPayMoney, llPriceDetail,
          llPriceRefund, myTitle, tvBZ, tvCancel, tvCoachPrice, tvCoupon, tvMoney, tvNo, tvOk,
          tvOneOrder, tvOrderAcceptTime, tvOrderCreateTime, tvOrderPayTime, tvOrderPrice, tvPay,
          tvRefundCoupon, tvRefundMoney, tvReserveInfo, tvServicePercent, tvServicePrice,
          tvStadiumAppointment, tvStadiumName, tvStadiumPrice, tvStatue, tvStatueDescribe,
          tvTeacherDescribe, tvTeacherName, tvTeacherPhone, tvTeacherPrice, tvTime, tvTotalPrice,
          tvType, tvUseStatus, tvVenuePrice, vLine1, vLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
