/*
 * Gives typed access to the activity_download_center layout: a nested toolbar binding, a
 * ProgressBar, a RecyclerView and a no-data text view. The inflate overloads build the tree and
 * hand its root to bind. bind checks the four ids in order and returns an instance only if all are
 * found; otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityDownloadCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityDownloadCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvDownloads, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progress = progress;
    this.rvDownloads = rvDownloads;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, and a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_download_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, a missing rvDownloads leaves id at R.id.rvDownloads after appBar and progress
    // are found, and tvNoData is never searched.
    missingId: {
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

      id = R.id.rvDownloads;
      RecyclerView rvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloads == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityDownloadCenterBinding((LinearLayout) rootView, binding_appBar, progress,
          rvDownloads, tvNoData);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
