/*
 * Typed view holder for the R.layout.activity_edit_image layout: inflate builds the view tree, and
 * bind looks up each required child by id and stores it in a final field. bind walks the ids in a
 * fixed order inside a labelled block. The first missing view breaks out of that block and is
 * reported by its resource name in a NullPointerException, so a returned binding has every field
 * set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final TextView imgSave;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Same object as rootView_ and getRoot(), taken from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final TextView txtCurrentTool;

  private EditImageBinding(@NonNull ConstraintLayout rootView_, @NonNull Guideline guideline,
      @NonNull TextView imgClose, @NonNull ImageView imgRedo, @NonNull TextView imgSave,
      @NonNull ImageView imgUndo, @NonNull PhotoEditorView photoEditorView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvConstraintTools,
      @NonNull RecyclerView rvFilterView, @NonNull TextView txtCurrentTool) {
    this.rootView_ = rootView_;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false) and attached afterwards, so bind runs on the
    // layout root either way; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgClose;
      TextView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = ViewBindings.findChildViewById(rootView, R.id.imgRedo);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgSave;
      TextView imgSave = ViewBindings.findChildViewById(rootView, R.id.imgSave);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, R.id.imgUndo);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, R.id.photoEditorView);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, R.id.rvConstraintTools);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, R.id.rvFilterView);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, R.id.txtCurrentTool);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, and rootLayout, which is the same object, fills the
      // public rootView field.
      return new EditImageBinding((ConstraintLayout) rootView, guideline, imgClose, imgRedo,
          imgSave, imgUndo, photoEditorView, rootLayout, rvConstraintTools, rvFilterView,
          txtCurrentTool);
    }
    // This is reached only through break missingId, and id still holds the last id tried: for
    // example, if rvFilterView is absent, id was set to R.id.rvFilterView just before the failed
    // lookup, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
