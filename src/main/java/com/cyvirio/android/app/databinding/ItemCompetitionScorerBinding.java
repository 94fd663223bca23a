/*
 * Binds the item_competition_scorer layout to typed fields: a club image, a circular player image,
 * an llItem container, and the club name, player name and score texts. inflate builds the tree and
 * calls bind. bind looks up each required child by id inside the root and calls the private
 * constructor only when all six are found. getRoot returns the RelativeLayout that holds them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCompetitionScorerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClub;

  /**
   * Typed as the circle image view class, so the layout must declare that class under imgPlayer;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPlayer;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvScore;

  private ItemCompetitionScorerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClub,
      @NonNull CircleImageView imgPlayer, @NonNull LinearLayout llItem,
      @NonNull MaterialTextView tvClubName, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvScore) {
    this.rootView = rootView;
    this.imgClub = imgClub;
    this.imgPlayer = imgPlayer;
    this.llItem = llItem;
    this.tvClubName = tvClubName;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionScorerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Checks run in the order imgClub, imgPlayer, llItem, tvClubName, tvName, tvScore. If tvName
    // and tvScore were both absent, only tvName would be reported.
    missingId: {
      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      CircleImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new ItemCompetitionScorerBinding((RelativeLayout) rootView, imgClub, imgPlayer, llItem,
          tvClubName, tvName, tvScore);
    }
    // id still holds the value set just before the failing lookup, so the name in the message is
    // that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
