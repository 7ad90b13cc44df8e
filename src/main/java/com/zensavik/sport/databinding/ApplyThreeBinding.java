/*
 * Gives typed access to the views of the activity_apply_three layout. Both inflate overloads
 * inflate that layout unattached, optionally add it to a parent, and pass the root to bind. bind
 * finds eighteen child views by id in a fixed order and builds the instance only when all of them
 * exist. If any is absent, bind throws naming the first missing id instead of returning a partial
 * binding, and getRoot returns the inflated ConstraintLayout root.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class ApplyThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPro;

  /**
   * Filled from id fl_web, and llAgreeProtocol below from ll_agree_protocol; every other field in
   * this class uses an id spelled exactly like its name.
   */
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final LinearLayout llAgreeProtocol;

  @NonNull
  public final AppCompatCheckBox loginCheckBox;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final ShapeTextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final AppCompatTextView tvAgreeDescribe;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, and called only at the end of bind after every lookup succeeded, so no public field
   * is ever null.
   */
  private ApplyThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPro,
      @NonNull FrameLayout flWeb, @NonNull LinearLayout llAgreeProtocol,
      @NonNull AppCompatCheckBox loginCheckBox, @NonNull MyTitleBar myTitle,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
      @NonNull ShapeTextView tv1, @NonNull TextView tv11, @NonNull ShapeTextView tv2,
      @NonNull TextView tv22, @NonNull ShapeTextView tv3, @NonNull TextView tv33,
      @NonNull TextView tv4, @NonNull TextView tv44, @NonNull AppCompatTextView tvAgreeDescribe,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clPro = clPro;
    this.flWeb = flWeb;
    this.llAgreeProtocol = llAgreeProtocol;
    this.loginCheckBox = loginCheckBox;
    this.myTitle = myTitle;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tvAgreeDescribe = tvAgreeDescribe;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a non-null parent then only supplies LayoutParams,
    // and inflate returns the layout root itself rather than the parent, which is what bind needs.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_apply_three, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each found view falls through to the next lookup; reaching the return builds the binding,
    // while any break jumps past it to the throw with id still set to the failed lookup.
    missingId: {
      // id is assigned before each lookup so the error names the right view: with both fl_web and
      // tvOk missing, the break happens at fl_web and only that id is reported.
      id = R.id.clPro;
      ConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.ll_agree_protocol;
      LinearLayout llAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.loginCheckBox;
      AppCompatCheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      ShapeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tvAgreeDescribe;
      AppCompatTextView tvAgreeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDescribe == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached with all eighteen views found; a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ApplyThreeBinding((ConstraintLayout) rootView, clPro, flWeb, llAgreeProtocol,
          loginCheckBox, myTitle, seekBar1, seekBar2, seekBar3, tv1, tv11, tv2, tv22, tv3, tv33,
          tv4, tv44, tvAgreeDescribe, tvOk);
    }
    // getResourceName gives the full name of the form package:id/entry, for example ending in
    // id/fl_web; the failure is then raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
