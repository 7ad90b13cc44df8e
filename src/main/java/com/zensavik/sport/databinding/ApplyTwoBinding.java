/*
 * Gives typed, non-null references to the views of the activity_apply_two layout. Either inflate
 * method inflates that layout and hands its root to bind. bind looks up each required id in a
 * fixed order, wraps the included sub-layout in a CoachApplyBinding, and passes everything to the
 * private constructor. A binding therefore exists only when every listed view was found; otherwise
 * bind throws before any instance is built.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

/**
 * Holds one final reference per bound view, all set once in the constructor, so they stay tied to
 * the single view tree that was passed to bind.
 */
public final class ApplyTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clPro;

  /**
   * Holds the binding object for the included layout rather than a raw view, so that layout's own
   * views are reached through this field instead of by lookups on the root.
   */
  @NonNull
  public final CoachApplyBinding includeLayout;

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
  public final ShapeTextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermissionExplanation;

  /**
   * Private, so bind is the only way to create an instance; it assigns without checks because bind
   * has already rejected every null.
   */
  private ApplyTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clPro, @NonNull CoachApplyBinding includeLayout,
      @NonNull MyTitleBar myTitle, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull SeekBar seekBar3, @NonNull ShapeTextView tv1, @NonNull TextView tv11,
      @NonNull ShapeTextView tv2, @NonNull TextView tv22, @NonNull ShapeTextView tv3,
      @NonNull TextView tv33, @NonNull ShapeTextView tv4, @NonNull TextView tv44,
      @NonNull TextView tvOk, @NonNull TextView tvPermissionExplanation) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clPro = clPro;
    this.includeLayout = includeLayout;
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
    this.tvOk = tvOk;
    this.tvPermissionExplanation = tvPermissionExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root, which bind needs, instead of
    // parent; parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_apply_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clPro;
      ConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before myTitle and later ids are
      // checked, so whatever CoachApplyBinding.bind rejects surfaces ahead of those lookups.
      CoachApplyBinding binding_includeLayout = CoachApplyBinding.bind(includeLayout);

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
      ShapeTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPermissionExplanation;
      TextView tvPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplanation == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ApplyTwoBinding((ConstraintLayout) rootView, clHint, clPro, binding_includeLayout,
          myTitle, seekBar1, seekBar2, seekBar3, tv1, tv11, tv2, tv22, tv3, tv33, tv4, tv44, tvOk,
          tvPermissionExplanation);
    }
    // id still holds the value set just before the failing lookup, so a missing seekBar2, for
    // example, yields a message naming the seekBar2 resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
