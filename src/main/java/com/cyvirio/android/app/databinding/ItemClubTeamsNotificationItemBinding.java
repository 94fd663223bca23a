/*
 * Gives typed access to the item_club_teams_notification_item layout, a CardView root with a
 * remove image, a menu row and a team name text. Inflation and direct binding share one path: each
 * inflate overload inflates without attaching, optionally adds the root to the parent, and then
 * calls bind, which checks the three children and builds the instance.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * ItemClubTeamsNotificationItemBinding — view binding for item_club_teams_notification_item.
 */
public final class ItemClubTeamsNotificationItemBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final ImageView    imgRemove;
  @NonNull public final LinearLayout llMenuItem;
  @NonNull public final MaterialTextView tvTeam;

  private ItemClubTeamsNotificationItemBinding(@NonNull CardView rootView,
                                               @NonNull ImageView imgRemove,
                                               @NonNull LinearLayout llMenuItem,
                                               @NonNull MaterialTextView tvTeam) {
    this.rootView   = rootView;
    this.imgRemove  = imgRemove;
    this.llMenuItem = llMenuItem;
    this.tvTeam     = tvTeam;
  }

  @NonNull @Override public CardView getRoot() { return rootView; }

  @NonNull
  public static ItemClubTeamsNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTeamsNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_club_teams_notification_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemClubTeamsNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgRemove, llMenuItem, tvTeam. The first null one stores its id and
    // breaks out, so the throw below is reached only then and names just that view.
    missingId: {
    ImageView imgRemove = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRemove);
    if (imgRemove == null) { id = R.id.imgRemove; break missingId; }

    LinearLayout llMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMenuItem);
    if (llMenuItem == null) { id = R.id.llMenuItem; break missingId; }

    MaterialTextView tvTeam = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTeam);
    if (tvTeam == null) { id = R.id.tvTeam; break missingId; }

    return new ItemClubTeamsNotificationItemBinding((CardView) rootView, imgRemove, llMenuItem, tvTeam);
    }
    // getResourceName yields the full resource name for the message, and itself throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
