/*
 * Binds the item_side_menu layout, a RelativeLayout root holding an image, a LinearLayout and a
 * Material text view, each found by id and exposed as a public final field. inflate builds the
 * root and hands it to bind, which checks the three children in order and throws on the first one
 * missing. Only a complete set reaches the private constructor.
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
 * Fields are set once in the private constructor; getRoot returns the root as a RelativeLayout.
 */
public final class ItemSideMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final LinearLayout llMenuItem;

    @NonNull
    public final MaterialTextView tvTitle;

    private ItemSideMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMenu,
            @NonNull LinearLayout llMenuItem, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.llMenuItem = llMenuItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSideMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so inflate returns the item root rather than the
        // parent; a true attachToParent with a null parent fails at that addView.
        View root = inflater.inflate(R.layout.item_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout for the final cast; a different root type fails with
     * ClassCastException after the lookups.
     */
    @NonNull
    public static ItemSideMenuBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            // When several ids are absent, the first in the order imgMenu, llMenuItem, tvTitle is
            // the one reported.
            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.llMenuItem;
            LinearLayout llMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (llMenuItem == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all three lookups have returned views.
            return new ItemSideMenuBinding((RelativeLayout) rootView, imgMenu, llMenuItem, tvTitle);
        }
        // The message names the id as package:type/entry, e.g. com.cyvirio.android.app:id/imgMenu,
        // instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
