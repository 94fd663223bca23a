/*
 * Gives typed access to the views of one match list row from the item_match_list layout, including
 * a nested binding for the included view under vsView. inflate builds the tree and hands its root
 * to bind. bind looks up fourteen child views in order, reuses the root itself as rlMatchItem, and
 * wraps the vsView child with ItemVsBinding.bind before calling the private constructor. A null
 * lookup stops the sequence and is reported by resource name in a NullPointerException.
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

public final class ItemMatchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  /**
   * bind fetches this as a MaterialTextView, so the view under this id in the layout must be one.
   */
  @NonNull
  public final MaterialTextView imgLive;

  @NonNull
  public final LinearLayout llMatchItem;

  @NonNull
  public final LinearLayout llScoreView;

  /**
   * Same object as rootView: bind takes it from the root rather than by lookup, so it needs no id
   * check.
   */
  @NonNull
  public final RelativeLayout rlMatchItem;

  @NonNull
  public final MaterialTextView tvClub1;

  @NonNull
  public final MaterialTextView tvClub2;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvPenalty;

  @NonNull
  public final MaterialTextView tvScore1;

  @NonNull
  public final MaterialTextView tvScore2;

  @NonNull
  public final MaterialTextView tvStadiumName;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * Holds the binding built over the included view found under R.id.vsView, not the view itself.
   */
  @NonNull
  public final ItemVsBinding vsView;

  private ItemMatchListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2, @NonNull MaterialTextView imgLive,
      @NonNull LinearLayout llMatchItem, @NonNull LinearLayout llScoreView,
      @NonNull RelativeLayout rlMatchItem, @NonNull MaterialTextView tvClub1,
      @NonNull MaterialTextView tvClub2, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvPenalty, @NonNull MaterialTextView tvScore1,
      @NonNull MaterialTextView tvScore2, @NonNull MaterialTextView tvStadiumName,
      @NonNull MaterialTextView tvTime, @NonNull ItemVsBinding vsView) {
    this.rootView = rootView;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.imgLive = imgLive;
    this.llMatchItem = llMatchItem;
    this.llScoreView = llScoreView;
    this.rlMatchItem = rlMatchItem;
    this.tvClub1 = tvClub1;
    this.tvClub2 = tvClub2;
    this.tvDate = tvDate;
    this.tvPenalty = tvPenalty;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStadiumName = tvStadiumName;
    this.tvTime = tvTime;
    this.vsView = vsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the row's own root rather than parent. Attaching,
    // when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the failure path below can name the missing view.
    missingId: {
      id = R.id.imgClub1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.imgClub2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.imgLive;
      MaterialTextView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.llMatchItem;
      LinearLayout llMatchItem = ViewBindings.findChildViewById(rootView, id);
      if (llMatchItem == null) {
        break missingId;
      }

      id = R.id.llScoreView;
      LinearLayout llScoreView = ViewBindings.findChildViewById(rootView, id);
      if (llScoreView == null) {
        break missingId;
      }

      // The root is not looked up because the child search only covers descendants. This cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout fails here with a
      // ClassCastException rather than a missing-view error.
      RelativeLayout rlMatchItem = (RelativeLayout) rootView;

      id = R.id.tvClub1;
      MaterialTextView tvClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub1 == null) {
        break missingId;
      }

      id = R.id.tvClub2;
      MaterialTextView tvClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPenalty;
      MaterialTextView tvPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      MaterialTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      MaterialTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvStadiumName;
      MaterialTextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vsView;
      // Fetched as a plain View because the included layout is bound separately just below; only
      // its presence is checked here.
      View vsView = ViewBindings.findChildViewById(rootView, id);
      if (vsView == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemVsBinding.bind is never passed null from here.
      ItemVsBinding binding_vsView = ItemVsBinding.bind(vsView);

      // rootView is passed twice, once as the root and once as rlMatchItem, so both fields refer
      // to the same view.
      return new ItemMatchListBinding((RelativeLayout) rootView, imgClub1, imgClub2, imgLive,
          llMatchItem, llScoreView, rlMatchItem, tvClub1, tvClub2, tvDate, tvPenalty, tvScore1,
          tvScore2, tvStadiumName, tvTime, binding_vsView);
    }
    // Runs only after a break. For example, a missing tvStadiumName leaves id at
    // R.id.tvStadiumName, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
