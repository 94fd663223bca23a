/*
 * Gives typed access to a RelativeLayout-rooted layout holding a ProgressBar, a RecyclerView and a
 * no-data text view. Either inflate overload inflates fragment_match_officials and calls bind,
 * which looks up the three children by id. bind stops at the first missing child with a
 * NullPointerException and otherwise passes all three to the private constructor, so the fields
 * are never null.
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

public final class FragmentMatchOfficialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvOfficials;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Reachable only through bind, which null-checks each argument first. The fields are final and
   * keep these exact view objects.
   */
  private FragmentMatchOfficialsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvOfficials,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvOfficials = rvOfficials;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOfficialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOfficialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_match_officials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOfficialsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With progress present but rvOfficials absent, the break leaves id at R.id.rvOfficials and
    // tvNoData is never looked up.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvOfficials;
      RecyclerView rvOfficials = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficials == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Even when all three children exist, this cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new FragmentMatchOfficialsBinding((RelativeLayout) rootView, progress, rvOfficials,
          tvNoData);
    }
    // Produces a message such as "Missing required view with ID:
    // com.cyvirio.android.app:id/rvOfficials".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
