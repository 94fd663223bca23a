/*
 * Holds typed references to the views of the item_match_highlights layout so a caller can fill a
 * highlights row without repeated id lookups. Either inflate path builds the view tree and hands
 * its root to bind. bind looks up each of the twenty required child views by id and, only when
 * every one is found, passes them to the private constructor. The first missing id stops the
 * lookups and is reported by resource name in a NullPointerException. Each field is set once and
 * never changes.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so a built instance always holds a non-null reference for every view.
 */
public final class ItemMatchHighlightsBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed through getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException, and only
   * after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTeam1Goal;

  @NonNull
  public final ImageView imgTeam2Goal;

  /**
   * Team 1 containers are LinearLayout and their team 2 counterparts are RelativeLayout. bind
   * requests each with its own type, so changing a container's tag in the layout means changing
   * the field type here too.
   */
  @NonNull
  public final LinearLayout rlGoalTeam1;

  @NonNull
  public final RelativeLayout rlGoalTeam2;

  @NonNull
  public final LinearLayout rlInOutTeam1;

  @NonNull
  public final RelativeLayout rlInOutTeam2;

  @NonNull
  public final LinearLayout rlRCardTeam1;

  @NonNull
  public final RelativeLayout rlRCardTeam2;

  @NonNull
  public final LinearLayout rlYCardTeam1;

  @NonNull
  public final RelativeLayout rlYCardTeam2;

  @NonNull
  public final MaterialTextView tvInOutTeam1Player1;

  @NonNull
  public final MaterialTextView tvInOutTeam1Player2;

  @NonNull
  public final MaterialTextView tvInOutTeam2Player1;

  @NonNull
  public final MaterialTextView tvInOutTeam2Player2;

  @NonNull
  public final MaterialTextView tvRCardTeam1;

  @NonNull
  public final MaterialTextView tvRCardTeam2;

  @NonNull
  public final MaterialTextView tvTeam1Goal;

  @NonNull
  public final MaterialTextView tvTeam2Goal;

  @NonNull
  public final MaterialTextView tvYCardTeam1;

  @NonNull
  public final MaterialTextView tvYCardTeam2;

  /**
   * Only stores the views bind has already found; it checks nothing itself, so the non-null
   * guarantee rests on bind's lookups.
   */
  private ItemMatchHighlightsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTeam1Goal,
      @NonNull ImageView imgTeam2Goal, @NonNull LinearLayout rlGoalTeam1,
      @NonNull RelativeLayout rlGoalTeam2, @NonNull LinearLayout rlInOutTeam1,
      @NonNull RelativeLayout rlInOutTeam2, @NonNull LinearLayout rlRCardTeam1,
      @NonNull RelativeLayout rlRCardTeam2, @NonNull LinearLayout rlYCardTeam1,
      @NonNull RelativeLayout rlYCardTeam2, @NonNull MaterialTextView tvInOutTeam1Player1,
      @NonNull MaterialTextView tvInOutTeam1Player2, @NonNull MaterialTextView tvInOutTeam2Player1,
      @NonNull MaterialTextView tvInOutTeam2Player2, @NonNull MaterialTextView tvRCardTeam1,
      @NonNull MaterialTextView tvRCardTeam2, @NonNull MaterialTextView tvTeam1Goal,
      @NonNull MaterialTextView tvTeam2Goal, @NonNull MaterialTextView tvYCardTeam1,
      @NonNull MaterialTextView tvYCardTeam2) {
    this.rootView = rootView;
    this.imgTeam1Goal = imgTeam1Goal;
    this.imgTeam2Goal = imgTeam2Goal;
    this.rlGoalTeam1 = rlGoalTeam1;
    this.rlGoalTeam2 = rlGoalTeam2;
    this.rlInOutTeam1 = rlInOutTeam1;
    this.rlInOutTeam2 = rlInOutTeam2;
    this.rlRCardTeam1 = rlRCardTeam1;
    this.rlRCardTeam2 = rlRCardTeam2;
    this.rlYCardTeam1 = rlYCardTeam1;
    this.rlYCardTeam2 = rlYCardTeam2;
    this.tvInOutTeam1Player1 = tvInOutTeam1Player1;
    this.tvInOutTeam1Player2 = tvInOutTeam1Player2;
    this.tvInOutTeam2Player1 = tvInOutTeam2Player1;
    this.tvInOutTeam2Player2 = tvInOutTeam2Player2;
    this.tvRCardTeam1 = tvRCardTeam1;
    this.tvRCardTeam2 = tvRCardTeam2;
    this.tvTeam1Goal = tvTeam1Goal;
    this.tvTeam2Goal = tvTeam2Goal;
    this.tvYCardTeam1 = tvYCardTeam1;
    this.tvYCardTeam2 = tvYCardTeam2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller adds the view wherever it needs it.
   */
  @NonNull
  public static ItemMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; a null
   * parent works only with attachToParent false.
   */
  @NonNull
  public static ItemMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false resolves the root's layout params for that
    // parent while still returning the item's own root. Passing true here would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_match_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a row reused by a list. Only the
   * descendants of rootView are searched, not rootView itself.
   */
  @NonNull
  public static ItemMatchHighlightsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Every lookup that returns null leaves this block early. The block ends in a return, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.imgTeam1Goal;
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      ImageView imgTeam1Goal = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1Goal == null) {
        break missingId;
      }

      id = R.id.imgTeam2Goal;
      ImageView imgTeam2Goal = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2Goal == null) {
        break missingId;
      }

      id = R.id.rlGoalTeam1;
      LinearLayout rlGoalTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGoalTeam1 == null) {
        break missingId;
      }

      id = R.id.rlGoalTeam2;
      RelativeLayout rlGoalTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGoalTeam2 == null) {
        break missingId;
      }

      id = R.id.rlInOutTeam1;
      LinearLayout rlInOutTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (rlInOutTeam1 == null) {
        break missingId;
      }

      id = R.id.rlInOutTeam2;
      RelativeLayout rlInOutTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInOutTeam2 == null) {
        break missingId;
      }

      id = R.id.rlRCardTeam1;
      LinearLayout rlRCardTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRCardTeam1 == null) {
        break missingId;
      }

      id = R.id.rlRCardTeam2;
      RelativeLayout rlRCardTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRCardTeam2 == null) {
        break missingId;
      }

      id = R.id.rlYCardTeam1;
      LinearLayout rlYCardTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (rlYCardTeam1 == null) {
        break missingId;
      }

      id = R.id.rlYCardTeam2;
      RelativeLayout rlYCardTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (rlYCardTeam2 == null) {
        break missingId;
      }

      id = R.id.tvInOutTeam1Player1;
      MaterialTextView tvInOutTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInOutTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.tvInOutTeam1Player2;
      MaterialTextView tvInOutTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInOutTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.tvInOutTeam2Player1;
      MaterialTextView tvInOutTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInOutTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.tvInOutTeam2Player2;
      MaterialTextView tvInOutTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInOutTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.tvRCardTeam1;
      MaterialTextView tvRCardTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRCardTeam1 == null) {
        break missingId;
      }

      id = R.id.tvRCardTeam2;
      MaterialTextView tvRCardTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRCardTeam2 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Goal;
      MaterialTextView tvTeam1Goal = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Goal == null) {
        break missingId;
      }

      id = R.id.tvTeam2Goal;
      MaterialTextView tvTeam2Goal = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Goal == null) {
        break missingId;
      }

      id = R.id.tvYCardTeam1;
      MaterialTextView tvYCardTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYCardTeam1 == null) {
        break missingId;
      }

      id = R.id.tvYCardTeam2;
      MaterialTextView tvYCardTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYCardTeam2 == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have succeeded; the root cast happens here, last.
      return new ItemMatchHighlightsBinding((RelativeLayout) rootView, imgTeam1Goal, imgTeam2Goal,
          rlGoalTeam1, rlGoalTeam2, rlInOutTeam1, rlInOutTeam2, rlRCardTeam1, rlRCardTeam2,
          rlYCardTeam1, rlYCardTeam2, tvInOutTeam1Player1, tvInOutTeam1Player2, tvInOutTeam2Player1,
          tvInOutTeam2Player2, tvRCardTeam1, tvRCardTeam2, tvTeam1Goal, tvTeam2Goal, tvYCardTeam1,
          tvYCardTeam2);
    }
    // For example, if tvTeam2Goal were absent, id would still hold R.id.tvTeam2Goal, and this
    // resolves it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
