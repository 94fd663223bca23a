/*
 * Binds the activity_match_detail layout, a RelativeLayout root. Its children include a toolbar
 * include, two club ImageViews, several MaterialTextViews, three LinearLayouts, a TabLayout inside
 * a separate RelativeLayout container, a ViewPager2 and a nested ItemVsBinding. inflate builds the
 * tree and passes the root to bind. bind resolves twenty children in field order and throws on the
 * first that is absent. The instance is built only when every lookup succeeds, so all public
 * fields are non-null.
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

public final class ActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  /**
   * Though found under R.id.imgLive, this field is a MaterialTextView, so text APIs rather than
   * image APIs apply to it.
   */
  @NonNull
  public final MaterialTextView imgLive;

  @NonNull
  public final LinearLayout llMatchItem;

  @NonNull
  public final LinearLayout llMatchScore;

  @NonNull
  public final LinearLayout llScoreView;

  /**
   * pagerMatchDetail and tabs are bound independently; nothing in this class connects the tab bar
   * to the pager.
   */
  @NonNull
  public final ViewPager2 pagerMatchDetail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  /**
   * RelativeLayout found under R.id.tlTabs, kept as its own field alongside the TabLayout tabs.
   */
  @NonNull
  public final RelativeLayout tlTabs;

  @NonNull
  public final MaterialTextView tvClub1;

  @NonNull
  public final MaterialTextView tvClub2;

  @NonNull
  public final MaterialTextView tvLiveTime;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvPenalty;

  @NonNull
  public final MaterialTextView tvScore1;

  @NonNull
  public final MaterialTextView tvScore2;

  @NonNull
  public final MaterialTextView tvStadiumName;

  /**
   * Nested binding built by ItemVsBinding.bind from the included view with ID vsView, so it is
   * typed as a binding rather than a View.
   */
  @NonNull
  public final ItemVsBinding vsView;

  private ActivityMatchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ImageView imgClub1, @NonNull ImageView imgClub2,
      @NonNull MaterialTextView imgLive, @NonNull LinearLayout llMatchItem,
      @NonNull LinearLayout llMatchScore, @NonNull LinearLayout llScoreView,
      @NonNull ViewPager2 pagerMatchDetail, @NonNull ProgressBar progress, @NonNull TabLayout tabs,
      @NonNull RelativeLayout tlTabs, @NonNull MaterialTextView tvClub1,
      @NonNull MaterialTextView tvClub2, @NonNull MaterialTextView tvLiveTime,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvPenalty,
      @NonNull MaterialTextView tvScore1, @NonNull MaterialTextView tvScore2,
      @NonNull MaterialTextView tvStadiumName, @NonNull ItemVsBinding vsView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.imgLive = imgLive;
    this.llMatchItem = llMatchItem;
    this.llMatchScore = llMatchScore;
    this.llScoreView = llScoreView;
    this.pagerMatchDetail = pagerMatchDetail;
    this.progress = progress;
    this.tabs = tabs;
    this.tlTabs = tlTabs;
    this.tvClub1 = tvClub1;
    this.tvClub2 = tvClub2;
    this.tvLiveTime = tvLiveTime;
    this.tvNoData = tvNoData;
    this.tvPenalty = tvPenalty;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStadiumName = tvStadiumName;
    this.vsView = vsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand; the root is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root, which bind then
    // casts. Passing parent still gives that root layout params suited to parent.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the missing view. Checking
      // stops at the first null, so only that view appears in the error.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgClub1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.imgClub2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.imgLive;
      MaterialTextView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.llMatchItem;
      LinearLayout llMatchItem = ViewBindings.findChildViewById(rootView, id);
      if (llMatchItem == null) {
        break missingId;
      }

      id = R.id.llMatchScore;
      LinearLayout llMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (llMatchScore == null) {
        break missingId;
      }

      id = R.id.llScoreView;
      LinearLayout llScoreView = ViewBindings.findChildViewById(rootView, id);
      if (llScoreView == null) {
        break missingId;
      }

      id = R.id.pagerMatchDetail;
      ViewPager2 pagerMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (pagerMatchDetail == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // tabs is checked before tlTabs. If only tlTabs is absent, tabs has already been found and
      // the error names tlTabs.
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

      id = R.id.tvClub1;
      MaterialTextView tvClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub1 == null) {
        break missingId;
      }

      id = R.id.tvClub2;
      MaterialTextView tvClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub2 == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      MaterialTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPenalty;
      MaterialTextView tvPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      MaterialTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      MaterialTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvStadiumName;
      MaterialTextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      // vsView is the last lookup, so its absence is reported only after all nineteen earlier
      // views are found. It is wrapped by ItemVsBinding.bind before construction.
      id = R.id.vsView;
      View vsView = ViewBindings.findChildViewById(rootView, id);
      if (vsView == null) {
        break missingId;
      }
      ItemVsBinding binding_vsView = ItemVsBinding.bind(vsView);

      // Arguments follow the field order. The root must be a RelativeLayout; otherwise this cast
      // throws ClassCastException.
      return new ActivityMatchDetailBinding((RelativeLayout) rootView, binding_appBar, imgClub1,
          imgClub2, imgLive, llMatchItem, llMatchScore, llScoreView, pagerMatchDetail, progress,
          tabs, tlTabs, tvClub1, tvClub2, tvLiveTime, tvNoData, tvPenalty, tvScore1, tvScore2,
          tvStadiumName, binding_vsView);
    }
    // The message uses the resource name; a missing tvPenalty, for example, yields text ending in
    // id/tvPenalty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
