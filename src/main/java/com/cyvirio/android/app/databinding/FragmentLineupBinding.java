/*
 * Gives typed access to the twelve required child views of the fragment_lineup layout, under a
 * RelativeLayout root. Control flows from either inflate overload into bind, which checks each
 * child id in field order and builds the instance only when all twelve are found. The first
 * missing view stops the checks and raises a NullPointerException naming that view's resource. The
 * fields never change after construction, so they stay tied to the tree passed to bind.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * Each field's declared type must match its layout element, because the lookup result is assigned
 * straight to that type.
 */
public final class FragmentLineupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShare;

  /**
   * Despite its prefix, this field is a NestedScrollView, so the layout element with this id must
   * be one as well.
   */
  @NonNull
  public final NestedScrollView llLineUp;

  @NonNull
  public final ViewPager2 pagerPlayerPositions;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvOfficial1;

  @NonNull
  public final RecyclerView rvOfficial2;

  @NonNull
  public final RecyclerView rvSubs1;

  @NonNull
  public final RecyclerView rvSubs2;

  @NonNull
  public final RecyclerView rvTeam1;

  @NonNull
  public final RecyclerView rvTeam2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Private, so only bind builds instances, after confirming every view is present. Six of the
   * parameters are RecyclerViews in a row, so their order must match the call in bind exactly, or
   * the fields would point at the wrong lists with no compile error.
   */
  private FragmentLineupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShare,
      @NonNull NestedScrollView llLineUp, @NonNull ViewPager2 pagerPlayerPositions,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvOfficial1,
      @NonNull RecyclerView rvOfficial2, @NonNull RecyclerView rvSubs1, @NonNull RecyclerView rvSubs2,
      @NonNull RecyclerView rvTeam1, @NonNull RecyclerView rvTeam2, @NonNull TabLayout tabs,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.llLineUp = llLineUp;
    this.pagerPlayerPositions = pagerPlayerPositions;
    this.progress = progress;
    this.rvOfficial1 = rvOfficial1;
    this.rvOfficial2 = rvOfficial2;
    this.rvSubs1 = rvSubs1;
    this.rvSubs2 = rvSubs2;
    this.rvTeam1 = rvTeam1;
    this.rvTeam2 = rvTeam2;
    this.tabs = tabs;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent for layout params, so the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params, and attaching happens below, only
    // when requested. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order and stop at the first missing view. For example, if rvSubs1
    // is absent, id equals R.id.rvSubs1 at the break, the error names rvSubs1, and the four
    // lookups after it are never made.
    missingId: {
      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llLineUp;
      NestedScrollView llLineUp = ViewBindings.findChildViewById(rootView, id);
      if (llLineUp == null) {
        break missingId;
      }

      id = R.id.pagerPlayerPositions;
      ViewPager2 pagerPlayerPositions = ViewBindings.findChildViewById(rootView, id);
      if (pagerPlayerPositions == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The six RecyclerView lookups below are checked one by one, so any one of them missing
      // fails the whole bind.
      id = R.id.rvOfficial1;
      RecyclerView rvOfficial1 = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficial1 == null) {
        break missingId;
      }

      id = R.id.rvOfficial2;
      RecyclerView rvOfficial2 = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficial2 == null) {
        break missingId;
      }

      id = R.id.rvSubs1;
      RecyclerView rvSubs1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSubs1 == null) {
        break missingId;
      }

      id = R.id.rvSubs2;
      RecyclerView rvSubs2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSubs2 == null) {
        break missingId;
      }

      id = R.id.rvTeam1;
      RecyclerView rvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam1 == null) {
        break missingId;
      }

      id = R.id.rvTeam2;
      RecyclerView rvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam2 == null) {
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

      // This is reached only after all twelve checks pass. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentLineupBinding((RelativeLayout) rootView, imgShare, llLineUp,
          pagerPlayerPositions, progress, rvOfficial1, rvOfficial2, rvSubs1, rvSubs2, rvTeam1,
          rvTeam2, tabs, tvNoData);
    }
    // The id left over from the failed lookup is converted to its full resource name so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
