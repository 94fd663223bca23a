/*
 * Gives typed access to the eighteen child views of the fragment_home layout, plus its
 * RelativeLayout root. The two inflate overloads inflate the layout and hand the root to bind.
 * bind can also be called on a root the caller inflated. bind resolves every child by id in a
 * fixed order and fails on the first one that is missing, so a binding exists only when the whole
 * set was found. Callers then read the public final fields; none is ever reassigned.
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
import com.zhpan.indicator.IndicatorView;

/**
 * The field types must match the types of the views declared in the layout, because each lookup
 * result is assigned to its declared type.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, while the children are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDotLive;

  @NonNull
  public final ImageView imgLiveMatchBg;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final IndicatorView indicatorViewCompetitions;

  @NonNull
  public final IndicatorView indicatorViewUpcomingMatches;

  @NonNull
  public final LinearLayout llLiveMatch;

  /**
   * Although its prefix matches the LinearLayout fields, this field is a RelativeLayout. A layout
   * element of any other type makes the assignment in bind throw ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final RelativeLayout llLiveMatches;

  @NonNull
  public final LinearLayout llPreviousMatches;

  @NonNull
  public final LinearLayout llSectionHighlights;

  @NonNull
  public final LinearLayout llUpcomingMatches;

  @NonNull
  public final ViewPager2 pagerCompetitions;

  @NonNull
  public final ViewPager2 pagerHighlights;

  @NonNull
  public final ViewPager2 pagerUpComingMatches;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView tvAllNews;

  @NonNull
  public final MaterialTextView tvLive;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null. The parameter order must stay in step with the return call in bind, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDotLive,
      @NonNull ImageView imgLiveMatchBg, @NonNull IndicatorView indicatorView,
      @NonNull IndicatorView indicatorViewCompetitions,
      @NonNull IndicatorView indicatorViewUpcomingMatches, @NonNull LinearLayout llLiveMatch,
      @NonNull RelativeLayout llLiveMatches, @NonNull LinearLayout llPreviousMatches,
      @NonNull LinearLayout llSectionHighlights, @NonNull LinearLayout llUpcomingMatches,
      @NonNull ViewPager2 pagerCompetitions, @NonNull ViewPager2 pagerHighlights,
      @NonNull ViewPager2 pagerUpComingMatches, @NonNull ProgressBar progress,
      @NonNull TabLayout tabs, @NonNull MaterialTextView tvAllNews,
      @NonNull MaterialTextView tvLive, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.imgDotLive = imgDotLive;
    this.imgLiveMatchBg = imgLiveMatchBg;
    this.indicatorView = indicatorView;
    this.indicatorViewCompetitions = indicatorViewCompetitions;
    this.indicatorViewUpcomingMatches = indicatorViewUpcomingMatches;
    this.llLiveMatch = llLiveMatch;
    this.llLiveMatches = llLiveMatches;
    this.llPreviousMatches = llPreviousMatches;
    this.llSectionHighlights = llSectionHighlights;
    this.llUpcomingMatches = llUpcomingMatches;
    this.pagerCompetitions = pagerCompetitions;
    this.pagerHighlights = pagerHighlights;
    this.pagerUpComingMatches = pagerUpComingMatches;
    this.progress = progress;
    this.tabs = tabs;
    this.tvAllNews = tvAllNews;
    this.tvLive = tvLive;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for layout params, so the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params without attaching it. The addView below then attaches it only on
    // request. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Nineteen lookups run in field order, and the first failure skips the rest. For example, if
    // every view up to pagerUpComingMatches is found but progress is missing, id holds
    // R.id.progress at the break, so the message names progress, and tabs through tvNoData are
    // never searched.
    missingId: {
      id = R.id.imgDotLive;
      ImageView imgDotLive = ViewBindings.findChildViewById(rootView, id);
      if (imgDotLive == null) {
        break missingId;
      }

      id = R.id.imgLiveMatchBg;
      ImageView imgLiveMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveMatchBg == null) {
        break missingId;
      }

      // The ids for the three indicator fields are written with underscores, such as
      // indicator_view. The error message shows the id as written in the layout, not the field
      // name.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.indicator_view_competitions;
      IndicatorView indicatorViewCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewCompetitions == null) {
        break missingId;
      }

      id = R.id.indicator_view_upcoming_matches;
      IndicatorView indicatorViewUpcomingMatches = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewUpcomingMatches == null) {
        break missingId;
      }

      id = R.id.llLiveMatch;
      LinearLayout llLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (llLiveMatch == null) {
        break missingId;
      }

      id = R.id.llLiveMatches;
      RelativeLayout llLiveMatches = ViewBindings.findChildViewById(rootView, id);
      if (llLiveMatches == null) {
        break missingId;
      }

      id = R.id.llPreviousMatches;
      LinearLayout llPreviousMatches = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousMatches == null) {
        break missingId;
      }

      id = R.id.llSectionHighlights;
      LinearLayout llSectionHighlights = ViewBindings.findChildViewById(rootView, id);
      if (llSectionHighlights == null) {
        break missingId;
      }

      id = R.id.llUpcomingMatches;
      LinearLayout llUpcomingMatches = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingMatches == null) {
        break missingId;
      }

      id = R.id.pagerCompetitions;
      ViewPager2 pagerCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (pagerCompetitions == null) {
        break missingId;
      }

      id = R.id.pagerHighlights;
      ViewPager2 pagerHighlights = ViewBindings.findChildViewById(rootView, id);
      if (pagerHighlights == null) {
        break missingId;
      }

      id = R.id.pagerUpComingMatches;
      ViewPager2 pagerUpComingMatches = ViewBindings.findChildViewById(rootView, id);
      if (pagerUpComingMatches == null) {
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

      id = R.id.tvAllNews;
      MaterialTextView tvAllNews = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNews == null) {
        break missingId;
      }

      id = R.id.tvLive;
      MaterialTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all children were found, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragmentHomeBinding((RelativeLayout) rootView, imgDotLive, imgLiveMatchBg,
          indicatorView, indicatorViewCompetitions, indicatorViewUpcomingMatches, llLiveMatch,
          llLiveMatches, llPreviousMatches, llSectionHighlights, llUpcomingMatches,
          pagerCompetitions, pagerHighlights, pagerUpComingMatches, progress, tabs, tvAllNews,
          tvLive, tvNoData);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
