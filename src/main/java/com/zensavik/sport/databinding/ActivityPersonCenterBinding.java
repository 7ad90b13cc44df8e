/*
 * Holds typed references to the views of the activity_person_center layout: a ConstraintLayout
 * root with a cover image, a title bar, two frame layouts and five MySettingTextView rows. inflate
 * creates the tree from the layout resource, optionally adds it to a parent and then calls bind.
 * bind checks the nine required ids one after another and throws at the first that is missing.
 * Otherwise it builds the binding through the private constructor. Every field is final, so the
 * references stay tied to the tree that was bound.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class ActivityPersonCenterBinding implements ViewBinding{

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flTeacher and flZj are separate views from tvTeacher and tvZj, each with its own id, and bind
   * requires all four.
   */
  @NonNull
  public final FrameLayout flTeacher;

  @NonNull
  public final FrameLayout flZj;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * bind checks the five MySettingTextView fields in the order tvDt, tvOrder, tvSz, tvTeacher,
   * tvZj, so a layout lacking both tvSz and tvZj is reported as lacking tvSz.
   */
  @NonNull
  public final MySettingTextView tvDt;

  @NonNull
  public final MySettingTextView tvOrder;

  @NonNull
  public final MySettingTextView tvSz;

  @NonNull
  public final MySettingTextView tvTeacher;

  @NonNull
  public final MySettingTextView tvZj;

  private ActivityPersonCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTeacher, @NonNull FrameLayout flZj, @NonNull ImageFilterView imgCover,
      @NonNull MyTitleBar myTitle, @NonNull MySettingTextView tvDt,
      @NonNull MySettingTextView tvOrder, @NonNull MySettingTextView tvSz,
      @NonNull MySettingTextView tvTeacher, @NonNull MySettingTextView tvZj) {
    this.rootView = rootView;
    this.flTeacher = flTeacher;
    this.flZj = flZj;
    this.imgCover = imgCover;
    this.myTitle = myTitle;
    this.tvDt = tvDt;
    this.tvOrder = tvOrder;
    this.tvSz = tvSz;
    this.tvTeacher = tvTeacher;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the explicit addView below performs the
    // attachment, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // flTeacher is checked first, so a tree that has none of these ids is reported as missing
      // flTeacher.
      id = R.id.flTeacher;
      FrameLayout flTeacher = ViewBindings.findChildViewById(rootView, id);
      if (flTeacher == null) {
        break missingId;
      }

      id = R.id.flZj;
      FrameLayout flZj = ViewBindings.findChildViewById(rootView, id);
      if (flZj == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvDt;
      MySettingTextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      MySettingTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvSz;
      MySettingTextView tvSz = ViewBindings.findChildViewById(rootView, id);
      if (tvSz == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      MySettingTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvZj;
      MySettingTextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException rather than the missing-view exception below.
      return new ActivityPersonCenterBinding((ConstraintLayout) rootView, flTeacher, flZj, imgCover,
          myTitle, tvDt, tvOrder, tvSz, tvTeacher, tvZj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
