/*
 * Gives typed access to the views of the item_matches layout. inflate builds the view tree from
 * that layout and hands its root to bind, which finds an image, a RecyclerView and two text views
 * by ID and stores them in final fields. The root LinearLayout is kept twice, as rootView and as
 * llMatchItem, because it is the root itself and so is never looked up. bind also accepts a tree
 * inflated elsewhere and throws if a required child ID is absent.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompetition;

  @NonNull
  public final LinearLayout llMatchItem;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  @NonNull
  public final MaterialTextView tvTotalMatch;

  private ItemMatchesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCompetition,
      @NonNull LinearLayout llMatchItem, @NonNull RecyclerView rvMatches,
      @NonNull MaterialTextView tvCompetitionName, @NonNull MaterialTextView tvTotalMatch) {
    this.rootView = rootView;
    this.imgCompetition = imgCompetition;
    this.llMatchItem = llMatchItem;
    this.rvMatches = rvMatches;
    this.tvCompetitionName = tvCompetitionName;
    this.tvTotalMatch = tvTotalMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attachment to the check below. parent must be non-null when attachToParent is true,
    // or addView is called on null.
    View root = inflater.inflate(R.layout.item_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that was not found,
    // and the exception names that view.
    missingId: {
      id = R.id.imgCompetition;
      ImageView imgCompetition = ViewBindings.findChildViewById(rootView, id);
      if (imgCompetition == null) {
        break missingId;
      }

      LinearLayout llMatchItem = (LinearLayout) rootView;

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvTotalMatch;
      MaterialTextView tvTotalMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMatch == null) {
        break missingId;
      }

      return new ItemMatchesBinding((LinearLayout) rootView, imgCompetition, llMatchItem, rvMatches,
          tvCompetitionName, tvTotalMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
