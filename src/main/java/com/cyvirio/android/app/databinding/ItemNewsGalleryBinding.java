/*
 * Binds item_news_gallery, a CardView root holding one image view, and exposes that image through
 * a final field. inflate builds the views and calls bind, which looks up the image by ID and
 * throws a NullPointerException with its resource name if it is missing.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

public final class ItemNewsGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGalleryNews;

  private ItemNewsGalleryBinding(@NonNull CardView rootView,
      @NonNull ImageView imgGalleryNews) {
    this.rootView = rootView;
    this.imgGalleryNews = imgGalleryNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. The root is attached below if
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgGalleryNews;
      ImageView imgGalleryNews = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryNews == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException for any other root type.
      return new ItemNewsGalleryBinding((CardView) rootView, imgGalleryNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
