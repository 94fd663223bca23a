/*
 * Binds the activity_players layout to 17 typed child-view fields under a RelativeLayout root.
 * inflate turns R.layout.activity_players into a view tree and hands its root to bind. bind
 * resolves each child by id in a fixed order, wraps appBar in a ToolbarBinding, and constructs the
 * binding only after every lookup succeeds. A view that is absent ends the lookups with an
 * exception naming its id, and the returned binding's fields stay fixed for its lifetime.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and all fields are set
 * exactly once there.
 */
public final class ActivityPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so the toolbar's children are reached as appBar's fields rather than
   * searched again.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialAutoCompleteTextView clubAutoCompleteTextView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llSearchForm;

  /**
   * progress and progressBar are two separate ProgressBar views with distinct ids. The binding
   * shows or hides neither.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout despite its prefix. The layout must declare a LinearLayout under this id
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSearchForm;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final MaterialAutoCompleteTextView teamsAutoCompleteTextView;

  @NonNull
  public final TextInputLayout tilClub;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilTeams;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvSearchTitle;

  /**
   * Parameters are positional, and several pairs share a type (two buttons, two progress bars,
   * three input layouts). Their order must match the call at the end of bind.
   */
  private ActivityPlayersBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSearch,
      @NonNull MaterialAutoCompleteTextView clubAutoCompleteTextView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llSearchBar, @NonNull LinearLayout llSearchForm,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlSearchForm, @NonNull RecyclerView rvPlayers,
      @NonNull MaterialAutoCompleteTextView teamsAutoCompleteTextView,
      @NonNull TextInputLayout tilClub, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilTeams, @NonNull MaterialTextView tvNoData,
      @NonNull MaterialTextView tvSearchTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.clubAutoCompleteTextView = clubAutoCompleteTextView;
    this.imgArrow = imgArrow;
    this.llSearchBar = llSearchBar;
    this.llSearchForm = llSearchForm;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlSearchForm = rlSearchForm;
    this.rvPlayers = rvPlayers;
    this.teamsAutoCompleteTextView = teamsAutoCompleteTextView;
    this.tilClub = tilClub;
    this.tilName = tilName;
    this.tilTeams = tilTeams;
    this.tvNoData = tvNoData;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent, so the root gets no container-specific layout params.
   */
  @NonNull
  public static ActivityPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is false so the method works with the
    // layout's root, not the parent, and adds it manually below if asked.
    View root = inflater.inflate(R.layout.activity_players, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from activity_players. Lookups run in a fixed order and stop at the
   * first miss, so only the earliest absent view is ever reported.
   */
  @NonNull
  public static ActivityPlayersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.appBar;
      // findChildViewById looks inside rootView's children, so the root itself never satisfies a
      // lookup.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called before the other lookups, so any exception from the toolbar binding comes before
      // later views are checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clubAutoCompleteTextView;
      // The result is cast to the declared type on assignment. A view of a different class under
      // this id throws ClassCastException rather than reaching the null check.
      MaterialAutoCompleteTextView clubAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (clubAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.llSearchForm;
      LinearLayout llSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (llSearchForm == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlSearchForm;
      LinearLayout rlSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchForm == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.teamsAutoCompleteTextView;
      MaterialAutoCompleteTextView teamsAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamsAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tilClub;
      TextInputLayout tilClub = ViewBindings.findChildViewById(rootView, id);
      if (tilClub == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilTeams;
      TextInputLayout tilTeams = ViewBindings.findChildViewById(rootView, id);
      if (tilTeams == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      MaterialTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found their views. The cast requires the tree's top view
      // to be a RelativeLayout.
      return new ActivityPlayersBinding((RelativeLayout) rootView, binding_appBar, btnReset,
          btnSearch, clubAutoCompleteTextView, imgArrow, llSearchBar, llSearchForm, progress,
          progressBar, rlSearchForm, rvPlayers, teamsAutoCompleteTextView, tilClub, tilName,
          tilTeams, tvNoData, tvSearchTitle);
    }
    // getResourceName yields a package:type/entry name. For example, a missing tvNoData leaves id
    // as R.id.tvNoData, so the message ends in :id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a caller never receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
