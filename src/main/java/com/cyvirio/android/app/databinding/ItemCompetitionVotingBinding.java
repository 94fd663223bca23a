/*
 * Binds the item_competition_voting layout to typed fields: a club image, a circular player image,
 * an llItem container, and the club name, player name and vote count texts. inflate creates the
 * tree and calls bind. bind looks up the six children by id and calls the private constructor only
 * once all are found; otherwise it throws, naming the first one absent. getRoot returns the
 * RelativeLayout root.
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

public final class ItemCompetitionVotingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClub;

  /**
   * The layout must declare the circle image view class under imgPlayer; any other view class
   * fails at the assignment in bind with ClassCastException.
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
  public final MaterialTextView tvVoteCount;

  /**
   * Argument order matches field order; tvClubName, tvName and tvVoteCount share a type, so
   * swapping them compiles but binds the wrong texts.
   */
  private ItemCompetitionVotingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClub,
      @NonNull CircleImageView imgPlayer, @NonNull LinearLayout llItem,
      @NonNull MaterialTextView tvClubName, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvVoteCount) {
    this.rootView = rootView;
    this.imgClub = imgClub;
    this.imgPlayer = imgPlayer;
    this.llItem = llItem;
    this.tvClubName = tvClubName;
    this.tvName = tvName;
    this.tvVoteCount = tvVoteCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionVotingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Order is imgClub, imgPlayer, llItem, tvClubName, tvName, tvVoteCount. If llItem is absent,
    // id stays R.id.llItem, and the three text lookups never run.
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

      id = R.id.tvVoteCount;
      MaterialTextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      // The cast limits bind to trees whose root is a RelativeLayout.
      return new ItemCompetitionVotingBinding((RelativeLayout) rootView, imgClub, imgPlayer, llItem,
          tvClubName, tvName, tvVoteCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first view not found, not a list of every
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
