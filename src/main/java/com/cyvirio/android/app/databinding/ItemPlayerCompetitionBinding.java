/*
 * Binds the item_player_competition layout: a LinearLayout root holding six Material text views,
 * each found by id and kept in a public final field. inflate creates the root and passes it to
 * bind, which looks up the six views in a fixed order. If any lookup returns null, bind stops at
 * it and throws, naming that id. Otherwise it passes all six views to the private constructor, so
 * callers only ever hold a binding with every field set.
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

import com.google.android.material.textview.MaterialTextView;
import com.cyvirio.android.app.R;

/**
 * The root and all six text views are fixed at construction; getRoot returns the root typed as
 * LinearLayout.
 */
public final class ItemPlayerCompetitionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvCompetitionName;

    @NonNull
    public final MaterialTextView tvTotalGoals;

    @NonNull
    public final MaterialTextView tvTotalMatches;

    @NonNull
    public final MaterialTextView tvTotalRCard;

    @NonNull
    public final MaterialTextView tvTotalTime;

    @NonNull
    public final MaterialTextView tvTotalYCard;

    /**
     * Called only from bind once all six lookups have returned views; it does no checks of its
     * own.
     */
    private ItemPlayerCompetitionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView tvCompetitionName, @NonNull MaterialTextView tvTotalGoals,
            @NonNull MaterialTextView tvTotalMatches, @NonNull MaterialTextView tvTotalRCard,
            @NonNull MaterialTextView tvTotalTime, @NonNull MaterialTextView tvTotalYCard) {
        this.rootView = rootView;
        this.tvCompetitionName = tvCompetitionName;
        this.tvTotalGoals = tvTotalGoals;
        this.tvTotalMatches = tvTotalMatches;
        this.tvTotalRCard = tvTotalRCard;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalYCard = tvTotalYCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerCompetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to build layout params; attach is false so that inflate
        // hands back the item root, and attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.item_player_competition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a LinearLayout, or the cast in the return throws
     * ClassCastException even after every child has been found.
     */
    @NonNull
    public static ItemPlayerCompetitionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            // The first null in this order decides the message: with tvTotalGoals and tvTotalTime
            // both absent, tvTotalGoals, checked second, is reported.
            id = R.id.tvCompetitionName;
            MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetitionName == null) {
                break missingId;
            }

            id = R.id.tvTotalGoals;
            MaterialTextView tvTotalGoals = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGoals == null) {
                break missingId;
            }

            id = R.id.tvTotalMatches;
            MaterialTextView tvTotalMatches = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMatches == null) {
                break missingId;
            }

            id = R.id.tvTotalRCard;
            MaterialTextView tvTotalRCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalRCard == null) {
                break missingId;
            }

            id = R.id.tvTotalTime;
            MaterialTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tvTotalYCard;
            MaterialTextView tvTotalYCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalYCard == null) {
                break missingId;
            }

            // All six lookups succeeded to get here.
            return new ItemPlayerCompetitionBinding((LinearLayout) rootView, tvCompetitionName,
                    tvTotalGoals, tvTotalMatches, tvTotalRCard, tvTotalTime, tvTotalYCard);
        }
        // Reports the id by name, e.g. com.cyvirio.android.app:id/tvTotalGoals, rather than as an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
