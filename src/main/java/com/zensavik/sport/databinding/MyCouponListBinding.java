/*
 * Binds the views of the coupon-list activity layout, which holds a title bar, a tab layout and
 * view pager, a choose row and a sport menu with its RecyclerView. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id in turn and returns a holder of typed
 * final references, or throws with the name of the first id it could not find.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class MyCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final LinearLayoutCompat clMenu;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final LinearLayoutCompat menuSport;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final RecyclerView wrySport;

  /**
   * Private, so a binding exists only after bind has resolved all eight child views.
   */
  private MyCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull LinearLayoutCompat clMenu,
      @NonNull MyTabLayout mTabView, @NonNull MyViewPager mViewPager,
      @NonNull LinearLayoutCompat menuSport, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvChoose, @NonNull RecyclerView wrySport) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clMenu = clMenu;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.menuSport = menuSport;
    this.myTitle = myTitle;
    this.tvChoose = tvChoose;
    this.wrySport = wrySport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached even when a parent is given; attaching happens below so the
    // result stays the layout's root.
    View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A lookup that returns null jumps out of this block with id set to that view, skipping the
    // constructor call.
    missingId: {
      id = R.id.clChoose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.clMenu;
      LinearLayoutCompat clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.mTabView;
      // The view is cast to MyTabLayout on assignment, so a view of another class under this id
      // throws a ClassCastException rather than being reported as missing.
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.menuSport;
      LinearLayoutCompat menuSport = ViewBindings.findChildViewById(rootView, id);
      if (menuSport == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.wrySport;
      RecyclerView wrySport = ViewBindings.findChildViewById(rootView, id);
      if (wrySport == null) {
        break missingId;
      }

      // The root view passed in must itself be a ConstraintLayout, otherwise this cast throws.
      return new MyCouponListBinding((ConstraintLayout) rootView, clChoose, clMenu, mTabView,
          mViewPager, menuSport, myTitle, tvChoose, wrySport);
    }
    // Reached only after a break; the readable resource name of the missing id is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
