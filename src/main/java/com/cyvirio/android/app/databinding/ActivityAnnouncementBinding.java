/*
 * Maps the activity_announcement layout onto typed fields: the toolbar include, a button, a
 * progress bar and two text input layouts. Callers get an instance from inflate, which inflates
 * the layout and then delegates to bind, or from bind directly on a root they already hold. bind
 * finds each of the five required children by id in a fixed order and wraps the toolbar view in
 * its own binding. It builds the object only once every view is found; otherwise it throws, naming
 * the first missing id.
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
import com.cyvirio.android.app.R;

public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tilTxtArabic;

  @NonNull
  public final TextInputLayout tilTxtEnglish;

  private ActivityAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull MaterialButton btnLogin, @NonNull ProgressBar progress,
      @NonNull TextInputLayout tilTxtArabic, @NonNull TextInputLayout tilTxtEnglish) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.progress = progress;
    this.tilTxtArabic = tilTxtArabic;
    this.tilTxtEnglish = tilTxtEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the attachToParent
    // branch below is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root itself comes back, while the parent still
    // shapes its layout parameters. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the view
    // that failed. For example, if progress is missing, the checks for tilTxtArabic and
    // tilTxtEnglish never run.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include's root view is passed on so its own children are bound by ToolbarBinding.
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

      id = R.id.tilTxtArabic;
      TextInputLayout tilTxtArabic = ViewBindings.findChildViewById(rootView, id);
      if (tilTxtArabic == null) {
        break missingId;
      }

      id = R.id.tilTxtEnglish;
      TextInputLayout tilTxtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tilTxtEnglish == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAnnouncementBinding((LinearLayout) rootView, binding_appBar, btnLogin,
          progress, tilTxtArabic, tilTxtEnglish);
    }
    // getResourceName gives the id in package:type/entry form for a readable message. It throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
