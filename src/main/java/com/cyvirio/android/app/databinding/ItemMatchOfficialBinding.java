/*
 * Binds the views of the item_match_official layout: a circular image, a second image, a container
 * and two text views. inflate builds the tree and passes its root to bind, which looks up each of
 * the five children by id in order. The instance is built only if all five are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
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

public final class ItemMatchOfficialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the layout must use that view class under this id or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPlayer;

  @NonNull
  public final ImageView imgVote;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemMatchOfficialBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPlayer, @NonNull ImageView imgVote, @NonNull LinearLayout llItem,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgPlayer = imgPlayer;
    this.imgVote = imgVote;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this row's root, not parent. With attachToParent
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_match_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchOfficialBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; id then names the
    // lookup that failed.
    missingId: {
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

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all five lookups succeed.
      return new ItemMatchOfficialBinding((RelativeLayout) rootView, imgPlayer, imgVote, llItem,
          tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
