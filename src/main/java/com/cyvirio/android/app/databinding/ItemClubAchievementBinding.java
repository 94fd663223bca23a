/*
 * Binds item_club_achievement: a RelativeLayout root with an image, a LinearLayout and two text
 * views. The inflate overloads build the tree and pass it to bind. bind checks the four children
 * in order and only then calls the private constructor, so any returned binding has every field
 * filled and none is reassigned later.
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

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemClubAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final MaterialTextView tvPoints;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemClubAchievementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout llMenuItem, @NonNull MaterialTextView tvPoints,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.llMenuItem = llMenuItem;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from its attributes; the caller
    // has to supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added manually afterwards, so
    // bind receives the item root in both cases. A null parent is allowed only when attach is
    // false.
    View root = inflater.inflate(R.layout.item_club_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubAchievementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // The first missing view ends the checks. With imgMenu present and llMenuItem absent, id
      // equals R.id.llMenuItem and that name goes into the exception.
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.llMenuItem;
      LinearLayout llMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuItem == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MaterialTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemClubAchievementBinding((RelativeLayout) rootView, imgMenu, llMenuItem,
          tvPoints, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
