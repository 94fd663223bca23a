/*
 * Holds references to the views of the fragment_competition_matches layout. It has a LinearLayout
 * root, a second LinearLayout llLiveMatch inside it, a ProgressBar found under the id progressBar,
 * a RecyclerView, and four MaterialTextView fields. inflate builds the layout and passes its root
 * to bind. bind checks all seven ids in order before constructing. If any id is absent, no
 * instance is made and a NullPointerException names the missing view.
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

public final class FragmentCompetitionMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveMatch;

  /**
   * Unlike the other layouts, this one is looked up under the id progressBar, not progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final MaterialTextView tvCalendar;

  @NonNull
  public final MaterialTextView tvDateLabel;

  @NonNull
  public final MaterialTextView tvLive;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentCompetitionMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveMatch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMatches, @NonNull MaterialTextView tvCalendar,
      @NonNull MaterialTextView tvDateLabel, @NonNull MaterialTextView tvLive,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.llLiveMatch = llLiveMatch;
    this.progressBar = progressBar;
    this.rvMatches = rvMatches;
    this.tvCalendar = tvCalendar;
    this.tvDateLabel = tvDateLabel;
    this.tvLive = tvLive;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, and the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_competition_matches, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so a failed search leaves id naming that view. For
      // example, if tvDateLabel is missing, four lookups succeed and the exception names
      // tvDateLabel.
      id = R.id.llLiveMatch;
      LinearLayout llLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (llLiveMatch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      MaterialTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      MaterialTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvLive;
      MaterialTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Needs rootView itself to be a LinearLayout. Otherwise the cast throws ClassCastException.
      return new FragmentCompetitionMatchesBinding((LinearLayout) rootView, llLiveMatch,
          progressBar, rvMatches, tvCalendar, tvDateLabel, tvLive, tvNoData);
    }
    // Reached only through a break, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
