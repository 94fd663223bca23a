/*
 * Holds direct references to the named views of the activity_select_notification_clubs layout, so
 * callers reach them without searching the tree. Both inflate methods end in bind, which looks up
 * each required child by id in a fixed order. bind then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The nested appBar becomes
 * a ToolbarBinding, and getRoot returns the RelativeLayout that holds the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivitySelectNotificationClubsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a raw view: bind finds the appBar view and stores whatever
   * ToolbarBinding.bind returns for it.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialAutoCompleteTextView clubsCompleteTextView;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final TextInputLayout tilClubs;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup returned non-null; each field is final and set once here.
   */
  private ActivitySelectNotificationClubsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull MaterialAutoCompleteTextView clubsCompleteTextView,
      @NonNull ImageView imgClub, @NonNull ProgressBar progress, @NonNull RecyclerView rvTeams,
      @NonNull TextInputLayout tilClubs, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clubsCompleteTextView = clubsCompleteTextView;
    this.imgClub = imgClub;
    this.progress = progress;
    this.rvTeams = rvTeams;
    this.tilClubs = tilClubs;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNotificationClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNotificationClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here. Attaching is done by hand below, so bind receives the layout's own root
    // rather than the parent, which inflating with attachment would return.
    View root = inflater.inflate(R.layout.activity_select_notification_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNotificationClubsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. Lookups run in the order below, so if several views are absent only the earliest is
    // reported.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.clubsCompleteTextView;
      MaterialAutoCompleteTextView clubsCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (clubsCompleteTextView == null) {
        break missingId;
      }

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvTeams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.tilClubs;
      TextInputLayout tilClubs = ViewBindings.findChildViewById(rootView, id);
      if (tilClubs == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySelectNotificationClubsBinding((RelativeLayout) rootView, binding_appBar,
          clubsCompleteTextView, imgClub, progress, rvTeams, tilClubs, tvNoData);
    }
    // getResourceName gives the full name, for example "com.cyvirio.android.app:id/tvNoData" when
    // tvNoData is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
