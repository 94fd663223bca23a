/*
 * Binds the item_player_position layout, a LinearLayout root holding a circular image and two text
 * views, each found by id and held in a public final field. Both inflate overloads pass the new
 * root to bind, which either finds all three children and builds the binding or throws, naming the
 * first missing id.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is non-null, because the private constructor is reached only after bind's
 * checks.
 */
public final class ItemPlayerPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgPlayer;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPlayerName;

    private ItemPlayerPositionBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView imgPlayer, @NonNull TextView tvNumber,
            @NonNull TextView tvPlayerName) {
        this.rootView = rootView;
        this.imgPlayer = imgPlayer;
        this.tvNumber = tvNumber;
        this.tvPlayerName = tvPlayerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the item root for bind; the parent, if given, only
        // shapes layout params, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.item_player_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast at the end throws ClassCastException otherwise,
     * after the three lookups have already succeeded.
     */
    @NonNull
    public static ItemPlayerPositionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            // Checked in order imgPlayer, tvNumber, tvPlayerName, so if imgPlayer and tvPlayerName
            // are both absent the message names imgPlayer.
            id = R.id.imgPlayer;
            CircleImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayer == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            // Reached only with all three children found.
            return new ItemPlayerPositionBinding((LinearLayout) rootView, imgPlayer, tvNumber,
                    tvPlayerName);
        }
        // The integer id is turned into its resource name, e.g.
        // com.cyvirio.android.app:id/tvNumber, so the message points at the XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
