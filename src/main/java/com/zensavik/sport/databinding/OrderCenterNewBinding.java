/*
 * Binds the views of the activity_order_center_new layout to typed public final fields, so callers
 * reach each view without doing their own lookups. A caller can inflate the layout through either
 * inflate overload, both of which end in bind. A caller can also pass an already inflated root
 * straight to bind. bind resolves every required ID under that root in turn, and only when all 65
 * are found does it call the private constructor, which just stores them. A missing ID ends the
 * process with a NullPointerException naming that resource, so a returned binding never holds a
 * null view.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.DrawableTextView;
import com.zensavik.sport.main.view.MySettingTextView;
import com.zensavik.sport.main.view.easyswipemenu.EasySwipeMenuLayout;
import com.sellario.library.view.MyTitleBar;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind, because the
 * constructor is private, and they hold nothing but view references that never change after
 * construction.
 */
public final class OrderCenterNewBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is assigned once in the constructor from a lookup that bind
   * has already checked for null, so reading any of them from an existing binding needs no null
   * check.
   */
  @NonNull
  public final ConstraintLayout clActivityAll;

  @NonNull
  public final ConstraintLayout clAlone;

  @NonNull
  public final ConstraintLayout clBlindAll;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clPlaceAll;

  /**
   * Typed as EasySwipeMenuLayout, a project view class, so the element with ID clPlaceEas must be
   * that class or a subclass, or bind throws a ClassCastException at its lookup instead of
   * reporting it as missing.
   */
  @NonNull
  public final EasySwipeMenuLayout clPlaceEas;

  @NonNull
  public final ConstraintLayout clQdAll;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ConstraintLayout clTeacherAll;

  /**
   * Same type and the same lookup rule as clPlaceEas, under its own ID.
   */
  @NonNull
  public final EasySwipeMenuLayout clTeacherEas;

  /**
   * A ShapeEditText, while etName and etPhone below are plain EditText fields, so shape-specific
   * methods are available only on this one.
   */
  @NonNull
  public final ShapeEditText editS1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flTeacher;

  /**
   * A ConstraintLayout Barrier, a helper that draws nothing itself and only positions other views.
   * Its layout ID is gl_place_info, so the field name and the ID name differ.
   */
  @NonNull
  public final Barrier glPlaceInfo;

  /**
   * ImageFilterView comes from the constraintlayout utils package; the other cover fields share
   * this type, while the label, sex and down fields are plain ImageView.
   */
  @NonNull
  public final ImageFilterView imgActivityCover;

  @NonNull
  public final ImageFilterView imgAloneCover;

  @NonNull
  public final ImageView imgAloneLabel;

  @NonNull
  public final ImageView imgAloneSex;

  @NonNull
  public final ImageFilterView imgBlindCover;

  @NonNull
  public final ImageFilterView imgPlaceCover;

  @NonNull
  public final ImageView imgPlaceDown;

  @NonNull
  public final ImageFilterView imgQdCover;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageFilterView imgTeacherCover;

  @NonNull
  public final ImageView imgTeacherDown;

  @NonNull
  public final LinearLayoutCompat llAddOr;

  @NonNull
  public final AppCompatCheckBox loginCheckBox;

  /**
   * MyTitleBar comes from the com.sellario.library.view package rather than from this app's own
   * view package.
   */
  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Bound from the ID rv_place_info, which, like gl_place_info, is written in snake case unlike
   * most IDs here.
   */
  @NonNull
  public final RecyclerView rvPlaceInfo;

  /**
   * A ShadowLayout from the com.lihang package, looked up like every other field and required to
   * be present.
   */
  @NonNull
  public final ShadowLayout slPrice;

  @NonNull
  public final TextView tvActivityDescribe;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvAllPrice;

  /**
   * Typed as the project's DrawableTextView, so the XML element must be that class or a subclass
   * of it.
   */
  @NonNull
  public final DrawableTextView tvAloneMore;

  @NonNull
  public final TextView tvAloneName;

  @NonNull
  public final TextView tvAlonePrice;

  @NonNull
  public final TextView tvBlindDescribe;

  @NonNull
  public final TextView tvBlindName;

  /**
   * Typed as the project's MySettingTextView, with the same subclass requirement as tvAloneMore.
   */
  @NonNull
  public final MySettingTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Despite the tv prefix, this is a ShapeLinearLayout, not a text view, so TextView methods such
   * as setText are not available on it.
   */
  @NonNull
  public final ShapeLinearLayout tvPlaceAdd;

  @NonNull
  public final ShapeTextView tvPlaceDelete;

  @NonNull
  public final TextView tvPlaceDescribe;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlacePrice;

  @NonNull
  public final TextView tvQdDescribe;

  @NonNull
  public final TextView tvQdName;

  @NonNull
  public final TextView tvQdPrice;

  @NonNull
  public final ShapeTextView tvReduce;

  @NonNull
  public final ShapeTextView tvReserve;

  @NonNull
  public final AppCompatTextView tvRuleContent;

  @NonNull
  public final AppCompatTextView tvRuleTitle;

  /**
   * Like tvPlaceAdd, a ShapeLinearLayout despite its tv prefix.
   */
  @NonNull
  public final ShapeLinearLayout tvTeacherAdd;

  @NonNull
  public final ShapeTextView tvTeacherDelete;

  @NonNull
  public final TextView tvTeacherDescribe;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final ShapeTextView tvTeacherNum;

  @NonNull
  public final TextView tvTeacherPrice;

  /**
   * Declared as plain View, so any element type carrying this ID satisfies the binding.
   */
  @NonNull
  public final View vLineActivity;

  /**
   * Only stores its arguments and performs no checks, relying on bind to have rejected nulls. Many
   * parameters share a type, so the order of arguments in bind's call must match this list
   * exactly; swapping two TextView arguments would still compile and silently bind the wrong
   * views.
   */
  private OrderCenterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityAll, @NonNull ConstraintLayout clAlone,
      @NonNull ConstraintLayout clBlindAll, @NonNull ConstraintLayout clPlace,
      @NonNull ConstraintLayout clPlaceAll, @NonNull EasySwipeMenuLayout clPlaceEas,
      @NonNull ConstraintLayout clQdAll, @NonNull ConstraintLayout clTeacher,
      @NonNull ConstraintLayout clTeacherAll, @NonNull EasySwipeMenuLayout clTeacherEas,
      @NonNull ShapeEditText editS1, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull FrameLayout flTeacher, @NonNull Barrier glPlaceInfo,
      @NonNull ImageFilterView imgActivityCover, @NonNull ImageFilterView imgAloneCover,
      @NonNull ImageView imgAloneLabel, @NonNull ImageView imgAloneSex,
      @NonNull ImageFilterView imgBlindCover, @NonNull ImageFilterView imgPlaceCover,
      @NonNull ImageView imgPlaceDown, @NonNull ImageFilterView imgQdCover,
      @NonNull ImageView imgSex, @NonNull ImageFilterView imgTeacherCover,
      @NonNull ImageView imgTeacherDown, @NonNull LinearLayoutCompat llAddOr,
      @NonNull AppCompatCheckBox loginCheckBox, @NonNull MyTitleBar myTitle,
      @NonNull RecyclerView rvPlaceInfo, @NonNull ShadowLayout slPrice,
      @NonNull TextView tvActivityDescribe, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvActivityTitle,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvAllPrice,
      @NonNull DrawableTextView tvAloneMore, @NonNull TextView tvAloneName,
      @NonNull TextView tvAlonePrice, @NonNull TextView tvBlindDescribe,
      @NonNull TextView tvBlindName, @NonNull MySettingTextView tvCoupon,
      @NonNull AppCompatTextView tvNick, @NonNull ShapeTextView tvNum,
      @NonNull AppCompatTextView tvPhone, @NonNull ShapeLinearLayout tvPlaceAdd,
      @NonNull ShapeTextView tvPlaceDelete, @NonNull TextView tvPlaceDescribe,
      @NonNull TextView tvPlaceName, @NonNull TextView tvPlacePrice,
      @NonNull TextView tvQdDescribe, @NonNull TextView tvQdName, @NonNull TextView tvQdPrice,
      @NonNull ShapeTextView tvReduce, @NonNull ShapeTextView tvReserve,
      @NonNull AppCompatTextView tvRuleContent, @NonNull AppCompatTextView tvRuleTitle,
      @NonNull ShapeLinearLayout tvTeacherAdd, @NonNull ShapeTextView tvTeacherDelete,
      @NonNull TextView tvTeacherDescribe, @NonNull TextView tvTeacherName,
      @NonNull ShapeTextView tvTeacherNum, @NonNull TextView tvTeacherPrice,
      @NonNull View vLineActivity) {
    this.rootView = rootView;
    this.clActivityAll = clActivityAll;
    this.clAlone = clAlone;
    this.clBlindAll = clBlindAll;
    this.clPlace = clPlace;
    this.clPlaceAll = clPlaceAll;
    this.clPlaceEas = clPlaceEas;
    this.clQdAll = clQdAll;
    this.clTeacher = clTeacher;
    this.clTeacherAll = clTeacherAll;
    this.clTeacherEas = clTeacherEas;
    this.editS1 = editS1;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flTeacher = flTeacher;
    this.glPlaceInfo = glPlaceInfo;
    this.imgActivityCover = imgActivityCover;
    this.imgAloneCover = imgAloneCover;
    this.imgAloneLabel = imgAloneLabel;
    this.imgAloneSex = imgAloneSex;
    this.imgBlindCover = imgBlindCover;
    this.imgPlaceCover = imgPlaceCover;
    this.imgPlaceDown = imgPlaceDown;
    this.imgQdCover = imgQdCover;
    this.imgSex = imgSex;
    this.imgTeacherCover = imgTeacherCover;
    this.imgTeacherDown = imgTeacherDown;
    this.llAddOr = llAddOr;
    this.loginCheckBox = loginCheckBox;
    this.myTitle = myTitle;
    this.rvPlaceInfo = rvPlaceInfo;
    this.slPrice = slPrice;
    this.tvActivityDescribe = tvActivityDescribe;
    this.tvActivityName = tvActivityName;
    this.tvActivityPrice = tvActivityPrice;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAdd = tvAdd;
    this.tvAllPrice = tvAllPrice;
    this.tvAloneMore = tvAloneMore;
    this.tvAloneName = tvAloneName;
    this.tvAlonePrice = tvAlonePrice;
    this.tvBlindDescribe = tvBlindDescribe;
    this.tvBlindName = tvBlindName;
    this.tvCoupon = tvCoupon;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPlaceAdd = tvPlaceAdd;
    this.tvPlaceDelete = tvPlaceDelete;
    this.tvPlaceDescribe = tvPlaceDescribe;
    this.tvPlaceName = tvPlaceName;
    this.tvPlacePrice = tvPlacePrice;
    this.tvQdDescribe = tvQdDescribe;
    this.tvQdName = tvQdName;
    this.tvQdPrice = tvQdPrice;
    this.tvReduce = tvReduce;
    this.tvReserve = tvReserve;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTeacherAdd = tvTeacherAdd;
    this.tvTeacherDelete = tvTeacherDelete;
    this.tvTeacherDescribe = tvTeacherDescribe;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNum = tvTeacherNum;
    this.tvTeacherPrice = tvTeacherPrice;
    this.vLineActivity = vLineActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, narrowed to ConstraintLayout by the covariant return type; this
    // view can be handed to setContentView or added to a container.
    return rootView;
  }

  @NonNull
  public static OrderCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot turn
    // the root element's layout_ attributes into LayoutParams, so the root receives default params
    // when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater would return the parent instead of the inflated view, and bind needs the
    // layout's own root. The parent is still passed so the root's layout_ attributes become
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_order_center_new, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards builds the same tree as inflating with attaching on, while
      // root keeps pointing at the inflated view. This branch requires a non-null parent, since
      // addView is called on it.
      parent.addView(root);
    }
    // Takes the same validation path as a direct call to bind, so both inflate overloads fail the
    // same way on a missing view.
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding. rootView must itself be a ConstraintLayout, or the cast
   * in the final constructor call throws a ClassCastException, and that check only comes after all
   * lookups have succeeded.
   */
  @NonNull
  public static OrderCenterNewBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one stops the lookup and is reported.
    int id;
    // missingId labels a plain block, not a loop: break missingId jumps past the block's closing
    // brace to the error path, and the only way out of the block without throwing is the return at
    // its end. id is declared outside the block so it still holds the ID of the failed lookup
    // there.
    missingId: {
      // Each step writes id before searching, so whichever step breaks leaves its own ID behind.
      // For example, if clActivityAll and clAlone are found but clBlindAll is not, id equals
      // R.id.clBlindAll at the break, the exception names clBlindAll, and the later views are
      // never looked up.
      id = R.id.clActivityAll;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared local type, so a view with the right ID but an
      // incompatible class throws a ClassCastException rather than counting as missing.
      ConstraintLayout clActivityAll = ViewBindings.findChildViewById(rootView, id);
      if (clActivityAll == null) {
        break missingId;
      }

      id = R.id.clAlone;
      ConstraintLayout clAlone = ViewBindings.findChildViewById(rootView, id);
      if (clAlone == null) {
        break missingId;
      }

      id = R.id.clBlindAll;
      ConstraintLayout clBlindAll = ViewBindings.findChildViewById(rootView, id);
      if (clBlindAll == null) {
        break missingId;
      }

      id = R.id.clPlace;
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      id = R.id.clPlaceAll;
      ConstraintLayout clPlaceAll = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceAll == null) {
        break missingId;
      }

      // The first of two lookups typed as EasySwipeMenuLayout; clTeacherEas further down follows
      // the same rule.
      id = R.id.clPlaceEas;
      EasySwipeMenuLayout clPlaceEas = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceEas == null) {
        break missingId;
      }

      id = R.id.clQdAll;
      ConstraintLayout clQdAll = ViewBindings.findChildViewById(rootView, id);
      if (clQdAll == null) {
        break missingId;
      }

      id = R.id.clTeacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.clTeacherAll;
      ConstraintLayout clTeacherAll = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherAll == null) {
        break missingId;
      }

      id = R.id.clTeacherEas;
      EasySwipeMenuLayout clTeacherEas = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherEas == null) {
        break missingId;
      }

      id = R.id.editS1;
      ShapeEditText editS1 = ViewBindings.findChildViewById(rootView, id);
      if (editS1 == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flTeacher;
      FrameLayout flTeacher = ViewBindings.findChildViewById(rootView, id);
      if (flTeacher == null) {
        break missingId;
      }

      // The ID here is gl_place_info, so renaming the field alone would not change which view is
      // looked up; the constant must match the name used in the layout.
      id = R.id.gl_place_info;
      Barrier glPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (glPlaceInfo == null) {
        break missingId;
      }

      id = R.id.imgActivityCover;
      ImageFilterView imgActivityCover = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityCover == null) {
        break missingId;
      }

      id = R.id.imgAloneCover;
      ImageFilterView imgAloneCover = ViewBindings.findChildViewById(rootView, id);
      if (imgAloneCover == null) {
        break missingId;
      }

      id = R.id.imgAloneLabel;
      ImageView imgAloneLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgAloneLabel == null) {
        break missingId;
      }

      id = R.id.imgAloneSex;
      ImageView imgAloneSex = ViewBindings.findChildViewById(rootView, id);
      if (imgAloneSex == null) {
        break missingId;
      }

      id = R.id.imgBlindCover;
      ImageFilterView imgBlindCover = ViewBindings.findChildViewById(rootView, id);
      if (imgBlindCover == null) {
        break missingId;
      }

      id = R.id.imgPlaceCover;
      ImageFilterView imgPlaceCover = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceCover == null) {
        break missingId;
      }

      id = R.id.imgPlaceDown;
      ImageView imgPlaceDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceDown == null) {
        break missingId;
      }

      id = R.id.imgQdCover;
      ImageFilterView imgQdCover = ViewBindings.findChildViewById(rootView, id);
      if (imgQdCover == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.imgTeacherCover;
      ImageFilterView imgTeacherCover = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherCover == null) {
        break missingId;
      }

      id = R.id.imgTeacherDown;
      ImageView imgTeacherDown = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherDown == null) {
        break missingId;
      }

      id = R.id.llAddOr;
      LinearLayoutCompat llAddOr = ViewBindings.findChildViewById(rootView, id);
      if (llAddOr == null) {
        break missingId;
      }

      // Typed as AppCompatCheckBox, so an element with this ID must be that class or a subclass.
      id = R.id.loginCheckBox;
      AppCompatCheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Uses the snake-case ID rv_place_info, paired with the camel-case field rvPlaceInfo.
      id = R.id.rv_place_info;
      RecyclerView rvPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceInfo == null) {
        break missingId;
      }

      id = R.id.slPrice;
      ShadowLayout slPrice = ViewBindings.findChildViewById(rootView, id);
      if (slPrice == null) {
        break missingId;
      }

      id = R.id.tvActivityDescribe;
      TextView tvActivityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDescribe == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityPrice;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      // DrawableTextView and, below, MySettingTextView are the project's own view classes, so
      // changing their class names in the layout also requires changing these local types.
      id = R.id.tvAloneMore;
      DrawableTextView tvAloneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAloneMore == null) {
        break missingId;
      }

      id = R.id.tvAloneName;
      TextView tvAloneName = ViewBindings.findChildViewById(rootView, id);
      if (tvAloneName == null) {
        break missingId;
      }

      id = R.id.tvAlonePrice;
      TextView tvAlonePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlonePrice == null) {
        break missingId;
      }

      id = R.id.tvBlindDescribe;
      TextView tvBlindDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindDescribe == null) {
        break missingId;
      }

      id = R.id.tvBlindName;
      TextView tvBlindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindName == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      MySettingTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNum;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The local type is ShapeLinearLayout, matching the field declaration; a text view with this
      // ID would fail the cast.
      id = R.id.tvPlaceAdd;
      ShapeLinearLayout tvPlaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAdd == null) {
        break missingId;
      }

      id = R.id.tvPlaceDelete;
      ShapeTextView tvPlaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDelete == null) {
        break missingId;
      }

      id = R.id.tvPlaceDescribe;
      TextView tvPlaceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescribe == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPlacePrice;
      TextView tvPlacePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacePrice == null) {
        break missingId;
      }

      id = R.id.tvQdDescribe;
      TextView tvQdDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvQdDescribe == null) {
        break missingId;
      }

      id = R.id.tvQdName;
      TextView tvQdName = ViewBindings.findChildViewById(rootView, id);
      if (tvQdName == null) {
        break missingId;
      }

      id = R.id.tvQdPrice;
      TextView tvQdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQdPrice == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ShapeTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      ShapeTextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      AppCompatTextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      AppCompatTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      // Same as tvPlaceAdd: a ShapeLinearLayout looked up under a tv-prefixed ID.
      id = R.id.tvTeacherAdd;
      ShapeLinearLayout tvTeacherAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAdd == null) {
        break missingId;
      }

      id = R.id.tvTeacherDelete;
      ShapeTextView tvTeacherDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDelete == null) {
        break missingId;
      }

      id = R.id.tvTeacherDescribe;
      TextView tvTeacherDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDescribe == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherNum;
      ShapeTextView tvTeacherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNum == null) {
        break missingId;
      }

      id = R.id.tvTeacherPrice;
      TextView tvTeacherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPrice == null) {
        break missingId;
      }

      id = R.id.vLineActivity;
      // Typed as plain View, so only the presence of the ID is checked, not the class of the
      // element.
      View vLineActivity = ViewBindings.findChildViewById(rootView, id);
      if (vLineActivity == null) {
        break missingId;
      }

      // Reached only when all 65 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a root that is not a ConstraintLayout still fails at this point even
      // when every ID is present.
      return new OrderCenterNewBinding((ConstraintLayout) rootView, clActivityAll, clAlone,
          clBlindAll, clPlace, clPlaceAll, clPlaceEas, clQdAll, clTeacher, clTeacherAll,
          clTeacherEas, editS1, etName, etPhone, flTeacher, glPlaceInfo, imgActivityCover,
          imgAloneCover, imgAloneLabel, imgAloneSex, imgBlindCover, imgPlaceCover, imgPlaceDown,
          imgQdCover, imgSex, imgTeacherCover, imgTeacherDown, llAddOr, loginCheckBox, myTitle,
          rvPlaceInfo, slPrice, tvActivityDescribe, tvActivityName, tvActivityPrice, tvActivityTitle,
          tvAdd, tvAllPrice, tvAloneMore, tvAloneName, tvAlonePrice, tvBlindDescribe, tvBlindName,
          tvCoupon, tvNick, tvNum, tvPhone, tvPlaceAdd, tvPlaceDelete, tvPlaceDescribe, tvPlaceName,
          tvPlacePrice, tvQdDescribe, tvQdName, tvQdPrice, tvReduce, tvReserve, tvRuleContent, tvRuleTitle,
          tvTeacherAdd, tvTeacherDelete, tvTeacherDescribe, tvTeacherName, tvTeacherNum, tvTeacherPrice,
          vLineActivity);
    }
    // getResourceName turns the numeric ID into a name in package:type/entry form for the message.
    // It uses the resources of rootView, so an ID those resources do not know makes this call
    // throw Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException thrown before any binding is built, so
    // callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
