/*
 * Binds the place-detail activity layout to seventeen typed fields: three images, a
 * CommonTitleBar, a bare View, ten TextViews, an NWebView and a RecyclerView. The inflate
 * overloads produce the tree and delegate to bind, which resolves each id in declaration order. It
 * fails fast on the first missing one, naming its resource, and only a full set reaches the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.CommonTitleBar;
import com.sellario.library.view.webview.NWebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, narrowed there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDh;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgOrder;

  /**
   * Unlike the myTitle fields typed MyTitleBar elsewhere in this package, this one is a
   * CommonTitleBar.
   */
  @NonNull
  public final CommonTitleBar myTitle;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View sDot;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  /**
   * Despite the tv prefix this holds an NWebView, not a TextView.
   */
  @NonNull
  public final NWebView tvPriceContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * A plain RecyclerView here, where the map and message screens use WrapRecyclerView under the
   * same name.
   */
  @NonNull
  public final RecyclerView wry;

  /**
   * Private; bind passes the views in exactly this parameter order after all seventeen lookups
   * succeed.
   */
  private PlaceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDh,
      @NonNull ImageView imgLabel, @NonNull ImageView imgOrder, @NonNull CommonTitleBar myTitle,
      @NonNull View sDot, @NonNull TextView tvAdd, @NonNull TextView tvContent,
      @NonNull TextView tvDescribe, @NonNull TextView tvDj, @NonNull TextView tvName,
      @NonNull TextView tvPhoto, @NonNull TextView tvPosition, @NonNull TextView tvPrice,
      @NonNull NWebView tvPriceContent, @NonNull TextView tvTime, @NonNull TextView tvTimeContent,
      @NonNull RecyclerView wry) {
    this.rootView = rootView;
    this.imgDh = imgDh;
    this.imgLabel = imgLabel;
    this.imgOrder = imgOrder;
    this.myTitle = myTitle;
    this.sDot = sDot;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvDj = tvDj;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvPriceContent = tvPriceContent;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only lends layout params here; attachment is the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still naming it;
    // views after that point are never searched.
    missingId: {
      id = R.id.imgDh;
      ImageView imgDh = ViewBindings.findChildViewById(rootView, id);
      if (imgDh == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CommonTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.sDot;
      // Because the local is a View, this lookup cannot fail on a class mismatch; the typed ones
      // throw ClassCastException if the id sits on another class.
      View sDot = ViewBindings.findChildViewById(rootView, id);
      if (sDot == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceContent;
      NWebView tvPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.wry;
      RecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new PlaceDetailBinding((ConstraintLayout) rootView, imgDh, imgLabel, imgOrder, myTitle,
          sDot, tvAdd, tvContent, tvDescribe, tvDj, tvName, tvPhoto, tvPosition, tvPrice,
          tvPriceContent, tvTime, tvTimeContent, wry);
    }
    // Example: with imgDh through tvPrice found but tvPriceContent absent, id is
    // R.id.tvPriceContent and the message ends in id/tvPriceContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
