/*
 * Gives typed access to the four views of the activity_apply_sport_choose layout: an
 * EmptyViewLayout, a MyTitleBar, a SmartRefreshLayout and a WrapRecyclerView. inflate builds the
 * view tree and hands its root to bind, which looks the views up by id in that order. bind calls
 * the private constructor only when all four exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class ActivityApplySportChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Only bind calls this, after every lookup returned non-null, so the final fields never hold
   * null.
   */
  private ActivityApplySportChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySportChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySportChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so bind receives the layout's
    // own root rather than parent. addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_sport_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySportChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing leaves the block.
    int id;
    // A failed check breaks out here with id left at the missing view's id, skipping the return.
    missingId: {
      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Casting rootView needs the layout root to be a ConstraintLayout.
      return new ActivityApplySportChooseBinding((ConstraintLayout) rootView, emptyView, myTitle,
          smartRefresh, wry);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
