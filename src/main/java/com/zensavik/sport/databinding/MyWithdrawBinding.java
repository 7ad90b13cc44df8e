/*
 * Binds the activity_my_withdraw layout to fifteen non-null views: three EditText fields, an
 * image, a LinearLayout, the title bar, seven TextViews and two plain Views. inflate builds the
 * tree and passes its root to bind, which looks the views up in a fixed order and builds the
 * binding only if none is missing. The fields are the views on screen, so reading or editing them
 * through the binding acts on the live tree.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class MyWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgTop;

  /**
   * Found through the id ll_withdraw_info, whose underscored name differs from this field's name;
   * search for that id, not the field name, when tracing it in the layout.
   */
  @NonNull
  public final LinearLayout llWithdrawInfo;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * There is no tv3 here; the numbered TextViews are tv1, tv2, tv4 and tv5, each found by the id
   * of the same name.
   */
  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Only bind calls this private constructor, after confirming every argument is non-null.
   */
  private MyWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView imgTop,
      @NonNull LinearLayout llWithdrawInfo, @NonNull MyTitleBar myTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBalance, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawAll,
      @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgTop = imgTop;
    this.llWithdrawInfo = llWithdrawInfo;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBalance = tvBalance;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAll = tvWithdrawAll;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_my_withdraw, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etMoney;
      // The search starts from rootView; a null result for this or any later id breaks out with id
      // still naming the view that was not found.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_info;
      LinearLayout llWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawInfo == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAll;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new MyWithdrawBinding((ConstraintLayout) rootView, etMoney, etName, etPhone, imgTop,
          llWithdrawInfo, myTitle, tv1, tv2, tv4, tv5, tvBalance, tvWithdraw, tvWithdrawAll, vLine,
          vLine1);
    }
    // For example, if tv4 is missing, lookups stop there and tv5 onward are never checked, so the
    // message names only tv4's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
