/*
 * Gives typed access to the views of the activity_update_phone layout, including two ClearEditText
 * fields, a CountdownView and a MyTitleBar. A caller either inflates the layout through one of the
 * inflate overloads or hands an existing tree to bind. Both paths end in bind, which resolves ten
 * children by id in declaration order and throws NullPointerException naming the first one
 * missing. The instance keeps the root private and exposes the children as final fields that never
 * change after construction.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zensavik.sport.R;
import com.sellario.library.view.ClearEditText;
import com.sellario.library.view.CountdownView;
import com.sellario.library.view.MyTitleBar;

public final class UpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCode;

  @NonNull
  public final ShapeConstraintLayout clPhone;

  @NonNull
  public final ClearEditText eCode;

  @NonNull
  public final ClearEditText ePhone;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Typed as CountdownView, not TextView, so members specific to CountdownView are reachable
   * without a cast.
   */
  @NonNull
  public final CountdownView tvCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vLine1;

  /**
   * Stores the eleven references without checking them; only bind calls it, after every lookup has
   * succeeded.
   */
  private UpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clCode, @NonNull ShapeConstraintLayout clPhone,
      @NonNull ClearEditText eCode, @NonNull ClearEditText ePhone, @NonNull MyTitleBar myTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull CountdownView tvCode,
      @NonNull TextView tvOk, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.eCode = eCode;
    this.ePhone = ePhone;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCode = tvCode;
    this.tvOk = tvOk;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is built without parent layout params and left detached.
   */
  @NonNull
  public static UpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false for attaching so the root is not added twice; the addView
    // below is the only place it gets attached.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.clCode;
      ShapeConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ShapeConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.eCode;
      ClearEditText eCode = ViewBindings.findChildViewById(rootView, id);
      if (eCode == null) {
        break missingId;
      }

      id = R.id.ePhone;
      ClearEditText ePhone = ViewBindings.findChildViewById(rootView, id);
      if (ePhone == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CountdownView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new UpdatePhoneBinding((ConstraintLayout) rootView, clCode, clPhone, eCode, ePhone,
          myTitle, tv1, tv2, tvCode, tvOk, vLine1);
    }
    // If eCode and tvOk were both absent, the message names only eCode, because eCode is looked up
    // fourth and tvOk ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
