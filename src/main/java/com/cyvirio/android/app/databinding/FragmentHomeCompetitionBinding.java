/*
 * Binds the fragment_home_competition layout, whose LinearLayout root holds a single required
 * RecyclerView. inflate inflates the layout without attaching it, attaches it only when asked, and
 * passes the root to bind. bind returns a binding only if the RecyclerView is found and otherwise
 * throws with its resource name.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

public final class FragmentHomeCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompetition;

  private FragmentHomeCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompetition) {
    this.rootView = rootView;
    this.rvCompetition = rvCompetition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the parent is used directly in
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompetitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With only one lookup, the break always reports R.id.rvCompetition.
    missingId: {
      id = R.id.rvCompetition;
      RecyclerView rvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetition == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeCompetitionBinding((LinearLayout) rootView, rvCompetition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
