/*
 * Gives typed access to the activity_eservices layout: a nested toolbar binding, a RecyclerView
 * and a no-data text view. The inflate overloads build the tree and call bind on its root. bind
 * either returns an instance with all three references set or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityEservicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final RecyclerView rvEservice;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityEservicesBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull RecyclerView rvEservice, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvEservice = rvEservice;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_eservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEservicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if rvEservice is absent, id is R.id.rvEservice at the break and tvNoData is
    // never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.rvEservice;
      RecyclerView rvEservice = ViewBindings.findChildViewById(rootView, id);
      if (rvEservice == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEservicesBinding((LinearLayout) rootView, binding_appBar, rvEservice,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
