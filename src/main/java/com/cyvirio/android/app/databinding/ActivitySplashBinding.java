/*
 * Wraps the activity_splash layout, holding a sponsor image, a language container with two radio
 * buttons, a VideoView and the root itself. inflate inflates the layout and passes the root to
 * bind. bind looks up five children by id and reuses the root as rlSplash, then builds the binding
 * or throws, naming the first missing id. getRoot and rlSplash return the same RelativeLayout.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * This is the root cast to RelativeLayout; bind passes the same object again as rlSplash.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSponsor;

  @NonNull
  public final RelativeLayout rlLanguage;

  /**
   * This holds the same object as rootView, so changes made through rlSplash and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final RadioButton tvArabic;

  @NonNull
  public final RadioButton tvEnglish;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSponsor,
      @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlSplash,
      @NonNull RadioButton tvArabic, @NonNull RadioButton tvEnglish, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
    this.rlLanguage = rlLanguage;
    this.rlSplash = rlSplash;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater returns the layout's root; attaching is done
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other screens, this one has no appBar, so the first check is imgSponsor.
    missingId: {
      id = R.id.imgSponsor;
      ImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, because the search covers only children of
      // rootView; id is not updated, so this step can never be the one reported.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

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

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast once more for the root field; both casts need the layout's top view to be
      // a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgSponsor, rlLanguage, rlSplash,
          tvArabic, tvEnglish, videoView);
    }
    // This is reached only by a break, so id holds one of the five child ids, for example
    // R.id.videoView when the VideoView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
