/*
 * Gives typed access to the views of the activity_club_details layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds all seven required views by id, turns the appBar view into its own
 * ToolbarBinding, and creates the object only if every lookup succeeds. Nothing changes after
 * construction, and getRoot returns the same root view that bind received, cast to RelativeLayout.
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

public final class ActivityClubDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final LinearLayout llClubTop;

  @NonNull
  public final ViewPager2 pagerClubs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout tlTabs;

  @NonNull
  public final MaterialTextView tvClubName;

  private ActivityClubDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull ImageView imgClub, @NonNull LinearLayout llClubTop, @NonNull ViewPager2 pagerClubs,
      @NonNull TabLayout tabs, @NonNull RelativeLayout tlTabs,
      @NonNull MaterialTextView tvClubName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgClub = imgClub;
    this.llClubTop = llClubTop;
    this.pagerClubs = pagerClubs;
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
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and not the parent; a given
    // parent only supplies layout params. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_club_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if imgClub is absent, id
    // still holds R.id.imgClub at the break, so the message names imgClub and llClubTop onward are
    // never searched.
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

      id = R.id.pagerClubs;
      ViewPager2 pagerClubs = ViewBindings.findChildViewById(rootView, id);
      if (pagerClubs == null) {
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

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityClubDetailsBinding((RelativeLayout) rootView, binding_appBar, imgClub,
          llClubTop, pagerClubs, tabs, tlTabs, tvClubName);
    }
    // getResourceName turns the id left by the failed lookup into its full "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
