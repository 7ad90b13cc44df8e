/*
 * Binds the views of the settings activity layout: a title bar, a cover image, a marker view and a
 * set of setting rows, some wrapped in frame layouts. inflate creates the layout and hands its
 * root to bind. bind checks the thirteen required children in a fixed order and returns a holder
 * of typed final references. The first missing child stops the search and causes an exception that
 * names its id.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flFeedBack;

  @NonNull
  public final FrameLayout flWriteOff;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View newDot;

  @NonNull
  public final MySettingTextView tvAbout;

  @NonNull
  public final MySettingTextView tvFeedBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final MySettingTextView tvPrivate;

  @NonNull
  public final MySettingTextView tvServer;

  @NonNull
  public final MySettingTextView tvVersion;

  @NonNull
  public final MySettingTextView tvWriteOff;

  /**
   * Private, so instances come only from bind, after all thirteen child views have been found.
   */
  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAbout,
      @NonNull FrameLayout flFeedBack, @NonNull FrameLayout flWriteOff,
      @NonNull ImageFilterView imgCover, @NonNull MyTitleBar myTitle, @NonNull View newDot,
      @NonNull MySettingTextView tvAbout, @NonNull MySettingTextView tvFeedBack,
      @NonNull TextView tvOk, @NonNull MySettingTextView tvPrivate,
      @NonNull MySettingTextView tvServer, @NonNull MySettingTextView tvVersion,
      @NonNull MySettingTextView tvWriteOff) {
    this.rootView = rootView;
    this.flAbout = flAbout;
    this.flFeedBack = flFeedBack;
    this.flWriteOff = flWriteOff;
    this.imgCover = imgCover;
    this.myTitle = myTitle;
    this.newDot = newDot;
    this.tvAbout = tvAbout;
    this.tvFeedBack = tvFeedBack;
    this.tvOk = tvOk;
    this.tvPrivate = tvPrivate;
    this.tvServer = tvServer;
    this.tvVersion = tvVersion;
    this.tvWriteOff = tvWriteOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the returned view is always this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to the view just looked up, so later lookups
    // are skipped and the constructor call is never reached.
    missingId: {
      id = R.id.flAbout;
      FrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.flFeedBack;
      FrameLayout flFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (flFeedBack == null) {
        break missingId;
      }

      id = R.id.flWriteOff;
      FrameLayout flWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (flWriteOff == null) {
        break missingId;
      }

      id = R.id.imgCover;
      // The assignment casts the found view to ImageFilterView, so a different view class under
      // this id throws a ClassCastException instead of being reported as missing.
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.newDot;
      View newDot = ViewBindings.findChildViewById(rootView, id);
      if (newDot == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      MySettingTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      MySettingTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      MySettingTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvServer;
      MySettingTextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MySettingTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The last check: if tvWriteOff is found here, every required view exists and the binding is
      // built.
      id = R.id.tvWriteOff;
      MySettingTextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // Assumes the bound root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new SettingBinding((ConstraintLayout) rootView, flAbout, flFeedBack, flWriteOff,
          imgCover, myTitle, newDot, tvAbout, tvFeedBack, tvOk, tvPrivate, tvServer, tvVersion,
          tvWriteOff);
    }
    // Reached only after a break; getResourceName converts the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported when bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
