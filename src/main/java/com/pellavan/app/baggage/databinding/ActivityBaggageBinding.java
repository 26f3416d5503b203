/*
 * Wraps the baggage activity layout, a coordinator-layout root holding the navigation host
 * container, so callers get both views as typed fields. Callers either inflate the layout, which
 * then runs bind, or call bind on a view that is already inflated. bind fails at once if the host
 * container is absent.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.baggage.R;

public final class ActivityBaggageBinding implements ViewBinding {
    public final CoordinatorLayout activityBaggageRootView;
    public final FragmentContainerView baggageNavHost;
    private final CoordinatorLayout rootView;

    private ActivityBaggageBinding(CoordinatorLayout rootView, CoordinatorLayout activityBaggageRootView, FragmentContainerView baggageNavHost) {
        this.rootView = rootView;
        this.activityBaggageRootView = activityBaggageRootView;
        this.baggageNavHost = baggageNavHost;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBaggageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBaggageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout parameters; the view is
        // added by hand below, so bind always receives this layout's own root.
        View root = inflater.inflate(R.layout.activity_baggage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaggageBinding bind(View rootView) {
        // The root is itself the activity root view, so the private root and the public field end
        // up holding this same object.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int id = R.id.baggage_nav_host;
        FragmentContainerView baggageNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (baggageNavHost == null) {
            // getResourceName turns the numeric ID into a readable resource name, so a layout
            // without the host container fails right here with a clear message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityBaggageBinding((CoordinatorLayout) rootView, coordinatorLayout, baggageNavHost);
    }
}
