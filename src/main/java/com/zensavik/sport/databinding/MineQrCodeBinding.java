/*
 * Binds the activity_mine_qr_code layout, exposing nineteen child views plus the ConstraintLayout
 * root through final fields. inflate creates the view tree and passes its root to bind. bind
 * resolves each child by id, one after another, and calls the private constructor only when all
 * nineteen are present, so a returned object has every field set. A missing id ends the lookups
 * early and raises NullPointerException with that id's resource name. Nothing is cached, so each
 * bind call searches the tree again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.ImgTextView;
import com.sellario.library.view.bitmap.CircleImageView;

public final class MineQrCodeBinding implements ViewBinding {
  /**
   * This is the same object as the view given to bind. It is kept private, so callers reach it
   * through getRoot, which also returns a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by cl_content beneath the root, so it is a separate ConstraintLayout from rootView
   * even though the two share a type.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flCardBg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final CircleImageView ivCardBg;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final ImgTextView tvQr;

  @NonNull
  public final ImgTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSignature;

  /**
   * Typed as plain View, so a widget of any class under v_card_bg satisfies the lookup.
   */
  @NonNull
  public final View vCardBg;

  /**
   * Parameter order matches the order of the lookups in bind. Because the constructor is private,
   * bind is its only caller.
   */
  private MineQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flCardBg, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull CircleImageView ivCardBg, @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llLabel,
      @NonNull LinearLayout llNickname, @NonNull TextView tv1, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvNickname, @NonNull ImgTextView tvQr,
      @NonNull ImgTextView tvSave, @NonNull AppCompatTextView tvSignature, @NonNull View vCardBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flCardBg = flCardBg;
    this.img1 = img1;
    this.img2 = img2;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCardBg = ivCardBg;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.llLabel = llLabel;
    this.llNickname = llNickname;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvQr = tvQr;
    this.tvSave = tvSave;
    this.tvSignature = tvSignature;
    this.vCardBg = vCardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed for this class. A non-null parent supplies layout params, but
    // the root is attached only through the explicit addView below when attachToParent is true,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block, id holds exactly
    // the resource that came back null. The first absent view in this order is reported even if
    // later ones are missing too.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_card_bg;
      FrameLayout flCardBg = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Both ivAvatar and ivCardBg are assigned as CircleImageView; a plain ImageView under either
      // id throws ClassCastException here instead of being reported as a missing view.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      CircleImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayoutCompat llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      // tvQr and tvSave must be ImgTextView instances, because the generic lookup casts on
      // assignment.
      ImgTextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ImgTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.v_card_bg;
      View vCardBg = ViewBindings.findChildViewById(rootView, id);
      if (vCardBg == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The root cast fails with ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new MineQrCodeBinding((ConstraintLayout) rootView, clContent, flCardBg, img1, img2,
          ivAvatar, ivBack, ivBg, ivCardBg, ivQr, ivShare, llLabel, llNickname, tv1, tvDesc,
          tvNickname, tvQr, tvSave, tvSignature, vCardBg);
    }
    // Example: with every view present except tv_desc, id is R.id.tv_desc here, and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
