/*
 * Binds item_nt_player_competition, a LinearLayout root holding one LinearLayout, llClock, and six
 * MaterialTextViews named for a competition name and its totals. inflate creates the views from
 * the layout and calls bind. bind looks up the seven IDs in order and builds the binding only once
 * all are found. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemNtPlayerCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  @NonNull
  public final MaterialTextView tvTotalGoals;

  @NonNull
  public final MaterialTextView tvTotalMatches;

  @NonNull
  public final MaterialTextView tvTotalRCard;

  @NonNull
  public final MaterialTextView tvTotalTime;

  @NonNull
  public final MaterialTextView tvTotalYCard;

  private ItemNtPlayerCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClock, @NonNull MaterialTextView tvCompetitionName,
      @NonNull MaterialTextView tvTotalGoals, @NonNull MaterialTextView tvTotalMatches,
      @NonNull MaterialTextView tvTotalRCard, @NonNull MaterialTextView tvTotalTime,
      @NonNull MaterialTextView tvTotalYCard) {
    this.rootView = rootView;
    this.llClock = llClock;
    this.tvCompetitionName = tvCompetitionName;
    this.tvTotalGoals = tvTotalGoals;
    this.tvTotalMatches = tvTotalMatches;
    this.tvTotalRCard = tvTotalRCard;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalYCard = tvTotalYCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNtPlayerCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNtPlayerCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the new root without attaching it. If attachToParent is
    // true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_nt_player_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNtPlayerCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with llClock, and the block is left at the first null.
    // If tvTotalRCard is missing, four lookups succeed, id equals R.id.tvTotalRCard at the break,
    // and tvTotalTime and tvTotalYCard are never searched.
    missingId: {
      id = R.id.llClock;
      // findChildViewById searches below the root, so these IDs must belong to descendants, not to
      // the root view.
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvTotalGoals;
      MaterialTextView tvTotalGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoals == null) {
        break missingId;
      }

      id = R.id.tvTotalMatches;
      MaterialTextView tvTotalMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMatches == null) {
        break missingId;
      }

      id = R.id.tvTotalRCard;
      MaterialTextView tvTotalRCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRCard == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      MaterialTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTotalYCard;
      MaterialTextView tvTotalYCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYCard == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed to bind is another
      // type. None of the child lookups checks the root's type.
      return new ItemNtPlayerCompetitionBinding((LinearLayout) rootView, llClock,
          tvCompetitionName, tvTotalGoals, tvTotalMatches, tvTotalRCard, tvTotalTime, tvTotalYCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
