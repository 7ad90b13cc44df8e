/*
 * Wraps the activity_about_us layout in an immutable holder of typed references to its root and
 * three descendant views. Both inflate overloads lead into bind, which looks up each required id
 * in a fixed order and reaches the private constructor only after all three lookups succeed. If
 * any view is absent, bind throws a NullPointerException carrying the resource name of the first
 * id that failed, so a broken layout fails at bind time rather than at a later field access.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so binding a view of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MySettingTextView tvServer;

  private AboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView imgCover,
      @NonNull MyTitleBar myTitle, @NonNull MySettingTextView tvServer) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.myTitle = myTitle;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the layout's own root for bind; the attach step below calls
    // parent.addView directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.tvServer;
      MySettingTextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      return new AboutUsBinding((ConstraintLayout) rootView, imgCover, myTitle, tvServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
