/*
 * Collects the eleven required children of the activity_person_comment layout into one immutable
 * holder: four ShapeEditText inputs, two RatingBar widgets, a MyTitleBar and four TextView fields.
 * inflate builds the tree and passes the root to bind. bind resolves each id in order and
 * constructs the holder only after every view is found; otherwise it throws, naming the first
 * missing id. Field names are camelCase even where the XML ids use underscores.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.zensavik.sport.R;
import com.sellario.library.view.MyTitleBar;

public final class PersonCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editCourse;

  @NonNull
  public final ShapeEditText editOther;

  @NonNull
  public final ShapeEditText editTd;

  /**
   * Backed by the underscore id et_venue_comment; the same mapping applies to rbServiceRating,
   * tvServiceExperience, tvVenueExperience and tvVenueRating.
   */
  @NonNull
  public final ShapeEditText etVenueComment;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RatingBar rbServiceRating;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceExperience;

  @NonNull
  public final TextView tvVenueExperience;

  /**
   * Typed as RatingBar, not TextView, despite the tv prefix; it comes from the id tv_venue_rating.
   */
  @NonNull
  public final RatingBar tvVenueRating;

  private PersonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText editCourse, @NonNull ShapeEditText editOther,
      @NonNull ShapeEditText editTd, @NonNull ShapeEditText etVenueComment,
      @NonNull MyTitleBar myTitle, @NonNull RatingBar rbServiceRating, @NonNull TextView tvLogin,
      @NonNull TextView tvScore, @NonNull TextView tvServiceExperience,
      @NonNull TextView tvVenueExperience, @NonNull RatingBar tvVenueRating) {
    this.rootView = rootView;
    this.editCourse = editCourse;
    this.editOther = editOther;
    this.editTd = editTd;
    this.etVenueComment = etVenueComment;
    this.myTitle = myTitle;
    this.rbServiceRating = rbServiceRating;
    this.tvLogin = tvLogin;
    this.tvScore = tvScore;
    this.tvServiceExperience = tvServiceExperience;
    this.tvVenueExperience = tvVenueExperience;
    this.tvVenueRating = tvVenueRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root and the root's
    // layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation rather than by the inflater. The parent must be
    // non-null whenever attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_person_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. With editTd
    // absent but editCourse and editOther found, id is R.id.editTd and the message ends with its
    // name.
    missingId: {
      id = R.id.editCourse;
      ShapeEditText editCourse = ViewBindings.findChildViewById(rootView, id);
      if (editCourse == null) {
        break missingId;
      }

      id = R.id.editOther;
      ShapeEditText editOther = ViewBindings.findChildViewById(rootView, id);
      if (editOther == null) {
        break missingId;
      }

      id = R.id.editTd;
      ShapeEditText editTd = ViewBindings.findChildViewById(rootView, id);
      if (editTd == null) {
        break missingId;
      }

      // The error message uses the resource entry name, so a missing view here is reported as
      // et_venue_comment, not as the field name.
      id = R.id.et_venue_comment;
      ShapeEditText etVenueComment = ViewBindings.findChildViewById(rootView, id);
      if (etVenueComment == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rb_service_rating;
      RatingBar rbServiceRating = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceRating == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service_experience;
      TextView tvServiceExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceExperience == null) {
        break missingId;
      }

      id = R.id.tv_venue_experience;
      TextView tvVenueExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueExperience == null) {
        break missingId;
      }

      id = R.id.tv_venue_rating;
      RatingBar tvVenueRating = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueRating == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PersonCommentBinding((ConstraintLayout) rootView, editCourse, editOther, editTd,
          etVenueComment, myTitle, rbServiceRating, tvLogin, tvScore, tvServiceExperience,
          tvVenueExperience, tvVenueRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
