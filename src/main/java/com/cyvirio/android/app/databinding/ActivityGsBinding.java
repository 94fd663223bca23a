/*
 * Gives typed access to the activity_gs layout: a nested toolbar binding, a CardView, an
 * ImageView, a LinearLayout and three text views. The inflate overloads build the tree and pass
 * its root to bind. bind resolves all seven required ids in declaration order and creates the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * id missing. The references are final and tied to the view tree that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityGsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, so binding a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final CardView cardGS;

  @NonNull
  public final ImageView imgChairman;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialTextView tvDetails;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityGsBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull CardView cardGS, @NonNull ImageView imgChairman, @NonNull LinearLayout ll,
      @NonNull MaterialTextView tvDetails, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardGS = cardGS;
    this.imgChairman = imgChairman;
    this.ll = ll;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gs, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if tvDetails is missing, the four views before it are already found, id holds
    // R.id.tvDetails at the break, and tvName and tvTitle are never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.cardGS;
      CardView cardGS = ViewBindings.findChildViewById(rootView, id);
      if (cardGS == null) {
        break missingId;
      }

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

      id = R.id.tvDetails;
      MaterialTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      // Reached only when all seven lookups returned a view.
      return new ActivityGsBinding((RelativeLayout) rootView, binding_appBar, cardGS, imgChairman,
          ll, tvDetails, tvName, tvTitle);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
