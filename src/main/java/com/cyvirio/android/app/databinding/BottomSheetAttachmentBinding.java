/*
 * Binds the bottom_sheet_attachment layout, whose root LinearLayout is itself exposed as
 * llAttachmentSheet. inflate creates the root and hands it to bind, which finds three children by
 * id and takes the fourth field straight from the root. A missing child aborts bind with a
 * NullPointerException naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.cyvirio.android.app.R;

public final class BottomSheetAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Same object as rootView, so getRoot() and llAttachmentSheet return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llAttachmentSheet;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  private BottomSheetAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull LinearLayout llAttachmentSheet,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llAttachmentSheet = llAttachmentSheet;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root, which it casts to LinearLayout;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_attachment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView and would not match the
      // root, so the root itself is cast. id is not updated at this step, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llAttachmentSheet = (LinearLayout) rootView;

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llAttachmentSheet.
      return new BottomSheetAttachmentBinding((LinearLayout) rootView, btnCancel,
          llAttachmentSheet, llCamera, llGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
