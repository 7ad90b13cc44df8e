/*
 * Holds typed references to the 25 views of the activity_dynamic_detail layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource and can add it to a parent,
 * then delegates to bind. bind walks a fixed list of ids, searching the root's descendants for
 * each one, and stops at the first id that matches nothing. If every id matches, bind passes all
 * views to the private constructor, which stores them in final fields. clRoot is the one view
 * taken from the root directly rather than found by id, so it and getRoot() return the same
 * object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.DrawableTextView;

public final class ActivityDynamicDetailBinding implements ViewBinding{

  /**
   * Same object as clRoot, because bind passes the received root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentInput;

  @NonNull
  public final ShapeConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FragmentContainerView commentContainer;

  @NonNull
  public final FragmentContainerView dynamicDetailContainer;

  @NonNull
  public final ShapeEditText etSend;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vPadding;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument is
   * non-null when it is stored.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentInput, @NonNull ShapeConstraintLayout clLike,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
      @NonNull FragmentContainerView commentContainer,
      @NonNull FragmentContainerView dynamicDetailContainer, @NonNull ShapeEditText etSend,
      @NonNull FrameLayout flContent, @NonNull ImageView imgBack, @NonNull ImageFilterView imgCover,
      @NonNull ImageView imgMore, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView svRoot, @NonNull TextView tvDescribe, @NonNull TextView tvFollow,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull DrawableTextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvRole, @NonNull AppCompatTextView tvSend,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vPadding) {
    this.rootView = rootView;
    this.clCommentInput = clCommentInput;
    this.clLike = clLike;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.commentContainer = commentContainer;
    this.dynamicDetailContainer = dynamicDetailContainer;
    this.etSend = etSend;
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.refresh = refresh;
    this.svRoot = svRoot;
    this.tvDescribe = tvDescribe;
    this.tvFollow = tvFollow;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vPadding = vPadding;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes get no parent to resolve against,
   * and the view is returned unattached.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater uses parent only for layout params; attachment is done
    // explicitly below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent id ends the block, so only that id
      // is reported. For example, if both et_send and tv_send are missing, the message names
      // et_send because it is checked earlier.
      id = R.id.cl_comment_input;
      ConstraintLayout clCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (clCommentInput == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ShapeConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      // The root gets no id lookup: findChildViewById searches only beneath rootView, never
      // rootView itself, so the root is taken by cast instead. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any later view is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FragmentContainerView commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_container;
      FragmentContainerView dynamicDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailContainer == null) {
        break missingId;
      }

      id = R.id.et_send;
      ShapeEditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      // Each search covers every descendant of rootView, not only its direct children, so views
      // nested inside other containers are still found.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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
      // findChildViewById has a generic return type, so a view of a different class under this id
      // is not reported as missing; assigning it to a DrawableTextView variable throws
      // ClassCastException instead.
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

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // Plain View variables accept a view of any class under their id, so vLine1 and vPadding can
      // fail only when the id is absent.
      id = R.id.v_padding;
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot, so the two fields share one
      // view.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, clCommentInput, clLike,
          clRoot, clTitle, commentContainer, dynamicDetailContainer, etSend, flContent, imgBack,
          imgCover, imgMore, refresh, svRoot, tvDescribe, tvFollow, tvLabel1, tvLabel2, tvLike,
          tvName, tvRole, tvSend, tvTime, tvTitle, vLine1, vPadding);
    }
    // getResourceName yields the package:type/entry form, for example
    // "com.zensavik.sport:id/tv_send", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
