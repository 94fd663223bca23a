/*
 * Binds the item_competition_cards layout, a RelativeLayout root holding a club image, a
 * CircleImageView player image, an item row and four text views: tvClubName, tvName, tvRCount and
 * tvYCount. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind resolves all seven children by id before the private
 * constructor stores them.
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

import de.hdodenhof.circleimageview.CircleImageView;

// ═══════════════════════════════════════════════════════════════════════════════
//  ItemCompetitionCardsBinding — player card row (circular photo + name + red/yellow counts)
// ═══════════════════════════════════════════════════════════════════════════════
public final class ItemCompetitionCardsBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView          imgClub;
  /**
   * Typed as CircleImageView; bind casts the found view, so a plain ImageView under this id fails
   * with ClassCastException.
   */
  @NonNull public final CircleImageView    imgPlayer;
  @NonNull public final LinearLayout       llItem;
  @NonNull public final MaterialTextView tvClubName;
  @NonNull public final MaterialTextView tvName;
  @NonNull public final MaterialTextView tvRCount;
  @NonNull public final MaterialTextView tvYCount;

  private ItemCompetitionCardsBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imgClub,
                                      @NonNull CircleImageView imgPlayer,
                                      @NonNull LinearLayout llItem,
                                      @NonNull MaterialTextView tvClubName,
                                      @NonNull MaterialTextView tvName,
                                      @NonNull MaterialTextView tvRCount,
                                      @NonNull MaterialTextView tvYCount) {
    this.rootView   = rootView;
    this.imgClub    = imgClub;
    this.imgPlayer  = imgPlayer;
    this.llItem     = llItem;
    this.tvClubName = tvClubName;
    this.tvName     = tvName;
    this.tvRCount   = tvRCount;
    this.tvYCount   = tvYCount;
  }

  @NonNull @Override public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public static ItemCompetitionCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionCardsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competition_cards, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionCardsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. The first null one stores its id and breaks out of this
    // block, skipping the return, so later views are not searched and only that one is named in
    // the exception.
    missingId: {
    ImageView imgClub = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClub);
    if (imgClub == null) { id = R.id.imgClub; break missingId; }

    CircleImageView imgPlayer = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayer);
    if (imgPlayer == null) { id = R.id.imgPlayer; break missingId; }

    LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llItem);
    if (llItem == null) { id = R.id.llItem; break missingId; }

    MaterialTextView tvClubName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvClubName);
    if (tvClubName == null) { id = R.id.tvClubName; break missingId; }

    MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName == null) { id = R.id.tvName; break missingId; }

    MaterialTextView tvRCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvRCount);
    if (tvRCount == null) { id = R.id.tvRCount; break missingId; }

    MaterialTextView tvYCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYCount);
    if (tvYCount == null) { id = R.id.tvYCount; break missingId; }

    // Reached only when all seven lookups succeeded; the root cast expects a RelativeLayout.
    return new ItemCompetitionCardsBinding(
        (RelativeLayout) rootView, imgClub, imgPlayer, llItem,
        tvClubName, tvName, tvRCount, tvYCount);
    }
    // getResourceName turns the numeric id into its full resource name, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
