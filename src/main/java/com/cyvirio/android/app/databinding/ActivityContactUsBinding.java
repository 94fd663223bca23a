/*
 * Gives typed access to the views of the activity_contact_us layout: a nested toolbar binding,
 * four image views, two social containers, a RecyclerView and a no-data text view. The inflate
 * overloads build the tree and hand its root to bind. bind searches for each of the nine required
 * ids in declaration order and throws a NullPointerException that names the first one not found. A
 * successful bind yields final references tied to that one view tree, and getRoot returns its
 * LinearLayout root.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so binding a root of a different type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView ivFB;

  @NonNull
  public final ImageView ivIG;

  @NonNull
  public final ImageView ivTW;

  @NonNull
  public final ImageView ivYT;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final RelativeLayout rlSocial;

  @NonNull
  public final RecyclerView rvContactUs;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull ImageView ivFB, @NonNull ImageView ivIG, @NonNull ImageView ivTW,
      @NonNull ImageView ivYT, @NonNull LinearLayout llSocial, @NonNull RelativeLayout rlSocial,
      @NonNull RecyclerView rvContactUs, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivFB = ivFB;
    this.ivIG = ivIG;
    this.ivTW = ivTW;
    this.ivYT = ivYT;
    this.llSocial = llSocial;
    this.rlSocial = rlSocial;
    this.rvContactUs = rvContactUs;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing,
    // so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent, which bind
    // needs for its lookups.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if ivTW is missing after ivFB and ivIG are found, id holds R.id.ivTW at the
    // break, so the message names ivTW and ivYT through tvNoData are never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.ivFB;
      ImageView ivFB = ViewBindings.findChildViewById(rootView, id);
      if (ivFB == null) {
        break missingId;
      }

      id = R.id.ivIG;
      ImageView ivIG = ViewBindings.findChildViewById(rootView, id);
      if (ivIG == null) {
        break missingId;
      }

      id = R.id.ivTW;
      ImageView ivTW = ViewBindings.findChildViewById(rootView, id);
      if (ivTW == null) {
        break missingId;
      }

      id = R.id.ivYT;
      ImageView ivYT = ViewBindings.findChildViewById(rootView, id);
      if (ivYT == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.rlSocial;
      RelativeLayout rlSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlSocial == null) {
        break missingId;
      }

      id = R.id.rvContactUs;
      RecyclerView rvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rvContactUs == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_appBar, ivFB, ivIG, ivTW,
          ivYT, llSocial, rlSocial, rvContactUs, tvNoData);
    }
    // Converts the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
