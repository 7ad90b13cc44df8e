/*
 * Holds typed references into the fragment_dynamic_all layout: a tab view and a pager. inflate
 * builds the tree and hands the root to bind. bind resolves both children by id and builds the
 * holder only when both are present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class DynamicAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  private DynamicAllBinding(@NonNull ConstraintLayout rootView, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_*
    // attributes from the XML are dropped and the container that later adds it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after both lookups have passed.
      return new DynamicAllBinding((ConstraintLayout) rootView, mTabView, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
