/*
 * Turns the item_front_date_matches layout into a binding whose RelativeLayout root also serves as
 * rlDates, alongside one text view for the dates. Inflating always goes through bind, which
 * performs the only lookup and throws when tvRecentDates is absent.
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

public final class ItemFrontDateMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDates;

  @NonNull
  public final MaterialTextView tvRecentDates;

  private ItemFrontDateMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDates, @NonNull MaterialTextView tvRecentDates) {
    this.rootView = rootView;
    this.rlDates = rlDates;
    this.tvRecentDates = tvRecentDates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontDateMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontDateMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the optional addView below does, so a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_front_date_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontDateMatchesBinding bind(@NonNull View rootView) {
    // The id of the first missing child view ends up in the error message.
    int id;
    missingId: {
      // rlDates is the root view itself, not a child found by id, so no lookup can fail for it,
      // though a non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlDates = (RelativeLayout) rootView;

      id = R.id.tvRecentDates;
      MaterialTextView tvRecentDates = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDates == null) {
        break missingId;
      }

      return new ItemFrontDateMatchesBinding((RelativeLayout) rootView, rlDates, tvRecentDates);
    }
    // With a single lookup, this path is reached only when tvRecentDates is missing, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
