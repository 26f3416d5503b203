/*
 * Wraps the custom title layout, whose root is itself a TextView, so bind only checks for null and
 * casts; no children are looked up.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.tripDetails.R;

public final class TripDetailsCustomTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TripDetailsCustomTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the view is attached by addView and not by the inflater.
        View root = inflater.inflate(R.layout.trip_details_custom_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsCustomTitleBinding bind(@NonNull View rootView) {
        // A null rootView fails with NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView.
        return new TripDetailsCustomTitleBinding((TextView) rootView);
    }
}
