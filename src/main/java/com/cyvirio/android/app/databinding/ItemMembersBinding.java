/*
 * Binds the item_members layout, whose root is a CardView, to typed fields. inflate turns the
 * layout into views and passes the root to bind. bind finds the image, the LinearLayout ll and the
 * name text view below that root, in that order. The first lookup that returns null ends the
 * search and raises a NullPointerException naming that view's resource.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgChairman;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialTextView tvName;

  private ItemMembersBinding(@NonNull CardView rootView, @NonNull ImageView imgChairman,
      @NonNull LinearLayout ll, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.imgChairman = imgChairman;
    this.ll = ll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChairman;
      ImageView imgChairman = ViewBindings.findChildViewById(rootView, id);
      if (imgChairman == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a CardView.
      return new ItemMembersBinding((CardView) rootView, imgChairman, ll, tvName);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
