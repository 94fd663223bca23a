/*
 * Binds the item_pager_clubs layout, a RelativeLayout holding a RecyclerView and a Material text
 * view, both found by id and exposed as public final fields. Inflating and binding follow one
 * path: inflate builds the root and passes it to bind, which either finds both children or throws
 * naming the first missing id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

public final class ItemPagerClubsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvClubs;

    @NonNull
    public final MaterialTextView tvNoData;

    private ItemPagerClubsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvClubs,
            @NonNull MaterialTextView tvNoData) {
        this.rootView = rootView;
        this.rvClubs = rvClubs;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPagerClubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPagerClubsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that inflate returns the new root rather than
        // the parent, and bind gets the right view.
        View root = inflater.inflate(R.layout.item_pager_clubs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks rvClubs before tvNoData, so when both are absent the message names rvClubs; the root
     * must be a RelativeLayout for the cast below.
     */
    @NonNull
    public static ItemPagerClubsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.rvClubs;
            RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
            if (rvClubs == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Only reached when both children were found, so neither field can be null.
            return new ItemPagerClubsBinding((RelativeLayout) rootView, rvClubs, tvNoData);
        }
        // getResourceName turns the saved integer id into its package:type/entry name for the
        // message, e.g. com.cyvirio.android.app:id/tvNoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
