/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding two toolbar includes, a
 * bottom navigation view, a frame, a NavigationView, a user-details container, a side-menu
 * RecyclerView, two RadioButtons and two MaterialTextViews. inflate builds the tree and calls
 * bind. bind resolves eleven children by ID and reuses the root as the drawer instead of looking
 * it up. As a result, getRoot and the drawerLayout field return the same object.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * A second ToolbarBinding for the include with ID appBar2, separate from the one behind appBar.
   */
  @NonNull
  public final ToolbarBinding appBar2;

  @NonNull
  public final BottomNavigationView bottomNavCard;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llUserDetails;

  /**
   * Looked up by R.id.nav_view, the only ID in this class whose spelling differs from its field
   * name.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvSideMenu;

  @NonNull
  public final RadioButton tvArabic;

  @NonNull
  public final RadioButton tvEnglish;

  @NonNull
  public final MaterialTextView tvUsername;

  @NonNull
  public final MaterialTextView tvVersionName;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull ToolbarBinding appBar2, @NonNull BottomNavigationView bottomNavCard,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frame,
      @NonNull LinearLayout llUserDetails, @NonNull NavigationView navView,
      @NonNull RecyclerView rvSideMenu, @NonNull RadioButton tvArabic,
      @NonNull RadioButton tvEnglish, @NonNull MaterialTextView tvUsername,
      @NonNull MaterialTextView tvVersionName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBar2 = appBar2;
    this.bottomNavCard = bottomNavCard;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.llUserDetails = llUserDetails;
    this.navView = navView;
    this.rvSideMenu = rvSideMenu;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand: the root is created unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false, the inflater returns the DrawerLayout root. If it were
    // true, the inflater would return parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the absent view. Checking stops at
      // the first null, so only one missing view is ever reported.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      // appBar2 has its own lookup and ToolbarBinding, so a missing appBar2 is reported even when
      // appBar was found.
      id = R.id.appBar2;
      View appBar2 = ViewBindings.findChildViewById(rootView, id);
      if (appBar2 == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar2 = ToolbarBinding.bind(appBar2);

      id = R.id.bottomNavCard;
      BottomNavigationView bottomNavCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavCard == null) {
        break missingId;
      }

      // The drawer layout is the root view itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Once the first three lookups succeed, a root that is not a DrawerLayout throws
      // ClassCastException before frame and the later views are checked.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.llUserDetails;
      LinearLayout llUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetails == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The side-menu list is bound empty; no adapter or layout manager is set here.
      id = R.id.rvSideMenu;
      RecyclerView rvSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSideMenu == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      RadioButton tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      RadioButton tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      MaterialTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // drawerLayout is passed twice, once as rootView and once for the drawerLayout field, so
      // getRoot() == drawerLayout holds.
      return new ActivityMainBinding(drawerLayout, binding_appBar, binding_appBar2,
          bottomNavCard, drawerLayout, frame, llUserDetails, navView, rvSideMenu, tvArabic,
          tvEnglish, tvUsername, tvVersionName);
    }
    // For example, a missing tvVersionName gives a message ending in id/tvVersionName, from the
    // resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
