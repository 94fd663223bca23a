/*
 * Keeps typed references to the views of the activity_national_team_detail layout, so callers do
 * not have to look each one up. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each required view by id in a fixed order and hands them all to the private
 * constructor. bind can also wrap a view tree that already exists. Every reference is final and
 * set once, so an instance stays tied to one view tree. If a required view is absent, a
 * NullPointerException naming its id is thrown.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityNationalTeamDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and returned by getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ToolbarBinding built from the view with id appBar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final LinearLayout llTeams;

  @NonNull
  public final ViewPager2 pagerNTDetail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout tlTabs;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvTeamDesc;

  @NonNull
  public final MaterialTextView tvTeamName;

  private ActivityNationalTeamDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ImageView imgTeam, @NonNull LinearLayout llTeams,
      @NonNull ViewPager2 pagerNTDetail, @NonNull ProgressBar progress, @NonNull TabLayout tabs,
      @NonNull RelativeLayout tlTabs, @NonNull MaterialTextView tvNoData,
      @NonNull MaterialTextView tvTeamDesc, @NonNull MaterialTextView tvTeamName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgTeam = imgTeam;
    this.llTeams = llTeams;
    this.pagerNTDetail = pagerNTDetail;
    this.progress = progress;
    this.tabs = tabs;
    this.tlTabs = tlTabs;
    this.tvNoData = tvNoData;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationalTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while inflate still returns
    // the layout's own root, which bind requires. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_national_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationalTeamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgTeam;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.llTeams;
      LinearLayout llTeams = ViewBindings.findChildViewById(rootView, id);
      if (llTeams == null) {
        break missingId;
      }

      id = R.id.pagerNTDetail;
      ViewPager2 pagerNTDetail = ViewBindings.findChildViewById(rootView, id);
      if (pagerNTDetail == null) {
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

      id = R.id.tlTabs;
      RelativeLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTeamDesc;
      MaterialTextView tvTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDesc == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. A root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityNationalTeamDetailBinding((RelativeLayout) rootView, binding_appBar,
          imgTeam, llTeams, pagerNTDetail, progress, tabs, tlTabs, tvNoData, tvTeamDesc,
          tvTeamName);
    }
    // getResourceName turns the int id into its full resource name for the message. If tvNoData
    // and tvTeamName were both absent, only tvNoData is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
