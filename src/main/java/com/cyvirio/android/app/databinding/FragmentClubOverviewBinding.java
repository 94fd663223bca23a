/*
 * Binds the fragment_club_overview layout to typed references for twelve descendants: four
 * LinearLayouts, four RelativeLayouts and four text views. The root is a LinearLayout. inflate
 * produces the tree and calls bind. bind checks each id in a fixed order and constructs the
 * binding only when all twelve are found. A missing view ends the process with a
 * NullPointerException carrying that view's resource name, so a half-filled binding is never
 * returned.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class FragmentClubOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * The id R.id.rlWebSite differs in letter case from R.id.tvWebsite. Resource ids are
   * case-sensitive, so each spelling must match the layout exactly.
   */
  @NonNull
  public final RelativeLayout rlWebSite;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvWebsite;

  /**
   * Private. Only bind calls it, after every argument has passed its null check.
   */
  private FragmentClubOverviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlWebSite,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvLocation,
      @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvWebsite) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rlEmail = rlEmail;
    this.rlLocation = rlLocation;
    this.rlPhone = rlPhone;
    this.rlWebSite = rlWebSite;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater compute layout params. Attaching is left to the branch
    // below so that it happens only on request.
    View root = inflater.inflate(R.layout.fragment_club_overview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twelve lookups run in the order the fields are declared. id is reassigned before each one,
    // so after a break it identifies the first view not found. For example, if ll3 and tvPhone are
    // both missing, only ll3 is reported, because it is checked fifth earlier than tvPhone.
    missingId: {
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

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlWebSite;
      RelativeLayout rlWebSite = ViewBindings.findChildViewById(rootView, id);
      if (rlWebSite == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      MaterialTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentClubOverviewBinding((LinearLayout) rootView, ll1, ll2, ll3, ll4, rlEmail,
          rlLocation, rlPhone, rlWebSite, tvEmail, tvLocation, tvPhone, tvWebsite);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
