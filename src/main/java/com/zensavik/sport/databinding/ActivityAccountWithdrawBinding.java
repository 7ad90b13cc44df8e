/*
 * Holds typed references to the views of the activity_account_withdraw layout so callers skip
 * repeated findViewById lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each of the five child views by id and hands them to the private
 * constructor. bind can also be called on a view already inflated from this layout. Once the
 * binding is built, its references never change.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class ActivityAccountWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MySettingTextView tvAge;

  @NonNull
  public final MySettingTextView tvNickName;

  @NonNull
  public final MySettingTextView tvSex;

  private ActivityAccountWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ll, @NonNull MyTitleBar myTitle, @NonNull MySettingTextView tvAge,
      @NonNull MySettingTextView tvNickName, @NonNull MySettingTextView tvSex) {
    this.rootView = rootView;
    this.ll = ll;
    this.myTitle = myTitle;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to resolve against, and
    // the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself rather than parent,
    // while parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves it holding the failing id. If ll and
    // myTitle are found but tvAge is not, id is R.id.tvAge and the message ends with id/tvAge.
    missingId: {
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvAge;
      MySettingTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MySettingTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      MySettingTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must
      // receive the layout's root, not one of its children.
      return new ActivityAccountWithdrawBinding((ConstraintLayout) rootView, ll, myTitle, tvAge,
          tvNickName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
