/*
 * Binds the activity_apply_fail layout to typed fields, so callers reach its views without doing
 * their own lookups. A caller either uses inflate, which builds the root and hands it to bind, or
 * passes an already inflated root straight to bind. bind looks up each child by ID in a fixed
 * order. It calls the private constructor only after every lookup has succeeded, and the first
 * absent ID ends the search with a NullPointerException that names it. The included sub-layout is
 * wrapped in its own CoachApplyBinding, and getRoot returns the root that bind was given.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * activity_apply_fail 布局的视图绑定
 */
public final class ApplyFailBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, already cast to ConstraintLayout; it is private and is
   * read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor, and bind constructs only after every lookup
   * returned non-null, so none of these fields is null on a finished binding.
   */
  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clPro;

  /**
   * guide1 and guide2 are typed as plain View, so any view class under these IDs is accepted, but
   * callers get no subclass methods without a cast.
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

  /**
   * Holds a binding object for the included layout rather than the included View itself, so its
   * children are reached through this nested binding.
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

  @NonNull
  public final MySettingTextView tvCode;

  @NonNull
  public final MySettingTextView tvFace;

  @NonNull
  public final MySettingTextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; the constructor itself only stores references.
   */
  private ApplyFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ShapeConstraintLayout clPhoto,
      @NonNull ConstraintLayout clPro, @NonNull View guide1, @NonNull View guide2,
      @NonNull ImageView img1, @NonNull ImageView img11, @NonNull ImageView img2,
      @NonNull ImageView img22, @NonNull ImageView imgDelete1, @NonNull ImageView imgDelete2,
      @NonNull CoachApplyBinding includeLayout, @NonNull MyTitleBar myTitle,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
      @NonNull ShapeTextView tv1, @NonNull TextView tv11, @NonNull ShapeTextView tv2,
      @NonNull TextView tv211, @NonNull TextView tv212, @NonNull TextView tv213,
      @NonNull TextView tv214, @NonNull TextView tv215, @NonNull TextView tv22,
      @NonNull ShapeTextView tv3, @NonNull TextView tv311, @NonNull TextView tv312,
      @NonNull TextView tv33, @NonNull ShapeTextView tv4, @NonNull TextView tv44,
      @NonNull MySettingTextView tvCode, @NonNull MySettingTextView tvFace,
      @NonNull MySettingTextView tvName, @NonNull TextView tvOk, @NonNull ImageView view1,
      @NonNull ImageView view2) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPhoto = clPhoto;
    this.clPro = clPro;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.includeLayout = includeLayout;
    this.myTitle = myTitle;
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
    this.tvCode = tvCode;
    this.tvFace = tvFace;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * This is the same root that bind received; after inflate it is the freshly inflated view, and
   * it sits inside parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container and is
   * attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ApplyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the layout params, and the
   * method still returns the root rather than parent. The root is added here when attachToParent
   * is true, which needs a non-null parent because addView is called on it. bind runs after that,
   * so a missing view throws with the root already inside parent.
   */
  @NonNull
  public static ApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; the root must be a ConstraintLayout containing every ID
   * below, or the final cast or an ID check fails.
   */
  @NonNull
  public static ApplyFailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error below.
    int id;
    // The labeled block is the single failure exit: each null result breaks out to the throw after
    // the block, while success returns from inside it, so the code after the block runs only when
    // a view is missing.
    missingId: {
      // The lookups run in this fixed order, and the order decides which ID the error names. If
      // clBottom is found but clPhoto is not, id still holds R.id.clPhoto at the break, and later
      // IDs are never tried.
      id = R.id.clBottom;
      // findChildViewById searches below rootView and returns its result as the declared type, so
      // a view of another class under this ID fails here with a ClassCastException instead of the
      // missing-view error.
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.includeLayout;
      // The view is found as a plain View first, so a missing include is reported under
      // includeLayout's own ID before CoachApplyBinding.bind is handed anything.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included subtree is bound at this point, before myTitle and the later views are looked
      // up, so any exception from the nested bind surfaces before the rest of this layout is
      // checked.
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

      id = R.id.tvCode;
      MySettingTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvFace;
      MySettingTextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvName;
      MySettingTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // This cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException here, even though every child lookup has already passed.
      return new ApplyFailBinding((ConstraintLayout) rootView, clBottom, clPhoto, clPro, guide1,
          guide2, img1, img11, img2, img22, imgDelete1, imgDelete2, binding_includeLayout, myTitle,
          seekBar1, seekBar2, seekBar3, tv1, tv11, tv2, tv211, tv212, tv213, tv214, tv215, tv22,
          tv3, tv311, tv312, tv33, tv4, tv44, tvCode, tvFace, tvName, tvOk, view1, view2);
    }
    // Turns the numeric ID kept from the failed lookup into its resource name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
