/*
 * Gives typed access to the views of the activity_settings layout: a toolbar, a save button, three
 * AppCompatEditText fields, the llEnvironment container, a RecyclerView, two SwitchView toggles
 * and two radio buttons. inflate creates the tree and hands its root to bind. bind resolves twelve
 * child ids one after another and stops at the first absent one. A complete set is passed to the
 * private constructor, whose final fields then never change. getRoot exposes the RelativeLayout at
 * the top, typed as RelativeLayout so callers need no cast.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.button.MaterialButton;
import com.cyvirio.android.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The field is private and reached only through getRoot; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field holds the binding ToolbarBinding.bind built from the appBar child, so the toolbar's
   * own views are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final AppCompatEditText envLoadIamge;

  @NonNull
  public final AppCompatEditText envPendingUrl;

  @NonNull
  public final AppCompatEditText envUrl;

  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final RecyclerView rvClubNotifications;

  @NonNull
  public final SwitchView switchNotifications;

  @NonNull
  public final SwitchView switchSound;

  @NonNull
  public final RadioButton tvArabic;

  @NonNull
  public final RadioButton tvEnglish;

  /**
   * This is reached only from bind, after every argument has been checked for null, so the NonNull
   * markers hold for every instance.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull MaterialButton btnSave, @NonNull ImageView btnSelect,
      @NonNull AppCompatEditText envLoadIamge, @NonNull AppCompatEditText envPendingUrl,
      @NonNull AppCompatEditText envUrl, @NonNull LinearLayout llEnvironment,
      @NonNull RecyclerView rvClubNotifications, @NonNull SwitchView switchNotifications,
      @NonNull SwitchView switchSound, @NonNull RadioButton tvArabic, @NonNull RadioButton tvEnglish) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.btnSelect = btnSelect;
    this.envLoadIamge = envLoadIamge;
    this.envPendingUrl = envPendingUrl;
    this.envUrl = envUrl;
    this.llEnvironment = llEnvironment;
    this.rvClubNotifications = rvClubNotifications;
    this.switchNotifications = switchNotifications;
    this.switchSound = switchSound;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent; it gets no container layout params until the caller
    // adds it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the code after this block, carrying the id that was last
    // assigned, so the exception names exactly the view that failed.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // appBar is read as a plain View because only ToolbarBinding.bind needs it; the toolbar's
      // children are not looked up here.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Resource ids spelled with underscores, such as env_load_iamge, map to the camel-case local
      // names used here, so the field name and the id differ only in form.
      id = R.id.env_load_iamge;
      AppCompatEditText envLoadIamge = ViewBindings.findChildViewById(rootView, id);
      if (envLoadIamge == null) {
        break missingId;
      }

      id = R.id.env_pending_url;
      AppCompatEditText envPendingUrl = ViewBindings.findChildViewById(rootView, id);
      if (envPendingUrl == null) {
        break missingId;
      }

      id = R.id.env_url;
      AppCompatEditText envUrl = ViewBindings.findChildViewById(rootView, id);
      if (envUrl == null) {
        break missingId;
      }

      id = R.id.ll_environment;
      LinearLayout llEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironment == null) {
        break missingId;
      }

      id = R.id.rvClubNotifications;
      RecyclerView rvClubNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvClubNotifications == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchView switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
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

      // The root is cast to RelativeLayout only here, after all twelve children resolved; a root
      // of another type throws ClassCastException instead of the missing-view exception below.
      return new ActivitySettingsBinding((RelativeLayout) rootView, binding_appBar, btnSave,
          btnSelect, envLoadIamge, envPendingUrl, envUrl, llEnvironment, rvClubNotifications,
          switchNotifications, switchSound, tvArabic, tvEnglish);
    }
    // Only the first missing id is reported, for example "com.cyvirio.android.app:id/btnSave" when
    // btnSave is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException with the id's full resource name, so no caller
    // ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
