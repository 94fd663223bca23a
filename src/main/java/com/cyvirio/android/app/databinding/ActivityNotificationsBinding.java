/*
 * Binds the activity_notifications layout: a toolbar binding, a RecyclerView and a no-data text
 * view inside a RelativeLayout root. Either inflate overload inflates the tree and calls bind,
 * which finds each required view in order and passes them to the private constructor. The first
 * missing view stops binding with a NullPointerException that gives its resource name.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull RecyclerView rvNotification,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvNotification = rvNotification;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root and not the parent, which the cast in bind
    // depends on. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to the failing view's id.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // appBar is kept as a ToolbarBinding wrapped around the found view.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only if all three views exist. The root must be a RelativeLayout for the cast.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, binding_appBar,
          rvNotification, tvNoData);
    }
    // If both rvNotification and tvNoData are absent, only rvNotification is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
