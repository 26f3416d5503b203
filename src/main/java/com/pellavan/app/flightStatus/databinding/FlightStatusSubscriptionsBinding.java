/*
 * Gives direct, typed access to the views of the flight_status_subscriptions layout: a divider, a
 * linear progress indicator, a RecyclerView and two TextViews. Both inflate overloads end in bind,
 * which looks each child up by ID in a fixed order. A binding is built only when all five views
 * are found; otherwise an exception names the first ID that was not found. The root must be a
 * LinearLayout because bind casts it, and the object keeps no state beyond these final references.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pellavan.app.flightStatus.R;

public final class FlightStatusSubscriptionsBinding implements ViewBinding {
    public final MaterialDivider flightStatusSubscriptionsDivider;
    public final LinearProgressIndicator flightStatusSubscriptionsLoader;
    public final RecyclerView flightStatusSubscriptionsRv;
    public final TextView flightStatusSubscriptionsTvFlightLimit;
    public final TextView flightStatusSubscriptionsTvFollow;
    /**
     * The view passed to bind, returned as-is by getRoot.
     */
    private final LinearLayout rootView;

    private FlightStatusSubscriptionsBinding(LinearLayout rootView, MaterialDivider flightStatusSubscriptionsDivider, LinearProgressIndicator flightStatusSubscriptionsLoader, RecyclerView flightStatusSubscriptionsRv, TextView flightStatusSubscriptionsTvFlightLimit, TextView flightStatusSubscriptionsTvFollow) {
        this.rootView = rootView;
        this.flightStatusSubscriptionsDivider = flightStatusSubscriptionsDivider;
        this.flightStatusSubscriptionsLoader = flightStatusSubscriptionsLoader;
        this.flightStatusSubscriptionsRv = flightStatusSubscriptionsRv;
        this.flightStatusSubscriptionsTvFlightLimit = flightStatusSubscriptionsTvFlightLimit;
        this.flightStatusSubscriptionsTvFollow = flightStatusSubscriptionsTvFollow;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FlightStatusSubscriptionsBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false inflates the layout standalone, with no
        // parent to supply layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    public static FlightStatusSubscriptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, so the addView below is the only attach
        // step; with attachToParent true and a null parent, parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.flight_status_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlightStatusSubscriptionsBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null the exception
        // reports that view; for example, if the RecyclerView is not found, id still holds
        // flight_status_subscriptions_rv when the throw runs.
        int id = R.id.flight_status_subscriptions_divider;
        MaterialDivider flightStatusSubscriptionsDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
        if (flightStatusSubscriptionsDivider != null) {
            id = R.id.flight_status_subscriptions_loader;
            LinearProgressIndicator flightStatusSubscriptionsLoader = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (flightStatusSubscriptionsLoader != null) {
                id = R.id.flight_status_subscriptions_rv;
                RecyclerView flightStatusSubscriptionsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (flightStatusSubscriptionsRv != null) {
                    id = R.id.flight_status_subscriptions_tv_flight_limit;
                    TextView flightStatusSubscriptionsTvFlightLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (flightStatusSubscriptionsTvFlightLimit != null) {
                        id = R.id.flight_status_subscriptions_tv_follow;
                        TextView flightStatusSubscriptionsTvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (flightStatusSubscriptionsTvFollow != null) {
                            // Reached only after all five lookups succeed; a root that is not a
                            // LinearLayout fails here with a ClassCastException.
                            return new FlightStatusSubscriptionsBinding((LinearLayout) rootView, flightStatusSubscriptionsDivider, flightStatusSubscriptionsLoader, flightStatusSubscriptionsRv, flightStatusSubscriptionsTvFlightLimit, flightStatusSubscriptionsTvFollow);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into its resource name, so the message
        // shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
