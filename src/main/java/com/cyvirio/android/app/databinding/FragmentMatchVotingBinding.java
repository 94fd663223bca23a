/*
 * Wraps the fragment_match_voting layout, a RelativeLayout root whose ProgressBar, RecyclerView
 * and no-data text view are exposed as final fields. inflate builds the tree, optionally adds it
 * to a parent, and then bind resolves the three children in order. The constructor runs only when
 * all three are found; the first absent one raises a NullPointerException naming its resource.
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

/**
 * The shape matches the officials binding, but the list id is rvPlayers. A layout that has
 * rvOfficials but lacks rvPlayers therefore fails here.
 */
public final class FragmentMatchVotingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentMatchVotingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvPlayers,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvPlayers = rvPlayers;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout attributes without container LayoutParams, and the
   * caller must add the returned root wherever it is needed.
   */
  @NonNull
  public static FragmentMatchVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in becomes getRoot's result only after all three lookups pass and the
   * RelativeLayout cast succeeds.
   */
  @NonNull
  public static FragmentMatchVotingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentMatchVotingBinding((RelativeLayout) rootView, progress, rvPlayers,
          tvNoData);
    }
    // id names the missing view, e.g. "com.cyvirio.android.app:id/rvPlayers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
