/*
 * Gives typed access to the views of the layout_common_coach_apply layout. The inflate overloads
 * inflate it unattached, add it to a parent only on request, and hand the root to bind. bind looks
 * up twenty-eight child views by id one after another and constructs the binding only when every
 * lookup succeeds, otherwise throwing with the first missing id. Nothing here sets listeners,
 * checks radio state or fills text; getRoot simply returns the inflated ConstraintLayout.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;

public final class CoachApplyBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands back this same object on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ShapeConstraintLayout containers are bound by id only; bind does not check how they
   * nest in the layout.
   */
  @NonNull
  public final ShapeConstraintLayout clChoose;

  @NonNull
  public final ShapeConstraintLayout clSpecialExperiences;

  @NonNull
  public final ShapeConstraintLayout clTime;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ShapeConstraintLayout clYoungExperience;

  @NonNull
  public final ImageView imgLabel;

  /**
   * The six radio buttons and three radio groups are looked up independently, so bind ties no
   * button to any group; which group holds which button is decided by the layout file.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNoSpecial;

  @NonNull
  public final RadioButton rbNoYoungExperience;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioButton rbYesSpecial;

  @NonNull
  public final RadioButton rbYesYoungExperience;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgSpecialExperiences;

  @NonNull
  public final RadioGroup rgYoungExperience;

  /**
   * Bound as a bare RecyclerView; nothing here sets an adapter or layout manager, and without a
   * layout manager the list shows no items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * tv211 and tvName are plain TextView while the other tv fields are MySettingTextView; the
   * lookup casts to whatever type the local declares, so a view of the wrong class under one of
   * these ids fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView tv211;

  @NonNull
  public final MySettingTextView tvBallYear;

  @NonNull
  public final MySettingTextView tvBest;

  @NonNull
  public final MySettingTextView tvChoose;

  @NonNull
  public final MySettingTextView tvCity;

  @NonNull
  public final MySettingTextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MySettingTextView tvPlace;

  @NonNull
  public final MySettingTextView tvTeacherYear;

  @NonNull
  public final MySettingTextView tvTeachingLevel;

  @NonNull
  public final MySettingTextView tvYoungYear;

  /**
   * Typed only as View, so any widget class under the vLine id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private and called only from bind after all twenty-eight lookups succeeded, which is why every
   * public field can be marked NonNull.
   */
  private CoachApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clChoose,
      @NonNull ShapeConstraintLayout clSpecialExperiences, @NonNull ShapeConstraintLayout clTime,
      @NonNull ShapeConstraintLayout clTop, @NonNull ShapeConstraintLayout clYoungExperience,
      @NonNull ImageView imgLabel, @NonNull RadioButton rbNo, @NonNull RadioButton rbNoSpecial,
      @NonNull RadioButton rbNoYoungExperience, @NonNull RadioButton rbYes,
      @NonNull RadioButton rbYesSpecial, @NonNull RadioButton rbYesYoungExperience,
      @NonNull RadioGroup rg, @NonNull RadioGroup rgSpecialExperiences,
      @NonNull RadioGroup rgYoungExperience, @NonNull RecyclerView rvPhoto, @NonNull TextView tv211,
      @NonNull MySettingTextView tvBallYear, @NonNull MySettingTextView tvBest,
      @NonNull MySettingTextView tvChoose, @NonNull MySettingTextView tvCity,
      @NonNull MySettingTextView tvJob, @NonNull TextView tvName, @NonNull MySettingTextView tvPlace,
      @NonNull MySettingTextView tvTeacherYear, @NonNull MySettingTextView tvTeachingLevel,
      @NonNull MySettingTextView tvYoungYear, @NonNull View vLine) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clSpecialExperiences = clSpecialExperiences;
    this.clTime = clTime;
    this.clTop = clTop;
    this.clYoungExperience = clYoungExperience;
    this.imgLabel = imgLabel;
    this.rbNo = rbNo;
    this.rbNoSpecial = rbNoSpecial;
    this.rbNoYoungExperience = rbNoYoungExperience;
    this.rbYes = rbYes;
    this.rbYesSpecial = rbYesSpecial;
    this.rbYesYoungExperience = rbYesYoungExperience;
    this.rg = rg;
    this.rgSpecialExperiences = rgSpecialExperiences;
    this.rgYoungExperience = rgYoungExperience;
    this.rvPhoto = rvPhoto;
    this.tv211 = tv211;
    this.tvBallYear = tvBallYear;
    this.tvBest = tvBest;
    this.tvChoose = tvChoose;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvTeacherYear = tvTeacherYear;
    this.tvTeachingLevel = tvTeachingLevel;
    this.tvYoungYear = tvYoungYear;
    this.vLine = vLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the layout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent; the parent,
    // when given, only supplies LayoutParams before the optional manual attach.
    View root = inflater.inflate(R.layout.layout_common_coach_apply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup that succeeds falls through to the next; a break skips the return and lands on
    // the throw with id holding the failed resource id.
    missingId: {
      // Lookups run in field order, so the reported view is the earliest missing one: if rbNo and
      // vLine were both absent, the message names rbNo.
      id = R.id.clChoose;
      ShapeConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.clSpecialExperiences;
      ShapeConstraintLayout clSpecialExperiences = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialExperiences == null) {
        break missingId;
      }

      id = R.id.clTime;
      ShapeConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clTop;
      ShapeConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clYoungExperience;
      ShapeConstraintLayout clYoungExperience = ViewBindings.findChildViewById(rootView, id);
      if (clYoungExperience == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbNoSpecial;
      RadioButton rbNoSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbNoSpecial == null) {
        break missingId;
      }

      id = R.id.rbNoYoungExperience;
      RadioButton rbNoYoungExperience = ViewBindings.findChildViewById(rootView, id);
      if (rbNoYoungExperience == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rbYesSpecial;
      RadioButton rbYesSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbYesSpecial == null) {
        break missingId;
      }

      id = R.id.rbYesYoungExperience;
      RadioButton rbYesYoungExperience = ViewBindings.findChildViewById(rootView, id);
      if (rbYesYoungExperience == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rgSpecialExperiences;
      RadioGroup rgSpecialExperiences = ViewBindings.findChildViewById(rootView, id);
      if (rgSpecialExperiences == null) {
        break missingId;
      }

      id = R.id.rgYoungExperience;
      RadioGroup rgYoungExperience = ViewBindings.findChildViewById(rootView, id);
      if (rgYoungExperience == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv211;
      TextView tv211 = ViewBindings.findChildViewById(rootView, id);
      if (tv211 == null) {
        break missingId;
      }

      // The MySettingTextView lookups from tvBallYear to tvYoungYear follow the same pattern; each
      // is required, so removing any of these ids from the layout makes bind throw.
      id = R.id.tvBallYear;
      MySettingTextView tvBallYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBallYear == null) {
        break missingId;
      }

      id = R.id.tvBest;
      MySettingTextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      MySettingTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MySettingTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJob;
      MySettingTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      MySettingTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTeacherYear;
      MySettingTextView tvTeacherYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherYear == null) {
        break missingId;
      }

      id = R.id.tvTeachingLevel;
      MySettingTextView tvTeachingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachingLevel == null) {
        break missingId;
      }

      id = R.id.tvYoungYear;
      MySettingTextView tvYoungYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungYear == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all lookups; the cast of rootView fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CoachApplyBinding((ConstraintLayout) rootView, clChoose, clSpecialExperiences,
          clTime, clTop, clYoungExperience, imgLabel, rbNo, rbNoSpecial, rbNoYoungExperience, rbYes,
          rbYesSpecial, rbYesYoungExperience, rg, rgSpecialExperiences, rgYoungExperience, rvPhoto,
          tv211, tvBallYear, tvBest, tvChoose, tvCity, tvJob, tvName, tvPlace, tvTeacherYear,
          tvTeachingLevel, tvYoungYear, vLine);
    }
    // Converts the int id into its full resource name of the form package:id/entry, so the message
    // ends with, for example, id/rbNo.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a catch aimed at other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
