/*
 * Binds the item_download_center layout to typed fields: a header container, an arrow image, the
 * rvMatches RecyclerView, and the category and total download texts. inflate creates the tree and
 * calls bind. bind looks up five children by id, takes llMatchItem from the root itself, and
 * builds the binding only when all lookups succeed. getRoot returns the LinearLayout root.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemDownloadCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Refers to the same object that getRoot returns, since bind assigns it from rootView instead of
   * searching the children.
   */
  @NonNull
  public final LinearLayout llMatchItem;

  /**
   * Only the RecyclerView reference is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final MaterialTextView tvDownloadCategory;

  @NonNull
  public final MaterialTextView tvTotalDownloads;

  private ItemDownloadCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llMatchItem, @NonNull RecyclerView rvMatches,
      @NonNull MaterialTextView tvDownloadCategory, @NonNull MaterialTextView tvTotalDownloads) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivArrow = ivArrow;
    this.llMatchItem = llMatchItem;
    this.rvMatches = rvMatches;
    this.tvDownloadCategory = tvDownloadCategory;
    this.tvTotalDownloads = tvTotalDownloads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_download_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If ivArrow is absent, id stays R.id.ivArrow after the break, and rvMatches and both texts
    // are never searched.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taken by casting rootView, with no lookup or null check, so it can never raise the
      // missing-view exception; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMatchItem = (LinearLayout) rootView;

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tvDownloadCategory;
      MaterialTextView tvDownloadCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCategory == null) {
        break missingId;
      }

      id = R.id.tvTotalDownloads;
      MaterialTextView tvTotalDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDownloads == null) {
        break missingId;
      }

      return new ItemDownloadCenterBinding((LinearLayout) rootView, headerLayout, ivArrow,
          llMatchItem, rvMatches, tvDownloadCategory, tvTotalDownloads);
    }
    // id always names one of the five searched views, because llMatchItem never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
