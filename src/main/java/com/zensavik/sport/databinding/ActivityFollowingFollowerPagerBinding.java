/*
 * Binds the activity_following_follower_pager layout, whose root is a LinearLayout holding a title
 * bar, a tab layout and a view pager. inflate builds the layout and hands its root to bind. bind
 * finds the three children by id and fails with the name of the first one that is missing.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class ActivityFollowingFollowerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is never null for the binding's lifetime, because bind rejects a layout without
   * R.id.mTabView.
   */
  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MyViewPager vp;

  private ActivityFollowingFollowerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MyTabLayout mTabView, @NonNull MyTitleBar myTitle, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.myTitle = myTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingFollowerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingFollowerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the LinearLayout root is what comes back, and it is added to parent
    // only on request. A non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.activity_following_follower_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingFollowerPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is mTabView, myTitle, vp, and it decides which id is reported when more
    // than one is absent.
    missingId: {
      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting to LinearLayout requires rootView to be the layout root. Passing a child view
      // would throw ClassCastException.
      return new ActivityFollowingFollowerPagerBinding((LinearLayout) rootView, mTabView, myTitle,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
