/*
 * Holds typed references to the item_competition layout: a RelativeLayout root with a menu image,
 * a menu row and a title text. Callers either inflate through one of the inflate overloads or bind
 * an existing root. Either way, bind resolves each child by id before the private constructor
 * stores them in final fields.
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
//  ItemCompetitionBinding — competition list item
// ═══════════════════════════════════════════════════════════════════════════════
public final class ItemCompetitionBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView       imgMenu;
  @NonNull public final LinearLayout    llMenuItem;
  @NonNull public final MaterialTextView tvTitle;

  private ItemCompetitionBinding(@NonNull RelativeLayout rootView,
                                 @NonNull ImageView imgMenu,
                                 @NonNull LinearLayout llMenuItem,
                                 @NonNull MaterialTextView tvTitle) {
    this.rootView   = rootView;
    this.imgMenu    = imgMenu;
    this.llMenuItem = llMenuItem;
    this.tvTitle    = tvTitle;
  }

  @NonNull @Override public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built for any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competition, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgMenu, llMenuItem, tvTitle. The first null one stores its id and
    // breaks out, so only that view is named and the later ones are not looked up.
    missingId: {
    ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMenu);
    if (imgMenu == null) { id = R.id.imgMenu; break missingId; }
    LinearLayout llMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMenuItem);
    if (llMenuItem == null) { id = R.id.llMenuItem; break missingId; }
    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) { id = R.id.tvTitle; break missingId; }

    return new ItemCompetitionBinding((RelativeLayout) rootView, imgMenu, llMenuItem, tvTitle);
    }
    // Reached only after a break, so id has always been set by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
