/*
 * Binds the activity_nt_player_details layout to final typed fields for its 24 required views: a
 * toolbar binding, two images, several layouts, a RecyclerView and twelve text views. Both inflate
 * overloads create the tree and call bind, which looks up each view by id in a fixed order. bind
 * stops at the first one it cannot find and otherwise passes them all positionally to the private
 * constructor. getRoot returns the RelativeLayout root. An instance belongs to the single tree it
 * was bound from, and a missing view ends binding with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityNtPlayerDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ToolbarBinding made from the view with id appBar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final ImageView imgPlayer;

  /**
   * ll1 through ll6 are six separate LinearLayout fields, each bound to its own id. Nothing groups
   * them, so code must refer to each one by name.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields beside it, so the view with this id
   * must be of that class.
   */
  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final LinearLayout llMainClock;

  @NonNull
  public final RecyclerView rvCompetitions;

  @NonNull
  public final MaterialTextView tvAge;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvDOB;

  @NonNull
  public final MaterialTextView tvHeight;

  @NonNull
  public final MaterialTextView tvPlayerName;

  @NonNull
  public final MaterialTextView tvPlayerPosition;

  @NonNull
  public final MaterialTextView tvTotalGoals;

  @NonNull
  public final MaterialTextView tvTotalMatches;

  @NonNull
  public final MaterialTextView tvTotalRCard;

  @NonNull
  public final MaterialTextView tvTotalTime;

  @NonNull
  public final MaterialTextView tvTotalYCard;

  @NonNull
  public final MaterialTextView tvWeight;

  /**
   * Arguments are matched by position only. Six are LinearLayout and twelve are MaterialTextView,
   * so swapping two of the same type still compiles but wires the wrong view to a field. Keep this
   * order in step with both the field list and the call in bind.
   */
  private ActivityNtPlayerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ImageView imgClub, @NonNull ImageView imgPlayer,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull RelativeLayout llData, @NonNull LinearLayout llMainClock,
      @NonNull RecyclerView rvCompetitions, @NonNull MaterialTextView tvAge,
      @NonNull MaterialTextView tvClubName, @NonNull MaterialTextView tvDOB,
      @NonNull MaterialTextView tvHeight, @NonNull MaterialTextView tvPlayerName,
      @NonNull MaterialTextView tvPlayerPosition, @NonNull MaterialTextView tvTotalGoals,
      @NonNull MaterialTextView tvTotalMatches, @NonNull MaterialTextView tvTotalRCard,
      @NonNull MaterialTextView tvTotalTime, @NonNull MaterialTextView tvTotalYCard,
      @NonNull MaterialTextView tvWeight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgClub = imgClub;
    this.imgPlayer = imgPlayer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llData = llData;
    this.llMainClock = llMainClock;
    this.rvCompetitions = rvCompetitions;
    this.tvAge = tvAge;
    this.tvClubName = tvClubName;
    this.tvDOB = tvDOB;
    this.tvHeight = tvHeight;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvTotalGoals = tvTotalGoals;
    this.tvTotalMatches = tvTotalMatches;
    this.tvTotalRCard = tvTotalRCard;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalYCard = tvTotalYCard;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent shape the layout params, while the returned
    // view stays the layout's own root. The caller must give a non-null parent whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_nt_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNtPlayerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return. id still holds the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // appBar is found as a plain View and wrapped at once, so this binding is built before any
      // of the other 23 lookups.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.llData;
      // Like every typed lookup here, the assignment casts the found view. A view with the right
      // id but a different class throws ClassCastException instead of the missing-view error.
      RelativeLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llMainClock;
      LinearLayout llMainClock = ViewBindings.findChildViewById(rootView, id);
      if (llMainClock == null) {
        break missingId;
      }

      id = R.id.rvCompetitions;
      RecyclerView rvCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitions == null) {
        break missingId;
      }

      id = R.id.tvAge;
      MaterialTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      MaterialTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      MaterialTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      MaterialTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      MaterialTextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.tvTotalGoals;
      MaterialTextView tvTotalGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoals == null) {
        break missingId;
      }

      id = R.id.tvTotalMatches;
      MaterialTextView tvTotalMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMatches == null) {
        break missingId;
      }

      id = R.id.tvTotalRCard;
      MaterialTextView tvTotalRCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRCard == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      MaterialTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTotalYCard;
      MaterialTextView tvTotalYCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYCard == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      MaterialTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The root must be a RelativeLayout, or this cast
      // throws even though every child was found.
      return new ActivityNtPlayerDetailsBinding((RelativeLayout) rootView, binding_appBar, imgClub,
          imgPlayer, ll1, ll2, ll3, ll4, ll5, ll6, llData, llMainClock, rvCompetitions, tvAge,
          tvClubName, tvDOB, tvHeight, tvPlayerName, tvPlayerPosition, tvTotalGoals, tvTotalMatches,
          tvTotalRCard, tvTotalTime, tvTotalYCard, tvWeight);
    }
    // getResourceName gives the full resource name for the message. If ll3 and tvWeight were both
    // missing, only ll3 is reported, since lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
