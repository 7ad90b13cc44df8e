/*
 * Gives typed, fixed references to the views of the activity_apply_being layout, so callers reach
 * each child without looking it up again. Instances come only from inflate or bind. inflate builds
 * the view tree and hands its root to bind. bind looks up each required child by ID, wraps the
 * included layout in its own CoachApplyBinding, and then calls the private constructor. Every
 * field is final and set once, so an instance always points into the one tree it was built from. A
 * child missing from that tree stops construction with an exception naming its ID.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class ApplyBeingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * A nested binding over the included layout's root, not a View itself. The views inside the
   * include are reached through its own fields.
   */
  @NonNull
  public final CoachApplyBinding includeLayout;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv211;

  @NonNull
  public final TextView tv212;

  @NonNull
  public final TextView tv213;

  @NonNull
  public final TextView tv311;

  @NonNull
  public final MySettingTextView tvCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MySettingTextView tvFace;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final MySettingTextView tvName;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ApplyBeingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ShapeConstraintLayout clPhoto,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull CoachApplyBinding includeLayout, @NonNull MyTitleBar myTitle, @NonNull TextView tv1,
      @NonNull TextView tv211, @NonNull TextView tv212, @NonNull TextView tv213,
      @NonNull TextView tv311, @NonNull MySettingTextView tvCode, @NonNull TextView tvDes,
      @NonNull MySettingTextView tvFace, @NonNull TextView tvModification,
      @NonNull MySettingTextView tvName, @NonNull ImageView view1, @NonNull ImageView view2) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPhoto = clPhoto;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.includeLayout = includeLayout;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv211 = tv211;
    this.tv212 = tv212;
    this.tv213 = tv213;
    this.tv311 = tv311;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvFace = tvFace;
    this.tvModification = tvModification;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built detached and without parent layout
   * params. The caller must then place getRoot() in a window or container itself.
   */
  @NonNull
  public static ApplyBeingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the inflater can use it for the root's layout params. Attaching is done by
    // the addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_apply_being, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView and searches only beneath root, so the same lookups
    // succeed whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ApplyBeingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the message below reports.
    int id;
    // The lookups run in a fixed order and leave the block at the first null. The return inside
    // the block is reached only when all of them succeed. For example, if clBottom and clPhoto are
    // found but img is absent, id is R.id.img at the break and none of the later lookups run.
    missingId: {
      id = R.id.clBottom;
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ShapeConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included root is bound at once. That nested bind can throw for a view missing inside
      // the include before any of the later IDs here are checked.
      CoachApplyBinding binding_includeLayout = CoachApplyBinding.bind(includeLayout);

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

      id = R.id.tv211;
      TextView tv211 = ViewBindings.findChildViewById(rootView, id);
      if (tv211 == null) {
        break missingId;
      }

      id = R.id.tv212;
      TextView tv212 = ViewBindings.findChildViewById(rootView, id);
      if (tv212 == null) {
        break missingId;
      }

      id = R.id.tv213;
      TextView tv213 = ViewBindings.findChildViewById(rootView, id);
      if (tv213 == null) {
        break missingId;
      }

      id = R.id.tv311;
      TextView tv311 = ViewBindings.findChildViewById(rootView, id);
      if (tv311 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MySettingTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFace;
      MySettingTextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvModification;
      TextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      id = R.id.tvName;
      MySettingTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another type
      // passed to bind throws ClassCastException even when every child is present.
      return new ApplyBeingBinding((ConstraintLayout) rootView, clBottom, clPhoto, img, img1, img2,
          binding_includeLayout, myTitle, tv1, tv211, tv212, tv213, tv311, tvCode, tvDes, tvFace,
          tvModification, tvName, view1, view2);
    }
    // Turns the numeric ID into its resource name for a readable message. In the img example
    // above, the message ends with the resource name of R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an exception rather than a partly filled binding, so
    // a layout variant lacking any of these IDs cannot be bound here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
