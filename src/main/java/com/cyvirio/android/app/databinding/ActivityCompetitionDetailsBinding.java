/*
 * Gives typed access to the views of the activity_competition_details layout, so callers read
 * fields instead of calling findViewById each time. The inflate overloads create the tree from
 * that layout and pass its root to bind. bind looks up seven required views, wraps the appBar view
 * in a nested ToolbarBinding, and either returns a fully populated instance or throws. The fields
 * are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityCompetitionDetailsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, so a root of any other type fails with
   * ClassCastException while binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final LinearLayout llClubTop;

  @NonNull
  public final ViewPager2 pagerCompetitions;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout tlTabs;

  @NonNull
  public final MaterialTextView tvClubName;

  private ActivityCompetitionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ImageView imgClub, @NonNull LinearLayout llClubTop,
      @NonNull ViewPager2 pagerCompetitions, @NonNull TabLayout tabs, @NonNull RelativeLayout tlTabs,
      @NonNull MaterialTextView tvClubName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgClub = imgClub;
    this.llClubTop = llClubTop;
    this.pagerCompetitions = pagerCompetitions;
    this.tabs = tabs;
    this.tlTabs = tlTabs;
    this.tvClubName = tvClubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while the parent,
    // if any, still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_competition_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each view is looked up in turn and the first miss ends the search. For example, if tabs is
    // missing, pagerCompetitions has already been found, id equals R.id.tabs at the break, and
    // tlTabs and tvClubName are never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.llClubTop;
      LinearLayout llClubTop = ViewBindings.findChildViewById(rootView, id);
      if (llClubTop == null) {
        break missingId;
      }

      id = R.id.pagerCompetitions;
      ViewPager2 pagerCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (pagerCompetitions == null) {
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

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views, so every @NonNull field gets a real
      // reference.
      return new ActivityCompetitionDetailsBinding((RelativeLayout) rootView, binding_appBar,
          imgClub, llClubTop, pagerCompetitions, tabs, tlTabs, tvClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
