/*
 * Gives typed access to the 25 child views of the fragment_match_detail_overview layout, whose
 * root is a ScrollView: seven ImageViews, six LinearLayouts and twelve MaterialTextViews. Control
 * runs from either inflate overload into bind. The layout is inflated, optionally added to a
 * parent, and then bind resolves each required child by id and passes all of them to the private
 * constructor. Because bind is the only path to the constructor, every field of a returned
 * instance is non-null. An absent child instead ends binding with a NullPointerException naming
 * it. Instances hold no other state and cannot change once built.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * Narrows ViewBinding's getRoot to return the ScrollView itself, so callers need no cast to use
 * scroll methods on it.
 */
public final class FragmentMatchDetailOverviewBinding implements ViewBinding {
  /**
   * This is the very object handed to bind, cast to ScrollView, and not the result of an id
   * lookup.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned once in the constructor from a successful lookup in bind
   * and is never reassigned, so callers can use them without null checks for the life of this
   * object.
   */
  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgCompetition;

  @NonNull
  public final ImageView imgEnable;

  @NonNull
  public final ImageView imgLiveBroadCast;

  @NonNull
  public final ImageView imgMatchEvents;

  @NonNull
  public final ImageView imgPlGroLoc;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout linBtnGrid;

  @NonNull
  public final LinearLayout llAddToCalendar;

  @NonNull
  public final LinearLayout llEnableNotification;

  @NonNull
  public final LinearLayout llLiveBroadcast;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMatchEvents;

  @NonNull
  public final MaterialTextView tvCalendar;

  @NonNull
  public final MaterialTextView tvCompetition;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvEnable;

  @NonNull
  public final MaterialTextView tvHumidity;

  @NonNull
  public final MaterialTextView tvLiveBroadCast;

  @NonNull
  public final MaterialTextView tvMatchEvents;

  @NonNull
  public final MaterialTextView tvSummary;

  @NonNull
  public final MaterialTextView tvTemperature;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvWeek;

  @NonNull
  public final MaterialTextView txtPlGroLoc;

  /**
   * The constructor is private so that only bind, which has already null-checked every argument,
   * can call it. Many parameters share a type, so an argument swapped in bind's call would compile
   * yet tie a field to the wrong view.
   */
  private FragmentMatchDetailOverviewBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgCompetition,
      @NonNull ImageView imgEnable, @NonNull ImageView imgLiveBroadCast,
      @NonNull ImageView imgMatchEvents, @NonNull ImageView imgPlGroLoc,
      @NonNull ImageView imgWeather, @NonNull LinearLayout linBtnGrid,
      @NonNull LinearLayout llAddToCalendar, @NonNull LinearLayout llEnableNotification,
      @NonNull LinearLayout llLiveBroadcast, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMatchEvents, @NonNull MaterialTextView tvCalendar,
      @NonNull MaterialTextView tvCompetition, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvEnable, @NonNull MaterialTextView tvHumidity,
      @NonNull MaterialTextView tvLiveBroadCast, @NonNull MaterialTextView tvMatchEvents,
      @NonNull MaterialTextView tvSummary, @NonNull MaterialTextView tvTemperature,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvWeek,
      @NonNull MaterialTextView txtPlGroLoc) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgCompetition = imgCompetition;
    this.imgEnable = imgEnable;
    this.imgLiveBroadCast = imgLiveBroadCast;
    this.imgMatchEvents = imgMatchEvents;
    this.imgPlGroLoc = imgPlGroLoc;
    this.imgWeather = imgWeather;
    this.linBtnGrid = linBtnGrid;
    this.llAddToCalendar = llAddToCalendar;
    this.llEnableNotification = llEnableNotification;
    this.llLiveBroadcast = llLiveBroadcast;
    this.llLocation = llLocation;
    this.llMatchEvents = llMatchEvents;
    this.tvCalendar = tvCalendar;
    this.tvCompetition = tvCompetition;
    this.tvDate = tvDate;
    this.tvEnable = tvEnable;
    this.tvHumidity = tvHumidity;
    this.tvLiveBroadCast = tvLiveBroadCast;
    this.tvMatchEvents = tvMatchEvents;
    this.tvSummary = tvSummary;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.txtPlGroLoc = txtPlGroLoc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build LayoutParams for the
   * root's layout_* attributes, and the root comes back unattached.
   */
  @NonNull
  public static FragmentMatchDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own ScrollView rather
    // than the parent, which is what the cast in bind needs. The parent, when given, only supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_match_detail_overview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception propagates even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches inside rootView's children, so rootView must be a ViewGroup
   * containing all 25 ids.
   */
  @NonNull
  public static FragmentMatchDetailOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block acts as a forward jump: each break skips the return, so reaching the code
    // after the block always means a lookup failed. id is definitely assigned by then because it
    // is set first inside the block.
    missingId: {
      // Lookups follow field order, so when several children are absent only the earliest is
      // reported. For example, with both tvDate and tvTime missing, the block breaks at tvDate and
      // tvTime is never checked.
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgCompetition;
      ImageView imgCompetition = ViewBindings.findChildViewById(rootView, id);
      if (imgCompetition == null) {
        break missingId;
      }

      id = R.id.imgEnable;
      ImageView imgEnable = ViewBindings.findChildViewById(rootView, id);
      if (imgEnable == null) {
        break missingId;
      }

      id = R.id.imgLiveBroadCast;
      ImageView imgLiveBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveBroadCast == null) {
        break missingId;
      }

      id = R.id.imgMatchEvents;
      ImageView imgMatchEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchEvents == null) {
        break missingId;
      }

      id = R.id.imgPlGroLoc;
      ImageView imgPlGroLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgPlGroLoc == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.linBtnGrid;
      LinearLayout linBtnGrid = ViewBindings.findChildViewById(rootView, id);
      if (linBtnGrid == null) {
        break missingId;
      }

      id = R.id.llAddToCalendar;
      LinearLayout llAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAddToCalendar == null) {
        break missingId;
      }

      id = R.id.llEnableNotification;
      LinearLayout llEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (llEnableNotification == null) {
        break missingId;
      }

      id = R.id.llLiveBroadcast;
      LinearLayout llLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMatchEvents;
      LinearLayout llMatchEvents = ViewBindings.findChildViewById(rootView, id);
      if (llMatchEvents == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      MaterialTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCompetition;
      MaterialTextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      MaterialTextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      MaterialTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvLiveBroadCast;
      MaterialTextView tvLiveBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadCast == null) {
        break missingId;
      }

      id = R.id.tvMatchEvents;
      MaterialTextView tvMatchEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEvents == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      MaterialTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      MaterialTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      MaterialTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.txtPlGroLoc;
      MaterialTextView txtPlGroLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtPlGroLoc == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeed. A non-ScrollView root that has every
      // child therefore fails with ClassCastException instead of the missing-view message.
      return new FragmentMatchDetailOverviewBinding((ScrollView) rootView, imgCalendar,
          imgCompetition, imgEnable, imgLiveBroadCast, imgMatchEvents, imgPlGroLoc, imgWeather,
          linBtnGrid, llAddToCalendar, llEnableNotification, llLiveBroadcast, llLocation,
          llMatchEvents, tvCalendar, tvCompetition, tvDate, tvEnable, tvHumidity, tvLiveBroadCast,
          tvMatchEvents, tvSummary, tvTemperature, tvTime, tvWeek, txtPlGroLoc);
    }
    // id still holds the last value assigned, which is the view that was not found.
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.cyvirio.android.app:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
