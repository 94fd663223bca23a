/*
 * Binds the activity_team_group_player layout, whose top view is a LinearLayout holding a toolbar,
 * a progress bar, a RecyclerView of players and two text views. inflate creates the tree and calls
 * bind. bind resolves appBar first and then four more children, then builds the binding through
 * the private constructor. A missing child stops bind at once with an exception that names its
 * resource id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityTeamGroupPlayerBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here rather than a RelativeLayout, so getRoot returns that type and
   * bind's cast expects it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final MaterialTextView tvGrpName;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityTeamGroupPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPlayers, @NonNull MaterialTextView tvGrpName,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progress = progress;
    this.rvPlayers = rvPlayers;
    this.tvGrpName = tvGrpName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached below by addView, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_group_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so a break leaves it naming the failed view; the
    // checks run appBar, progress, rvPlayers, tvGrpName, tvNoData.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found appBar view is passed to ToolbarBinding.bind, and the nested binding it returns
      // is what the appBar field keeps.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvGrpName;
      MaterialTextView tvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (tvGrpName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast needs the layout's top view to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityTeamGroupPlayerBinding((LinearLayout) rootView, binding_appBar, progress,
          rvPlayers, tvGrpName, tvNoData);
    }
    // For example, a missing tvGrpName gives "Missing required view with ID:
    // com.cyvirio.android.app:id/tvGrpName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding whose five public
    // fields are all set, or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
