/*
 * Binds the custom_tab layout: an image view and a text view found by id, plus the root
 * LinearLayout exposed as llTabHeader. inflate creates the root, and bind takes llTabHeader
 * directly from it. bind looks up the other two children by id and throws a NullPointerException
 * naming the first one missing.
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

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompetition;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llTabHeader;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCompetition,
      @NonNull LinearLayout llTabHeader, @NonNull MaterialTextView tvCompetitionName) {
    this.rootView = rootView;
    this.imgCompetition = imgCompetition;
    this.llTabHeader = llTabHeader;
    this.tvCompetitionName = tvCompetitionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root for bind; a given parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgCompetition;
      ImageView imgCompetition = ViewBindings.findChildViewById(rootView, id);
      if (imgCompetition == null) {
        break missingId;
      }

      // The root is the tab header itself, so it is cast instead of searched for. id still holds
      // R.id.imgCompetition here, and no break occurs before id is reassigned.
      LinearLayout llTabHeader = (LinearLayout) rootView;

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // The root and llTabHeader are the same object, passed twice.
      return new CustomTabBinding((LinearLayout) rootView, imgCompetition, llTabHeader,
          tvCompetitionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
