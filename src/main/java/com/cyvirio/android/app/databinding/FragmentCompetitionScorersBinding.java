/*
 * Holds references to the views of the fragment_competition_scorers layout: a RelativeLayout root,
 * a progress bar, a RecyclerView and a no-data text view. inflate creates the layout and passes
 * its root to bind. bind looks up the three ids in turn and builds an instance only if all are
 * present. Otherwise it throws with the missing id's resource name.
 */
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

public final class FragmentCompetitionScorersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvScorers;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentCompetitionScorersBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvScorers,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvScorers = rvScorers;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionScorersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so the cast in bind applies to it.
    View root = inflater.inflate(R.layout.fragment_competition_scorers, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionScorersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each search, so a break leaves id at the view that was not found.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvScorers;
      RecyclerView rvScorers = ViewBindings.findChildViewById(rootView, id);
      if (rvScorers == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new FragmentCompetitionScorersBinding((RelativeLayout) rootView, progress, rvScorers,
          tvNoData);
    }
    // Looks up the resource name for the id that failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
