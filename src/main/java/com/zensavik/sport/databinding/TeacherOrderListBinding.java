/*
 * Binds the views of the activity_teacher_order_list layout into eight typed public fields plus
 * the root. Inflation and binding follow one path. Either inflate overload inflates the layout
 * without attaching it and, when asked, adds it to the parent. It then calls bind, which finds
 * each required child by id in a fixed order and either builds the binding or throws, naming the
 * first absent view.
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

public final class TeacherOrderListBinding implements ViewBinding {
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
   * The constructor is private, so instances come only from bind, and every field then refers to a
   * view found under the same rootView.
   */
  private TeacherOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMh,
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
  public static TeacherOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's type shape the root's layout
    // parameters; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All eight lookups must succeed; the first null breaks out with id still set to that view's
    // id. For example, if clMh and clTop are found but imgMh is not, the exception names imgMh and
    // the later views are never looked up.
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

      // rootView itself is cast rather than searched, so the layout root must be a
      // ConstraintLayout.
      return new TeacherOrderListBinding((ConstraintLayout) rootView, clMh, clTop, imgMh, mTabView,
          mViewPager, myTitle, tvMh, tvXd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
