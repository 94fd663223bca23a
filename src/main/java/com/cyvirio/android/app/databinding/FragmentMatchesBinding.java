/*
 * Exposes the ten child views of the fragment_matches layout, a LinearLayout root. They include a
 * TextInputLayout, an auto-complete field, two RecyclerViews, a progress bar, a live-match row and
 * several text views. The inflate overloads create the tree and delegate to bind, which finds each
 * child by id in declaration order. Only if every child is present does bind pass them to the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * resource, so no instance ever has a null field.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView competitionsCompleteTextView;

  @NonNull
  public final LinearLayout llLiveMatch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFrontDates;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final TextInputLayout tilCompetitions;

  @NonNull
  public final MaterialTextView tvCalendar;

  @NonNull
  public final MaterialTextView tvDotLive;

  @NonNull
  public final MaterialTextView tvLive;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Four MaterialTextView parameters sit side by side, so bind must pass tvCalendar, tvDotLive,
   * tvLive and tvNoData in exactly this order. A swap would compile but give a field the wrong
   * view.
   */
  private FragmentMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView competitionsCompleteTextView,
      @NonNull LinearLayout llLiveMatch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFrontDates, @NonNull RecyclerView rvMatches,
      @NonNull TextInputLayout tilCompetitions, @NonNull MaterialTextView tvCalendar,
      @NonNull MaterialTextView tvDotLive, @NonNull MaterialTextView tvLive,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.competitionsCompleteTextView = competitionsCompleteTextView;
    this.llLiveMatch = llLiveMatch;
    this.progressBar = progressBar;
    this.rvFrontDates = rvFrontDates;
    this.rvMatches = rvMatches;
    this.tilCompetitions = tilCompetitions;
    this.tvCalendar = tvCalendar;
    this.tvDotLive = tvDotLive;
    this.tvLive = tvLive;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the LinearLayout comes back detached and its layout_*
   * attributes have no parent to turn into LayoutParams.
   */
  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout rather than the parent,
    // which bind's cast needs. Attaching, if asked for, is done by addView next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This id is checked first, so if the layout lacks both competitionsCompleteTextView and
      // tilCompetitions, the message names competitionsCompleteTextView.
      id = R.id.competitionsCompleteTextView;
      MaterialAutoCompleteTextView competitionsCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionsCompleteTextView == null) {
        break missingId;
      }

      id = R.id.llLiveMatch;
      LinearLayout llLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (llLiveMatch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFrontDates;
      RecyclerView rvFrontDates = ViewBindings.findChildViewById(rootView, id);
      if (rvFrontDates == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tilCompetitions;
      TextInputLayout tilCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (tilCompetitions == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      MaterialTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDotLive;
      MaterialTextView tvDotLive = ViewBindings.findChildViewById(rootView, id);
      if (tvDotLive == null) {
        break missingId;
      }

      id = R.id.tvLive;
      MaterialTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast is reached only when all ten lookups succeed; a root of any other type then
      // throws ClassCastException instead of the missing-view message.
      return new FragmentMatchesBinding((LinearLayout) rootView, competitionsCompleteTextView,
          llLiveMatch, progressBar, rvFrontDates, rvMatches, tilCompetitions, tvCalendar, tvDotLive,
          tvLive, tvNoData);
    }
    // Produces a message such as "Missing required view with ID: com.cyvirio.android.app:id/tvLive".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes unchanged out through inflate. If attachToParent was true, the root has
    // already been added to the parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
