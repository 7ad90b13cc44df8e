/*
 * Holds typed references to the two required children of the activity_common_edit layout, a
 * ShapeEditText and a MyTitleBar, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which looks up editS1 and then myTitle and throws at the first one absent, so
 * a returned instance always has both fields set.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class CommonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editS1;

  @NonNull
  public final MyTitleBar myTitle;

  private CommonEditBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText editS1,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.editS1 = editS1;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editS1;
      ShapeEditText editS1 = ViewBindings.findChildViewById(rootView, id);
      if (editS1 == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new CommonEditBinding((ConstraintLayout) rootView, editS1, myTitle);
    }
    // At this point id holds whichever of editS1 or myTitle was not found, and editS1 wins if both
    // are absent because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
