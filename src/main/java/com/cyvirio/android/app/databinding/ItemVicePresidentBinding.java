/*
 * Builds typed access to the item_vice_president layout in two ways: inflate creates the views
 * from the layout and passes the root to bind, while bind alone wraps views that already exist.
 * bind finds the image and the two text views under the root by id and throws when any one is
 * absent, so every field of a returned binding is non-null.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * Typed references to the views of item_vice_president, rooted at a CardView like item_members.
 */
public final class ItemVicePresidentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgChairman;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemVicePresidentBinding(@NonNull CardView rootView, @NonNull ImageView imgChairman,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgChairman = imgChairman;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVicePresidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVicePresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; adding the view separately
    // keeps root pointing at the item rather than the parent when it reaches bind.
    View root = inflater.inflate(R.layout.item_vice_president, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVicePresidentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out names the first missing view: with
    // tvName absent, the message ends with the full resource name of tvName.
    missingId: {
      id = R.id.imgChairman;
      ImageView imgChairman = ViewBindings.findChildViewById(rootView, id);
      if (imgChairman == null) {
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemVicePresidentBinding((CardView) rootView, imgChairman, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
