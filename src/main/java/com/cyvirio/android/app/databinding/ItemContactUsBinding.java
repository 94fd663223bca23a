/*
 * Binds the item_contact_us layout to typed fields: a LinearLayout root, the llItem, rlEmail,
 * rlLocation and rlPhone containers, and the titleAddress, tvAddress, tvEmail, tvPOBox and tvPhone
 * texts. inflate creates the tree and calls bind. bind checks all nine children in field order and
 * builds the binding only if every lookup succeeds; otherwise it throws, naming the first one
 * absent.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed LinearLayout, like rlLocation and rlPhone, so the layout must declare a LinearLayout or
   * subclass under each of these ids; any other class fails at the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final LinearLayout rlLocation;

  @NonNull
  public final LinearLayout rlPhone;

  @NonNull
  public final MaterialTextView titleAddress;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvPOBox;

  @NonNull
  public final MaterialTextView tvPhone;

  /**
   * bind passes views in field order. The four LinearLayouts and the five text views each share a
   * type, so a swapped argument would compile yet bind the wrong view.
   */
  private ItemContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout rlEmail, @NonNull LinearLayout rlLocation, @NonNull LinearLayout rlPhone,
      @NonNull MaterialTextView titleAddress, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvPOBox,
      @NonNull MaterialTextView tvPhone) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlEmail = rlEmail;
    this.rlLocation = rlLocation;
    this.rlPhone = rlPhone;
    this.titleAddress = titleAddress;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvPOBox = tvPOBox;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only shapes layout params; addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If rlPhone is absent, llItem, rlEmail and rlLocation are found, the break leaves id at
    // R.id.rlPhone, and titleAddress onward are never searched.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      LinearLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      LinearLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      MaterialTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPOBox;
      MaterialTextView tvPOBox = ViewBindings.findChildViewById(rootView, id);
      if (tvPOBox == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field and
      // getRoot.
      return new ItemContactUsBinding((LinearLayout) rootView, llItem, rlEmail, rlLocation, rlPhone,
          titleAddress, tvAddress, tvEmail, tvPOBox, tvPhone);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so each field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
