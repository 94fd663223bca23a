/*
 * Wraps item_club_playground, a RelativeLayout root with two ImageViews, a LinearLayout and four
 * MaterialTextViews. A caller inflates through either overload, which routes the root to bind.
 * bind resolves the seven children alphabetically by field name and builds the binding only after
 * all resolve; otherwise it throws with the first missing id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemClubPlaygroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final MaterialTextView tvCapacity;

  @NonNull
  public final MaterialTextView tvPitchSize;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYear;

  /**
   * Parameters of the same type sit next to each other, so an out-of-order argument in bind would
   * still compile; keep bind's call matched to this signature.
   */
  private ItemClubPlaygroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgMenu, @NonNull LinearLayout llMenuItem,
      @NonNull MaterialTextView tvCapacity, @NonNull MaterialTextView tvPitchSize,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvYear) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgMenu = imgMenu;
    this.llMenuItem = llMenuItem;
    this.tvCapacity = tvCapacity;
    this.tvPitchSize = tvPitchSize;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attach; the root gets no layout params from its
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_club_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubPlaygroundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // imgLocation is checked first. For example, if it and tvYear are both missing, the
      // exception names imgLocation and tvYear is never looked up.
      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.llMenuItem;
      LinearLayout llMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuItem == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      MaterialTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvPitchSize;
      MaterialTextView tvPitchSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      MaterialTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All seven lookups have returned non-null by this point, but the RelativeLayout cast can
      // still fail if the layout root is another type.
      return new ItemClubPlaygroundBinding((RelativeLayout) rootView, imgLocation, imgMenu,
          llMenuItem, tvCapacity, tvPitchSize, tvTitle, tvYear);
    }
    // Reached only via a break; id is the first unresolved view, rendered as a package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
