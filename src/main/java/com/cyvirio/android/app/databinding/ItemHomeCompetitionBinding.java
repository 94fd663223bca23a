/*
 * Binds the item_home_competition layout, a LinearLayout holding two club images and seven text
 * views for club names, scores, date, time and penalty. The inflate overloads build the view tree
 * and pass it to bind. bind resolves the nine children in a fixed order and stores each id before
 * its lookup. Lookup stops at the first missing child, whose id becomes part of the thrown
 * exception, so a returned binding has every field set.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemHomeCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final MaterialTextView tvClub1;

  @NonNull
  public final MaterialTextView tvClub2;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvPenalty;

  @NonNull
  public final MaterialTextView tvScore1;

  @NonNull
  public final MaterialTextView tvScore2;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, after all nine views were found.
   */
  private ItemHomeCompetitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2, @NonNull MaterialTextView tvClub1,
      @NonNull MaterialTextView tvClub2, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvPenalty, @NonNull MaterialTextView tvScore1,
      @NonNull MaterialTextView tvScore2, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.tvClub1 = tvClub1;
    this.tvClub2 = tvClub2;
    this.tvDate = tvDate;
    this.tvPenalty = tvPenalty;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is attached only by the addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompetitionBinding bind(@NonNull View rootView) {
    // The id of the first missing child view ends up in the error message.
    int id;
    missingId: {
      // Lookups run in the order imgClub1, imgClub2, tvClub1, tvClub2, tvDate, tvPenalty,
      // tvScore1, tvScore2, tvTime; the first null ends the block.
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

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded, so a root of another
      // type surfaces here as ClassCastException.
      return new ItemHomeCompetitionBinding((LinearLayout) rootView, imgClub1, imgClub2, tvClub1,
          tvClub2, tvDate, tvPenalty, tvScore1, tvScore2, tvTime);
    }
    // For example, if the first six views are found but tvScore1 is not, id still holds
    // R.id.tvScore1 and only that name is reported, even if tvScore2 or tvTime are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
