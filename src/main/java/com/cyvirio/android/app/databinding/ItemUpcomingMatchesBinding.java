/*
 * Binds the item_upcoming_matches layout: a RelativeLayout root holding two images, a LinearLayout
 * and four Material text views, each found by id and kept in a public final field. inflate creates
 * the root and passes it to bind, which looks up the seven children in a fixed order. A null
 * result at any step stops the lookups and throws with that id's resource name. Otherwise the
 * views go to the private constructor, so a returned binding has every field set.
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

/**
 * Instances come only from bind, after all seven children were found, so no public field is null.
 */
public final class ItemUpcomingMatchesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * imgClub1 and imgClub2 are separate views with separate ids, and both must exist for bind to
     * succeed.
     */
    @NonNull
    public final ImageView imgClub1;

    @NonNull
    public final ImageView imgClub2;

    @NonNull
    public final LinearLayout llMatchItem;

    @NonNull
    public final MaterialTextView tvClub1;

    @NonNull
    public final MaterialTextView tvClub2;

    @NonNull
    public final MaterialTextView tvDate;

    @NonNull
    public final MaterialTextView tvTime;

    /**
     * Stores the views without checks, relying on bind's null tests having run first.
     */
    private ItemUpcomingMatchesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClub1,
            @NonNull ImageView imgClub2, @NonNull LinearLayout llMatchItem,
            @NonNull MaterialTextView tvClub1, @NonNull MaterialTextView tvClub2,
            @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvTime) {
        this.rootView = rootView;
        this.imgClub1 = imgClub1;
        this.imgClub2 = imgClub2;
        this.llMatchItem = llMatchItem;
        this.tvClub1 = tvClub1;
        this.tvClub2 = tvClub2;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUpcomingMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent gives LayoutInflater no container to build layout params
        // from, so the root's layout_ attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpcomingMatchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the item root for bind; the parent only provides
        // layout params, and attachToParent true requires it to be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_upcoming_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast in the return throws ClassCastException after
     * all seven lookups have passed.
     */
    @NonNull
    public static ItemUpcomingMatchesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            // Lookups go imgClub1, imgClub2, llMatchItem, tvClub1, tvClub2, tvDate, tvTime; with
            // tvClub2 and tvTime both absent, tvClub2, fifth, is the one reported.
            id = R.id.imgClub1;
            ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
            if (imgClub1 == null) {
                break missingId;
            }

            id = R.id.imgClub2;
            ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
            if (imgClub2 == null) {
                break missingId;
            }

            id = R.id.llMatchItem;
            LinearLayout llMatchItem = ViewBindings.findChildViewById(rootView, id);
            if (llMatchItem == null) {
                break missingId;
            }

            id = R.id.tvClub1;
            MaterialTextView tvClub1 = ViewBindings.findChildViewById(rootView, id);
            if (tvClub1 == null) {
                break missingId;
            }

            id = R.id.tvClub2;
            MaterialTextView tvClub2 = ViewBindings.findChildViewById(rootView, id);
            if (tvClub2 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new ItemUpcomingMatchesBinding((RelativeLayout) rootView, imgClub1, imgClub2,
                    llMatchItem, tvClub1, tvClub2, tvDate, tvTime);
        }
        // The message carries the id's resource name, e.g. com.cyvirio.android.app:id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
