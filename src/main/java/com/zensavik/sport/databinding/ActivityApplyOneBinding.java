/*
 * Gives typed access to the views of the activity_apply_one layout, so calling code reads fields
 * instead of searching the view tree itself. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up all 41 child views by id and calls the private constructor only
 * after every lookup succeeds, so a built instance has no null field. If any view is absent, bind
 * throws a NullPointerException carrying that view's resource name and returns no instance. All
 * fields are final, which ties each binding to the one view tree it was made from.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.RoundProgressBar;

public final class ActivityApplyOneBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind fills it by casting the view it
   * receives, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's type is also the type bind casts its found view to. If a layout element is
   * changed to an unrelated class, bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final ShapeConstraintLayout clBottom;

  /**
   * Filled from the id cl_hint, not clHint; because the field name and the id differ, renaming
   * either one needs the matching change in bind.
   */
  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clPro;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  /**
   * Declared as plain View, so only View methods are reachable without a cast; guide2 is typed the
   * same way.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final View guide2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final FrameLayout llCode;

  @NonNull
  public final FrameLayout llName;

  /**
   * Found under R.id.myTitle here, while the scan-code binding looks up R.id.my_title; these are
   * two distinct id resources.
   */
  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  /**
   * tv1, tv2, tv3 and tv4 are ShapeTextView, while every other tv field except tvFace is a plain
   * TextView; the layout elements must match these types.
   */
  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final TextView tv211;

  @NonNull
  public final TextView tv212;

  @NonNull
  public final TextView tv213;

  @NonNull
  public final TextView tv214;

  @NonNull
  public final TextView tv215;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final ShapeTextView tv3;

  @NonNull
  public final TextView tv311;

  @NonNull
  public final TextView tv312;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final ShapeTextView tv4;

  @NonNull
  public final TextView tv44;

  /**
   * Typed as the app's own MySettingTextView, so the element with id tvFace in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final MySettingTextView tvFace;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermissionExplanation;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share a type, so the argument order in bind must match this list exactly; a
   * swapped pair would still compile and bind the wrong views.
   */
  private ActivityApplyOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ConstraintLayout clHint,
      @NonNull ShapeConstraintLayout clPhoto, @NonNull ConstraintLayout clPro,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull View guide1,
      @NonNull View guide2, @NonNull ImageView img1, @NonNull ImageView img11,
      @NonNull ImageView img2, @NonNull ImageView img22, @NonNull ImageView imgDelete1,
      @NonNull ImageView imgDelete2, @NonNull FrameLayout llCode,
      @NonNull FrameLayout llName, @NonNull MyTitleBar myTitle,
      @NonNull RoundProgressBar progressBar, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull SeekBar seekBar3, @NonNull ShapeTextView tv1, @NonNull TextView tv11, @NonNull ShapeTextView tv2,
      @NonNull TextView tv211, @NonNull TextView tv212, @NonNull TextView tv213,
      @NonNull TextView tv214, @NonNull TextView tv215, @NonNull TextView tv22, @NonNull ShapeTextView tv3,
      @NonNull TextView tv311, @NonNull TextView tv312, @NonNull TextView tv33,
      @NonNull ShapeTextView tv4, @NonNull TextView tv44, @NonNull MySettingTextView tvFace, @NonNull TextView tvOk, @NonNull TextView tvPermissionExplanation, @NonNull ImageView view1,
      @NonNull ImageView view2) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clHint = clHint;
    this.clPhoto = clPhoto;
    this.clPro = clPro;
    this.etCode = etCode;
    this.etName = etName;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.llCode = llCode;
    this.llName = llName;
    this.myTitle = myTitle;
    this.progressBar = progressBar;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv211 = tv211;
    this.tv212 = tv212;
    this.tv213 = tv213;
    this.tv214 = tv214;
    this.tv215 = tv215;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv311 = tv311;
    this.tv312 = tv312;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tvFace = tvFace;
    this.tvOk = tvOk;
    this.tvPermissionExplanation = tvPermissionExplanation;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same view bind received; every public field is a descendant of it, so this is the
   * view to place on screen or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not turned into layout params until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params suited to it, and always with attach
    // false. Attaching inside inflate would make it return parent, and bind would then search from
    // the wrong root.
    View root = inflater.inflate(R.layout.activity_apply_one, parent, false);
    // Attaching is done here instead, so attachToParent true needs a non-null parent; with false
    // the caller adds the root later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated activity_apply_one tree, not only one from inflate, and fails
   * rather than returning a partly filled binding.
   */
  @NonNull
  public static ActivityApplyOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing leaves the block.
    int id;
    // Each break jumps past the return to the error path, with id still holding the id that
    // failed. The block cannot complete normally, since its last statement returns.
    missingId: {
      id = R.id.clBottom;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the assignment casts its result to the declared type.
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The layout names this id cl_hint, so a missing view reports cl_hint in the message, not
      // clHint.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ShapeConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.clPro;
      ConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      // Lookup order decides what is reported when several views are gone: if etCode and tvOk are
      // both absent, the break happens here and the message names etCode only.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guide1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.imgDelete1;
      ImageView imgDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete1 == null) {
        break missingId;
      }

      id = R.id.imgDelete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.llCode;
      FrameLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llName;
      FrameLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      // The three SeekBars are looked up in numeric order, so seekBar1 is reported first when more
      // than one is missing.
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

      id = R.id.tv214;
      TextView tv214 = ViewBindings.findChildViewById(rootView, id);
      if (tv214 == null) {
        break missingId;
      }

      id = R.id.tv215;
      TextView tv215 = ViewBindings.findChildViewById(rootView, id);
      if (tv215 == null) {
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

      id = R.id.tv311;
      TextView tv311 = ViewBindings.findChildViewById(rootView, id);
      if (tv311 == null) {
        break missingId;
      }

      id = R.id.tv312;
      TextView tv312 = ViewBindings.findChildViewById(rootView, id);
      if (tv312 == null) {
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

      id = R.id.tvFace;
      MySettingTextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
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

      // Reached only after all 41 lookups returned non-null. Casting rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout, and the arguments must
      // follow the constructor's parameter order.
      return new ActivityApplyOneBinding((ConstraintLayout) rootView, clBottom, clHint, clPhoto,
          clPro, etCode, etName, guide1, guide2, img1, img11, img2, img22, imgDelete1, imgDelete2,
          llCode, llName, myTitle, progressBar, seekBar1, seekBar2, seekBar3, tv1, tv11, tv2, tv211,
          tv212, tv213, tv214, tv215, tv22, tv3, tv311, tv312, tv33, tv4, tv44, tvFace, tvOk,
          tvPermissionExplanation, view1, view2);
    }
    // id still holds the last value assigned before the break, so getResourceName returns the full
    // name of the first missing view in package:id/entry form; for example, it ends in id/etName
    // when etName is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the exception message is the only record of which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
