/*
 * Binds the activity_person_medal layout, a ConstraintLayout root whose eleven children include
 * four images, three text views, a SmartRefreshLayout, a WrapRecyclerView, an EmptyViewLayout and
 * a plain view. inflate creates the layout and passes its root to bind. bind finds the children by
 * id in a fixed order and throws with the name of the first missing id. The resulting fields are
 * non-null and fixed.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class ActivityPersonMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageView imgGolf;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This field is typed as AppCompatTextView, while tvNum and tvSportType are plain TextView. The
   * view declared in the XML must be this class or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * This field comes from R.id.tv_sport_type, where the snake-case id becomes a camel-case field
   * name.
   */
  @NonNull
  public final TextView tvSportType;

  /**
   * Declared as a plain View, so any view class in the XML satisfies it and only its presence is
   * checked.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final WrapRecyclerView wry;

  private ActivityPersonMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageFilterView imgCover, @NonNull ImageView imgGolf,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSportType, @NonNull View vBottom,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.imgGolf = imgGolf;
    this.smartRefresh = smartRefresh;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSportType = tvSportType;
    this.vBottom = vBottom;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned and later added to parent by
    // hand. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_person_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMedalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the XML dropped imgGolf, the first four lookups succeed, id is set to R.id.imgGolf, and
    // the null check breaks out. The remaining six lookups never run.
    missingId: {
      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgGolf;
      ImageView imgGolf = ViewBindings.findChildViewById(rootView, id);
      if (imgGolf == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The eleven views are passed in constructor order. The cast requires rootView to be the
      // ConstraintLayout at the top of the layout.
      return new ActivityPersonMedalBinding((ConstraintLayout) rootView, emptyView, imgBack, imgBg,
          imgCover, imgGolf, smartRefresh, tvName, tvNum, tvSportType, vBottom, wry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
