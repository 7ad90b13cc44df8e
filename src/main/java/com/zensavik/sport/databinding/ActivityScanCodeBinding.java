/*
 * Gives typed access to the five views of the activity_scan_code layout, including a ZXingView for
 * QR-code scanning and a MyTitleBar. inflate builds the view tree and hands its root to bind,
 * which checks each id in turn. bind calls the private constructor only when all five views exist;
 * otherwise it throws a NullPointerException carrying the first missing view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final ZXingView zxingView;

  /**
   * Private; bind passes views already checked for null, in this parameter order.
   */
  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ImageView imgPhoto,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvPhoto, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.imgPhoto = imgPhoto;
    this.myTitle = myTitle;
    this.tvPhoto = tvPhoto;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind gets the layout root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing leaves the block.
    int id;
    missingId: {
      // Uses the id cl_hint, the same id the apply-one binding reads into its clHint.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // This layout uses my_title, while the other bindings look up myTitle; the field keeps the
      // name myTitle either way.
      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.zxingView;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a ConstraintLayout root.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, clHint, imgPhoto, myTitle,
          tvPhoto, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first absent view, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
