/*
 * Binds the fragment_achievement layout to typed references for a progress bar, a RecyclerView and
 * a no-data text, under a RelativeLayout root. inflate builds the tree and hands it to bind, which
 * resolves all three ids in order. bind returns a binding only if every view is found, else it
 * throws naming the first missing one.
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

public final class FragmentAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvAchievement,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvAchievement = rvAchievement;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate, optional step below.
    View root = inflater.inflate(R.layout.fragment_achievement, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves it at the failing view. With progress and
    // tvNoData both missing, progress is reported.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAchievement;
      RecyclerView rvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (rvAchievement == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAchievementBinding((RelativeLayout) rootView, progress, rvAchievement,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
