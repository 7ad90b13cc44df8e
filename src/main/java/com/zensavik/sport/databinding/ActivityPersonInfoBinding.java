/*
 * Binds the activity_person_info_new layout: a ConstraintLayout root holding a title bar, a nested
 * scroll view, the constraint layouts clHead, clHint and clChooseSport, a cover image, a round
 * progress bar, two recycler views, and MySettingTextView and TextView children. inflate creates
 * the layout, and bind resolves all nineteen child views, stopping at the first absent one with an
 * exception naming it. Callers then reach each view through a public final field that is never
 * null and never reassigned.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.RoundProgressBar;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is resolved from R.id.card_rv. The snake-case id maps to this camel-case field, so
   * a search across XML and Java needs both spellings.
   */
  @NonNull
  public final RecyclerView cardRv;

  @NonNull
  public final ShapeConstraintLayout clChooseSport;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final RecyclerView sportRv;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final MySettingTextView tvBg;

  @NonNull
  public final MySettingTextView tvBirthday;

  @NonNull
  public final MySettingTextView tvCity;

  @NonNull
  public final MySettingTextView tvNickName;

  @NonNull
  public final TextView tvPermissionExplanation;

  @NonNull
  public final MySettingTextView tvPhone;

  @NonNull
  public final MySettingTextView tvReal;

  @NonNull
  public final MySettingTextView tvSex;

  @NonNull
  public final MySettingTextView tvSign;

  /**
   * Takes every view already looked up. Only bind calls this constructor, and it does so only
   * after all nineteen null checks pass, so the non-null annotations hold.
   */
  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRv, @NonNull ShapeConstraintLayout clChooseSport,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clHint,
      @NonNull ImageFilterView imgCover, @NonNull MyTitleBar myTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RoundProgressBar progressBar,
      @NonNull RecyclerView sportRv, @NonNull TextView tv11, @NonNull MySettingTextView tvBg,
      @NonNull MySettingTextView tvBirthday, @NonNull MySettingTextView tvCity,
      @NonNull MySettingTextView tvNickName, @NonNull TextView tvPermissionExplanation,
      @NonNull MySettingTextView tvPhone, @NonNull MySettingTextView tvReal,
      @NonNull MySettingTextView tvSex, @NonNull MySettingTextView tvSign) {
    this.rootView = rootView;
    this.cardRv = cardRv;
    this.clChooseSport = clChooseSport;
    this.clHead = clHead;
    this.clHint = clHint;
    this.imgCover = imgCover;
    this.myTitle = myTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.sportRv = sportRv;
    this.tv11 = tv11;
    this.tvBg = tvBg;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvNickName = tvNickName;
    this.tvPermissionExplanation = tvPermissionExplanation;
    this.tvPhone = tvPhone;
    this.tvReal = tvReal;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_person_info_new, so XML edits for this binding go there.
    // attachToRoot is false so the layout root comes back, and it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A type mismatch also fails inside this block. findChildViewById returns its result
    // unchecked, so assigning a view of another class to a typed local throws ClassCastException
    // instead of reaching the missing-id path.
    missingId: {
      id = R.id.card_rv;
      RecyclerView cardRv = ViewBindings.findChildViewById(rootView, id);
      if (cardRv == null) {
        break missingId;
      }

      id = R.id.clChooseSport;
      ShapeConstraintLayout clChooseSport = ViewBindings.findChildViewById(rootView, id);
      if (clChooseSport == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Like card_rv, sport_rv maps to sportRv. If the id is renamed in the XML, this lookup
      // returns null and the message ends with id/sport_rv.
      id = R.id.sport_rv;
      RecyclerView sportRv = ViewBindings.findChildViewById(rootView, id);
      if (sportRv == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tvBg;
      MySettingTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      MySettingTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MySettingTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MySettingTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // tvPermissionExplanation is a plain TextView, unlike the MySettingTextView entries around
      // it, so the XML must declare a TextView or a subclass of it.
      id = R.id.tvPermissionExplanation;
      TextView tvPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplanation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MySettingTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReal;
      MySettingTextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvSex;
      MySettingTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSign;
      MySettingTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as tvBirthday and tvCity, would compile but bind the wrong widgets.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, cardRv, clChooseSport,
          clHead, clHint, imgCover, myTitle, nestedScrollView, progressBar, sportRv, tv11, tvBg,
          tvBirthday, tvCity, tvNickName, tvPermissionExplanation, tvPhone, tvReal, tvSex, tvSign);
    }
    // This line is reached only through a break, when id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
