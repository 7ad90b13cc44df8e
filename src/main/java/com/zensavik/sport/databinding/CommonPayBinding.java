/*
 * Gives typed access to the ten views in the activity_common_pay layout, so callers reach them
 * without looking each one up. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root to bind directly. bind looks up every view by id and builds the object
 * only when all ten are present; otherwise it throws. The root must be a ConstraintLayout. All
 * fields are final, so an instance stays tied to the view tree it was built from.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class CommonPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAlipay;

  @NonNull
  public final AppCompatCheckBox cbWechat;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final LinearLayoutCompat sbAlipay;

  @NonNull
  public final LinearLayoutCompat sbWechat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private CommonPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAlipay, @NonNull AppCompatCheckBox cbWechat,
      @NonNull ConstraintLayout clPay, @NonNull MyTitleBar myTitle,
      @NonNull LinearLayoutCompat sbAlipay, @NonNull LinearLayoutCompat sbWechat,
      @NonNull TextView tvMoney, @NonNull TextView tvOk, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.clPay = clPay;
    this.myTitle = myTitle;
    this.sbAlipay = sbAlipay;
    this.sbWechat = sbWechat;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to the explicit addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_common_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming exactly the absent
      // view. For example, if cb_alipay is found but cb_wechat is not, id still holds
      // R.id.cb_wechat, and the lookups after it never run.
      id = R.id.cb_alipay;
      AppCompatCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      AppCompatCheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.sb_alipay;
      LinearLayoutCompat sbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (sbAlipay == null) {
        break missingId;
      }

      id = R.id.sb_wechat;
      LinearLayoutCompat sbWechat = ViewBindings.findChildViewById(rootView, id);
      if (sbWechat == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the root passed in to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new CommonPayBinding((ConstraintLayout) rootView, cbAlipay, cbWechat, clPay, myTitle,
          sbAlipay, sbWechat, tvMoney, tvOk, tvTime, vLine);
    }
    // Turns the numeric id into its resource name so the message is readable. The method throws
    // rather than return a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
