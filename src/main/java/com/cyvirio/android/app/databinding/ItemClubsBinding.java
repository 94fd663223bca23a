/*
 * Binds the item_clubs layout, whose CircularRevealLinearLayout root holds a club image and a club
 * name text. The root itself doubles as the llClubs field, so rootView and llClubs refer to the
 * same object. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and pass it to bind, which resolves the two children by id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

// ═══════════════════════════════════════════════════════════════════════════════
//  ItemClubsBinding — club logo + name
// ═══════════════════════════════════════════════════════════════════════════════
public final class ItemClubsBinding implements ViewBinding {

  @NonNull private final CircularRevealLinearLayout rootView;

  @NonNull public final ImageView      imgClub;
  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull public final CircularRevealLinearLayout llClubs;
  @NonNull public final MaterialTextView tvClubName;

  private ItemClubsBinding(@NonNull CircularRevealLinearLayout rootView,
                           @NonNull ImageView imgClub,
                           @NonNull CircularRevealLinearLayout llClubs,
                           @NonNull MaterialTextView tvClubName) {
    this.rootView = rootView;
    this.imgClub  = imgClub;
    this.llClubs  = llClubs;
    this.tvClubName = tvClubName;
  }

  @NonNull @Override public CircularRevealLinearLayout getRoot() { return rootView; }

  @NonNull
  public static ItemClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clubs, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemClubsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child sets id and breaks out, skipping the return. The root cast sits between the
    // two lookups, so a root of another type fails with ClassCastException before tvClubName is
    // checked.
    missingId: {
    ImageView imgClub = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClub);
    if (imgClub == null) { id = R.id.imgClub; break missingId; }

    // The root layout itself is the llClubs view.
    CircularRevealLinearLayout llClubs = (CircularRevealLinearLayout) rootView;
    MaterialTextView tvClubName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvClubName);
    if (tvClubName == null) { id = R.id.tvClubName; break missingId; }

    return new ItemClubsBinding(llClubs, imgClub, llClubs, tvClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
