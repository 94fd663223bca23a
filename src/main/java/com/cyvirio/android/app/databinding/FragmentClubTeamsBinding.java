package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * Holds references to the views of the fragment_club_teams layout: a RelativeLayout root, a
 * progress bar, a RecyclerView whose id is rvStandings, and a no-data text view. inflate creates
 * the layout and passes its root to bind, which checks all three ids before building an instance.
 * An instance is therefore never created with a missing view.
 */
public final class FragmentClubTeamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentClubTeamsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvStandings, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvStandings = rvStandings;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself. The parent still supplies layout params,
    // and attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_club_teams, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubTeamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id tracks the current one so a failed lookup can be
      // reported by name.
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

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentClubTeamsBinding((RelativeLayout) rootView, progress, rvStandings,
          tvNoData);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
