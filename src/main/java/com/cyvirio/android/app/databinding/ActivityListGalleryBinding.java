/*
 * Wraps the activity_list_gallery layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds six children by ID, turns the toolbar include into a ToolbarBinding, and only
 * then builds the instance. So every public field is non-null, and getRoot returns the
 * RelativeLayout root.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityListGalleryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed RelativeLayout because bind casts the
   * layout's root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the toolbar include as a ToolbarBinding made from the view with ID appBar, not as a raw
   * View.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgGridList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvtTitle;

  private ActivityListGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull ImageView imgGridList, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvGallery, @NonNull MaterialTextView tvNoData,
      @NonNull MaterialTextView tvtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgGridList = imgGridList;
    this.progress = progress;
    this.rvGallery = rvGallery;
    this.tvNoData = tvNoData;
    this.tvtTitle = tvtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets it build matching layout params. Attaching, when asked, is
    // done explicitly before binding.
    View root = inflater.inflate(R.layout.activity_list_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the view that was not found.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgGridList;
      ImageView imgGridList = ViewBindings.findChildViewById(rootView, id);
      if (imgGridList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvtTitle;
      MaterialTextView tvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityListGalleryBinding((RelativeLayout) rootView, binding_appBar, imgGridList,
          progress, rvGallery, tvNoData, tvtTitle);
    }
    // getResourceName gives the package:type/name form, so a missing tvNoData yields a message
    // ending in id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
