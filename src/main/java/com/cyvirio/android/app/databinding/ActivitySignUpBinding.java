/*
 * Binds the activity_sign_up layout, exposing a toolbar binding, a button, two image views, a
 * NestedScrollView, a phone-code dropdown, a progress bar, seven TextInputLayouts, a
 * MaterialTextView and an inner RelativeLayout. inflate produces the view tree without attaching
 * it through the inflater, then calls bind. bind checks sixteen children in declaration order; the
 * first one absent ends the search and is named in the thrown exception. Only a full set reaches
 * the private constructor, so every public field of a returned binding is non-null and fixed.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot; it is a different RelativeLayout from the
   * ttl field, which bind finds as a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView imgEditImage;

  /**
   * CircleImageView comes from the de.hdodenhof library and is looked up like any other view, by
   * id under the root.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialAutoCompleteTextView phoneCodeCompleteTextView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilDOB;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Despite the til prefix this field is a MaterialTextView, not a TextInputLayout, so code that
   * treats it like tilPhone or tilCode will not compile.
   */
  @NonNull
  public final MaterialTextView tilPhoneCode;

  /**
   * ttl is found by id among the root's descendants, so it must be a distinct child and not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout ttl;

  /**
   * The constructor takes all seventeen references in the same order bind collects them; adding a
   * view to the layout needs a matching parameter, field and lookup.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull MaterialButton btnLogin, @NonNull ImageView imgEditImage,
      @NonNull CircleImageView imgUser, @NonNull NestedScrollView nestedScroll,
      @NonNull MaterialAutoCompleteTextView phoneCodeCompleteTextView, @NonNull ProgressBar progress,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilDOB, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull MaterialTextView tilPhoneCode,
      @NonNull RelativeLayout ttl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.imgEditImage = imgEditImage;
    this.imgUser = imgUser;
    this.nestedScroll = nestedScroll;
    this.phoneCodeCompleteTextView = phoneCodeCompleteTextView;
    this.progress = progress;
    this.tilCode = tilCode;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilDOB = tilDOB;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tilPhoneCode = tilPhoneCode;
    this.ttl = ttl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the call returns the layout's root; with attachment the inflater
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // addView is called only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so after any break id names the failed view.
    // With both tilName and tilEmail absent, tilEmail is checked first and is the one reported.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar subtree is handed to ToolbarBinding.bind, which builds its own binding from
      // it; that binding is stored in appBar.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.phoneCodeCompleteTextView;
      // The lookup's generic return type takes on the declared local type, so a view whose class
      // differs from MaterialAutoCompleteTextView fails at this assignment, not at the null check.
      MaterialAutoCompleteTextView phoneCodeCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCompleteTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tilCode;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilPhoneCode;
      MaterialTextView tilPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneCode == null) {
        break missingId;
      }

      id = R.id.ttl;
      RelativeLayout ttl = ViewBindings.findChildViewById(rootView, id);
      if (ttl == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded; the cast also needs the layout's
      // top view to be a RelativeLayout.
      return new ActivitySignUpBinding((RelativeLayout) rootView, binding_appBar, btnLogin,
          imgEditImage, imgUser, nestedScroll, phoneCodeCompleteTextView, progress, tilCode,
          tilConfirmPassword, tilDOB, tilEmail, tilName, tilPassword, tilPhone, tilPhoneCode, ttl);
    }
    // Builds a message such as "Missing required view with ID: com.cyvirio.android.app:id/tilDOB"
    // when tilDOB is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the full resource name, giving a single message that tells which view of
    // activity_sign_up is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
