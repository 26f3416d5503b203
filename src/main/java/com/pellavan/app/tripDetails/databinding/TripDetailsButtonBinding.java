/*
 * Gives typed access to the eight views of the trip details button layout, whose root is a
 * MaterialCardView. The two inflate overloads create the layout from its resource and pass it to
 * bind. bind looks up seven required children by ID and builds the instance only when all of them
 * exist. If any child is missing, bind throws NullPointerException with the resource name of the
 * first missing ID.
 */
package com.pellavan.app.tripDetails.databinding;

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

import com.pellavan.app.tripDetails.R;

public final class TripDetailsButtonBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final CardView tripDetailsButtonCvIcon;

    @NonNull
    public final ImageView tripDetailsButtonIv;

    @NonNull
    public final ImageView tripDetailsButtonIvNext;

    @NonNull
    public final LinearLayout tripDetailsButtonLlType;

    @NonNull
    public final TextView tripDetailsButtonTvDescription;

    @NonNull
    public final TextView tripDetailsButtonTvLabel;

    @NonNull
    public final TextView tripDetailsButtonTvTuaStatus;

    /**
     * Private, so bind is the only way to create an instance, after every view has been checked.
     */
    private TripDetailsButtonBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull CardView tripDetailsButtonCvIcon, @NonNull ImageView tripDetailsButtonIv,
            @NonNull ImageView tripDetailsButtonIvNext, @NonNull LinearLayout tripDetailsButtonLlType,
            @NonNull TextView tripDetailsButtonTvDescription, @NonNull TextView tripDetailsButtonTvLabel,
            @NonNull TextView tripDetailsButtonTvTuaStatus) {
        this.rootView = rootView;
        this.tripDetailsButtonCvIcon = tripDetailsButtonCvIcon;
        this.tripDetailsButtonIv = tripDetailsButtonIv;
        this.tripDetailsButtonIvNext = tripDetailsButtonIvNext;
        this.tripDetailsButtonLlType = tripDetailsButtonLlType;
        this.tripDetailsButtonTvDescription = tripDetailsButtonTvDescription;
        this.tripDetailsButtonTvLabel = tripDetailsButtonTvLabel;
        this.tripDetailsButtonTvTuaStatus = tripDetailsButtonTvTuaStatus;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the root view is returned even when it is
        // added to the parent; adding it happens in the next step.
        View root = inflater.inflate(R.layout.trip_details_button, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsButtonBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each lookup breaks out on the first missing view, leaving id set to
        // that view's ID for the error message below.
        missingId: {
            id = R.id.trip_details_button_cv_icon;
            // Each lookup searches under rootView by ID and returns null when nothing matches.
            CardView tripDetailsButtonCvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonCvIcon == null) {
                break missingId;
            }

            id = R.id.trip_details_button_iv;
            ImageView tripDetailsButtonIv = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonIv == null) {
                break missingId;
            }

            id = R.id.trip_details_button_iv_next;
            ImageView tripDetailsButtonIvNext = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonIvNext == null) {
                break missingId;
            }

            id = R.id.trip_details_button_ll_type;
            LinearLayout tripDetailsButtonLlType = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonLlType == null) {
                break missingId;
            }

            id = R.id.trip_details_button_tv_description;
            TextView tripDetailsButtonTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonTvDescription == null) {
                break missingId;
            }

            id = R.id.trip_details_button_tv_label;
            TextView tripDetailsButtonTvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonTvLabel == null) {
                break missingId;
            }

            id = R.id.trip_details_button_tv_tua_status;
            TextView tripDetailsButtonTvTuaStatus = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsButtonTvTuaStatus == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; rootView must be a MaterialCardView,
            // or the cast throws ClassCastException.
            return new TripDetailsButtonBinding((com.google.android.material.card.MaterialCardView) rootView,
                    tripDetailsButtonCvIcon, tripDetailsButtonIv, tripDetailsButtonIvNext,
                    tripDetailsButtonLlType, tripDetailsButtonTvDescription, tripDetailsButtonTvLabel,
                    tripDetailsButtonTvTuaStatus);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
