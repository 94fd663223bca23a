/*
 * Gives typed access to the item_notifications layout: a RelativeLayout root with an image, two
 * LinearLayouts and three text views for date, title and type. Its field names match those of the
 * item_news binding, plus tvType. inflate produces the views and passes the root to bind. bind
 * resolves six IDs in order and returns a binding only when each one is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout llNewsItem;

  @NonNull
  public final LinearLayout newsInfo;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  private ItemNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNews,
      @NonNull LinearLayout llNewsItem, @NonNull LinearLayout newsInfo,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.llNewsItem = llNewsItem;
    this.newsInfo = newsInfo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container params are applied
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a binding for the root is returned either
    // way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID whose lookup returned null. For instance, if only tvType is
    // absent, five lookups succeed and the message names tvType.
    missingId: {
      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.llNewsItem;
      LinearLayout llNewsItem = ViewBindings.findChildViewById(rootView, id);
      if (llNewsItem == null) {
        break missingId;
      }

      id = R.id.newsInfo;
      LinearLayout newsInfo = ViewBindings.findChildViewById(rootView, id);
      if (newsInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemNotificationsBinding((RelativeLayout) rootView, imgNews, llNewsItem, newsInfo,
          tvDate, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
