/*
 * Binds the dialog_nt_match layout to typed references for fifteen of its descendant views, plus a
 * nested ItemVsBinding for the included vsView, with a RelativeLayout as root. Both inflate
 * overloads end in bind. bind searches the tree for each id in a fixed order, wraps the vsView
 * child last and only then builds the instance. If any lookup fails, no binding is made and a
 * NullPointerException names the missing resource. Instances hold no state beyond the views found.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class DialogNtMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  /**
   * Typed as a MaterialTextView, not an ImageView. The view with this id must be a text view, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView imgLive;

  @NonNull
  public final LinearLayout llMatchItem;

  @NonNull
  public final LinearLayout llScoreView;

  @NonNull
  public final MaterialTextView tvClub1;

  @NonNull
  public final MaterialTextView tvClub2;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvPenalty;

  @NonNull
  public final MaterialTextView tvScore1;

  @NonNull
  public final MaterialTextView tvScore2;

  @NonNull
  public final MaterialTextView tvStadiumName;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * Holds a binding rather than a view. The child found under R.id.vsView is wrapped by
   * ItemVsBinding.bind, and callers reach the included layout through that object.
   */
  @NonNull
  public final ItemVsBinding vsView;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private DialogNtMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgClub1, @NonNull ImageView imgClub2, @NonNull MaterialTextView imgLive,
      @NonNull LinearLayout llMatchItem, @NonNull LinearLayout llScoreView,
      @NonNull MaterialTextView tvClub1, @NonNull MaterialTextView tvClub2,
      @NonNull MaterialTextView tvCompetitionName, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvPenalty, @NonNull MaterialTextView tvScore1,
      @NonNull MaterialTextView tvScore2, @NonNull MaterialTextView tvStadiumName,
      @NonNull MaterialTextView tvTime, @NonNull ItemVsBinding vsView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.imgLive = imgLive;
    this.llMatchItem = llMatchItem;
    this.llScoreView = llScoreView;
    this.tvClub1 = tvClub1;
    this.tvClub2 = tvClub2;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDate = tvDate;
    this.tvPenalty = tvPenalty;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStadiumName = tvStadiumName;
    this.tvTime = tvTime;
    this.vsView = vsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNtMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNtMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The parent only shapes layout params here, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_nt_match, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNtMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, and id is overwritten before each one. So when the block is left
    // early, id names exactly the view that was not found.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgClub1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.imgClub2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.imgLive;
      MaterialTextView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.llMatchItem;
      LinearLayout llMatchItem = ViewBindings.findChildViewById(rootView, id);
      if (llMatchItem == null) {
        break missingId;
      }

      id = R.id.llScoreView;
      LinearLayout llScoreView = ViewBindings.findChildViewById(rootView, id);
      if (llScoreView == null) {
        break missingId;
      }

      id = R.id.tvClub1;
      MaterialTextView tvClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub1 == null) {
        break missingId;
      }

      id = R.id.tvClub2;
      MaterialTextView tvClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub2 == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPenalty;
      MaterialTextView tvPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      MaterialTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      MaterialTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvStadiumName;
      MaterialTextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vsView;
      // Fetched as a plain View because the field stores a binding for it. The null check still
      // runs before the wrapping step.
      View vsView = ViewBindings.findChildViewById(rootView, id);
      if (vsView == null) {
        break missingId;
      }
      // Reached only after all fifteen other lookups and the vsView check succeed. Any failure
      // inside ItemVsBinding.bind therefore surfaces after this method's own checks.
      ItemVsBinding binding_vsView = ItemVsBinding.bind(vsView);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogNtMatchBinding((RelativeLayout) rootView, imgClose, imgClub1, imgClub2,
          imgLive, llMatchItem, llScoreView, tvClub1, tvClub2, tvCompetitionName, tvDate, tvPenalty,
          tvScore1, tvScore2, tvStadiumName, tvTime, binding_vsView);
    }
    // For example, if tvDate and tvTime were both absent, the search stops at tvDate because it
    // comes first. The message then ends with tvDate's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
