/*
 * Binds the activity_dynamic_share layout to typed view references: it inflates the layout or
 * takes an already inflated root, looks up eighteen required child views by resource id, and
 * passes them with the root to a private constructor that keeps each in a final field. Both
 * inflate overloads end in bind, so an instance exists only once every lookup has succeeded. The
 * first absent id stops the lookups and raises an exception that names it. Callers read the public
 * fields and hand getRoot() to whatever shows the layout.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.ImgTextView;
import com.sellario.library.view.bitmap.CircleImageView;

public final class ActivityDynamicShareBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(). bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSmall;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleImageView imgCover;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final CircleImageView imgSmall;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final ImgTextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImgTextView tvQq;

  @NonNull
  public final ImgTextView tvQqZone;

  @NonNull
  public final ImgTextView tvSave;

  @NonNull
  public final ImgTextView tvWx;

  private ActivityDynamicShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flSmall, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull CircleImageView imgCover, @NonNull ImageView imgScan,
      @NonNull CircleImageView imgSmall, @NonNull LinearLayoutCompat llLabel, @NonNull TextView tv1,
      @NonNull TextView tvDescribe1, @NonNull ImgTextView tvFriend, @NonNull TextView tvName,
      @NonNull ImgTextView tvQq, @NonNull ImgTextView tvQqZone, @NonNull ImgTextView tvSave,
      @NonNull ImgTextView tvWx) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flSmall = flSmall;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.imgScan = imgScan;
    this.imgSmall = imgSmall;
    this.llLabel = llLabel;
    this.tv1 = tv1;
    this.tvDescribe1 = tvDescribe1;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvQqZone = tvQqZone;
    this.tvSave = tvSave;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_dynamic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicShareBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the first absent id in
      // this fixed order. For example, if clContent is found but fl_small is not, the message
      // names fl_small and no later view is checked.
      id = R.id.clContent;
      // findChildViewById searches below rootView, and its result type is inferred from the
      // variable. A view of another class under this id therefore ends in a ClassCastException
      // instead of reaching the null check.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The layout id is fl_small while the field is flSmall, so renaming the id in the layout
      // means changing this reference, not the field.
      id = R.id.fl_small;
      FrameLayout flSmall = ViewBindings.findChildViewById(rootView, id);
      if (flSmall == null) {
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

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCover;
      // Typed as CircleImageView, unlike the plain ImageView lookups around it, so the layout must
      // declare that class or a subclass under imgCover.
      CircleImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgSmall;
      CircleImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayoutCompat llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDescribe1;
      TextView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      ImgTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQq;
      ImgTextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvQqZone;
      ImgTextView tvQqZone = ViewBindings.findChildViewById(rootView, id);
      if (tvQqZone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ImgTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWx;
      ImgTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found. The argument order must match the
      // constructor's parameter list, since several neighbours share a type and a swap would still
      // compile.
      return new ActivityDynamicShareBinding((ConstraintLayout) rootView, clContent, flSmall, img1,
          img2, imgBack, imgBg, imgCover, imgScan, imgSmall, llLabel, tv1, tvDescribe1, tvFriend,
          tvName, tvQq, tvQqZone, tvSave, tvWx);
    }
    // getResourceName yields the full package:type/entry form of the id, giving the exception
    // message a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
