/*
 * Holds references to the views of the fragment_competition layout: a LinearLayout root, a
 * progress bar, a RecyclerView, a season picker made of a TextInputLayout and a
 * MaterialAutoCompleteTextView, and a no-data text view. Either inflate overload builds the layout
 * and hands its root to bind. bind resolves the five ids in order and stops at the first one that
 * is absent. An instance is created only when all five were found, so its final fields are never
 * null.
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

public final class FragmentCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCompetition;

  @NonNull
  public final MaterialAutoCompleteTextView seasonCompleteTextView;

  @NonNull
  public final TextInputLayout tilSeason;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentCompetitionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvCompetition,
      @NonNull MaterialAutoCompleteTextView seasonCompleteTextView,
      @NonNull TextInputLayout tilSeason, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvCompetition = rvCompetition;
    this.seasonCompleteTextView = seasonCompleteTextView;
    this.tilSeason = tilSeason;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always names the lookup in progress, so a break carries it to the error message below.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvCompetition;
      RecyclerView rvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetition == null) {
        break missingId;
      }

      id = R.id.seasonCompleteTextView;
      // Looked up separately from tilSeason even though both belong to the season picker. Both
      // must be present.
      MaterialAutoCompleteTextView seasonCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (seasonCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tilSeason;
      TextInputLayout tilSeason = ViewBindings.findChildViewById(rootView, id);
      if (tilSeason == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when the five lookups all succeeded. A root that is not a LinearLayout fails
      // this cast.
      return new FragmentCompetitionBinding((LinearLayout) rootView, progress, rvCompetition,
          seasonCompleteTextView, tilSeason, tvNoData);
    }
    // Converts the id left in place by the break into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
