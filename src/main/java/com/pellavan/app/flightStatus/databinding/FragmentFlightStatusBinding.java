/*
 * Typed binding for the fragment_flight_status layout, exposing its app bar, collapsing toolbar,
 * background image, tabs, toolbar, ViewPager2 and swipe-to-refresh container as public final
 * fields. It also holds the binding of an included maintenance layout. Every static inflate and
 * bind call passes this layout's resource ID to ViewDataBinding and casts the result to this
 * abstract type, so the data-binding runtime picks the concrete subclass. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. No bindable variables are declared, so callers only read views.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellavan.app.flightStatus.R;

public abstract class FragmentFlightStatusBinding extends ViewDataBinding {
    public final AppBarLayout fragmentFlightStatusAppbar;
    public final CollapsingToolbarLayout fragmentFlightStatusCollapsingToolbar;
    /**
     * The included layout gets its own binding object, so its views are reached through this
     * field, not through fields of this class.
     */
    public final FlightStatusMaintenanceBinding fragmentFlightStatusIMaintenance;
    public final ImageView fragmentFlightStatusIvBackground;
    public final TabLayout fragmentFlightStatusTabLayout;
    public final Toolbar fragmentFlightStatusToolbar;
    public final ViewPager2 fragmentFlightStatusVpContainer;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
     * fields are assigned only after super returns.
     */
    protected FragmentFlightStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout fragmentFlightStatusAppbar, CollapsingToolbarLayout fragmentFlightStatusCollapsingToolbar, FlightStatusMaintenanceBinding fragmentFlightStatusIMaintenance, ImageView fragmentFlightStatusIvBackground, TabLayout fragmentFlightStatusTabLayout, Toolbar fragmentFlightStatusToolbar, ViewPager2 fragmentFlightStatusVpContainer, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFlightStatusAppbar = fragmentFlightStatusAppbar;
        this.fragmentFlightStatusCollapsingToolbar = fragmentFlightStatusCollapsingToolbar;
        this.fragmentFlightStatusIMaintenance = fragmentFlightStatusIMaintenance;
        this.fragmentFlightStatusIvBackground = fragmentFlightStatusIvBackground;
        this.fragmentFlightStatusTabLayout = fragmentFlightStatusTabLayout;
        this.fragmentFlightStatusToolbar = fragmentFlightStatusToolbar;
        this.fragmentFlightStatusVpContainer = fragmentFlightStatusVpContainer;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentFlightStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is handed to inflateInternal unchanged, so with true the inflated view is
        // added to root.
        return (FragmentFlightStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_status, root, attachToRoot, component);
    }

    public static FragmentFlightStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightStatusBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false inflate the layout detached, so the caller must add the returned
        // root view itself.
        return (FragmentFlightStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_status, null, false, component);
    }

    public static FragmentFlightStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightStatusBinding bind(View view, Object component) {
        // Binds a view that was already inflated; the layout ID tells the runtime which layout the
        // view must come from.
        return (FragmentFlightStatusBinding) ViewDataBinding.bind(component, view, R.layout.fragment_flight_status);
    }
}
