/*
 * Connects the views of the activity_alert_dialog layout to typed fields, so callers reach them
 * without doing their own lookups. A caller either uses one of the inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up all four
 * required children by id and wraps the included toolbar in its own binding. It throws as soon as
 * one view is absent, so any returned object has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialTextView tvBody;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull MaterialButton btnLogin, @NonNull MaterialTextView tvBody,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout parameters. Because of that flag the call returns the layout's own root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_alert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in field order, so if btnLogin and tvBody are both missing, the
    // message names btnLogin.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvBody;
      MaterialTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAlertDialogBinding((LinearLayout) rootView, binding_appBar, btnLogin,
          tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
