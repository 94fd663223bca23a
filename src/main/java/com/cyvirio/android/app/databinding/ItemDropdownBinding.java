/*
 * Inflates or wraps the item_dropdown layout and exposes its RelativeLayout root and its one text
 * view as final fields. Both inflate overloads end in bind, which does a single id lookup and then
 * either builds the binding or throws, so a caller never receives a binding with a null child.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDropDown;

  @NonNull
  public final MaterialTextView tvDropdown;

  private ItemDropdownBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlDropDown,
      @NonNull MaterialTextView tvDropdown) {
    this.rootView = rootView;
    this.rlDropDown = rlDropDown;
    this.tvDropdown = tvDropdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the layout params, with attach fixed to false, and the
    // view is attached by the explicit addView below; passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View rootView) {
    // The id of the first missing child view ends up in the error message.
    int id;
    missingId: {
      // The root doubles as rlDropDown, so both fields refer to one RelativeLayout; a root of any
      // other type fails this cast with ClassCastException before any lookup runs.
      RelativeLayout rlDropDown = (RelativeLayout) rootView;

      id = R.id.tvDropdown;
      MaterialTextView tvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdown == null) {
        break missingId;
      }

      return new ItemDropdownBinding((RelativeLayout) rootView, rlDropDown, tvDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
