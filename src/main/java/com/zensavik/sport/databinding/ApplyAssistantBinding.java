/*
 * Gives the apply-assistant layout typed access to its title bar, one ShapeEditText, seven
 * MySettingTextView rows and two plain text views. Both inflate overloads end in bind, which looks
 * up every view in a fixed order. It either constructs the holder with all of them or throws
 * naming the first one absent. Because the constructor is private, an instance exists only when
 * each view was found.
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

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApplyAssistantBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editS1;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Filled from the id tv_, not tv, when bound.
   */
  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final MySettingTextView tvBallYear;

  @NonNull
  public final MySettingTextView tvBest;

  @NonNull
  public final MySettingTextView tvCity;

  @NonNull
  public final MySettingTextView tvJob;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final MySettingTextView tvPlace;

  @NonNull
  public final MySettingTextView tvReal;

  @NonNull
  public final MySettingTextView tvYoungYear;

  /**
   * Private so that bind is the only way to create an instance; it just stores the references it
   * is handed.
   */
  private ApplyAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText editS1, @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tv,
      @NonNull MySettingTextView tvBallYear, @NonNull MySettingTextView tvBest,
      @NonNull MySettingTextView tvCity, @NonNull MySettingTextView tvJob, @NonNull TextView tvOk,
      @NonNull MySettingTextView tvPlace, @NonNull MySettingTextView tvReal,
      @NonNull MySettingTextView tvYoungYear) {
    this.rootView = rootView;
    this.editS1 = editS1;
    this.myTitle = myTitle;
    this.tv = tv;
    this.tvBallYear = tvBallYear;
    this.tvBest = tvBest;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvOk = tvOk;
    this.tvPlace = tvPlace;
    this.tvReal = tvReal;
    this.tvYoungYear = tvYoungYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here; attaching is left to the
    // addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id of the first view not found; the order
    // of these steps decides which name the error reports.
    missingId: {
      id = R.id.editS1;
      // findChildViewById searches only beneath the root and returns null when nothing matches; a
      // match of another class fails the assignment with a ClassCastException.
      ShapeEditText editS1 = ViewBindings.findChildViewById(rootView, id);
      if (editS1 == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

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

      id = R.id.tvJob;
      MySettingTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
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

      id = R.id.tvYoungYear;
      MySettingTextView tvYoungYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungYear == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ApplyAssistantBinding((ConstraintLayout) rootView, editS1, myTitle, tv, tvBallYear,
          tvBest, tvCity, tvJob, tvOk, tvPlace, tvReal, tvYoungYear);
    }
    // Reached only by a break; getResourceName turns the int into a package:type/entry name. For
    // example, if editS1 and myTitle resolve but tv_ does not, id still holds R.id.tv_ and the
    // message ends in id/tv_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
