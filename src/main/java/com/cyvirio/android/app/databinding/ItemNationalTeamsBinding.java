/*
 * Wraps a view tree inflated from item_national_teams and holds its LinearLayout root together
 * with a team image and a team-name text view found by ID. Both inflate overloads end in bind.
 * bind fails with a NullPointerException naming the first of the two IDs it cannot find.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemNationalTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  private ItemNationalTeamsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTeam,
      @NonNull MaterialTextView tvTeamName) {
    this.rootView = rootView;
    this.imgTeam = imgTeam;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNationalTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNationalTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_national_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNationalTeamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTeam;
      // The lookup searches the root's descendants, so an ID placed on the root itself would not
      // be found.
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ItemNationalTeamsBinding((LinearLayout) rootView, imgTeam, tvTeamName);
    }
    // Reached only through a break, when id still holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
