/*
 * Holds typed references to the views of the activity_cost_scheme_list layout: a ConstraintLayout
 * root holding a tab layout, a view pager and a title bar. Callers get an instance only through
 * inflate or bind. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, then hands the root to bind. bind looks up each required child by id and throws as soon
 * as one is absent. All fields are final and set once in the private constructor, so a binding
 * refers to exactly one view tree.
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
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class ActivityCostSchemeListBinding implements ViewBinding{

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  private ActivityCostSchemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTabLayout mTabView, @NonNull MyViewPager mViewPager,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // through addView below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_cost_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostSchemeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityCostSchemeListBinding((ConstraintLayout) rootView, mTabView, mViewPager,
          myTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
