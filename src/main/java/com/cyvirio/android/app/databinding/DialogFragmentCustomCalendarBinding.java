/*
 * Binds the dialog_fragment_custom_calendar layout to typed references for its calendar view,
 * progress bar and no-data text, with a RelativeLayout as root. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by id and returns a binding
 * only when all three are found; otherwise it throws with the resource name of the first one
 * missing. Callers keep the returned instance and read its public final fields.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class DialogFragmentCustomCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView tvNoData;

  private DialogFragmentCustomCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ProgressBar progress,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.progress = progress;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching,
    // when asked for, happens separately below, so both cases share one path.
    View root = inflater.inflate(R.layout.dialog_fragment_custom_calendar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCustomCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // The fixed order decides which id gets reported when several are absent.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogFragmentCustomCalendarBinding((RelativeLayout) rootView, calendarView,
          progress, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
