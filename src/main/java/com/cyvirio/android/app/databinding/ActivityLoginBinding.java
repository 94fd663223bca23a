/*
 * Binds the activity_login layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind finds the toolbar include, the login button, the progress bar, two
 * TextInputLayouts and two MaterialTextViews. An instance exists only after all seven lookups
 * succeed, so holders can use every field without null checks. getRoot returns the LinearLayout
 * root.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ProgressBar progress;

  /**
   * Bound as TextInputLayout containers; the edit fields inside them are not bound as separate
   * fields here.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final MaterialTextView tvForgetPassword;

  @NonNull
  public final MaterialTextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull MaterialButton btnLogin, @NonNull ProgressBar progress,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull MaterialTextView tvForgetPassword, @NonNull MaterialTextView tvRegister) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.progress = progress;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate; the root is created unattached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout root itself. When
    // attachToParent is true, the root is added to parent here, after inflation and before
    // binding.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first null jumps to the error. For example, if btnLogin
      // is absent, id still equals R.id.btnLogin, and progress and the later views are never
      // searched.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapping the found view in ToolbarBinding is why appBar is typed as a binding rather than
      // a View.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      MaterialTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      MaterialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other root class fails this cast with
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, binding_appBar, btnLogin, progress,
          tilPassword, tilUsername, tvForgetPassword, tvRegister);
    }
    // The ID is reported by resource name rather than number, so the message names the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
