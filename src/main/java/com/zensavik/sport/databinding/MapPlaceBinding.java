/*
 * Gives the map-place activity layout typed fields for seventeen child views: three
 * ConstraintLayout sections, a MapView, two RadioGroups, three RadioButtons, a SmartRefreshLayout,
 * a WrapRecyclerView with an empty view, a title bar, an image and three text views. Each inflate
 * overload produces the root and passes it to bind, which resolves every id in a fixed sequence.
 * On success the private constructor stores them all; on the first miss bind throws with that id's
 * resource name. Each binding holds references into one inflated tree only.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapPlaceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without widening to View; three of the
   * child fields share this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final WrapRecyclerView wry;

  private MapPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDialog,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clMap,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageView imgAction, @NonNull MapView mapView,
      @NonNull MyTitleBar myTitle, @NonNull RadioButton rbFriend, @NonNull RadioButton rbList,
      @NonNull RadioButton rbTeacher, @NonNull RadioGroup rg, @NonNull RadioGroup rgList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCount,
      @NonNull TextView tvJl, @NonNull TextView tvSort, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clList = clList;
    this.clMap = clMap;
    this.emptyView = emptyView;
    this.imgAction = imgAction;
    this.mapView = mapView;
    this.myTitle = myTitle;
    this.rbFriend = rbFriend;
    this.rbList = rbList;
    this.rbTeacher = rbTeacher;
    this.rg = rg;
    this.rgList = rgList;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
    this.tvJl = tvJl;
    this.tvSort = tvSort;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout_ attributes go unused, because there is no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the view joins it through addView below,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_map_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup so the throw after the block can name what was
    // missing; breaking out skips the constructor call entirely.
    missingId: {
      id = R.id.clDialog;
      // The three ConstraintLayouts are found by separate ids; findChildViewById searches the
      // root's descendants, not the root itself, so clDialog, clList and clMap are never rootView.
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.clList;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgAction;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup is cast to the declared local type; a view with this id but another
      // class would throw ClassCastException rather than break to the error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rbFriend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rbList;
      RadioButton rbList = ViewBindings.findChildViewById(rootView, id);
      if (rbList == null) {
        break missingId;
      }

      id = R.id.rbTeacher;
      RadioButton rbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbTeacher == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rgList;
      RadioGroup rgList = ViewBindings.findChildViewById(rootView, id);
      if (rgList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvJl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the cast fails if the inflated root is not a
      // ConstraintLayout.
      return new MapPlaceBinding((ConstraintLayout) rootView, clDialog, clList, clMap, emptyView,
          imgAction, mapView, myTitle, rbFriend, rbList, rbTeacher, rg, rgList, smartRefresh,
          tvCount, tvJl, tvSort, wry);
    }
    // Example: if the first sixteen views resolve but wry does not, id still equals R.id.wry and
    // the NullPointerException message ends with id/wry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
