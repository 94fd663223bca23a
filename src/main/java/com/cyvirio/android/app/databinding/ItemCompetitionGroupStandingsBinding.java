/*
 * Binds the item_competition_group_standings layout: a LinearLayout root holding a group bar, a
 * RecyclerView for standings and two text views for the group. Both inflate overloads end in bind,
 * which checks the four children by id in order. It either builds the instance or throws, naming
 * the first one missing.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * ItemCompetitionGroupStandingsBinding — group header + recycler view.
 */
public final class ItemCompetitionGroupStandingsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** Group-name bar. */
  @NonNull
  public final LinearLayout llGroupBar;

  /** RecyclerView for this group's standings. */
  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final MaterialTextView tvGroup;

  @NonNull
  public final MaterialTextView tvGroupName;

  private ItemCompetitionGroupStandingsBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupBar,
      @NonNull RecyclerView rvStandings,
      @NonNull MaterialTextView tvGroup,
      @NonNull MaterialTextView tvGroupName) {

    this.rootView = rootView;
    this.llGroupBar = llGroupBar;
    this.rvStandings = rvStandings;
    this.tvGroup = tvGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionGroupStandingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionGroupStandingsBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {

    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // parameters for it while still returning the item root itself.
    View view =
        inflater.inflate(
            R.layout.item_competition_group_standings,
            parent,
            false);

    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static ItemCompetitionGroupStandingsBinding bind(
      @NonNull View view) {

    int id;

    // Each null lookup stores its id and breaks out of the labeled block, skipping the return, so
    // the code after the block is reached only on such a failure.
    missingId: {
      LinearLayout llGroupBar =
          (LinearLayout) ViewBindings.findChildViewById(view, R.id.llGroupBar);

      if (llGroupBar == null) {
        id = R.id.llGroupBar;
        break missingId;
      }

      RecyclerView rvStandings =
          (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvStandings);

      if (rvStandings == null) {
        id = R.id.rvStandings;
        break missingId;
      }

      MaterialTextView tvGroup =
          (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvGroup);

      if (tvGroup == null) {
        id = R.id.tvGroup;
        break missingId;
      }

      MaterialTextView tvGroupName =
          (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvGroupName);

      if (tvGroupName == null) {
        id = R.id.tvGroupName;
        break missingId;
      }

      return new ItemCompetitionGroupStandingsBinding(
          (LinearLayout) view,
          llGroupBar,
          rvStandings,
          tvGroup,
          tvGroupName);
    }

    String missingId =
        view.getResources().getResourceName(id);

    // concat gives the same message as the string concatenation in the other bindings;
    // getResourceName has already thrown Resources.NotFoundException if the id had no name.
    throw new NullPointerException(
        "Missing required view with ID: "
            .concat(missingId));
  }
}
