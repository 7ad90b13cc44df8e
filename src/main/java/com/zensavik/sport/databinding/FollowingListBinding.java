/*
 * Binds the following-list fragment layout, a LinearLayout root holding a search box, a count
 * label, a SmartRefreshLayout, a RecyclerView and an empty-state view, into final typed fields.
 * Inflation goes through bind, which resolves five views by id. It returns a holder only if all of
 * them exist, and otherwise throws with the name of the first missing one.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class FollowingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final AppCompatTextView tvCount;

  private FollowingListBinding(@NonNull LinearLayout rootView, @NonNull EmptyViewLayout emptyView,
      @NonNull AppCompatEditText etSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvFollowing, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvFollowing = rvFollowing;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; adding to it is done separately, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_following_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps to the error path with id naming that view.
    missingId: {
      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Field names drop the underscores of their ids: et_search, rv_following and tv_count become
      // etSearch, rvFollowing and tvCount.
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_following;
      RecyclerView rvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FollowingListBinding((LinearLayout) rootView, emptyView, etSearch, refresh,
          rvFollowing, tvCount);
    }
    // For instance, with emptyView and et_search present but refresh absent, the message names
    // id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
