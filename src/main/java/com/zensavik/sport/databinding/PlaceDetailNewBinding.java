/*
 * Maps the place-detail screen's inflated view tree onto named, typed fields so callers reach each
 * child without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each child by ID in a fixed order and stops at the first one that is absent.
 * Only bind calls the private constructor, so an instance exists only when every lookup succeeded,
 * and its fields never change after that. getRoot returns the same root that bind received, which
 * is the view to set as content or add to a container.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.home.PlaceDetailHeader;
import com.zensavik.sport.main.view.DrawableTextView;
import com.zensavik.sport.main.view.XCollapsingToolbarLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

/**
 * Holds typed references to the views of activity_place_detail_new. All twenty-two child views
 * must be present, or bind throws before any field is set.
 */
public final class PlaceDetailNewBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot. It is the same object bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  /**
   * emptyComment and emptyView share a type and differ only by layout ID, so swapping their IDs in
   * the XML would still bind without error.
   */
  @NonNull
  public final EmptyViewLayout emptyComment;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgBack accepts any ImageView while imgShare needs an AppCompatImageView, so the layout is not
   * free to use the same widget class for both.
   */
  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final PlaceDetailHeader placeDetailHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * commentRv, ssRv and timeRv are all plain RecyclerViews and, like the two empty views, are told
   * apart only by their IDs.
   */
  @NonNull
  public final RecyclerView ssRv;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final DrawableTextView tvCommonAll;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvYd;

  /**
   * vLine11 to vLine13 are held as plain View, so any widget class under these IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine13;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so bind is the only way to build an instance. It stores the references it is given
   * and checks none of them, relying on bind to have rejected every null first.
   */
  private PlaceDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentRv, @NonNull XCollapsingToolbarLayout ctlMineBar,
      @NonNull EmptyViewLayout emptyComment, @NonNull EmptyViewLayout emptyView,
      @NonNull FrameLayout flComment, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgShare, @NonNull PlaceDetailHeader placeDetailHead,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView ssRv,
      @NonNull RecyclerView timeRv, @NonNull Toolbar toolbar, @NonNull TextView tvComment,
      @NonNull DrawableTextView tvCommonAll, @NonNull TextView tvDt, @NonNull TextView tvSs,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvYd, @NonNull View vLine11,
      @NonNull View vLine12, @NonNull View vLine13, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.ctlMineBar = ctlMineBar;
    this.emptyComment = emptyComment;
    this.emptyView = emptyView;
    this.flComment = flComment;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.placeDetailHead = placeDetailHead;
    this.smartRefresh = smartRefresh;
    this.ssRv = ssRv;
    this.timeRv = timeRv;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvCommonAll = tvCommonAll;
    this.tvDt = tvDt;
    this.tvSs = tvSs;
    this.tvTitle = tvTitle;
    this.tvYd = tvYd;
    this.vLine11 = vLine11;
    this.vLine12 = vLine12;
    this.vLine13 = vLine13;
    this.wry = wry;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout members on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container, so the root's layout_* attributes from the XML
   * are not applied.
   */
  @NonNull
  public static PlaceDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when inflating into a container. A non-null parent supplies the layout params
   * the XML root asks for, even when attachToParent is false.
   */
  @NonNull
  public static PlaceDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView ensures bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_place_detail_new, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each assignment below carries an implicit cast. A view whose
   * ID matches but whose class does not, such as a plain TextView for tvTitle, fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static PlaceDetailNewBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID of the first
    // view that was not found.
    int id;
    // Any null lookup breaks out to the throw below. When several views are absent, this lookup
    // order decides which ID is reported.
    missingId: {
      // findChildViewById searches only beneath rootView, so the root's own ID never satisfies a
      // lookup. Each hit stays in a local and reaches a field only through the constructor call at
      // the end.
      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.ctlMineBar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      // The resource ID empty_comment and the field emptyComment are spelled differently, as are
      // fl_comment and flComment, so searching the XML by field name will not find these IDs.
      id = R.id.empty_comment;
      EmptyViewLayout emptyComment = ViewBindings.findChildViewById(rootView, id);
      if (emptyComment == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.placeDetailHead;
      PlaceDetailHeader placeDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailHead == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.ssRv;
      RecyclerView ssRv = ViewBindings.findChildViewById(rootView, id);
      if (ssRv == null) {
        break missingId;
      }

      id = R.id.timeRv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommonAll;
      DrawableTextView tvCommonAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonAll == null) {
        break missingId;
      }

      id = R.id.tvDt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tvSs;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYd;
      TextView tvYd = ViewBindings.findChildViewById(rootView, id);
      if (tvYd == null) {
        break missingId;
      }

      id = R.id.vLine11;
      View vLine11 = ViewBindings.findChildViewById(rootView, id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.vLine12;
      View vLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vLine12 == null) {
        break missingId;
      }

      id = R.id.vLine13;
      View vLine13 = ViewBindings.findChildViewById(rootView, id);
      if (vLine13 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required child was found and the
      // constructor can run.
      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new PlaceDetailNewBinding((ConstraintLayout) rootView, commentRv, ctlMineBar, emptyComment,
          emptyView, flComment, imgBack, imgShare, placeDetailHead, smartRefresh, ssRv, timeRv,
          toolbar, tvComment, tvCommonAll, tvDt, tvSs, tvTitle, tvYd, vLine11, vLine12, vLine13,
          wry);
    }
    // getResourceName converts the integer ID into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first absent view in lookup order. For an
    // absent imgShare, the message ends with com.zensavik.sport:id/imgShare, and the caller gets
    // no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
