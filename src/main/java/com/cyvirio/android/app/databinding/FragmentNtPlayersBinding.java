/*
 * Maps fragment_nt_players to a binding with a player list and a no-data text under a
 * RelativeLayout root. inflate inflates the layout and delegates to bind. bind finds each view and
 * builds the instance through the private constructor only when both exist; otherwise it throws
 * with the missing id's name.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentNtPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentNtPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPlayers, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is inflated detached and then
    // added through parent.addView.
    View root = inflater.inflate(R.layout.fragment_nt_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtPlayersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // rvPlayers is checked first, so when both views are absent the error names rvPlayers, not
      // tvNoData.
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

      // The RelativeLayout cast assumes the layout's root element is of that type; any other root
      // throws ClassCastException here.
      return new FragmentNtPlayersBinding((RelativeLayout) rootView, rvPlayers, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
