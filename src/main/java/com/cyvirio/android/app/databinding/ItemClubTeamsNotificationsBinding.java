/*
 * Maps the item_club_teams_notifications layout, a RelativeLayout root with a menu image, a menu
 * row and a title text, onto final typed fields. Both inflate overloads funnel into bind, which
 * resolves the children by id and throws with the resource name of the first one it cannot find.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * ItemClubTeamsNotificationsBinding — view binding for item_club_teams_notifications.
 */
public final class ItemClubTeamsNotificationsBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView       imgMenu;
  @NonNull public final LinearLayout    llMenuItem;
  @NonNull public final MaterialTextView tvTitle;

  private ItemClubTeamsNotificationsBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imgMenu,
                                            @NonNull LinearLayout llMenuItem,
                                            @NonNull MaterialTextView tvTitle) {
    this.rootView    = rootView;
    this.imgMenu     = imgMenu;
    this.llMenuItem  = llMenuItem;
    this.tvTitle     = tvTitle;
  }

  @NonNull @Override public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public static ItemClubTeamsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTeamsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_teams_notifications, parent, false);
    // Adding here rather than through the inflater keeps the result of inflate pointing at the
    // item root; parent must be non-null in this case.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemClubTeamsNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child sets id and breaks out of this block, skipping the return, so the statements
    // after the block run only when a lookup has failed.
    missingId: {
    ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMenu);
    if (imgMenu == null) { id = R.id.imgMenu; break missingId; }

    LinearLayout llMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMenuItem);
    if (llMenuItem == null) { id = R.id.llMenuItem; break missingId; }

    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) { id = R.id.tvTitle; break missingId; }

    return new ItemClubTeamsNotificationsBinding((RelativeLayout) rootView, imgMenu, llMenuItem, tvTitle);
    }
    // Only the first missing view is named, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
