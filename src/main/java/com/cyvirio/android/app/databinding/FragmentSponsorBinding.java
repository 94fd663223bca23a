/*
 * Wraps fragment_sponsor, a CardView root with one ImageView. inflate builds the view and passes
 * it to bind, which requires imgSponsor below the root and then creates the binding through the
 * private constructor.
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

import com.cyvirio.android.app.R;

public final class FragmentSponsorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSponsor;

  private FragmentSponsorBinding(@NonNull CardView rootView, @NonNull ImageView imgSponsor) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout attributes produce no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always detached at inflation. The optional addView below attaches it, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.imgSponsor;
      ImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      // With one lookup there are only two failure paths: a missing imgSponsor falls through to
      // the throw, and a root that is not a CardView fails this cast.
      return new FragmentSponsorBinding((CardView) rootView, imgSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
