/*
 * Holds typed references to the named child views of the activity_main layout and to its
 * ConstraintLayout root, so callers reach each view through a field instead of looking it up by
 * id. The inflate overloads build the view tree from R.layout.activity_main and hand its root to
 * bind; a caller that already has an inflated root can call bind directly. bind resolves every id
 * in a fixed order, stops at the first one that is absent and throws, so a binding that is
 * returned always has every field filled. After construction the object only hands out these final
 * references.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.CircleShadowView;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

/**
 * Instances come only from bind, because the constructor is private, so no field can be seen unset
 * or null by outside code.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; it is the
   * same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDw;

  @NonNull
  public final ConstraintLayout clGolf;

  @NonNull
  public final ConstraintLayout clHint;

  /**
   * Declared as plain View rather than ConstraintLayout, so bind accepts any view type under
   * R.id.clMap, and callers must cast to use layout-specific methods.
   */
  @NonNull
  public final View clMap;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View clickDw;

  @NonNull
  public final View clickGolf;

  @NonNull
  public final View clickHead;

  @NonNull
  public final View clickMenu;

  @NonNull
  public final View clickPlace;

  @NonNull
  public final View clickShop;

  @NonNull
  public final View clickTeacher;

  @NonNull
  public final View clickTime;

  @NonNull
  public final CircleShadowView cs1;

  @NonNull
  public final CircleShadowView cs2;

  @NonNull
  public final CircleShadowView csHead;

  @NonNull
  public final CircleShadowView csMenu;

  @NonNull
  public final CircleShadowView csPlace;

  @NonNull
  public final CircleShadowView csShop;

  @NonNull
  public final CircleShadowView csTeacher;

  @NonNull
  public final CircleShadowView csTime;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final EmptyViewLayout emptyView1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgD1;

  @NonNull
  public final ImageView imgD2;

  /**
   * Typed as ShapeFrameLayout, unlike the ImageView fields around it, so it is a container and not
   * an image view.
   */
  @NonNull
  public final ShapeFrameLayout imgDt;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgShowMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View mDot;

  /**
   * The binding only stores this AMap MapView reference and calls none of its methods, so any
   * lifecycle calls the map needs are left to the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View sDot;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefresh1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vScreen;

  @NonNull
  public final View viewMapShade;

  @NonNull
  public final WrapRecyclerView wry;

  @NonNull
  public final WrapRecyclerView wry1;

  /**
   * Typed as the base RecyclerView, while wry and wry1 use WrapRecyclerView, so only standard
   * RecyclerView methods are available here without a cast.
   */
  @NonNull
  public final RecyclerView wryMenu;

  /**
   * Takes the root and then one argument per field in the same order as the field list, and bind
   * passes them in that order; adding or removing a view means changing the fields, this signature
   * and the call in bind together.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clDw,
      @NonNull ConstraintLayout clGolf, @NonNull ConstraintLayout clHint, @NonNull View clMap,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clPlace,
      @NonNull ConstraintLayout clTeacher, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clTitle, @NonNull View clickDw, @NonNull View clickGolf,
      @NonNull View clickHead, @NonNull View clickMenu, @NonNull View clickPlace,
      @NonNull View clickShop, @NonNull View clickTeacher, @NonNull View clickTime,
      @NonNull CircleShadowView cs1, @NonNull CircleShadowView cs2,
      @NonNull CircleShadowView csHead, @NonNull CircleShadowView csMenu,
      @NonNull CircleShadowView csPlace, @NonNull CircleShadowView csShop,
      @NonNull CircleShadowView csTeacher, @NonNull CircleShadowView csTime,
      @NonNull EmptyViewLayout emptyView, @NonNull EmptyViewLayout emptyView1,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img22,
      @NonNull ImageView img33, @NonNull ImageView imgAction, @NonNull ImageView imgAdd,
      @NonNull ImageView imgD1, @NonNull ImageView imgD2, @NonNull ShapeFrameLayout imgDt,
      @NonNull ImageView imgLine, @NonNull ImageView imgShowMap, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull View mDot, @NonNull MapView mapView, @NonNull View sDot,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull SmartRefreshLayout smartRefresh1,
      @NonNull TextView tv1, @NonNull TextView tvLocation, @NonNull TextView tvPlace,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull View vScreen,
      @NonNull View viewMapShade, @NonNull WrapRecyclerView wry,
      @NonNull WrapRecyclerView wry1, @NonNull RecyclerView wryMenu) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having rejected
    // every missing view before this runs.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clDw = clDw;
    this.clGolf = clGolf;
    this.clHint = clHint;
    this.clMap = clMap;
    this.clMenu = clMenu;
    this.clPlace = clPlace;
    this.clTeacher = clTeacher;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.clickDw = clickDw;
    this.clickGolf = clickGolf;
    this.clickHead = clickHead;
    this.clickMenu = clickMenu;
    this.clickPlace = clickPlace;
    this.clickShop = clickShop;
    this.clickTeacher = clickTeacher;
    this.clickTime = clickTime;
    this.cs1 = cs1;
    this.cs2 = cs2;
    this.csHead = csHead;
    this.csMenu = csMenu;
    this.csPlace = csPlace;
    this.csShop = csShop;
    this.csTeacher = csTeacher;
    this.csTime = csTime;
    this.emptyView = emptyView;
    this.emptyView1 = emptyView1;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.img33 = img33;
    this.imgAction = imgAction;
    this.imgAdd = imgAdd;
    this.imgD1 = imgD1;
    this.imgD2 = imgD2;
    this.imgDt = imgDt;
    this.imgLine = imgLine;
    this.imgShowMap = imgShowMap;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.mDot = mDot;
    this.mapView = mapView;
    this.sDot = sDot;
    this.smartRefresh = smartRefresh;
    this.smartRefresh1 = smartRefresh1;
    this.tv1 = tv1;
    this.tvLocation = tvLocation;
    this.tvPlace = tvPlace;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.vScreen = vScreen;
    this.viewMapShade = viewMapShade;
    this.wry = wry;
    this.wry1 = wry1;
    this.wryMenu = wryMenu;
  }

  /**
   * Returns the root passed to bind, which is the top-level view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the attach step
   * calls parent.addView and would throw a NullPointerException otherwise.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater, so the parent, when given, is only
    // used to build layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens before bind, so a lookup failure in bind leaves the root already added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding use the same root, so the binding's getRoot returns exactly the view
    // that was inflated and possibly attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every required id, or the method
   * throws a NullPointerException for the first missing id or a ClassCastException on the final
   * cast.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips every later lookup and jumps to the error path,
    // where id still holds the last id tried; reaching the end of the block means every view was
    // found.
    missingId: {
      // Lookups run in the same order as the fields; if both clDw and clTime were missing, only
      // clDw would be reported, since the first failure ends the search.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clDw;
      ConstraintLayout clDw = ViewBindings.findChildViewById(rootView, id);
      if (clDw == null) {
        break missingId;
      }

      id = R.id.clGolf;
      ConstraintLayout clGolf = ViewBindings.findChildViewById(rootView, id);
      if (clGolf == null) {
        break missingId;
      }

      // The resource id is cl_hint while the field is clHint, so an error for this view names
      // cl_hint, and the layout must keep that id spelling.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      // findChildViewById returns the view found under this id without checking its type, so the
      // declared local type decides what the assignment expects; here it is plain View.
      id = R.id.clMap;
      View clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.clMenu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.clPlace;
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      id = R.id.clTeacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clickDw;
      View clickDw = ViewBindings.findChildViewById(rootView, id);
      if (clickDw == null) {
        break missingId;
      }

      id = R.id.clickGolf;
      View clickGolf = ViewBindings.findChildViewById(rootView, id);
      if (clickGolf == null) {
        break missingId;
      }

      id = R.id.clickHead;
      View clickHead = ViewBindings.findChildViewById(rootView, id);
      if (clickHead == null) {
        break missingId;
      }

      id = R.id.clickMenu;
      View clickMenu = ViewBindings.findChildViewById(rootView, id);
      if (clickMenu == null) {
        break missingId;
      }

      id = R.id.clickPlace;
      View clickPlace = ViewBindings.findChildViewById(rootView, id);
      if (clickPlace == null) {
        break missingId;
      }

      id = R.id.clickShop;
      View clickShop = ViewBindings.findChildViewById(rootView, id);
      if (clickShop == null) {
        break missingId;
      }

      id = R.id.clickTeacher;
      View clickTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clickTeacher == null) {
        break missingId;
      }

      id = R.id.clickTime;
      View clickTime = ViewBindings.findChildViewById(rootView, id);
      if (clickTime == null) {
        break missingId;
      }

      id = R.id.cs1;
      CircleShadowView cs1 = ViewBindings.findChildViewById(rootView, id);
      if (cs1 == null) {
        break missingId;
      }

      id = R.id.cs2;
      CircleShadowView cs2 = ViewBindings.findChildViewById(rootView, id);
      if (cs2 == null) {
        break missingId;
      }

      id = R.id.csHead;
      CircleShadowView csHead = ViewBindings.findChildViewById(rootView, id);
      if (csHead == null) {
        break missingId;
      }

      id = R.id.csMenu;
      CircleShadowView csMenu = ViewBindings.findChildViewById(rootView, id);
      if (csMenu == null) {
        break missingId;
      }

      id = R.id.csPlace;
      CircleShadowView csPlace = ViewBindings.findChildViewById(rootView, id);
      if (csPlace == null) {
        break missingId;
      }

      id = R.id.csShop;
      CircleShadowView csShop = ViewBindings.findChildViewById(rootView, id);
      if (csShop == null) {
        break missingId;
      }

      id = R.id.csTeacher;
      CircleShadowView csTeacher = ViewBindings.findChildViewById(rootView, id);
      if (csTeacher == null) {
        break missingId;
      }

      id = R.id.csTime;
      CircleShadowView csTime = ViewBindings.findChildViewById(rootView, id);
      if (csTime == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyView1;
      EmptyViewLayout emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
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

      id = R.id.img33;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.imgAction;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgD1;
      ImageView imgD1 = ViewBindings.findChildViewById(rootView, id);
      if (imgD1 == null) {
        break missingId;
      }

      id = R.id.imgD2;
      ImageView imgD2 = ViewBindings.findChildViewById(rootView, id);
      if (imgD2 == null) {
        break missingId;
      }

      // The local is typed ShapeFrameLayout, so the view with this id in the layout must be one,
      // or the assignment fails with a ClassCastException.
      id = R.id.imgDt;
      ShapeFrameLayout imgDt = ViewBindings.findChildViewById(rootView, id);
      if (imgDt == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgShowMap;
      ImageView imgShowMap = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMap == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mDot;
      View mDot = ViewBindings.findChildViewById(rootView, id);
      if (mDot == null) {
        break missingId;
      }

      // Found like any other child; the lookup neither creates the map nor starts it.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sDot;
      View sDot = ViewBindings.findChildViewById(rootView, id);
      if (sDot == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.smartRefresh1;
      SmartRefreshLayout smartRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vScreen;
      View vScreen = ViewBindings.findChildViewById(rootView, id);
      if (vScreen == null) {
        break missingId;
      }

      id = R.id.viewMapShade;
      View viewMapShade = ViewBindings.findChildViewById(rootView, id);
      if (viewMapShade == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      id = R.id.wry1;
      WrapRecyclerView wry1 = ViewBindings.findChildViewById(rootView, id);
      if (wry1 == null) {
        break missingId;
      }

      // Last lookup; if it succeeds the block falls through to the constructor call and the method
      // returns without touching the error path.
      id = R.id.wryMenu;
      RecyclerView wryMenu = ViewBindings.findChildViewById(rootView, id);
      if (wryMenu == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups have succeeded, so a layout whose root is
      // not a ConstraintLayout fails here with a ClassCastException, not with the missing-view
      // message.
      return new ActivityMainBinding((ConstraintLayout) rootView, clBottom, clDw, clGolf, clHint,
          clMap, clMenu, clPlace, clTeacher, clTime, clTitle, clickDw, clickGolf, clickHead,
          clickMenu, clickPlace, clickShop, clickTeacher, clickTime, cs1, cs2, csHead, csMenu,
          csPlace, csShop, csTeacher, csTime, emptyView, emptyView1, img11, img2, img22, img33,
          imgAction, imgAdd, imgD1, imgD2, imgDt, imgLine, imgShowMap, ivBack, llTop, mDot, mapView,
          sDot, smartRefresh, smartRefresh1, tv1, tvLocation, tvPlace, tvTeacher, tvTime, vScreen,
          viewMapShade, wry, wry1, wryMenu);
    }
    // Turns the stored int id back into its full name, for example "<package>:id/clDw" when clDw
    // was the first view not found, so the message names the resource entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
