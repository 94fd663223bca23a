/*
 * Binds fragment_player_ground_position: a RelativeLayout root holding llPitch, four RecyclerViews
 * and the tvFormation text. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up the six children one by one and constructs the binding only when all are
 * found; a miss throws with that view's resource name. Instances come only from bind, and their
 * fields are final.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentPlayerGroundPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPitch;

  @NonNull
  public final RecyclerView rvAttackerTeam;

  @NonNull
  public final RecyclerView rvDefenseTeam;

  @NonNull
  public final RecyclerView rvGoalKeeper;

  @NonNull
  public final RecyclerView rvMiddleTeam;

  @NonNull
  public final MaterialTextView tvFormation;

  /**
   * Four RecyclerView parameters sit side by side, so swapping two of them in bind's call would
   * still compile and silently mismatch the fields. Keep the argument order in step with this
   * signature.
   */
  private FragmentPlayerGroundPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPitch, @NonNull RecyclerView rvAttackerTeam,
      @NonNull RecyclerView rvDefenseTeam, @NonNull RecyclerView rvGoalKeeper,
      @NonNull RecyclerView rvMiddleTeam, @NonNull MaterialTextView tvFormation) {
    this.rootView = rootView;
    this.llPitch = llPitch;
    this.rvAttackerTeam = rvAttackerTeam;
    this.rvDefenseTeam = rvDefenseTeam;
    this.rvGoalKeeper = rvGoalKeeper;
    this.rvMiddleTeam = rvMiddleTeam;
    this.tvFormation = tvFormation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerGroundPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerGroundPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives the layout root. When attaching,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_player_ground_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerGroundPositionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // Lookups follow field names alphabetically. For example, with rvDefenseTeam and
      // rvGoalKeeper both missing, the third check fails first and the error names rvDefenseTeam.
      id = R.id.llPitch;
      LinearLayout llPitch = ViewBindings.findChildViewById(rootView, id);
      if (llPitch == null) {
        break missingId;
      }

      id = R.id.rvAttackerTeam;
      RecyclerView rvAttackerTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvAttackerTeam == null) {
        break missingId;
      }

      id = R.id.rvDefenseTeam;
      RecyclerView rvDefenseTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvDefenseTeam == null) {
        break missingId;
      }

      id = R.id.rvGoalKeeper;
      RecyclerView rvGoalKeeper = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalKeeper == null) {
        break missingId;
      }

      id = R.id.rvMiddleTeam;
      RecyclerView rvMiddleTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleTeam == null) {
        break missingId;
      }

      id = R.id.tvFormation;
      MaterialTextView tvFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvFormation == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, so every field of the new binding is
      // set.
      return new FragmentPlayerGroundPositionBinding((RelativeLayout) rootView, llPitch,
          rvAttackerTeam, rvDefenseTeam, rvGoalKeeper, rvMiddleTeam, tvFormation);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
