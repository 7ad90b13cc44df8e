/*
 * Connects the views of the R.layout.activity_order_center layout to typed, final fields so
 * callers can use them without calling findViewById themselves. Callers get an instance from one
 * of the two inflate methods or from bind. The inflate methods build the view tree and then hand
 * its root to bind. bind looks up each required child by id, checking them one at a time in a
 * fixed order. It returns a new binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.CommonTitleBar;
import com.zensavik.sport.main.view.MySettingTextView;
import com.zensavik.sport.main.view.easyswipemenu.EasySwipeMenuLayout;

public final class ActivityOrderCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBlindPlace, clOrderPlace and clOrderPlace1 are the only fields of type EasySwipeMenuLayout.
   * Whether a view is found depends only on its id, but its class in the layout must match the
   * declared type, or the assignment in bind fails.
   */
  @NonNull
  public final EasySwipeMenuLayout clBlindPlace;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrder1;

  @NonNull
  public final EasySwipeMenuLayout clOrderPlace;

  @NonNull
  public final EasySwipeMenuLayout clOrderPlace1;

  @NonNull
  public final ConstraintLayout clP;

  @NonNull
  public final ShapeEditText editS1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageFilterView imgBlindCover;

  @NonNull
  public final ImageFilterView imgBlindCover1;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final ImageFilterView imgOrderCover;

  @NonNull
  public final ImageFilterView imgOrderCover1;

  @NonNull
  public final LinearLayoutCompat llBlind;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final CommonTitleBar myTitle;

  /**
   * The three RadioButton fields and rg are bound as independent fields. Any grouping between them
   * comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioGroup rg;

  /**
   * This field is filled from R.id.tv_, not from an id named tv. A search for the field name will
   * not turn up its resource id.
   */
  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBlindAdd;

  @NonNull
  public final TextView tvBlindAdd1;

  @NonNull
  public final TextView tvBlindDescribe;

  @NonNull
  public final TextView tvBlindDescribe1;

  @NonNull
  public final TextView tvBlindName;

  @NonNull
  public final TextView tvBlindName1;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final MySettingTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAdd;

  @NonNull
  public final TextView tvOrderAdd1;

  @NonNull
  public final ShapeTextView tvOrderDelete;

  @NonNull
  public final ShapeTextView tvOrderDelete1;

  @NonNull
  public final TextView tvOrderDescribe;

  @NonNull
  public final TextView tvOrderDescribe1;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderName1;

  /**
   * tvOrderPlaceAdd, tvOrderPlaceAdd1 and tvPlaceAdd are layouts, not text views, despite their
   * prefix. Code that treats them as TextView will not compile against these fields.
   */
  @NonNull
  public final ShapeLinearLayout tvOrderPlaceAdd;

  @NonNull
  public final ShapeLinearLayout tvOrderPlaceAdd1;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final ShapeLinearLayout tvPlaceAdd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MySettingTextView tvSex;

  @NonNull
  public final MySettingTextView tvTime;

  private ActivityOrderCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasySwipeMenuLayout clBlindPlace, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clOrder1, @NonNull EasySwipeMenuLayout clOrderPlace,
      @NonNull EasySwipeMenuLayout clOrderPlace1, @NonNull ConstraintLayout clP,
      @NonNull ShapeEditText editS1, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageFilterView imgBlindCover, @NonNull ImageFilterView imgBlindCover1,
      @NonNull ImageFilterView imgCover, @NonNull ImageFilterView imgOrderCover,
      @NonNull ImageFilterView imgOrderCover1, @NonNull LinearLayoutCompat llBlind,
      @NonNull LinearLayoutCompat llOrder, @NonNull LinearLayoutCompat llTop,
      @NonNull CommonTitleBar myTitle, @NonNull RadioButton rbGirl, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbNo, @NonNull RadioGroup rg, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv1, @NonNull TextView tvAdd,
      @NonNull TextView tvBlindAdd, @NonNull TextView tvBlindAdd1,
      @NonNull TextView tvBlindDescribe, @NonNull TextView tvBlindDescribe1,
      @NonNull TextView tvBlindName, @NonNull TextView tvBlindName1,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvDescribe,
      @NonNull MySettingTextView tvMoney, @NonNull TextView tvName, @NonNull AppCompatTextView tvNick,
      @NonNull AppCompatTextView tvNum, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderAdd, @NonNull TextView tvOrderAdd1,
      @NonNull ShapeTextView tvOrderDelete, @NonNull ShapeTextView tvOrderDelete1,
      @NonNull TextView tvOrderDescribe, @NonNull TextView tvOrderDescribe1,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderName1,
      @NonNull ShapeLinearLayout tvOrderPlaceAdd, @NonNull ShapeLinearLayout tvOrderPlaceAdd1,
      @NonNull AppCompatTextView tvPhone, @NonNull ShapeLinearLayout tvPlaceAdd,
      @NonNull TextView tvPrice, @NonNull MySettingTextView tvSex, @NonNull MySettingTextView tvTime) {
    // Stores the references as given, without copying them. The fields are the live views in the
    // hierarchy, so changes made through them show on screen, and the final fields stay fixed for
    // the binding's life.
    this.rootView = rootView;
    this.clBlindPlace = clBlindPlace;
    this.clOrder = clOrder;
    this.clOrder1 = clOrder1;
    this.clOrderPlace = clOrderPlace;
    this.clOrderPlace1 = clOrderPlace1;
    this.clP = clP;
    this.editS1 = editS1;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgBlindCover = imgBlindCover;
    this.imgBlindCover1 = imgBlindCover1;
    this.imgCover = imgCover;
    this.imgOrderCover = imgOrderCover;
    this.imgOrderCover1 = imgOrderCover1;
    this.llBlind = llBlind;
    this.llOrder = llOrder;
    this.llTop = llTop;
    this.myTitle = myTitle;
    this.rbGirl = rbGirl;
    this.rbMan = rbMan;
    this.rbNo = rbNo;
    this.rg = rg;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvBlindAdd = tvBlindAdd;
    this.tvBlindAdd1 = tvBlindAdd1;
    this.tvBlindDescribe = tvBlindDescribe;
    this.tvBlindDescribe1 = tvBlindDescribe1;
    this.tvBlindName = tvBlindName;
    this.tvBlindName1 = tvBlindName1;
    this.tvDelete = tvDelete;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvOrderAdd = tvOrderAdd;
    this.tvOrderAdd1 = tvOrderAdd1;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderDelete1 = tvOrderDelete1;
    this.tvOrderDescribe = tvOrderDescribe;
    this.tvOrderDescribe1 = tvOrderDescribe1;
    this.tvOrderName = tvOrderName;
    this.tvOrderName1 = tvOrderName1;
    this.tvOrderPlaceAdd = tvOrderPlaceAdd;
    this.tvOrderPlaceAdd1 = tvOrderPlaceAdd1;
    this.tvPhone = tvPhone;
    this.tvPlaceAdd = tvPlaceAdd;
    this.tvPrice = tvPrice;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root every time. Pass it to setContentView, or add it to a container, to
   * display the bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not build
   * layout params for the root from its layout_ attributes, so those attributes take effect only
   * once the caller adds the root to a container.
   */
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced directly. With a
   * parent and false, the root is sized for that parent type but left unattached.
   */
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. With true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind would then look for children and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    // Attaches only after inflation, so the returned root is always the layout's top element,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw. The exception passes out through
    // inflate, and nothing is added beyond the optional addView above.
    return bind(root);
  }

  /**
   * Each step writes the target resource id to id before the lookup. When a lookup returns null,
   * the break leaves id holding that id, and the code after the block turns it into the exception
   * message. Only the first missing view is reported. For example, if clBlindPlace is found but
   * clOrder is not, id equals R.id.clOrder, and later views are never searched.
   */
  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any break jumps straight to the
    // exception, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.clBlindPlace;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup or no match exists. The result
      // is cast to the declared type, so a view with the right id but another class throws
      // ClassCastException here instead of reaching the missingId path.
      EasySwipeMenuLayout clBlindPlace = ViewBindings.findChildViewById(rootView, id);
      if (clBlindPlace == null) {
        break missingId;
      }

      id = R.id.clOrder;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.clOrder1;
      ConstraintLayout clOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (clOrder1 == null) {
        break missingId;
      }

      id = R.id.clOrderPlace;
      EasySwipeMenuLayout clOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPlace == null) {
        break missingId;
      }

      id = R.id.clOrderPlace1;
      EasySwipeMenuLayout clOrderPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPlace1 == null) {
        break missingId;
      }

      id = R.id.clP;
      ConstraintLayout clP = ViewBindings.findChildViewById(rootView, id);
      if (clP == null) {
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

      id = R.id.imgBlindCover;
      ImageFilterView imgBlindCover = ViewBindings.findChildViewById(rootView, id);
      if (imgBlindCover == null) {
        break missingId;
      }

      id = R.id.imgBlindCover1;
      ImageFilterView imgBlindCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBlindCover1 == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgOrderCover;
      ImageFilterView imgOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCover == null) {
        break missingId;
      }

      id = R.id.imgOrderCover1;
      ImageFilterView imgOrderCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCover1 == null) {
        break missingId;
      }

      id = R.id.llBlind;
      LinearLayoutCompat llBlind = ViewBindings.findChildViewById(rootView, id);
      if (llBlind == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayoutCompat llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CommonTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The three radio buttons must each carry their own id. If two shared one, the lookup would
      // return the same found view for both fields.
      id = R.id.rbGirl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_ while the local and field are named tv. Renaming either side does
      // not rename the other.
      id = R.id.tv_;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBlindAdd;
      TextView tvBlindAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindAdd == null) {
        break missingId;
      }

      id = R.id.tvBlindAdd1;
      TextView tvBlindAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindAdd1 == null) {
        break missingId;
      }

      id = R.id.tvBlindDescribe;
      TextView tvBlindDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindDescribe == null) {
        break missingId;
      }

      id = R.id.tvBlindDescribe1;
      TextView tvBlindDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvBlindName;
      TextView tvBlindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindName == null) {
        break missingId;
      }

      id = R.id.tvBlindName1;
      TextView tvBlindName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindName1 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // tvMoney, tvSex and tvTime must be declared with the MySettingTextView class in the layout
      // for the typed assignment in this and the later two lookups to succeed.
      id = R.id.tvMoney;
      MySettingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderAdd;
      TextView tvOrderAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAdd == null) {
        break missingId;
      }

      id = R.id.tvOrderAdd1;
      TextView tvOrderAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAdd1 == null) {
        break missingId;
      }

      id = R.id.tvOrderDelete;
      ShapeTextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tvOrderDelete1;
      ShapeTextView tvOrderDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete1 == null) {
        break missingId;
      }

      id = R.id.tvOrderDescribe;
      TextView tvOrderDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescribe == null) {
        break missingId;
      }

      id = R.id.tvOrderDescribe1;
      TextView tvOrderDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderName1;
      TextView tvOrderName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName1 == null) {
        break missingId;
      }

      // This and the other ShapeLinearLayout lookups depend on the layout element being that
      // class. Replacing it with a plain TextView would fail here with a ClassCastException, even
      // though the name starts with tv.
      id = R.id.tvOrderPlaceAdd;
      ShapeLinearLayout tvOrderPlaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceAdd == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaceAdd1;
      ShapeLinearLayout tvOrderPlaceAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceAdd1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlaceAdd;
      ShapeLinearLayout tvPlaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAdd == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSex;
      MySettingTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The last check. Passing it means every local is non-null, which the constructor's
      // parameters require.
      id = R.id.tvTime;
      MySettingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child lookup has succeeded, so a wrong root
      // type is reported as a ClassCastException rather than as a missing id. The arguments must
      // keep the constructor's parameter order, since many neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityOrderCenterBinding((ConstraintLayout) rootView, clBlindPlace, clOrder,
          clOrder1, clOrderPlace, clOrderPlace1, clP, editS1, etName, etPhone, imgBlindCover,
          imgBlindCover1, imgCover, imgOrderCover, imgOrderCover1, llBlind, llOrder, llTop,
          myTitle, rbGirl, rbMan, rbNo, rg, tv, tv1, tvAdd, tvBlindAdd, tvBlindAdd1,
          tvBlindDescribe, tvBlindDescribe1, tvBlindName, tvBlindName1, tvDelete, tvDescribe,
          tvMoney, tvName, tvNick, tvNum, tvOrder, tvOrderAdd, tvOrderAdd1, tvOrderDelete,
          tvOrderDelete1, tvOrderDescribe, tvOrderDescribe1, tvOrderName, tvOrderName1,
          tvOrderPlaceAdd, tvOrderPlaceAdd1, tvPhone, tvPlaceAdd, tvPrice, tvSex, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view to add to the layout. An id unknown to these resources would instead raise
    // Resources.NotFoundException at this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
