/*
 * Typed view holder for R.layout.activity_person_detail: inflate builds the view tree, and bind
 * resolves the 24 required child views by id into final public fields, keeping the root private
 * behind getRoot. The lookups run one after another inside a labelled block, and each records its
 * id before searching. On the first absent view, control breaks out and the failure names that id.
 * A returned binding therefore has no null fields, and callers can read views straight from it.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.person.PersonInfoHeader;
import com.zensavik.sport.main.view.XCollapsingToolbarLayout;
import com.sellario.library.view.bitmap.CircleImageView;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class PersonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FragmentContainerView coachContainer;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final CircleImageView imgCover1;

  @NonNull
  public final ImageView imgScan1;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final CircleImageView imgSmall1;

  @NonNull
  public final LinearLayoutCompat llLabel1;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final PersonInfoHeader personHeader;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDescribe2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first; the parameter order matches the argument order in bind's constructor call.
   */
  private PersonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FragmentContainerView coachContainer,
      @NonNull XCollapsingToolbarLayout ctlMineBar, @NonNull ImageView img11,
      @NonNull ImageView img22, @NonNull ImageView imgAdd, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg1, @NonNull CircleImageView imgCover1, @NonNull ImageView imgScan1,
      @NonNull AppCompatImageView imgShare, @NonNull CircleImageView imgSmall1,
      @NonNull LinearLayoutCompat llLabel1, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull PersonInfoHeader personHeader,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvCourseList,
      @NonNull Toolbar toolbar, @NonNull TextView tv11, @NonNull TextView tvCourse,
      @NonNull TextView tvDescribe2, @NonNull TextView tvName1, @NonNull AppCompatTextView tvTitle) {
    // These are plain assignments; no view is configured here, and the binding only holds
    // references.
    this.rootView = rootView;
    this.clContent = clContent;
    this.coachContainer = coachContainer;
    this.ctlMineBar = ctlMineBar;
    this.img11 = img11;
    this.img22 = img22;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgBg1 = imgBg1;
    this.imgCover1 = imgCover1;
    this.imgScan1 = imgScan1;
    this.imgShare = imgShare;
    this.imgSmall1 = imgSmall1;
    this.llLabel1 = llLabel1;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.personHeader = personHeader;
    this.refresh = refresh;
    this.rvCourseList = rvCourseList;
    this.toolbar = toolbar;
    this.tv11 = tv11;
    this.tvCourse = tvCourse;
    this.tvDescribe2 = tvDescribe2;
    this.tvName1 = tvName1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, and the root is then
    // added by hand, so bind receives the layout root rather than the parent; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the constructor; its only exits are the
    // return below and a break to the exception.
    missingId: {
      id = R.id.clContent;
      // findChildViewById searches below rootView, so the root's own id is never matched, only its
      // descendants.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);
      if (clContent == null) {
        break missingId;
      }

      // The resource id is coach_container while the field is coachContainer; field names drop
      // underscores, so search the XML by the id, not the field name.
      id = R.id.coach_container;
      FragmentContainerView coachContainer = ViewBindings.findChildViewById(rootView, R.id.coach_container);
      if (coachContainer == null) {
        break missingId;
      }

      id = R.id.ctlMineBar;
      // Each lookup is cast by assignment to the declared type, so a view with this id but a
      // different class throws ClassCastException here, not the missing-view error.
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, R.id.ctlMineBar);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, R.id.img11);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, R.id.img22);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, R.id.imgAdd);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg1;
      ImageView imgBg1 = ViewBindings.findChildViewById(rootView, R.id.imgBg1);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.imgCover1;
      CircleImageView imgCover1 = ViewBindings.findChildViewById(rootView, R.id.imgCover1);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.imgScan1;
      ImageView imgScan1 = ViewBindings.findChildViewById(rootView, R.id.imgScan1);
      if (imgScan1 == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, R.id.imgShare);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSmall1;
      CircleImageView imgSmall1 = ViewBindings.findChildViewById(rootView, R.id.imgSmall1);
      if (imgSmall1 == null) {
        break missingId;
      }

      id = R.id.llLabel1;
      LinearLayoutCompat llLabel1 = ViewBindings.findChildViewById(rootView, R.id.llLabel1);
      if (llLabel1 == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, R.id.mTabView);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, R.id.mViewPager);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.personHeader;
      // The layout must declare a PersonInfoHeader at this id, as it must for the other custom
      // types (MyTabLayout, MyViewPager, SmartRefreshLayout), or the implicit cast fails.
      PersonInfoHeader personHeader = ViewBindings.findChildViewById(rootView, R.id.personHeader);
      if (personHeader == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The id is rv_course_list while the field is rvCourseList, which is the same
      // underscore-to-camel-case rename as coachContainer.
      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, R.id.rv_course_list);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The AppCompat Toolbar class is expected here, so a platform Toolbar in the XML would fail
      // the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, R.id.tv11);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, R.id.tvCourse);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDescribe2;
      TextView tvDescribe2 = ViewBindings.findChildViewById(rootView, R.id.tvDescribe2);
      if (tvDescribe2 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.tvName1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all 24 lookups succeed, so a root of
      // another type fails with ClassCastException at this point.
      return new PersonDetailBinding((ConstraintLayout) rootView, clContent, coachContainer,
          ctlMineBar, img11, img22, imgAdd, imgBack, imgBg1, imgCover1, imgScan1, imgShare,
          imgSmall1, llLabel1, mTabView, mViewPager, personHeader, refresh, rvCourseList, toolbar,
          tv11, tvCourse, tvDescribe2, tvName1, tvTitle);
    }
    // id holds the resource that was not found: for example, if tvCourse is absent, id is
    // R.id.tvCourse, and getResourceName gives its full package:type/name string, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
