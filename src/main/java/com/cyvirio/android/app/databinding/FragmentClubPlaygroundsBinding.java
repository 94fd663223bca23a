/*
 * Binds the fragment_club_playgrounds layout to typed references for a progress bar, a
 * RecyclerView and five text views, under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the seven ids one after another and creates the binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentClubPlaygroundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGrounds;

  @NonNull
  public final MaterialTextView tvCapacity;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvPitchSize;

  @NonNull
  public final MaterialTextView tvYear;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * views.
   */
  private FragmentClubPlaygroundsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvGrounds,
      @NonNull MaterialTextView tvCapacity, @NonNull MaterialTextView tvLocation,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvPitchSize,
      @NonNull MaterialTextView tvYear) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvGrounds = rvGrounds;
    this.tvCapacity = tvCapacity;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
    this.tvPitchSize = tvPitchSize;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubPlaygroundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root therefore has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubPlaygroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is handled separately below, so it
    // happens only when the flag is set.
    View root = inflater.inflate(R.layout.fragment_club_playgrounds, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubPlaygroundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. For
    // example, if rvGrounds and tvYear are both absent, rvGrounds is checked second and is the one
    // reported.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvGrounds;
      RecyclerView rvGrounds = ViewBindings.findChildViewById(rootView, id);
      if (rvGrounds == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      MaterialTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPitchSize;
      MaterialTextView tvPitchSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchSize == null) {
        break missingId;
      }

      id = R.id.tvYear;
      MaterialTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentClubPlaygroundsBinding((LinearLayout) rootView, progress, rvGrounds,
          tvCapacity, tvLocation, tvNoData, tvPitchSize, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
