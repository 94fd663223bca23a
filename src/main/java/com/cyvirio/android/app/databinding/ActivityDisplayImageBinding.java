/*
 * Gives typed access to the two views of the activity_display_image layout: a nested toolbar
 * binding and an ImageView. The inflate overloads build the tree and pass its root to bind, which
 * either returns a binding with both references set or throws a NullPointerException naming the
 * missing id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

public final class ActivityDisplayImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imageView;

  private ActivityDisplayImageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.activity_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // appBar is searched first; if it is absent, id stays R.id.appBar and imageView is never
    // searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root passed in is of another
      // type.
      return new ActivityDisplayImageBinding((LinearLayout) rootView, binding_appBar, imageView);
    }
    // Builds the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
