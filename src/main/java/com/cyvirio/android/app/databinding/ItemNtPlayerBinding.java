/*
 * Binds the item_nt_player layout: a RelativeLayout root holding a circular player image from the
 * CircleImageView library, the LinearLayout llItem, and name and title text views. inflate builds
 * the tree from the layout and passes it to bind. bind finds the four children by ID in order and
 * stops at the first missing one with a NullPointerException naming it.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNtPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPlayer;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemNtPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPlayer, @NonNull LinearLayout llItem,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgPlayer = imgPlayer;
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
  public static ItemNtPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the root when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nt_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNtPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPlayer;
      // findChildViewById is generic, so its result is typed as CircleImageView by this
      // assignment. A view of another class under that ID throws ClassCastException here.
      CircleImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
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

      return new ItemNtPlayerBinding((RelativeLayout) rootView, imgPlayer, llItem, tvName, tvTitle);
    }
    // The resource name in the message comes from the root's resources, using the ID of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
