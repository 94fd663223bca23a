/*
 * Holds typed references to the views of the fragment_highlights layout. Both inflate overloads
 * end in bind, and a caller that already has an inflated root can call bind directly. bind finds
 * each required child by id and builds the instance only when all three are present. Fields are
 * final and set once, so a binding keeps pointing at the view tree it was built from.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentHighlightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHighlights;

  @NonNull
  public final MaterialTextView tvTitleHighlights;

  @NonNull
  public final VideoView videoHighlights;

  private FragmentHighlightsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHighlights, @NonNull MaterialTextView tvTitleHighlights,
      @NonNull VideoView videoHighlights) {
    this.rootView = rootView;
    this.imgHighlights = imgHighlights;
    this.tvTitleHighlights = tvTitleHighlights;
    this.videoHighlights = videoHighlights;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root, and attaching
    // is done in the next step. A true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are searched in field order, and the first absent one ends the search. For example,
    // with imgHighlights present but tvTitleHighlights missing, id holds R.id.tvTitleHighlights at
    // the break, and videoHighlights is never looked up.
    missingId: {
      id = R.id.imgHighlights;
      ImageView imgHighlights = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlights == null) {
        break missingId;
      }

      id = R.id.tvTitleHighlights;
      MaterialTextView tvTitleHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHighlights == null) {
        break missingId;
      }

      id = R.id.videoHighlights;
      VideoView videoHighlights = ViewBindings.findChildViewById(rootView, id);
      if (videoHighlights == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentHighlightsBinding((RelativeLayout) rootView, imgHighlights,
          tvTitleHighlights, videoHighlights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
