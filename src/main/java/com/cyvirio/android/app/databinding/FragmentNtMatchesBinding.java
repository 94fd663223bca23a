/*
 * Gives typed access to the progress bar, match list and no-data text of fragment_nt_matches under
 * a RelativeLayout root. Both inflate overloads end in bind, the sole caller of the private
 * constructor, so a returned binding always carries all three views in final fields.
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

public final class FragmentNtMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentNtMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMatches,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvMatches = rvMatches;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes stay unapplied until it is placed in some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach false, lets the inflater build layout params of that
    // parent's type for the root. The manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_nt_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtMatchesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // Checks stop at the first miss: if progressBar and rvMatches are both absent, id is still
      // R.id.progressBar and only that name is reported.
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

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentNtMatchesBinding((RelativeLayout) rootView, progressBar, rvMatches,
          tvNoData);
    }
    // The name has the form package:id/entry, so a missing tvNoData yields a message ending in
    // :id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
