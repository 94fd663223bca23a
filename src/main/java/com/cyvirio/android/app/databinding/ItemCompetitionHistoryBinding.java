/*
 * Binds the item_competition_history layout, a RelativeLayout root with a menu image, a menu row
 * and two text views, tvSeason and tvTitle. Inflation and direct binding share one route: the
 * inflate overloads inflate without attaching, optionally add the root to the parent, then call
 * bind. bind resolves the four children by id and hands them to the private constructor.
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

// ═══════════════════════════════════════════════════════════════════════════════
//  ItemCompetitionHistoryBinding — season row in history list
// ═══════════════════════════════════════════════════════════════════════════════
public final class ItemCompetitionHistoryBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView    imgMenu;
  @NonNull public final LinearLayout llMenuItem;
  @NonNull public final MaterialTextView tvSeason;
  @NonNull public final MaterialTextView tvTitle;

  private ItemCompetitionHistoryBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView imgMenu,
                                        @NonNull LinearLayout llMenuItem,
                                        @NonNull MaterialTextView tvSeason,
                                        @NonNull MaterialTextView tvTitle) {
    this.rootView   = rootView;
    this.imgMenu    = imgMenu;
    this.llMenuItem = llMenuItem;
    this.tvSeason   = tvSeason;
    this.tvTitle    = tvTitle;
  }

  @NonNull @Override public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public static ItemCompetitionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not fitted to any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competition_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgMenu, llMenuItem, tvSeason, tvTitle. For example, if only
    // tvSeason is absent, id becomes R.id.tvSeason, the block is left, tvTitle is never searched,
    // and the exception names tvSeason.
    missingId: {
    ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMenu);
    if (imgMenu == null) { id = R.id.imgMenu; break missingId; }
    LinearLayout llMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMenuItem);
    if (llMenuItem == null) { id = R.id.llMenuItem; break missingId; }
    MaterialTextView tvSeason = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSeason);
    if (tvSeason == null) { id = R.id.tvSeason; break missingId; }
    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) { id = R.id.tvTitle; break missingId; }

    // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
    return new ItemCompetitionHistoryBinding((RelativeLayout) rootView, imgMenu, llMenuItem, tvSeason, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
