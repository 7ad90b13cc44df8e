/*
 * Binds the views of the apply-teacher activity layout. inflate creates the layout with the given
 * inflater and passes its root to bind. bind looks up each required child by id, in a fixed order,
 * and returns a holder with typed final references. If a child is absent, bind throws and names
 * the first missing id. getRoot returns the layout root for use as the activity content.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class ApplyTeacherBinding implements ViewBinding {
  /**
   * Kept apart from the child fields because it is the value getRoot returns; bind fills it by
   * casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editS1;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final MySettingTextView tvBallYear;

  @NonNull
  public final MySettingTextView tvBest;

  @NonNull
  public final MySettingTextView tvCity;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final MySettingTextView tvPlace;

  @NonNull
  public final MySettingTextView tvReal;

  @NonNull
  public final MySettingTextView tvTeacherYear;

  @NonNull
  public final MySettingTextView tvYoungYear;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ApplyTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText editS1,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tv,
      @NonNull MySettingTextView tvBallYear, @NonNull MySettingTextView tvBest,
      @NonNull MySettingTextView tvCity, @NonNull TextView tvOk, @NonNull MySettingTextView tvPlace,
      @NonNull MySettingTextView tvReal, @NonNull MySettingTextView tvTeacherYear,
      @NonNull MySettingTextView tvYoungYear) {
    this.rootView = rootView;
    this.editS1 = editS1;
    this.myTitle = myTitle;
    this.tv = tv;
    this.tvBallYear = tvBallYear;
    this.tvBest = tvBest;
    this.tvCity = tvCity;
    this.tvOk = tvOk;
    this.tvPlace = tvPlace;
    this.tvReal = tvReal;
    this.tvTeacherYear = tvTeacherYear;
    this.tvYoungYear = tvYoungYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflate with attachment true returns the parent
    // rather than the new layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_apply_teacher, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyTeacherBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // missing; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.editS1;
      // The result is cast to the assigned type, so a view with this id but of another class fails
      // with a ClassCastException instead of reaching the missing-id path.
      ShapeEditText editS1 = ViewBindings.findChildViewById(rootView, id);
      if (editS1 == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The resource id is named tv_ while the field is tv; lookups go by the id, so renaming the
      // field changes nothing in the layout.
      id = R.id.tv_;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBallYear;
      MySettingTextView tvBallYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBallYear == null) {
        break missingId;
      }

      id = R.id.tvBest;
      MySettingTextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MySettingTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      MySettingTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvReal;
      MySettingTextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvTeacherYear;
      MySettingTextView tvTeacherYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherYear == null) {
        break missingId;
      }

      id = R.id.tvYoungYear;
      MySettingTextView tvYoungYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding a view of another type
      // throws here.
      return new ApplyTeacherBinding((ConstraintLayout) rootView, editS1, myTitle, tv, tvBallYear,
          tvBest, tvCity, tvOk, tvPlace, tvReal, tvTeacherYear, tvYoungYear);
    }
    // getResourceName gives the full resource name in package:type/name form, which is more
    // readable in the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
