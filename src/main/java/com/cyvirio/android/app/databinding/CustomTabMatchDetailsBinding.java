/*
 * Binds the custom_tab_match_details layout: an image view and a text view found by id, plus the
 * root LinearLayout exposed as llTabHeader. bind is reached directly or through either inflate
 * overload. It returns an instance only when both lookups succeed and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class CustomTabMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompetition;

  /**
   * Not a separate child: bind fills this field from the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llTabHeader;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  private CustomTabMatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompetition, @NonNull LinearLayout llTabHeader,
      @NonNull MaterialTextView tvCompetitionName) {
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
  public static CustomTabMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.custom_tab_match_details, parent, false);
    // When attachToParent is true, a parent must be passed, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabMatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgCompetition;
      ImageView imgCompetition = ViewBindings.findChildViewById(rootView, id);
      if (imgCompetition == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      LinearLayout llTabHeader = (LinearLayout) rootView;

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      return new CustomTabMatchDetailsBinding((LinearLayout) rootView, imgCompetition, llTabHeader,
          tvCompetitionName);
    }
    // For example, a layout lacking tvCompetitionName yields "Missing required view with ID:
    // com.cyvirio.android.app:id/tvCompetitionName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
