/*
 * Gives typed access to the seven views in the activity_withdraw layout, including the two
 * EditText fields etName and etNo. Inflating through either overload, or calling bind on an
 * existing root, ends in the same id-by-id check. The instance is built only when every view is
 * present, and the first missing view's resource name goes into a NullPointerException. The root
 * view is cast to ConstraintLayout.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class WithdrawBinding implements ViewBinding {
  /**
   * Private root held as a ConstraintLayout and handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvLogin;

  private WithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNo, @NonNull LinearLayoutCompat ll, @NonNull MyTitleBar myTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNo = etNo;
    this.ll = ll;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params without attaching, and adds the view
    // only on request; attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if etName is found but etNo is not, the break
      // leaves id as R.id.etNo, and ll, myTitle, tv1, tv2 and tvLogin are never searched.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root given to bind to
      // be a ConstraintLayout.
      return new WithdrawBinding((ConstraintLayout) rootView, etName, etNo, ll, myTitle, tv1, tv2,
          tvLogin);
    }
    // The id here is the first one whose view was absent, and its resource name makes the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
