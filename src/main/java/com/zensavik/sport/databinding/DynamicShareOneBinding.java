/*
 * Exposes the eighteen required children of the activity_dynamic_share_one layout, plus its root,
 * as final typed fields. inflate builds the tree and always finishes in bind, which checks the
 * children one id at a time in a fixed order. bind constructs the holder only after all eighteen
 * are found. Callers then work with the fields directly; the holder never changes after
 * construction and adds no behaviour beyond getRoot.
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

import com.zensavik.sport.R;
import com.sellario.library.view.ImgTextView;
import com.sellario.library.view.bitmap.CircleImageView;

public final class DynamicShareOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bLine;

  /**
   * A second ConstraintLayout found beneath the root and separate from rootView; the lookups never
   * match the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  /**
   * imgCover and imgSmall are library CircleImageView instances while the other images are plain
   * ImageView; changing a widget class in the XML means changing the matching field and local type
   * here too.
   */
  @NonNull
  public final CircleImageView imgCover;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final CircleImageView imgSmall;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvTitle;

  @NonNull
  public final ImgTextView tvWx;

  /**
   * Only bind in this class calls this private constructor, and only after every lookup has
   * returned a view, so none of the final fields is null.
   */
  private DynamicShareOneBinding(@NonNull ConstraintLayout rootView, @NonNull View bLine,
      @NonNull ConstraintLayout clContent, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgBack, @NonNull ImageView imgBg, @NonNull CircleImageView imgCover,
      @NonNull ImageView imgScan, @NonNull CircleImageView imgSmall, @NonNull TextView tv1,
      @NonNull TextView tvContent, @NonNull ImgTextView tvFriend, @NonNull TextView tvName,
      @NonNull ImgTextView tvQq, @NonNull ImgTextView tvQqZone, @NonNull ImgTextView tvSave,
      @NonNull TextView tvTitle, @NonNull ImgTextView tvWx) {
    this.rootView = rootView;
    this.bLine = bLine;
    this.clContent = clContent;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.imgScan = imgScan;
    this.imgSmall = imgSmall;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvQqZone = tvQqZone;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater and the parent only supplies layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_dynamic_share_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicShareOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If, say, imgScan is absent while the eight lookups before it succeed, id still holds
    // R.id.imgScan at the break, so the message ends with that id's name in package:id/imgScan
    // form.
    missingId: {
      // findChildViewById is generic and takes its type from the assigned local, so a view with
      // the right id but an unrelated class throws ClassCastException at the assignment rather
      // than returning null.
      id = R.id.bLine;
      View bLine = ViewBindings.findChildViewById(rootView, id);
      if (bLine == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      ImgTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all eighteen locals are non-null; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DynamicShareOneBinding((ConstraintLayout) rootView, bLine, clContent, img1, img2,
          imgBack, imgBg, imgCover, imgScan, imgSmall, tv1, tvContent, tvFriend, tvName, tvQq,
          tvQqZone, tvSave, tvTitle, tvWx);
    }
    // The looked-up locals are out of scope here, so id is the only record of which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
