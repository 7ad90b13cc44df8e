/*
 * Gives typed access to the eight named child views of the activity_my_order_list layout. inflate
 * produces the unattached root and passes it to bind. bind finds each view by id in declaration
 * order and builds the binding only when all eight are present, otherwise throwing with the first
 * missing id. The tab layout and view pager are only looked up here; nothing in this class
 * connects them to each other.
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
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class MyOrderListBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMh;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgMh;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvMh;

  @NonNull
  public final TextView tvXd;

  /**
   * Private; bind is its only caller and passes it only non-null views.
   */
  private MyOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMh,
      @NonNull ConstraintLayout clTop, @NonNull ImageView imgMh, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull MyTitleBar myTitle, @NonNull TextView tvMh,
      @NonNull TextView tvXd) {
    this.rootView = rootView;
    this.clMh = clMh;
    this.clTop = clTop;
    this.imgMh = imgMh;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.myTitle = myTitle;
    this.tvMh = tvMh;
    this.tvXd = tvXd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is passed to bind; a parent given
    // here only lends its LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup falls through on success; a break jumps to the throw with id set to the lookup
    // that failed, for example clTop if clMh was found but clTop was not.
    missingId: {
      id = R.id.clMh;
      ConstraintLayout clMh = ViewBindings.findChildViewById(rootView, id);
      if (clMh == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgMh;
      ImageView imgMh = ViewBindings.findChildViewById(rootView, id);
      if (imgMh == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvMh;
      TextView tvMh = ViewBindings.findChildViewById(rootView, id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tvXd;
      TextView tvXd = ViewBindings.findChildViewById(rootView, id);
      if (tvXd == null) {
        break missingId;
      }

      // Reached only after all eight lookups; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new MyOrderListBinding((ConstraintLayout) rootView, clMh, clTop, imgMh, mTabView,
          mViewPager, myTitle, tvMh, tvXd);
    }
    // The message carries the full resource name, package:id/entry, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
