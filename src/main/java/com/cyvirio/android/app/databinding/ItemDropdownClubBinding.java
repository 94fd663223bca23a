/*
 * Binds the item_dropdown_club layout, a LinearLayout root holding an image and a text, to typed
 * final fields. inflate builds the view tree and hands it to bind, which looks up imgClub and then
 * tvDropdown by id. The lookup stops at the first id it cannot find, and the exception names that
 * id.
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

public final class ItemDropdownClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final LinearLayout rlDropDown;

  @NonNull
  public final MaterialTextView tvDropdown;

  private ItemDropdownClubBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClub,
      @NonNull LinearLayout rlDropDown, @NonNull MaterialTextView tvDropdown) {
    this.rootView = rootView;
    this.imgClub = imgClub;
    this.rlDropDown = rlDropDown;
    this.tvDropdown = tvDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done separately with addView, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dropdown_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownClubBinding bind(@NonNull View rootView) {
    // The id of the first missing child view ends up in the error message.
    int id;
    missingId: {
      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      // The root is also stored as rlDropDown; because this cast comes after the imgClub lookup, a
      // root of the wrong type surfaces as ClassCastException only once imgClub has been found.
      LinearLayout rlDropDown = (LinearLayout) rootView;

      id = R.id.tvDropdown;
      MaterialTextView tvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdown == null) {
        break missingId;
      }

      return new ItemDropdownClubBinding((LinearLayout) rootView, imgClub, rlDropDown, tvDropdown);
    }
    // id still holds the last id tried, so if imgClub is found but tvDropdown is not,
    // getResourceName resolves R.id.tvDropdown into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
