/*
 * Gives typed access to the delete trip layout: a MaterialCardView root holding an inner card and
 * a label. inflate builds the layout and calls bind, which requires both children and throws
 * NullPointerException naming the first one missing.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.tripDetails.R;

public final class TripDetailsDeleteBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final MaterialCardView tripDetailsDeleteCv;

    @NonNull
    public final TextView tripDetailsDeleteTvLabel;

    /**
     * Only bind calls this, after finding both views.
     */
    private TripDetailsDeleteBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull MaterialCardView tripDetailsDeleteCv, @NonNull TextView tripDetailsDeleteTvLabel) {
        this.rootView = rootView;
        this.tripDetailsDeleteCv = tripDetailsDeleteCv;
        this.tripDetailsDeleteTvLabel = tripDetailsDeleteTvLabel;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does it when asked, and a null
        // parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.trip_details_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsDeleteBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id holding the missing view's ID for the error below.
        missingId: {
            id = R.id.trip_details_delete_cv;
            MaterialCardView tripDetailsDeleteCv = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsDeleteCv == null) {
                break missingId;
            }

            id = R.id.trip_details_delete_tv_label;
            TextView tripDetailsDeleteTvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsDeleteTvLabel == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new TripDetailsDeleteBinding((com.google.android.material.card.MaterialCardView) rootView,
                    tripDetailsDeleteCv, tripDetailsDeleteTvLabel);
        }
        // getResourceName gives the readable name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
