/*
 * Binds the activity_after_sale layout. inflate creates it, and bind resolves the ll container,
 * the title bar and tvAfterSale into final fields, failing fast if any of them is absent. The
 * private constructor means instances come only through bind.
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

public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MySettingTextView tvAfterSale;

  private ActivityAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ll, @NonNull MyTitleBar myTitle,
      @NonNull MySettingTextView tvAfterSale) {
    this.rootView = rootView;
    this.ll = ll;
    this.myTitle = myTitle;
    this.tvAfterSale = tvAfterSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Adding it to parent
    // afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the first. For
    // example, if both myTitle and tvAfterSale are missing, myTitle is reported and tvAfterSale is
    // never looked up.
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

      id = R.id.tvAfterSale;
      MySettingTextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      return new ActivityAfterSaleBinding((ConstraintLayout) rootView, ll, myTitle, tvAfterSale);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
