/*
 * Holds typed references into the item_news layout: a RelativeLayout root, the news image, two
 * LinearLayouts and the date and title text views. inflate creates the views from the layout and
 * hands the root to bind. bind resolves the five child IDs one after another and builds the
 * binding only when all are present. Callers either inflate through this class or pass an already
 * inflated root to bind.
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

public final class ItemNewsBinding implements ViewBinding {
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

  private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNews,
      @NonNull LinearLayout llNewsItem, @NonNull LinearLayout newsInfo,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.llNewsItem = llNewsItem;
    this.newsInfo = newsInfo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // directly, while still applying the parent's layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id left at the
    // ID that failed. For example, if the first three views exist but tvDate does not, the message
    // names tvDate.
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

      // The unchecked cast requires the layout root to be a RelativeLayout.
      return new ItemNewsBinding((RelativeLayout) rootView, imgNews, llNewsItem, newsInfo, tvDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
