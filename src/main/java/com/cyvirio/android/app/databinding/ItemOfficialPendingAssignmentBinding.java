/*
 * Binds the item_official_pending_assignment layout: a CardView root holding text, image and
 * LinearLayout children, each found by id and kept in a public final field for callers to fill in
 * or attach listeners to. Both inflate overloads end in bind, so every instance has passed the
 * same lookup of all twenty children. bind checks the children in a fixed order and throws on the
 * first one that is absent. A caller therefore gets either an object with every field set or an
 * exception naming the missing id. All fields are set once, in the private constructor.
 */
package com.cyvirio.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.android.app.R;

/**
 * Holds the root CardView and its twenty children; bind is the only caller of the private
 * constructor, so instances come only through bind.
 */
public final class ItemOfficialPendingAssignmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as CardView so callers need
     * no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView attendaceDate;

    @NonNull
    public final TextView attendaceDismissal;

    /**
     * Found under id card_view, this is a LinearLayout inside the root and a different object from
     * the CardView held in rootView.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final ImageView checkPlayers;

    @NonNull
    public final TextView competition;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView ground;

    @NonNull
    public final ImageView imgDetail;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivMatchItemHeaderLogo;

    @NonNull
    public final LinearLayout llAttendance;

    @NonNull
    public final LinearLayout llDismissal;

    @NonNull
    public final LinearLayout llMatchItemHeader;

    @NonNull
    public final ImageView markAttendance;

    @NonNull
    public final ImageView markAttendanceOut;

    @NonNull
    public final ImageView matchEdit;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView team;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Stores the views without checking them, relying on bind having already rejected any null
     * lookup.
     */
    private ItemOfficialPendingAssignmentBinding(@NonNull CardView rootView,
            @NonNull TextView attendaceDate, @NonNull TextView attendaceDismissal,
            @NonNull LinearLayout cardView, @NonNull ImageView checkPlayers,
            @NonNull TextView competition, @NonNull TextView date, @NonNull TextView ground,
            @NonNull ImageView imgDetail, @NonNull ImageView ivCalendar,
            @NonNull ImageView ivMatchItemHeaderLogo, @NonNull LinearLayout llAttendance,
            @NonNull LinearLayout llDismissal, @NonNull LinearLayout llMatchItemHeader,
            @NonNull ImageView markAttendance, @NonNull ImageView markAttendanceOut,
            @NonNull ImageView matchEdit, @NonNull TextView status, @NonNull TextView team,
            @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.attendaceDate = attendaceDate;
        this.attendaceDismissal = attendaceDismissal;
        this.cardView = cardView;
        this.checkPlayers = checkPlayers;
        this.competition = competition;
        this.date = date;
        this.ground = ground;
        this.imgDetail = imgDetail;
        this.ivCalendar = ivCalendar;
        this.ivMatchItemHeaderLogo = ivMatchItemHeaderLogo;
        this.llAttendance = llAttendance;
        this.llDismissal = llDismissal;
        this.llMatchItemHeader = llMatchItemHeader;
        this.markAttendance = markAttendance;
        this.markAttendanceOut = markAttendanceOut;
        this.matchEdit = matchEdit;
        this.status = status;
        this.team = team;
        this.time = time;
        this.title = title;
    }

    /**
     * Returns the same view object that bind received, which is what a caller adds to a container
     * or hands to a list holder.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout params from, so the
     * root's layout_ attributes in the XML are not applied when it inflates.
     */
    @NonNull
    public static ItemOfficialPendingAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficialPendingAssignmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout params; attach
        // stays false, because attaching inside inflate would make it return the parent rather
        // than the new root that bind needs.
        View root = inflater.inflate(R.layout.item_official_pending_assignment, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the root goes through the same lookup, so a layout missing any expected
        // id fails here rather than later in the caller.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all twenty ids; the root itself must be a CardView, or
     * the cast in the return throws ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ItemOfficialPendingAssignmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, keeping its id for the error.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if both date and title are absent, date is
            // checked first (sixth of twenty) and is the one named in the exception.
            id = R.id.attendace_date;
            // findChildViewById returns null rather than throwing when no view has the id, which
            // is what lets each check below redirect to the error path.
            TextView attendaceDate = ViewBindings.findChildViewById(rootView, id);
            if (attendaceDate == null) {
                break missingId;
            }

            id = R.id.attendace_dismissal;
            TextView attendaceDismissal = ViewBindings.findChildViewById(rootView, id);
            if (attendaceDismissal == null) {
                break missingId;
            }

            id = R.id.card_view;
            LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.checkPlayers;
            ImageView checkPlayers = ViewBindings.findChildViewById(rootView, id);
            if (checkPlayers == null) {
                break missingId;
            }

            id = R.id.competition;
            TextView competition = ViewBindings.findChildViewById(rootView, id);
            if (competition == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.ground;
            TextView ground = ViewBindings.findChildViewById(rootView, id);
            if (ground == null) {
                break missingId;
            }

            id = R.id.imgDetail;
            ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
            if (imgDetail == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivMatchItemHeaderLogo;
            ImageView ivMatchItemHeaderLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchItemHeaderLogo == null) {
                break missingId;
            }

            id = R.id.llAttendance;
            LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
            if (llAttendance == null) {
                break missingId;
            }

            id = R.id.llDismissal;
            LinearLayout llDismissal = ViewBindings.findChildViewById(rootView, id);
            if (llDismissal == null) {
                break missingId;
            }

            id = R.id.llMatchItemHeader;
            LinearLayout llMatchItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (llMatchItemHeader == null) {
                break missingId;
            }

            id = R.id.mark_attendance;
            ImageView markAttendance = ViewBindings.findChildViewById(rootView, id);
            if (markAttendance == null) {
                break missingId;
            }

            id = R.id.mark_attendance_out;
            ImageView markAttendanceOut = ViewBindings.findChildViewById(rootView, id);
            if (markAttendanceOut == null) {
                break missingId;
            }

            id = R.id.match_edit;
            ImageView matchEdit = ViewBindings.findChildViewById(rootView, id);
            if (matchEdit == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.team;
            TextView team = ViewBindings.findChildViewById(rootView, id);
            if (team == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all twenty lookups found a view; the cast ties the binding to a
            // layout whose top element is a CardView.
            return new ItemOfficialPendingAssignmentBinding((CardView) rootView, attendaceDate,
                    attendaceDismissal, cardView, checkPlayers, competition, date, ground,
                    imgDetail, ivCalendar, ivMatchItemHeaderLogo, llAttendance, llDismissal,
                    llMatchItemHeader, markAttendance, markAttendanceOut, matchEdit, status, team,
                    time, title);
        }
        // getResourceName gives package:type/entry, for example com.cyvirio.android.app:id/title.
        // The message therefore names the XML id rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
