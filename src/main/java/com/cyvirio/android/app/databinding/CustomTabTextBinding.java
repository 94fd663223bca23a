/*
 * Binds the custom_tab_text layout, whose root LinearLayout is exposed as llTabHeader and contains
 * a tvTabTitle text view. bind needs only that one lookup, and inflate creates the root and
 * delegates to bind.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class CustomTabTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabHeader;

  @NonNull
  public final MaterialTextView tvTabTitle;

  private CustomTabTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabHeader,
      @NonNull MaterialTextView tvTabTitle) {
    this.rootView = rootView;
    this.llTabHeader = llTabHeader;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent, if given, only
    // sets layout params.
    View root = inflater.inflate(R.layout.custom_tab_text, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not looked up. id is first assigned just below, and the only
      // break comes after that assignment, so the throw always has a set id.
      LinearLayout llTabHeader = (LinearLayout) rootView;

      id = R.id.tvTabTitle;
      MaterialTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new CustomTabTextBinding((LinearLayout) rootView, llTabHeader, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
