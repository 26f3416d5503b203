/*
 * Gives typed access to the custom travel card layout, a MaterialCardView root holding two images
 * and a text view. inflate creates the layout and passes it to bind, which looks up the three
 * children in order and returns a binding only when all exist. Otherwise it throws
 * NullPointerException with the resource name of the first ID not found.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class TripDetailsCustomTravelBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView tripDetailsCustomTravelIv;

    @NonNull
    public final TextView tripDetailsCustomTravelTv;

    /**
     * Private constructor: bind is the only source of instances, and it checks every view first.
     */
    private TripDetailsCustomTravelBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull ImageView imageView7, @NonNull ImageView tripDetailsCustomTravelIv,
            @NonNull TextView tripDetailsCustomTravelTv) {
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.tripDetailsCustomTravelIv = tripDetailsCustomTravelIv;
        this.tripDetailsCustomTravelTv = tripDetailsCustomTravelTv;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsCustomTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsCustomTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when requested, addView below does it, and a null parent
        // there throws NullPointerException.
        View root = inflater.inflate(R.layout.trip_details_custom_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsCustomTravelBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the constructor call with id set to the missing view's ID.
        missingId: {
            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.trip_details_custom_travel_iv;
            ImageView tripDetailsCustomTravelIv = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsCustomTravelIv == null) {
                break missingId;
            }

            id = R.id.trip_details_custom_travel_tv;
            TextView tripDetailsCustomTravelTv = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsCustomTravelTv == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView makes this cast throw ClassCastException.
            return new TripDetailsCustomTravelBinding(
                    (com.google.android.material.card.MaterialCardView) rootView, imageView7,
                    tripDetailsCustomTravelIv, tripDetailsCustomTravelTv);
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
