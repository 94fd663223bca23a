/*
 * Binds the item_highlights_time layout, whose root is itself the MaterialTextView, so the binding
 * needs no child lookups. inflate funnels into bind, which only null-checks and casts the view.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemHighlightsTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemHighlightsTimeBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlights_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsTimeBinding bind(@NonNull View rootView) {
    // This check comes before the cast, so a null view fails with a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTime and the root are the same MaterialTextView object; a root of another type throws
    // ClassCastException here.
    MaterialTextView tvTime = (MaterialTextView) rootView;

    return new ItemHighlightsTimeBinding((MaterialTextView) rootView, tvTime);
  }
}
