/*
 * Holds references to the views of the fragment_clubs layout: a LinearLayout root, a ViewPager2, a
 * TabLayout and a no-data text view. inflate creates the layout and passes its root to bind. bind
 * finds all three views or throws before the private constructor stores them, so every field is
 * non-null once an instance exists.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentClubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerClubs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView tvNoData;

  private FragmentClubsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pagerClubs,
      @NonNull TabLayout tabs, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.pagerClubs = pagerClubs;
    this.tabs = tabs;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts. The parent, if
    // any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_clubs, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent must be false when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if tabs is missing, pagerClubs is found
      // first, then the break leaves id holding the tabs resource for the message.
      id = R.id.pagerClubs;
      ViewPager2 pagerClubs = ViewBindings.findChildViewById(rootView, id);
      if (pagerClubs == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentClubsBinding((LinearLayout) rootView, pagerClubs, tabs, tvNoData);
    }
    // getResourceName maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
