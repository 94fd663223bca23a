/*
 * Holds the views of item_club_standings: a RelativeLayout root with an ImageView, a LinearLayout
 * and seven MaterialTextViews. inflate inflates the layout detached, attaches it on request and
 * passes it to bind. bind resolves the nine children one by one and only then constructs the
 * binding, so every field of a returned instance is set and final.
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

public final class ItemClubStandingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvDiff;

  @NonNull
  public final MaterialTextView tvGoals;

  @NonNull
  public final MaterialTextView tvOrd;

  @NonNull
  public final MaterialTextView tvPL;

  @NonNull
  public final MaterialTextView tvPT;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Seven MaterialTextView parameters follow one another, so a swapped argument in bind would
   * compile and bind one text field to another view. The order here and in bind's call must stay
   * in step.
   */
  private ItemClubStandingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout llMenuItem, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvDiff, @NonNull MaterialTextView tvGoals,
      @NonNull MaterialTextView tvOrd, @NonNull MaterialTextView tvPL,
      @NonNull MaterialTextView tvPT, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.llMenuItem = llMenuItem;
    this.tvDesc = tvDesc;
    this.tvDiff = tvDiff;
    this.tvGoals = tvGoals;
    this.tvOrd = tvOrd;
    this.tvPL = tvPL;
    this.tvPT = tvPT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without layout params derived from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params suited to that parent but
    // does not add it. The addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubStandingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // Lookups run in field-name order from imgMenu to tvTitle. For example, if tvOrd and tvPT
      // are absent, the check on tvOrd fails first and its name is reported.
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

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiff;
      MaterialTextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      MaterialTextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvOrd;
      MaterialTextView tvOrd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrd == null) {
        break missingId;
      }

      id = R.id.tvPL;
      MaterialTextView tvPL = ViewBindings.findChildViewById(rootView, id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvPT;
      MaterialTextView tvPT = ViewBindings.findChildViewById(rootView, id);
      if (tvPT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout fails this
      // cast instead.
      return new ItemClubStandingsBinding((RelativeLayout) rootView, imgMenu, llMenuItem, tvDesc,
          tvDiff, tvGoals, tvOrd, tvPL, tvPT, tvTitle);
    }
    // getResourceName maps the stored id back to a package:id/entry string, so the message names
    // the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
