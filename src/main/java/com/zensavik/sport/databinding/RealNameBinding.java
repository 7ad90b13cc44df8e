/*
 * Binds the activity_real_name layout, giving typed access to thirteen views below a
 * ConstraintLayout root. These include two EditText inputs, four MySettingTextView items imported
 * from com.zensavik.sport.main.view, and a MyTitleBar. inflate builds the tree and calls bind,
 * which resolves every view by id in the order the fields are declared. The holder is built
 * through the private constructor only when all thirteen are found. Any absent id stops the
 * lookups and throws NullPointerException, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class RealNameBinding implements ViewBinding {
  /**
   * rootView and the public fields are final and set once by the constructor, so a binding always
   * refers to the same view objects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ImageFilterView imgCover;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llAuthCompleted;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final MySettingTextView tvCardNum;

  @NonNull
  public final MySettingTextView tvCardType;

  @NonNull
  public final MySettingTextView tvFace;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final MySettingTextView tvRealName;

  /**
   * Private; bind is its only caller in this class, and it passes views already checked for null.
   */
  private RealNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNo, @NonNull ImageFilterView imgCover, @NonNull LinearLayoutCompat ll,
      @NonNull LinearLayoutCompat llAuthCompleted, @NonNull MyTitleBar myTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull MySettingTextView tvCardNum,
      @NonNull MySettingTextView tvCardType, @NonNull MySettingTextView tvFace,
      @NonNull TextView tvNickName, @NonNull MySettingTextView tvRealName) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNo = etNo;
    this.imgCover = imgCover;
    this.ll = ll;
    this.llAuthCompleted = llAuthCompleted;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvFace = tvFace;
    this.tvNickName = tvNickName;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attaching forced off. The attachToParent flag is honoured by the addView
    // that follows, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.imgCover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // ll and ll_auth_completed both resolve to LinearLayoutCompat. Each is looked up by its own
      // id, so if one is present and the other absent, bind still ends in the throw.
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_auth_completed;
      LinearLayoutCompat llAuthCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCompleted == null) {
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

      // tvCardNum, tvCardType, tvFace and tvRealName must be MySettingTextView instances. Another
      // class under these ids fails with ClassCastException on assignment rather than reaching the
      // missing-id path.
      id = R.id.tvCardNum;
      MySettingTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      MySettingTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvFace;
      MySettingTextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      MySettingTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned views. The cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new RealNameBinding((ConstraintLayout) rootView, etName, etNo, imgCover, ll,
          llAuthCompleted, myTitle, tv1, tv2, tvCardNum, tvCardType, tvFace, tvNickName,
          tvRealName);
    }
    // Example: a layout lacking tvFace breaks out with id equal to R.id.tvFace, and the message
    // becomes the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
