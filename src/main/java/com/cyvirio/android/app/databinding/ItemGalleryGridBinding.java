/*
 * Binds the item_gallery_grid layout: a LinearLayout root with two image views and a team-name
 * text view. inflate creates the view and calls bind, which resolves imgShadow, imgTeam and
 * tvTeamName in that order. The first missing one stops the sequence and its id goes into the
 * exception, so all three fields are non-null on any returned binding.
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

public final class ItemGalleryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  private ItemGalleryGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShadow,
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
  public static ItemGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether addView runs; the inflater call itself never attaches, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGridBinding bind(@NonNull View rootView) {
    // The id of the first missing child view ends up in the error message.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the failure path can name exactly the view that
      // was missing.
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

      // The root is cast only after all three children were found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new ItemGalleryGridBinding((LinearLayout) rootView, imgShadow, imgTeam, tvTeamName);
    }
    // For example, if imgShadow and imgTeam are found but tvTeamName is not, id holds
    // R.id.tvTeamName and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
