/*
 * Binds the fragment_comment_coach layout's eleven child views to typed public fields, including a
 * RadioGroup and five RadioButtons, star1 to star5. inflate turns the layout into a view tree and
 * forwards it to bind. bind finds each id in turn and throws a NullPointerException naming the
 * first missing one. A returned instance therefore has every field non-null, and getRoot gives the
 * ConstraintLayout that contains them.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.bitmap.CircleImageView;

public final class FragmentCommentCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * ratingGroup and the star fields are bound independently; nothing here ties a star to the group
   * or reads which one is checked.
   */
  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RadioButton star1;

  @NonNull
  public final RadioButton star2;

  @NonNull
  public final RadioButton star3;

  @NonNull
  public final RadioButton star4;

  @NonNull
  public final RadioButton star5;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing views in lookup order. star1 through star5 share a type, so a
   * misordered argument would still compile.
   */
  private FragmentCommentCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTitle, @NonNull CircleImageView ivAvatar, @NonNull RadioGroup ratingGroup,
      @NonNull RecyclerView rvTag, @NonNull RadioButton star1, @NonNull RadioButton star2,
      @NonNull RadioButton star3, @NonNull RadioButton star4, @NonNull RadioButton star5,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
    this.ivAvatar = ivAvatar;
    this.ratingGroup = ratingGroup;
    this.rvTag = rvTag;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the result is the layout's root, not parent, since
    // the root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_comment_coach, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The root is added before bind checks
      // its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentCoachBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return at the block's end to the throw below, with id
    // holding the failing lookup's id.
    missingId: {
      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup casts to CircleImageView at this assignment, so a different view class
      // under iv_avatar throws ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      RadioGroup ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // Each star is found by its own id anywhere below the root; bind does not check that it sits
      // inside ratingGroup.
      id = R.id.star1;
      RadioButton star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      RadioButton star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      RadioButton star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      RadioButton star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      RadioButton star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The cast also requires the root passed to bind
      // to be a ConstraintLayout.
      return new FragmentCommentCoachBinding((ConstraintLayout) rootView, dividerTitle, ivAvatar,
          ratingGroup, rvTag, star1, star2, star3, star4, star5, tvNickname, tvTitle);
    }
    // Example: if star1 to star3 exist but star4 does not, the chain stops at star4. star5,
    // tv_nickname and tv_title are never looked up, and the message names star4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
