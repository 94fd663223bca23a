/*
 * Binds the item_officials layout: a RelativeLayout root with two circular images, a plain image,
 * a LinearLayout and a Material text view, each found by id and kept in a public final field. Both
 * inflate overloads funnel into bind, which looks the five children up in a fixed order and throws
 * on the first one it cannot find. Only a fully resolved set of views reaches the private
 * constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only after bind has found all five children, so every public field is non-null.
 */
public final class ItemOfficialsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView imgOfficial;

    @NonNull
    public final CircleImageView imgOfficialType;

    @NonNull
    public final ImageView imgVote;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final MaterialTextView tvOfficialName;

    /**
     * Called only from bind, after each view has passed its null check.
     */
    private ItemOfficialsBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgOfficial,
            @NonNull CircleImageView imgOfficialType, @NonNull ImageView imgVote,
            @NonNull LinearLayout llItem, @NonNull MaterialTextView tvOfficialName) {
        this.rootView = rootView;
        this.imgOfficial = imgOfficial;
        this.imgOfficialType = imgOfficialType;
        this.imgVote = imgVote;
        this.llItem = llItem;
        this.tvOfficialName = tvOfficialName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfficialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the new root; the parent, when
        // given, only supplies layout params, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.item_officials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout for the cast in the return; a different root type fails
     * with ClassCastException after the lookups.
     */
    @NonNull
    public static ItemOfficialsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            // Order matters only for errors: if imgOfficial and llItem are both absent,
            // imgOfficial, checked first, is the one reported.
            id = R.id.imgOfficial;
            CircleImageView imgOfficial = ViewBindings.findChildViewById(rootView, id);
            if (imgOfficial == null) {
                break missingId;
            }

            id = R.id.imgOfficialType;
            CircleImageView imgOfficialType = ViewBindings.findChildViewById(rootView, id);
            if (imgOfficialType == null) {
                break missingId;
            }

            id = R.id.imgVote;
            ImageView imgVote = ViewBindings.findChildViewById(rootView, id);
            if (imgVote == null) {
                break missingId;
            }

            id = R.id.llItem;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tvOfficialName;
            MaterialTextView tvOfficialName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialName == null) {
                break missingId;
            }

            // Reached only when none of the five lookups returned null.
            return new ItemOfficialsBinding((RelativeLayout) rootView, imgOfficial, imgOfficialType,
                    imgVote, llItem, tvOfficialName);
        }
        // A missing view is reported by its resource name, such as
        // com.cyvirio.android.app:id/llItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
