/*
 * Holds references to the views of the fragment_competition_standings layout: a LinearLayout root,
 * a progress bar, a RecyclerView rvGroupStandings, and six MaterialTextView fields. It has the
 * same text view ids as the club standings binding but no season picker. Either inflate overload
 * builds the layout and calls bind. bind resolves all eight ids before the constructor runs, so
 * every field of a returned instance refers to a view that was found. If any lookup fails, nothing
 * is constructed and bind throws with that view's name.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentCompetitionStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGroupStandings;

  @NonNull
  public final MaterialTextView tvDiff;

  @NonNull
  public final MaterialTextView tvGoals;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvOrd;

  @NonNull
  public final MaterialTextView tvPL;

  @NonNull
  public final MaterialTextView tvPT;

  private FragmentCompetitionStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvGroupStandings,
      @NonNull MaterialTextView tvDiff, @NonNull MaterialTextView tvGoals,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvOrd,
      @NonNull MaterialTextView tvPL, @NonNull MaterialTextView tvPT) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvGroupStandings = rvGroupStandings;
    this.tvDiff = tvDiff;
    this.tvGoals = tvGoals;
    this.tvNoData = tvNoData;
    this.tvOrd = tvOrd;
    this.tvPL = tvPL;
    this.tvPT = tvPT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than the parent, and attaching is
    // handled separately.
    View root = inflater.inflate(R.layout.fragment_competition_standings, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionStandingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order, and id is set first each time. For example, if tvOrd is
      // absent, five lookups pass and the message names tvOrd.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvGroupStandings;
      RecyclerView rvGroupStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupStandings == null) {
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

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvOrd;
      MaterialTextView tvOrd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrd == null) {
        break missingId;
      }

      id = R.id.tvPL;
      MaterialTextView tvPL = ViewBindings.findChildViewById(rootView, id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvPT;
      MaterialTextView tvPT = ViewBindings.findChildViewById(rootView, id);
      if (tvPT == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views. A root that is not a LinearLayout makes
      // this cast throw.
      return new FragmentCompetitionStandingsBinding((LinearLayout) rootView, progress,
          rvGroupStandings, tvDiff, tvGoals, tvNoData, tvOrd, tvPL, tvPT);
    }
    // Maps the id left by the break to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
