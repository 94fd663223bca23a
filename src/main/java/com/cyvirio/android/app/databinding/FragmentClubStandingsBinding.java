/*
 * Holds direct references to the views of the fragment_club_standings layout: a LinearLayout root,
 * a progress bar, a RecyclerView, a season picker made of a TextInputLayout and a
 * MaterialAutoCompleteTextView, and six MaterialTextView fields. Both inflate overloads build the
 * layout and pass its root to bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up every required id before the private constructor runs, so a built
 * instance never holds a null view. After that the fields are final and keep pointing at the same
 * views.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentClubStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final MaterialAutoCompleteTextView seasonCompleteTextView;

  @NonNull
  public final TextInputLayout tilSeason;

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

  private FragmentClubStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvStandings,
      @NonNull MaterialAutoCompleteTextView seasonCompleteTextView,
      @NonNull TextInputLayout tilSeason, @NonNull MaterialTextView tvDiff,
      @NonNull MaterialTextView tvGoals, @NonNull MaterialTextView tvNoData,
      @NonNull MaterialTextView tvOrd, @NonNull MaterialTextView tvPL,
      @NonNull MaterialTextView tvPT) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvStandings = rvStandings;
    this.seasonCompleteTextView = seasonCompleteTextView;
    this.tilSeason = tilSeason;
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
  public static FragmentClubStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Passing false makes
    // inflate return the layout's own root instead of the parent, which bind needs. Attaching is
    // then done separately below.
    View root = inflater.inflate(R.layout.fragment_club_standings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubStandingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails the break leaves id holding the
      // missing view's id. For example, if tvGoals is absent, the first five lookups succeed and
      // the exception names the tvGoals resource.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvStandings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.seasonCompleteTextView;
      MaterialAutoCompleteTextView seasonCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (seasonCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tilSeason;
      TextInputLayout tilSeason = ViewBindings.findChildViewById(rootView, id);
      if (tilSeason == null) {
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

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentClubStandingsBinding((LinearLayout) rootView, progress, rvStandings,
          seasonCompleteTextView, tilSeason, tvDiff, tvGoals, tvNoData, tvOrd, tvPL, tvPT);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
