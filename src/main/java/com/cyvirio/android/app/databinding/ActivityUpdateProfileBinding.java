/*
 * Holds typed references to the views of the activity_update_profile layout, so a screen can reach
 * each widget without doing its own lookups. Either inflate overload inflates that layout and
 * hands its root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * finds each required child in a fixed order and wraps the appBar view in a nested ToolbarBinding.
 * It then either returns a fully populated instance or throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so an instance does not
 * change after bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is non-null on any instance, because the only constructor call is in bind and
 * comes after every lookup has succeeded.
 */
public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view with id appBar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView imgEditImage;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llProfileEditView;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProfileView;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilDOB;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final MaterialTextView tvDOB;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvFullName;

  @NonNull
  public final MaterialTextView tvPhone;

  /**
   * Private so that instances come only from bind; it stores the references as given and checks
   * nothing itself.
   */
  private ActivityUpdateProfileBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull MaterialButton btnDeleteAccount, @NonNull ImageView btnEdit,
      @NonNull MaterialButton btnLogin, @NonNull ImageView imgEditImage,
      @NonNull CircleImageView imgUser, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llNotifications, @NonNull LinearLayout llProfileEditView,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llSettings,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlProfileView,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilDOB,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhone, @NonNull MaterialTextView tvDOB,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvFullName,
      @NonNull MaterialTextView tvPhone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEdit = btnEdit;
    this.btnLogin = btnLogin;
    this.imgEditImage = imgEditImage;
    this.imgUser = imgUser;
    this.llItem = llItem;
    this.llNotifications = llNotifications;
    this.llProfileEditView = llProfileEditView;
    this.llRateApp = llRateApp;
    this.llSettings = llSettings;
    this.progress = progress;
    this.rlProfileView = rlProfileView;
    this.tilCode = tilCode;
    this.tilDOB = tilDOB;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tvDOB = tvDOB;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params until a
   * container adds it.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params, and
    // inflate returns the layout's own root rather than the parent, which bind needs for its cast
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; attaching
    // happens before bind, so the root is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each miss breaks out of this labeled block to the throw below; control cannot reach the
    // block's end because the block ends in a return.
    missingId: {
      id = R.id.appBar;
      // Looked up as a plain View because it is the root of a separately bound layout;
      // ToolbarBinding.bind then wraps it, and any exception from that call propagates out of this
      // method.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.btnDeleteAccount;
      // findChildViewById searches the descendants of rootView and the result is cast to the
      // variable's type, so a view with this id but another class fails with ClassCastException
      // rather than taking the null path.
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imgEditImage;
      ImageView imgEditImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEditImage == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.llProfileEditView;
      LinearLayout llProfileEditView = ViewBindings.findChildViewById(rootView, id);
      if (llProfileEditView == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlProfileView;
      RelativeLayout rlProfileView = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileView == null) {
        break missingId;
      }

      id = R.id.tilCode;
      // Lookups run in field order and stop at the first miss: if tilCode and tvPhone were both
      // absent, only tilCode would be reported.
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tilDOB;
      TextInputLayout tilDOB = ViewBindings.findChildViewById(rootView, id);
      if (tilDOB == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      MaterialTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      MaterialTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; if it is not, ClassCastException
      // is thrown even though every lookup succeeded.
      return new ActivityUpdateProfileBinding((RelativeLayout) rootView, binding_appBar,
          btnDeleteAccount, btnEdit, btnLogin, imgEditImage, imgUser, llItem, llNotifications,
          llProfileEditView, llRateApp, llSettings, progress, rlProfileView, tilCode, tilDOB,
          tilEmail, tilName, tilPhone, tvDOB, tvEmail, tvFullName, tvPhone);
    }
    // id still holds the lookup that failed, and Java accepts reading it here because every break
    // follows an assignment. The message reads like "Missing required view with ID:
    // com.cyvirio.android.app:id/tilCode".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a layout-specific type, so callers
    // cannot tell it apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
