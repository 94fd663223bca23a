/*
 * Holds typed references to the views of the activity_vision_mission layout, including a nested
 * toolbar binding. inflate produces the root and passes it to bind, which looks up seven children
 * in declaration order. bind returns an instance only when all seven are found; otherwise it
 * throws, naming the first missing id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * All seven public fields are non-null on any instance, since bind reaches the constructor only
 * after every lookup has passed.
 */
public final class ActivityVisionMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final RelativeLayout pagerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvtTitle;

  @NonNull
  public final ViewPager2 vmPager;

  private ActivityVisionMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull RelativeLayout pagerView,
      @NonNull ProgressBar progress, @NonNull TabLayout tabs, @NonNull MaterialTextView tvNoData,
      @NonNull MaterialTextView tvtTitle, @NonNull ViewPager2 vmPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pagerView = pagerView;
    this.progress = progress;
    this.tabs = tabs;
    this.tvNoData = tvNoData;
    this.tvtTitle = tvtTitle;
    this.vmPager = vmPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root, which bind casts to
    // RelativeLayout; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_vision_mission, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      // Only the presence of the appBar view is checked here; its contents are handled by
      // ToolbarBinding.bind.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.pagerView;
      RelativeLayout pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvtTitle;
      MaterialTextView tvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitle == null) {
        break missingId;
      }

      id = R.id.vmPager;
      // vmPager is the last lookup, so its absence is reported only when every earlier view was
      // found.
      ViewPager2 vmPager = ViewBindings.findChildViewById(rootView, id);
      if (vmPager == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityVisionMissionBinding((RelativeLayout) rootView, binding_appBar, pagerView,
          progress, tabs, tvNoData, tvtTitle, vmPager);
    }
    // getResourceName yields package:type/name, so a missing pager appears as
    // com.cyvirio.android.app:id/vmPager in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
