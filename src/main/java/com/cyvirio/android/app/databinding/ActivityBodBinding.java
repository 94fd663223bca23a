/*
 * Binds the activity_bod layout, whose root is a RelativeLayout, to ten typed child fields. These
 * are the toolbar include, a card with an image, a linear layout, two recycler views and four text
 * views. Both inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks every child by id in declaration order and
 * wraps the toolbar view in its own binding. A missing view aborts with an exception naming it, so
 * a constructed binding never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityBodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final CardView cardChairman;

  @NonNull
  public final ImageView imgChairman;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final RecyclerView rvVCs;

  @NonNull
  public final MaterialTextView tvMembers;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityBodBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull CardView cardChairman, @NonNull ImageView imgChairman, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvMembers, @NonNull RecyclerView rvVCs,
      @NonNull MaterialTextView tvMembers, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardChairman = cardChairman;
    this.imgChairman = imgChairman;
    this.ll = ll;
    this.rvMembers = rvMembers;
    this.rvVCs = rvVCs;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's root, which bind requires.
    // Passing the parent still lets it generate layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_bod, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Every lookup either succeeds and moves to the next id or breaks to the throw after this
    // block. Checks stop at the first absent view: if tvMembers is missing, tvName, tvNoData and
    // tvTitle are never searched, and the error names tvMembers.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar view is the include's root; ToolbarBinding binds the views inside it.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.cardChairman;
      CardView cardChairman = ViewBindings.findChildViewById(rootView, id);
      if (cardChairman == null) {
        break missingId;
      }

      id = R.id.imgChairman;
      ImageView imgChairman = ViewBindings.findChildViewById(rootView, id);
      if (imgChairman == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.rvVCs;
      RecyclerView rvVCs = ViewBindings.findChildViewById(rootView, id);
      if (rvVCs == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      MaterialTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityBodBinding((RelativeLayout) rootView, binding_appBar, cardChairman,
          imgChairman, ll, rvMembers, rvVCs, tvMembers, tvName, tvNoData, tvTitle);
    }
    // The numeric id is turned into its package:type/entry name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
