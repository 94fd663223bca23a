/*
 * Binds the item_competition_standings layout to typed fields for one row: a menu image, the
 * llMenuItem container, and the tvOrd, tvTitle, tvPlayed, tvGoals, tvDiff and tvPoints texts. The
 * two inflate overloads create the view tree and defer to bind. bind resolves all eight children
 * by id and builds the binding only when none is missing. getRoot returns the RelativeLayout root,
 * and every field stays fixed after construction.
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

/**
 * One instance per inflated row tree; its fields cannot be repointed, so a recycled or new tree
 * needs a new bind call.
 */
public final class ItemCompetitionStandingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final MaterialTextView tvDiff;

  @NonNull
  public final MaterialTextView tvGoals;

  @NonNull
  public final MaterialTextView tvOrd;

  @NonNull
  public final MaterialTextView tvPlayed;

  @NonNull
  public final MaterialTextView tvPoints;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * bind passes the views in declaration order. Swapping two MaterialTextView arguments would
   * still compile but would point, for example, tvGoals at the difference view.
   */
  private ItemCompetitionStandingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMenu, @NonNull LinearLayout llMenuItem, @NonNull MaterialTextView tvDiff,
      @NonNull MaterialTextView tvGoals, @NonNull MaterialTextView tvOrd,
      @NonNull MaterialTextView tvPlayed, @NonNull MaterialTextView tvPoints,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.llMenuItem = llMenuItem;
    this.tvDiff = tvDiff;
    this.tvGoals = tvGoals;
    this.tvOrd = tvOrd;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only derives layout params from parent; addView
    // does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionStandingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Eight lookups in field order. If tvOrd is absent, imgMenu through tvGoals are found, the
    // break leaves id at R.id.tvOrd, and tvPlayed onward are skipped.
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.llMenuItem;
      LinearLayout llMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuItem == null) {
        break missingId;
      }

      id = R.id.tvDiff;
      MaterialTextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      MaterialTextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvOrd;
      MaterialTextView tvOrd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrd == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      MaterialTextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MaterialTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after every lookup succeeds; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemCompetitionStandingsBinding((RelativeLayout) rootView, imgMenu, llMenuItem,
          tvDiff, tvGoals, tvOrd, tvPlayed, tvPoints, tvTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field is non-null in any
    // instance a caller gets.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
