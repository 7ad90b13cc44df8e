/*
 * Holds typed references to the views of the activity_city_choose layout, so callers need no
 * per-view lookups. Either inflate overload turns the layout into a view tree and passes it to
 * bind, or a caller hands an existing tree to bind directly. bind resolves twenty-one children by
 * id and throws at the first one not found; otherwise it builds an instance whose fields never
 * change afterwards. The root must be a ConstraintLayout, because bind casts it before
 * constructing.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.indexlist.SideBar;
import com.sellario.library.view.ClearEditText;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class CityChooseBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot; the child views below are
   * public final fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ClearEditText eContent;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView imgFlush;

  @NonNull
  public final ImageView imgLocal;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  /**
   * Typed as a ListView, so code that fills it must use ListView adapters rather than RecyclerView
   * ones.
   */
  @NonNull
  public final ListView mRecyclerView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeConstraintLayout sc;

  @NonNull
  public final ShapeConstraintLayout scLocation;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFlush;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing and only stores the references.
   */
  private CityChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ClearEditText eContent,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flList,
      @NonNull ImageView imgFlush, @NonNull ImageView imgLocal, @NonNull ImageView imgSearch,
      @NonNull View line, @NonNull View lineTop, @NonNull ListView mRecyclerView,
      @NonNull MyTitleBar myTitle, @NonNull RecyclerView rv, @NonNull ShapeConstraintLayout sc,
      @NonNull ShapeConstraintLayout scLocation, @NonNull SideBar sidebar, @NonNull TextView tv,
      @NonNull TextView tvCity, @NonNull TextView tvFlush, @NonNull TextView tvPlace,
      @NonNull TextView tvSearch, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.eContent = eContent;
    this.emptyView = emptyView;
    this.flList = flList;
    this.imgFlush = imgFlush;
    this.imgLocal = imgLocal;
    this.imgSearch = imgSearch;
    this.line = line;
    this.lineTop = lineTop;
    this.mRecyclerView = mRecyclerView;
    this.myTitle = myTitle;
    this.rv = rv;
    this.sc = sc;
    this.scLocation = scLocation;
    this.sidebar = sidebar;
    this.tv = tv;
    this.tvCity = tvCity;
    this.tvFlush = tvFlush;
    this.tvPlace = tvPlace;
    this.tvSearch = tvSearch;
    this.wry = wry;
  }

  /**
   * Returns the same root view that bind received, which is the view a caller attaches or sets as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated standalone, gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static CityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent, and leaves attaching to the flag below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_city_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing view fails here after any
    // addView has already happened.
    return bind(root);
  }

  @NonNull
  public static CityChooseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the constructor
    // call and lands on the throw with id still holding the id just tried, which is why id is
    // declared outside the block.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both eContent and wry absent, the break happens at eContent and wry is never looked up.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.flList;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.imgFlush;
      ImageView imgFlush = ViewBindings.findChildViewById(rootView, id);
      if (imgFlush == null) {
        break missingId;
      }

      id = R.id.imgLocal;
      ImageView imgLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgLocal == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      ListView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sc;
      ShapeConstraintLayout sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.scLocation;
      ShapeConstraintLayout scLocation = ViewBindings.findChildViewById(rootView, id);
      if (scLocation == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFlush;
      TextView tvFlush = ViewBindings.findChildViewById(rootView, id);
      if (tvFlush == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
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

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new CityChooseBinding((ConstraintLayout) rootView, clContent, eContent, emptyView,
          flList, imgFlush, imgLocal, imgSearch, line, lineTop, mRecyclerView, myTitle, rv, sc,
          scLocation, sidebar, tv, tvCity, tvFlush, tvPlace, tvSearch, wry);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // eContent gives a message ending in id/eContent. NullPointerException is unchecked, so
    // callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
