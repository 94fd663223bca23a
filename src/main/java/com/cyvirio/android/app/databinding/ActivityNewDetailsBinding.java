/*
 * Binds the activity_new_details layout to typed fields, with a LinearLayout as its root. inflate
 * builds the view tree and delegates to bind, which looks up ten required views in a set order.
 * bind then passes them to a private constructor that stores each one once. The first absent view
 * stops binding with a NullPointerException that carries its resource name. Each instance refers
 * only to the tree it was built from, and getRoot returns that tree's root.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityNewDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type narrows the interface method to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores a ToolbarBinding made from the appBar view, not the raw view.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final MaterialTextView tvNewsDetails;

  @NonNull
  public final MaterialTextView tvNewsTitle;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityNewDetailsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull CardView imgCard, @NonNull ImageView imgNews, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvGallery, @NonNull MaterialTextView tvDay,
      @NonNull MaterialTextView tvNewsDetails, @NonNull MaterialTextView tvNewsTitle,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgCard = imgCard;
    this.imgNews = imgNews;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.rvGallery = rvGallery;
    this.tvDay = tvDay;
    this.tvNewsDetails = tvNewsDetails;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout are not applied, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root instead of the
    // parent. Attaching is done by hand afterwards, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_new_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the error code below. The id variable
    // is left holding the failing id.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // appBar is found as a plain View and wrapped before the next lookup runs, so the toolbar is
      // handled before any other id is checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgCard;
      // Each typed assignment casts the found view. A view with the right id but another class
      // throws ClassCastException here, not the missing-view error.
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      id = R.id.tvDay;
      MaterialTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNewsDetails;
      MaterialTextView tvNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetails == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      MaterialTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root must be a LinearLayout or the
      // cast fails.
      return new ActivityNewDetailsBinding((LinearLayout) rootView, binding_appBar, imgCard,
          imgNews, nestedScroll, progress, rvGallery, tvDay, tvNewsDetails, tvNewsTitle, tvNoData);
    }
    // Resolves the failing id to its resource name for the message. If imgNews is missing, the
    // message names imgNews, even when later views such as tvDay are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
