/*
 * Wraps the item_gallery_list layout in a binding with the same three children as the grid item:
 * two image views and a team-name text under a LinearLayout root. Callers inflate through this
 * class or pass an existing view to bind. bind checks the children one by one and either returns a
 * full binding or throws for the first absent id.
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

public final class ItemGalleryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  private ItemGalleryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShadow,
      @NonNull ImageView imgTeam, @NonNull MaterialTextView tvTeamName) {
    this.rootView = rootView;
    this.imgShadow = imgShadow;
    this.imgTeam = imgTeam;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the inflater only uses parent for layout
    // params, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryListBinding bind(@NonNull View rootView) {
    // The id of the first missing child view ends up in the error message.
    int id;
    missingId: {
      // The lookup order is imgShadow, imgTeam, tvTeamName; reordering changes which id is
      // reported when several views are missing.
      id = R.id.imgShadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a wrong root type
      // appears as ClassCastException.
      return new ItemGalleryListBinding((LinearLayout) rootView, imgShadow, imgTeam, tvTeamName);
    }
    // getResourceName converts the stored int id into a readable name; if the id is not a valid
    // resource, this call itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
