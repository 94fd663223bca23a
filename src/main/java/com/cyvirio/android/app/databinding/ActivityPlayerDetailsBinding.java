/*
 * Binds the activity_player_details layout to 28 typed child-view fields under a RelativeLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up every child by id
 * in a fixed order, wraps the appBar child in a ToolbarBinding, and builds the binding only when
 * all lookups succeed. Any view that is absent makes bind throw instead of returning a partial
 * object. Once built, the fields never change, so a caller reads widgets directly from the
 * instance returned by inflate or bind.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivityPlayerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the appBar view rather than the raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final ImageView imgJersyNo;

  @NonNull
  public final ImageView imgPlayer;

  /**
   * ll1 to ll6 are plain LinearLayout references to containers in the layout. The binding only
   * stores them and sets no properties on them.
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
   * Typed as RelativeLayout despite its prefix. The field type, not the name, must match the view
   * class declared in the layout.
   */
  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final RelativeLayout rlJersy;

  /**
   * The binding holds the RecyclerView only. Any adapter or layout manager has to be attached by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvCompetitions;

  /**
   * The MaterialTextView fields from here on are filled in bind in alphabetical order of their
   * ids, the same order the constructor takes them.
   */
  @NonNull
  public final MaterialTextView tvAge;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvDOB;

  @NonNull
  public final MaterialTextView tvHeight;

  @NonNull
  public final MaterialTextView tvJNo;

  @NonNull
  public final MaterialTextView tvJersyNo;

  @NonNull
  public final MaterialTextView tvNationality;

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
   * Arguments are positional and many share a type, so swapping two of the same type compiles but
   * binds the wrong views. The order must match the call at the end of bind.
   */
  private ActivityPlayerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ImageView imgClub, @NonNull ImageView imgJersyNo,
      @NonNull ImageView imgPlayer, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull RelativeLayout llData, @NonNull RelativeLayout rlJersy,
      @NonNull RecyclerView rvCompetitions, @NonNull MaterialTextView tvAge,
      @NonNull MaterialTextView tvClubName, @NonNull MaterialTextView tvDOB,
      @NonNull MaterialTextView tvHeight, @NonNull MaterialTextView tvJNo,
      @NonNull MaterialTextView tvJersyNo, @NonNull MaterialTextView tvNationality,
      @NonNull MaterialTextView tvPlayerName, @NonNull MaterialTextView tvPlayerPosition,
      @NonNull MaterialTextView tvTotalGoals, @NonNull MaterialTextView tvTotalMatches,
      @NonNull MaterialTextView tvTotalRCard, @NonNull MaterialTextView tvTotalTime,
      @NonNull MaterialTextView tvTotalYCard, @NonNull MaterialTextView tvWeight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgClub = imgClub;
    this.imgJersyNo = imgJersyNo;
    this.imgPlayer = imgPlayer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llData = llData;
    this.rlJersy = rlJersy;
    this.rvCompetitions = rvCompetitions;
    this.tvAge = tvAge;
    this.tvClubName = tvClubName;
    this.tvDOB = tvDOB;
    this.tvHeight = tvHeight;
    this.tvJNo = tvJNo;
    this.tvJersyNo = tvJersyNo;
    this.tvNationality = tvNationality;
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

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static ActivityPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size layout params for that parent
    // and still return the layout's root view.
    View root = inflater.inflate(R.layout.activity_player_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root already inflated from activity_player_details, or an equivalent tree. Lookups
   * stop at the first miss, so when several views are absent only the earliest one in this order
   * is reported.
   */
  @NonNull
  public static ActivityPlayerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break lands just after this block with id still set to the view that was not found.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of rootView, so the root view itself is never the
      // match.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining checks, so a failure inside the toolbar binding surfaces before
      // any later view is checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.imgClub;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException rather than failing the null check.
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgJersyNo;
      ImageView imgJersyNo = ViewBindings.findChildViewById(rootView, id);
      if (imgJersyNo == null) {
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
      // Assigned to a RelativeLayout, so the view with id llData must be a RelativeLayout or a
      // subclass of it.
      RelativeLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlJersy;
      RelativeLayout rlJersy = ViewBindings.findChildViewById(rootView, id);
      if (rlJersy == null) {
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

      id = R.id.tvJNo;
      MaterialTextView tvJNo = ViewBindings.findChildViewById(rootView, id);
      if (tvJNo == null) {
        break missingId;
      }

      id = R.id.tvJersyNo;
      MaterialTextView tvJersyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvJersyNo == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      MaterialTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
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

      // Reached only when all 28 lookups succeeded. The root cast requires the tree's top view to
      // be a RelativeLayout.
      return new ActivityPlayerDetailsBinding((RelativeLayout) rootView, binding_appBar, imgClub,
          imgJersyNo, imgPlayer, ll1, ll2, ll3, ll4, ll5, ll6, llData, rlJersy, rvCompetitions,
          tvAge, tvClubName, tvDOB, tvHeight, tvJNo, tvJersyNo, tvNationality, tvPlayerName,
          tvPlayerPosition, tvTotalGoals, tvTotalMatches, tvTotalRCard, tvTotalTime, tvTotalYCard,
          tvWeight);
    }
    // getResourceName returns the full package:type/entry name. For example, if imgClub were
    // absent, id would be R.id.imgClub and the message would end in :id/imgClub.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown rather than returning null, so
    // callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
