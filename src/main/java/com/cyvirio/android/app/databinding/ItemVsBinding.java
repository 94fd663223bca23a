package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvirio.android.app.R;

/**
 * Binds item_vs, the "VS" mark included as vsView in the match layouts. Its root is llVSView, so
 * getRoot() and llVSView are the same object.
 */
public final class ItemVsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVSView;

  private ItemVsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVSView) {
    this.rootView = rootView;
    this.llVSView = llVSView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not looked up: an include's id (vsView) replaces the root's own id.
    LinearLayout llVSView = (LinearLayout) rootView;

    return new ItemVsBinding((LinearLayout) rootView, llVSView);
  }
}
