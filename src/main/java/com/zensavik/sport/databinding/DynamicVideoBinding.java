/*
 * Binds the activity_dynamic_video layout: a title group, several text and image views, a divider
 * view and a VideoView from the doikki player library. inflate produces the tree and always ends
 * in bind, which requires all fourteen children and builds the immutable holder only when each is
 * found. The holder just stores references and never configures, starts or releases the player, so
 * that work stays with whoever owns the binding.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.DrawableTextView;

import xyz.doikki.videoplayer.player.VideoView;

public final class DynamicVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the ConstraintLayout library's ImageFilterView, not a plain ImageView. The XML must
   * declare that widget or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  /**
   * tvLike uses the app's own DrawableTextView. Like every field here, its type must match the XML
   * class, since the generic lookup casts to the assigned type.
   */
  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  /**
   * Looked up last, so a layout missing only this view runs all thirteen earlier lookups before
   * failing and reports the videoPlayer id.
   */
  @NonNull
  public final VideoView videoPlayer;

  private DynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView imgBack,
      @NonNull ImageFilterView imgCover, @NonNull ImageView imgMore, @NonNull TextView tvDescribe,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull DrawableTextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvRole, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.tvDescribe = tvDescribe;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so its layout_* XML attributes
    // are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below via addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before running, so on a break id names exactly the view that came
    // back null. For example, an absent tvRole after nine found views leaves id equal to
    // R.id.tvRole.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLike;
      DrawableTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast needs the layout's top element to
      // be a ConstraintLayout.
      return new DynamicVideoBinding((ConstraintLayout) rootView, clTitle, imgBack, imgCover,
          imgMore, tvDescribe, tvLabel1, tvLabel2, tvLike, tvName, tvRole, tvTime, tvTitle, vLine1,
          videoPlayer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
