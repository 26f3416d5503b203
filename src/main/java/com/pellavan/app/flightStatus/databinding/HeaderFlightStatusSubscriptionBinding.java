/*
 * Gives typed access to the header_flight_status_subscription layout, a LinearLayout root holding
 * one date TextView. Both inflate overloads end in bind. bind looks up the date view by ID and
 * throws a NullPointerException naming that ID when it is not found.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.flightStatus.R;

public final class HeaderFlightStatusSubscriptionBinding implements ViewBinding {
    public final TextView headerFlightStatusSubscriptionTvDate;
    private final LinearLayout rootView;

    private HeaderFlightStatusSubscriptionBinding(LinearLayout rootView, TextView headerFlightStatusSubscriptionTvDate) {
        this.rootView = rootView;
        this.headerFlightStatusSubscriptionTvDate = headerFlightStatusSubscriptionTvDate;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeaderFlightStatusSubscriptionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    public static HeaderFlightStatusSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so addView below is the only attach step; a null parent
        // with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.header_flight_status_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderFlightStatusSubscriptionBinding bind(View rootView) {
        int id = R.id.header_flight_status_subscription_tv_date;
        TextView headerFlightStatusSubscriptionTvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerFlightStatusSubscriptionTvDate != null) {
            // The root is cast to LinearLayout, so a root of any other type fails with a
            // ClassCastException.
            return new HeaderFlightStatusSubscriptionBinding((LinearLayout) rootView, headerFlightStatusSubscriptionTvDate);
        }
        // Reached only when the date view is not found; getResourceName puts its resource name
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
