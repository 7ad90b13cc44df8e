/*
 * Binds the activity_person_comment_new layout: a title bar, a nested scroll view, a text view and
 * two FragmentContainerView hosts. inflate builds the tree and ends in bind, which resolves the
 * five children by id and builds the holder only when all exist. The holder only references the
 * containers; this class adds no fragments to them.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class PersonCommentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coachContainer and siteContainer come from the underscore ids coach_container and
   * site_container, and a lookup failure reports those names.
   */
  @NonNull
  public final FragmentContainerView coachContainer;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final FragmentContainerView siteContainer;

  @NonNull
  public final TextView tvLogin;

  private PersonCommentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView coachContainer, @NonNull MyTitleBar myTitle,
      @NonNull NestedScrollView nsScroll, @NonNull FragmentContainerView siteContainer,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.coachContainer = coachContainer;
    this.myTitle = myTitle;
    this.nsScroll = nsScroll;
    this.siteContainer = siteContainer;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* XML attributes yield no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCommentNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups search all descendants of the root, so a child nested inside nsScroll is still
    // found. A failure leaves id on the absent view, for example R.id.site_container when the
    // first three were found.
    missingId: {
      id = R.id.coach_container;
      FragmentContainerView coachContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachContainer == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.site_container;
      FragmentContainerView siteContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteContainer == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all five lookups succeed.
      return new PersonCommentNewBinding((ConstraintLayout) rootView, coachContainer, myTitle,
          nsScroll, siteContainer, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
