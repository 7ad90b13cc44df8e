/*
 * Binds the activity_release_content layout, exposing its title bar, two ShapeEditText inputs, a
 * RecyclerView, an ImageFilterView, a RoundProgressBar, a barrier and several text rows as typed
 * fields. inflate builds the root without letting the inflater attach it, adds it to parent only
 * on request, then calls bind. bind looks up all fifteen children in a fixed order and constructs
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.zensavik.sport.main.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.RoundProgressBar;

/**
 * 发布动态/发布视频
 */
public final class ReleaseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier is a View subclass bound like any other, so removing it from the layout
   * makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ShapeEditText editContent;

  @NonNull
  public final ShapeEditText editTitle;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RoundProgressBar imgProgressBar;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final MySettingTextView tvPlace;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final MySettingTextView tvSport;

  private ReleaseContentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clVideo,
      @NonNull ShapeEditText editContent, @NonNull ShapeEditText editTitle,
      @NonNull ImageFilterView img, @NonNull ImageView imgDelete,
      @NonNull RoundProgressBar imgProgressBar, @NonNull View line, @NonNull View lineTop,
      @NonNull MyTitleBar myTitle, @NonNull RecyclerView rvPhoto,
      @NonNull MySettingTextView tvPlace, @NonNull TextView tvSend,
      @NonNull MySettingTextView tvSport) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clHint = clHint;
    this.clVideo = clVideo;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.img = img;
    this.imgDelete = imgDelete;
    this.imgProgressBar = imgProgressBar;
    this.line = line;
    this.lineTop = lineTop;
    this.myTitle = myTitle;
    this.rvPhoto = rvPhoto;
    this.tvPlace = tvPlace;
    this.tvSend = tvSend;
    this.tvSport = tvSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseContentBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Layout IDs mix snake_case and camelCase (cl_hint, img_delete, img_progress_bar beside
      // clVideo), while the fields are camelCase throughout. Renaming an ID in the XML therefore
      // means changing the R.id name here, not the field name.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.editContent;
      ShapeEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      ShapeEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The lookup result is cast to RoundProgressBar, so the layout must declare that class, or a
      // subclass of it, at img_progress_bar.
      id = R.id.img_progress_bar;
      RoundProgressBar imgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressBar == null) {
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

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      MySettingTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSport;
      MySettingTextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      // The fifteen views go in the constructor's parameter order. Adding a view means adding a
      // field, a constructor parameter, a lookup block and an argument here together.
      return new ReleaseContentBinding((ConstraintLayout) rootView, barrier, clHint, clVideo,
          editContent, editTitle, img, imgDelete, imgProgressBar, line, lineTop, myTitle, rvPhoto,
          tvPlace, tvSend, tvSport);
    }
    // Reports the first ID not found in the order above. For example, a layout that lacks lineTop
    // but has every earlier view reports lineTop, even if tvSend is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
