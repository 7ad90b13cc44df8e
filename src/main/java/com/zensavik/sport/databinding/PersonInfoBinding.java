/*
 * Binds the activity_person_info layout to typed references for its ConstraintLayout root and 23
 * descendant views. inflate builds the tree and passes it to bind, which resolves the ids one
 * after another in alphabetical order of their names. It hands all 23 views to the private
 * constructor only when every one is found. The first absent id ends the search with a
 * NullPointerException naming it, so a partly bound instance never exists, and since every field
 * is final one binding tracks exactly one inflated tree.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.CommonTitleBar;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.RoundProgressBar;

public final class PersonInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after all lookups, so a
   * root of another class fails with ClassCastException once every id has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case id cl_hint; the field name is camelCase while the R.id constant
   * keeps the underscore.
   */
  @NonNull
  public final ConstraintLayout clHint;

  /**
   * flApply through flSign are seven FrameLayouts; each is resolved by its own id, and bind does
   * not check how they nest relative to the text views.
   */
  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flNick;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final CommonTitleBar myTitle;

  @NonNull
  public final RoundProgressBar progressBar;

  /**
   * Eleven of the text fields are MySettingTextView; tvPermissionExplanation is the one plain
   * TextView among them, so its lookup accepts any TextView.
   */
  @NonNull
  public final MySettingTextView tvAge;

  @NonNull
  public final MySettingTextView tvApply;

  @NonNull
  public final MySettingTextView tvBg;

  @NonNull
  public final MySettingTextView tvCity;

  @NonNull
  public final MySettingTextView tvHead;

  @NonNull
  public final MySettingTextView tvNickName;

  @NonNull
  public final TextView tvPermissionExplanation;

  @NonNull
  public final MySettingTextView tvPhone;

  @NonNull
  public final MySettingTextView tvQc;

  @NonNull
  public final MySettingTextView tvReal;

  @NonNull
  public final MySettingTextView tvSex;

  @NonNull
  public final MySettingTextView tvSign;

  /**
   * Takes 24 arguments by position, eleven of them of the same MySettingTextView type, so swapping
   * two in the call from bind still compiles but wires fields to the wrong views; keep the
   * parameter order, the assignments and that call in step.
   */
  private PersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull FrameLayout flApply, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flHead, @NonNull FrameLayout flNick, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flSex, @NonNull FrameLayout flSign, @NonNull LinearLayoutCompat ll,
      @NonNull CommonTitleBar myTitle, @NonNull RoundProgressBar progressBar,
      @NonNull MySettingTextView tvAge, @NonNull MySettingTextView tvApply,
      @NonNull MySettingTextView tvBg, @NonNull MySettingTextView tvCity,
      @NonNull MySettingTextView tvHead, @NonNull MySettingTextView tvNickName,
      @NonNull TextView tvPermissionExplanation, @NonNull MySettingTextView tvPhone,
      @NonNull MySettingTextView tvQc, @NonNull MySettingTextView tvReal,
      @NonNull MySettingTextView tvSex, @NonNull MySettingTextView tvSign) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.flApply = flApply;
    this.flBg = flBg;
    this.flHead = flHead;
    this.flNick = flNick;
    this.flPhone = flPhone;
    this.flSex = flSex;
    this.flSign = flSign;
    this.ll = ll;
    this.myTitle = myTitle;
    this.progressBar = progressBar;
    this.tvAge = tvAge;
    this.tvApply = tvApply;
    this.tvBg = tvBg;
    this.tvCity = tvCity;
    this.tvHead = tvHead;
    this.tvNickName = tvNickName;
    this.tvPermissionExplanation = tvPermissionExplanation;
    this.tvPhone = tvPhone;
    this.tvQc = tvQc;
    this.tvReal = tvReal;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while the layout's own root is returned for binding; parent must be non-null when
    // attachToParent is true because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the view that failed; for example, if tvCity and tvSign are both
    // missing, the search stops at tvCity, so the message names R.id.tvCity and the later ids are
    // not checked.
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.flApply;
      FrameLayout flApply = ViewBindings.findChildViewById(rootView, id);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flHead;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.flNick;
      FrameLayout flNick = ViewBindings.findChildViewById(rootView, id);
      if (flNick == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flSex;
      FrameLayout flSex = ViewBindings.findChildViewById(rootView, id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.flSign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      // Typed as LinearLayoutCompat, so a plain LinearLayout under R.id.ll would throw
      // ClassCastException at this assignment instead of the missing-view exception.
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CommonTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      MySettingTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvApply;
      MySettingTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBg;
      MySettingTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MySettingTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvHead;
      MySettingTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MySettingTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPermissionExplanation;
      TextView tvPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplanation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MySettingTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQc;
      MySettingTextView tvQc = ViewBindings.findChildViewById(rootView, id);
      if (tvQc == null) {
        break missingId;
      }

      id = R.id.tvReal;
      MySettingTextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvSex;
      MySettingTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSign;
      MySettingTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list one for one; the cast is
      // the last step that can fail.
      return new PersonInfoBinding((ConstraintLayout) rootView, clHint, flApply, flBg, flHead,
          flNick, flPhone, flSex, flSign, ll, myTitle, progressBar, tvAge, tvApply, tvBg, tvCity,
          tvHead, tvNickName, tvPermissionExplanation, tvPhone, tvQc, tvReal, tvSex, tvSign);
    }
    // Reached only by a break, never after a successful return; getResourceName turns the numeric
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
