/*
 * Holds typed references to the views of the item_club_team_notifications layout: a CardView root
 * holding the club image, a delete image, a menu row, a nested RecyclerView of teams and the club
 * name. Both inflate methods end in bind, which looks up each child by id and passes the results
 * to the private constructor. bind can also be called on a root that was inflated elsewhere.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * ItemClubTeamNotificationsBinding — view binding for item_club_team_notifications.
 */
public final class ItemClubTeamNotificationsBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final ImageView      imgClub;
  @NonNull public final ImageView      imgDelete;
  @NonNull public final LinearLayout   llMenuItem;
  @NonNull public final RecyclerView   rvClubTeams;
  @NonNull public final MaterialTextView tvClubName;

  private ItemClubTeamNotificationsBinding(@NonNull CardView rootView,
                                           @NonNull ImageView imgClub,
                                           @NonNull ImageView imgDelete,
                                           @NonNull LinearLayout llMenuItem,
                                           @NonNull RecyclerView rvClubTeams,
                                           @NonNull MaterialTextView tvClubName) {
    this.rootView      = rootView;
    this.imgClub       = imgClub;
    this.imgDelete     = imgDelete;
    this.llMenuItem    = llMenuItem;
    this.rvClubTeams   = rvClubTeams;
    this.tvClubName    = tvClubName;
  }

  @NonNull @Override public CardView getRoot() { return rootView; }

  @NonNull
  public static ItemClubTeamNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTeamNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout parameters; attaching
    // happens on the next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_club_team_notifications, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemClubTeamNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks out of this block, skipping the return. The code
    // after the block therefore runs only on failure and reports just the first missing view in
    // this order.
    missingId: {
    // Unlike the later checks, the id is set before the lookup; the outcome is the same because id
    // is read only after a break.
    id = R.id.imgClub;
    ImageView imgClub = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgClub == null) break missingId;

    ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDelete);
    if (imgDelete == null) { id = R.id.imgDelete; break missingId; }

    LinearLayout llMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMenuItem);
    if (llMenuItem == null) { id = R.id.llMenuItem; break missingId; }

    RecyclerView rvClubTeams = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvClubTeams);
    if (rvClubTeams == null) { id = R.id.rvClubTeams; break missingId; }

    MaterialTextView tvClubName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvClubName);
    if (tvClubName == null) { id = R.id.tvClubName; break missingId; }

    // Casting the root throws ClassCastException if the layout's root is not a CardView.
    return new ItemClubTeamNotificationsBinding(
        (CardView) rootView, imgClub, imgDelete, llMenuItem, rvClubTeams, tvClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
