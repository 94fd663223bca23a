/*
 * Binds the three children of the activity_web_browsing layout, one of them wrapped as a nested
 * toolbar binding, after inflate creates the root. Any missing child aborts bind with a
 * NullPointerException that names it.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

public final class ActivityWebBrowsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * Typed as RelativeLayout, not ProgressBar, so the view with id progress must be a
   * RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final WebView webView;

  private ActivityWebBrowsingBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull RelativeLayout progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_web_browsing, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowsingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up like any other child; bind does no WebView setup and leaves that
      // to the caller.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root itself must be a
      // RelativeLayout for the cast.
      return new ActivityWebBrowsingBinding((RelativeLayout) rootView, binding_appBar, progress,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
