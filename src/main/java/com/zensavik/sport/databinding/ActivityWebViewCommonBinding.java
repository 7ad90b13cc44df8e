/*
 * Binds a layout that holds a title bar and a web view to one object with typed final fields.
 * inflate inflates the activity_web_view_common layout and hands its root to bind, which looks up
 * both ids and only then builds the object. A missing id ends in a NullPointerException naming it,
 * and a root that is not a ConstraintLayout fails the cast in bind.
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

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.webview.NWebView;

public final class ActivityWebViewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NWebView webView;

  private ActivityWebViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar myTitle, @NonNull NWebView webView) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCommonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message names the view that was not found.
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewCommonBinding((ConstraintLayout) rootView, myTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
