/*
 * Binds the fragment_coach_score layout's fourteen child views to typed public fields: three
 * LinearLayouts, a RecyclerView and ten TextViews. The layout's ids use underscores, such as
 * ll_overview, while the fields use the matching camel-case names, such as llOverview. inflate
 * builds the tree and passes it to bind. bind resolves the ids in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find, so an instance exists only when all
 * fourteen are present.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;

public final class FragmentCoachScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTranscript;

  /**
   * rvTag is only located here. This class sets no adapter or layout manager on it, so its owner
   * must do so before any items can appear.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAverageDuration;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeachingLength;

  @NonNull
  public final TextView tvTeachingLengthTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranscript;

  @NonNull
  public final TextView tvTranscriptLabel;

  /**
   * Private, so values arrive only from bind, and each parameter is stored unchanged in the field
   * of the same name.
   */
  private FragmentCoachScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOverview, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llTranscript, @NonNull RecyclerView rvTag,
      @NonNull TextView tvAverageDuration, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOverview, @NonNull TextView tvReviews, @NonNull TextView tvScore,
      @NonNull TextView tvTeachingLength, @NonNull TextView tvTeachingLengthTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTranscript,
      @NonNull TextView tvTranscriptLabel) {
    this.rootView = rootView;
    this.llOverview = llOverview;
    this.llScore = llScore;
    this.llTranscript = llTranscript;
    this.rvTag = rvTag;
    this.tvAverageDuration = tvAverageDuration;
    this.tvOrderCount = tvOrderCount;
    this.tvOverview = tvOverview;
    this.tvReviews = tvReviews;
    this.tvScore = tvScore;
    this.tvTeachingLength = tvTeachingLength;
    this.tvTeachingLengthTitle = tvTeachingLengthTitle;
    this.tvTitle = tvTitle;
    this.tvTranscript = tvTranscript;
    this.tvTranscriptLabel = tvTranscriptLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout root itself for bind
    // to search. parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_coach_score, parent, false);
    // Attaching happens before bind runs, so a missing view throws only after the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachScoreBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. When a lookup fails, control leaves the block with id still
    // set to that id.
    int id;
    missingId: {
      // R.id.ll_overview is an app-wide constant, but the search is confined to rootView's
      // descendants, so another layout reusing the same id does not interfere.
      id = R.id.ll_overview;
      // If a view with this id exists but is not a LinearLayout, the generic lookup fails at this
      // assignment with ClassCastException rather than breaking out.
      LinearLayout llOverview = ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_transcript;
      LinearLayout llTranscript = ViewBindings.findChildViewById(rootView, id);
      if (llTranscript == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_average_duration;
      TextView tvAverageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDuration == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_teaching_length;
      TextView tvTeachingLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachingLength == null) {
        break missingId;
      }

      id = R.id.tv_teaching_length_title;
      TextView tvTeachingLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachingLengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transcript;
      TextView tvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscript == null) {
        break missingId;
      }

      id = R.id.tv_transcript_label;
      TextView tvTranscriptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptLabel == null) {
        break missingId;
      }

      // Runs only when none of the fourteen lookups broke out; the cast requires a
      // ConstraintLayout root.
      return new FragmentCoachScoreBinding((ConstraintLayout) rootView, llOverview, llScore,
          llTranscript, rvTag, tvAverageDuration, tvOrderCount, tvOverview, tvReviews, tvScore,
          tvTeachingLength, tvTeachingLengthTitle, tvTitle, tvTranscript, tvTranscriptLabel);
    }
    // Example: if only tv_transcript_label is absent, thirteen lookups succeed, id ends as
    // R.id.tv_transcript_label, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
