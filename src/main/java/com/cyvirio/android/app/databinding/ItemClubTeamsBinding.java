/*
 * Binds the item_club_teams layout, a RelativeLayout root with a menu image, a menu row and a
 * title text, to final typed fields. The inflate methods inflate the layout and hand the root to
 * bind, which resolves the three children by id in a fixed order before calling the private
 * constructor.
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
 * ItemClubTeamsBinding — view binding for item_club_teams.
 */
public final class ItemClubTeamsBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView       imgMenu;
  @NonNull public final LinearLayout    llMenuItem;
  @NonNull public final MaterialTextView tvTitle;

  private ItemClubTeamsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemClubTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTeamsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_teams, parent, false);
    // Calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemClubTeamsBinding bind(@NonNull View rootView) {
    int id;
    // Every missing child sets id and leaves this block early, so reaching the lines after it
    // means a lookup failed. Only the first gap, in the order imgMenu, llMenuItem, tvTitle, is
    // named.
    missingId: {
    ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMenu);
    if (imgMenu == null) { id = R.id.imgMenu; break missingId; }

    LinearLayout llMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMenuItem);
    if (llMenuItem == null) { id = R.id.llMenuItem; break missingId; }

    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) { id = R.id.tvTitle; break missingId; }

    return new ItemClubTeamsBinding((RelativeLayout) rootView, imgMenu, llMenuItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
