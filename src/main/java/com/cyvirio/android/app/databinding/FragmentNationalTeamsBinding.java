/*
 * Binds the fragment_national_teams layout to typed fields. An inflate overload builds the view
 * tree and hands its root to bind, which finds the list and the no-data text below a LinearLayout
 * root. Only bind calls the private constructor, so every instance holds both views in final
 * fields that are set once.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentNationalTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNationalTeams;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentNationalTeamsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNationalTeams, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.rvNationalTeams = rvNationalTeams;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added by hand afterwards so bind always
    // receives the layout root. For that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_national_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalTeamsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.rvNationalTeams;
      RecyclerView rvNationalTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvNationalTeams == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a missing child is reported before a root
      // of the wrong type, which would throw ClassCastException here.
      return new FragmentNationalTeamsBinding((LinearLayout) rootView, rvNationalTeams, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
