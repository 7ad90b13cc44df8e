/*
 * Wraps the activity_album_common layout so callers reach its XBanner through a typed field
 * instead of a lookup. Either inflate overload ends in bind, which finds the banner under the root
 * and builds the holder or throws when the banner is absent; getRoot then returns the
 * ConstraintLayout to display.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stx.xhb.xbanner.XBanner;
import com.zensavik.sport.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner xBanner;

  private AlbumCommonBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching is done by hand
    // below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumCommonBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw below, leaving id set to the lookup
    // that failed.
    missingId: {
      id = R.id.xBanner;
      XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      return new AlbumCommonBinding((ConstraintLayout) rootView, xBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
