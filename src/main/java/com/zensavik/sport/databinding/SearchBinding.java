/*
 * Binds the views of the search activity layout, which holds an input field with back and search
 * controls, a refresh layout, a list and an empty-state view. inflate creates the layout and
 * passes its root to bind. bind resolves the seven required children one by one and returns a
 * holder with typed final references. It throws as soon as one is missing, naming its id.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.ClearEditText;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText eContent;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText eContent,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageView imgBack,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv, @NonNull TextView tvSearch,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.eContent = eContent;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.smartRefresh = smartRefresh;
    this.tv = tv;
    this.tvSearch = tvSearch;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the return value is the layout root; attaching to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits this block with id pointing at the
    // missing view.
    missingId: {
      id = R.id.eContent;
      ClearEditText eContent = ViewBindings.findChildViewById(rootView, id);
      if (eContent == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Both tv and tvSearch are declared as TextView, so any TextView subclass with these ids is
      // accepted.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new SearchBinding((ConstraintLayout) rootView, eContent, emptyView, imgBack,
          smartRefresh, tv, tvSearch, wry);
    }
    // Runs only after a break; the id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
