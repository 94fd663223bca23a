/*
 * Binds the nine child views of the item_match_players layout: five images, a container and three
 * text views. Callers inflate the layout, optionally attaching it to a parent, and bind then
 * resolves each child by id in a fixed order, building the instance only when all are present. The
 * first absent id ends the lookups, and its resource name goes into the NullPointerException that
 * is thrown.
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

public final class ItemMatchPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCaptain;

  /**
   * imgClub, imgFlag and imgPlayer are all CircleImageView, while imgCaptain and imgVote are plain
   * ImageView; bind requests each with that exact type.
   */
  @NonNull
  public final CircleImageView imgClub;

  @NonNull
  public final CircleImageView imgFlag;

  @NonNull
  public final CircleImageView imgPlayer;

  @NonNull
  public final ImageView imgVote;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvShirtNo;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemMatchPlayersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCaptain,
      @NonNull CircleImageView imgClub, @NonNull CircleImageView imgFlag,
      @NonNull CircleImageView imgPlayer, @NonNull ImageView imgVote, @NonNull LinearLayout llItem,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvShirtNo,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgCaptain = imgCaptain;
    this.imgClub = imgClub;
    this.imgFlag = imgFlag;
    this.imgPlayer = imgPlayer;
    this.imgVote = imgVote;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvShirtNo = tvShirtNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this row's root rather than parent, which bind needs.
    // Any attach is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_match_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind an existing row view, for instance one reused by a list, because it only searches
   * rootView's descendants and builds a new holder on each call.
   */
  @NonNull
  public static ItemMatchPlayersBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imgFlag is missing, the break happens after imgCaptain and imgClub are
    // found. id is left at R.id.imgFlag, and the lookups from imgPlayer onward never run.
    missingId: {
      id = R.id.imgCaptain;
      ImageView imgCaptain = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptain == null) {
        break missingId;
      }

      id = R.id.imgClub;
      CircleImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      CircleImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      CircleImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.imgVote;
      ImageView imgVote = ViewBindings.findChildViewById(rootView, id);
      if (imgVote == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShirtNo;
      MaterialTextView tvShirtNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShirtNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; a root that is not a RelativeLayout fails
      // at this cast.
      return new ItemMatchPlayersBinding((RelativeLayout) rootView, imgCaptain, imgClub, imgFlag,
          imgPlayer, imgVote, llItem, tvName, tvShirtNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
