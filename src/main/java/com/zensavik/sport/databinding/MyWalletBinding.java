/*
 * Binds the activity_my_wallet layout to seventeen typed view fields plus its root. Callers obtain
 * it from inflate, which inflates the layout and forwards the root to bind, or call bind directly
 * on an already inflated root. bind looks up each id in a fixed order, stops at the first one not
 * found, and throws, so a returned binding has every field non-null. All fields point into the one
 * tree whose root getRoot returns.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

/**
 * An instance keeps strong references to every bound view, so holding a binding keeps the whole
 * view tree reachable.
 */
public final class MyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ShapeFrameLayout flCoupon;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tvChooseTime;

  @NonNull
  public final MySettingTextView tvCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Declared as a plain View, so bind accepts any view class that carries the vLine id.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Arguments are positional and several share a type, so swapping two of them, such as tv1 and
   * tv2, would still compile yet bind the wrong views.
   */
  private MyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChoose,
      @NonNull ShapeConstraintLayout clTop, @NonNull EmptyViewLayout emptyView,
      @NonNull ShapeFrameLayout flCoupon, @NonNull ImageView imgEye, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull AppCompatTextView tvChooseTime,
      @NonNull MySettingTextView tvCoupon, @NonNull TextView tvMoney,
      @NonNull ShapeTextView tvWithdraw, @NonNull TextView tvWithdrawMoney, @NonNull View vLine,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clTop = clTop;
    this.emptyView = emptyView;
    this.flCoupon = flCoupon;
    this.imgEye = imgEye;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChooseTime = tvChooseTime;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.vLine = vLine;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind expects, instead of parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clChoose;
      // id is overwritten before each lookup, so whichever lookup fails first decides the id
      // reported at the end.
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.clTop;
      ShapeConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flCoupon;
      ShapeFrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      id = R.id.tvChooseTime;
      // The generic lookup casts the found view to AppCompatTextView here, so a view of another
      // class under this id fails with ClassCastException rather than a missing-view error.
      AppCompatTextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      MySettingTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      ShapeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new MyWalletBinding((ConstraintLayout) rootView, clChoose, clTop, emptyView, flCoupon,
          imgEye, myTitle, smartRefresh, tv1, tv2, tv3, tvChooseTime, tvCoupon, tvMoney, tvWithdraw,
          tvWithdrawMoney, vLine, wry);
    }
    // Turns the int id into its resource name so the message identifies the view; for example, a
    // missing wry gives a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
