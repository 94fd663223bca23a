/*
 * Binds the item_competition_matches layout to typed fields, so callers reach its club images,
 * score row, texts and nested vsView without their own id lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind finds each required child by id, wraps the vsView
 * child in an ItemVsBinding, and hands everything to the private constructor. A caller may also
 * call bind directly on a tree inflated elsewhere. Fields are final once built, and getRoot
 * returns the RelativeLayout that holds every bound child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * Each instance refers to the views of exactly one inflated tree; to bind another tree, call bind
 * again on its root.
 */
public final class ItemCompetitionMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final LinearLayout llMatchItem;

  @NonNull
  public final LinearLayout llScoreView;

  @NonNull
  public final MaterialTextView tvClub1;

  @NonNull
  public final MaterialTextView tvClub2;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvPenalty;

  @NonNull
  public final MaterialTextView tvScore1;

  @NonNull
  public final MaterialTextView tvScore2;

  @NonNull
  public final MaterialTextView tvStadiumName;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * Holds a nested binding rather than a raw view, so the children of vsView are reached through
   * this field's own fields.
   */
  @NonNull
  public final ItemVsBinding vsView;

  /**
   * Private so every instance comes from bind, which has already rejected any null lookup before
   * calling it.
   */
  private ItemCompetitionMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClub1, @NonNull ImageView imgClub2, @NonNull LinearLayout llMatchItem,
      @NonNull LinearLayout llScoreView, @NonNull MaterialTextView tvClub1,
      @NonNull MaterialTextView tvClub2, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvPenalty, @NonNull MaterialTextView tvScore1,
      @NonNull MaterialTextView tvScore2, @NonNull MaterialTextView tvStadiumName,
      @NonNull MaterialTextView tvTime, @NonNull ItemVsBinding vsView) {
    this.rootView = rootView;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.llMatchItem = llMatchItem;
    this.llScoreView = llScoreView;
    this.tvClub1 = tvClub1;
    this.tvClub2 = tvClub2;
    this.tvDate = tvDate;
    this.tvPenalty = tvPenalty;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStadiumName = tvStadiumName;
    this.tvTime = tvTime;
    this.vsView = vsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // root's layout attributes; addView below then attaches it. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_competition_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is absent the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionMatchesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If tvDate is absent, id still holds
    // R.id.tvDate at the break, tvPenalty onward are never searched, and the message names tvDate.
    missingId: {
      id = R.id.imgClub1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.imgClub2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.llMatchItem;
      LinearLayout llMatchItem = ViewBindings.findChildViewById(rootView, id);
      if (llMatchItem == null) {
        break missingId;
      }

      id = R.id.llScoreView;
      LinearLayout llScoreView = ViewBindings.findChildViewById(rootView, id);
      if (llScoreView == null) {
        break missingId;
      }

      id = R.id.tvClub1;
      MaterialTextView tvClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub1 == null) {
        break missingId;
      }

      id = R.id.tvClub2;
      MaterialTextView tvClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClub2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPenalty;
      MaterialTextView tvPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      MaterialTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      MaterialTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvStadiumName;
      MaterialTextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vsView;
      // Found as a plain View because only its wrapper is stored; the typed nested fields come
      // from ItemVsBinding.bind on the next line.
      View vsView = ViewBindings.findChildViewById(rootView, id);
      if (vsView == null) {
        break missingId;
      }
      ItemVsBinding binding_vsView = ItemVsBinding.bind(vsView);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after every child was found.
      return new ItemCompetitionMatchesBinding((RelativeLayout) rootView, imgClub1, imgClub2,
          llMatchItem, llScoreView, tvClub1, tvClub2, tvDate, tvPenalty, tvScore1, tvScore2,
          tvStadiumName, tvTime, binding_vsView);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName turns it into
    // readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
