/*
 * Binds the activity_match_assignment layout, a LinearLayout root holding a toolbar include, a
 * progress bar, a RecyclerView and a MaterialTextView. inflate builds the tree and calls bind.
 * bind must find all four children before it builds the instance; otherwise it throws naming the
 * first one that is absent.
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

public final class ActivityMatchAssignmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAssignment;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityMatchAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvAssignment, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progress = progress;
    this.rvAssignment = rvAssignment;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand; the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; an attach, when asked,
    // happens explicitly before bind.
    View root = inflater.inflate(R.layout.activity_match_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAssignmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // With four lookups in field order, a missing rvAssignment is reported even if tvNoData is
      // also missing, because checking stops at the first null.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAssignment;
      RecyclerView rvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignment == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityMatchAssignmentBinding((LinearLayout) rootView, binding_appBar, progress,
          rvAssignment, tvNoData);
    }
    // getResourceName converts the int ID held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
