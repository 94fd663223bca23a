/*
 * Binds the fragment_match_highlights layout, whose root is a NestedScrollView, to six typed child
 * fields: three RecyclerViews, a RelativeLayout, a LinearLayout and a text view. inflate builds
 * the view tree and hands its root to bind. bind resolves each child by id in declaration order
 * and only then constructs the object, so a returned binding never has a null field.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentMatchHighlightsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout idVolumeControl;

  @NonNull
  public final LinearLayout linTimeLine;

  @NonNull
  public final RecyclerView rvHighlightsA;

  @NonNull
  public final RecyclerView rvHighlightsH;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * The three RecyclerView parameters are adjacent and share a type. Swapping rvHighlightsA and
   * rvHighlightsH in bind's call would compile yet wire each field to the other list.
   */
  private FragmentMatchHighlightsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout idVolumeControl, @NonNull LinearLayout linTimeLine,
      @NonNull RecyclerView rvHighlightsA, @NonNull RecyclerView rvHighlightsH,
      @NonNull RecyclerView rvTime, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.idVolumeControl = idVolumeControl;
    this.linTimeLine = linTimeLine;
    this.rvHighlightsA = rvHighlightsA;
    this.rvHighlightsH = rvHighlightsH;
    this.rvTime = rvTime;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching is left to addView so that
    // root stays the NestedScrollView itself.
    View root = inflater.inflate(R.layout.fragment_match_highlights, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup stops all later ones, so the message names only the first of the six ids, in
   * field order, that is absent.
   */
  @NonNull
  public static FragmentMatchHighlightsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.idVolumeControl;
      RelativeLayout idVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeControl == null) {
        break missingId;
      }

      id = R.id.linTimeLine;
      LinearLayout linTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (linTimeLine == null) {
        break missingId;
      }

      id = R.id.rvHighlightsA;
      RecyclerView rvHighlightsA = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightsA == null) {
        break missingId;
      }

      id = R.id.rvHighlightsH;
      RecyclerView rvHighlightsH = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightsH == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after every lookup, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new FragmentMatchHighlightsBinding((NestedScrollView) rootView, idVolumeControl,
          linTimeLine, rvHighlightsA, rvHighlightsH, rvTime, tvNoData);
    }
    // id holds the view that was not found, which gives a message such as "Missing required view
    // with ID: com.cyvirio.android.app:id/rvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
