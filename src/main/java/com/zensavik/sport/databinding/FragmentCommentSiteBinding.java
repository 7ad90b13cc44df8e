/*
 * Holds typed references to the views of the fragment_comment_site layout, whose root is a
 * LinearLayout, for use as a fragment's view tree. inflate creates the tree from the layout
 * resource and optionally adds it to a parent, then passes the root to bind. bind resolves eleven
 * ids in turn among the root's descendants and throws at the first one absent. Otherwise it stores
 * every view in final fields through the private constructor. The root is typed LinearLayout here,
 * unlike the ConstraintLayout roots of the activity bindings.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.CustomRatingBar;
import com.sellario.library.view.bitmap.CircleImageView;

public final class FragmentCommentSiteBinding implements ViewBinding{

  /**
   * Returned by getRoot; it is whatever view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerTitle;

  /**
   * etComment is a plain EditText and etFeedback a ShapeEditText; each has its own id, so bind
   * requires both to be present.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ShapeEditText etFeedback;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * llRating is a LinearLayout like the root, but bind finds it by id among the root's
   * descendants, so it can never be the root itself.
   */
  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvRatingContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommentSiteBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTitle, @NonNull EditText etComment,
      @NonNull ShapeEditText etFeedback, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llRating, @NonNull CustomRatingBar ratingBar,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvNickname, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvRatingContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
    this.etComment = etComment;
    this.etFeedback = etFeedback;
    this.ivAvatar = ivAvatar;
    this.llRating = llRating;
    this.ratingBar = ratingBar;
    this.rvPicture = rvPicture;
    this.tvNickname = tvNickname;
    this.tvOtherTitle = tvOtherTitle;
    this.tvRatingContent = tvRatingContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. If only tv_title is absent, the ten
      // earlier lookups succeed and the message names tv_title.
      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      ShapeEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // A view of another class under rating_bar is not reported as missing; assigning it to the
      // CustomRatingBar variable throws ClassCastException.
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_content;
      TextView tvRatingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven lookups succeed; a root of any
      // other type throws ClassCastException here.
      return new FragmentCommentSiteBinding((LinearLayout) rootView, dividerTitle, etComment,
          etFeedback, ivAvatar, llRating, ratingBar, rvPicture, tvNickname, tvOtherTitle,
          tvRatingContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first unmatched id, which tells the reader
    // exactly which view the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
