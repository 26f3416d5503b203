/*
 * Typed binding for the fragment_flight_status_result layout. It exposes an update bar with
 * elapsed-time and update texts, a requested-date text, two RecyclerViews, an empty-state block
 * with title and subtitle, a swipe-to-refresh container and the binding of an included header. The
 * layout also takes a FlightStatusResultViewModel variable: getViewModel reads the protected
 * field, and setViewModel is abstract, so the concrete subclass stores the value and decides how
 * the views react to it. As in the other data-binding types, the static inflate and bind methods
 * delegate to ViewDataBinding with this layout's ID and the default component, and cast the result
 * to this type.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellavan.app.flightStatus.R;
import com.pellavan.app.flightStatus.presentation.results.FlightStatusResultViewModel;

public abstract class FragmentFlightStatusResultBinding extends ViewDataBinding {
    public final LinearLayout fragmentFlightStatusLlUpdate;
    public final LinearLayout fragmentFlightStatusResultLlEmptyView;
    public final RecyclerView fragmentFlightStatusResultRecyclerView;
    public final RecyclerView fragmentFlightStatusResultRvNotifications;
    public final AppCompatTextView fragmentFlightStatusResultTvNoResultsSubtitle;
    public final AppCompatTextView fragmentFlightStatusResultTvNoResultsTitle;
    public final SwipeRefreshLayout fragmentFlightStatusSlr;
    public final TextView fragmentFlightStatusTvDateRequested;
    public final AppCompatTextView fragmentFlightStatusTvElapsedTime;
    public final AppCompatTextView fragmentFlightStatusTvUpdate;
    /**
     * Binding of the included header layout; header views such as the cover image are reached
     * through this object.
     */
    public final HeaderFlightStatusResultBinding includeHeader;
    @Bindable
    protected FlightStatusResultViewModel mViewModel;

    /**
     * Abstract so that each concrete binding decides how storing the view model schedules a rebind
     * of the views that use it.
     */
    public abstract void setViewModel(FlightStatusResultViewModel flightStatusResultViewModel);

    protected FragmentFlightStatusResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fragmentFlightStatusLlUpdate, LinearLayout fragmentFlightStatusResultLlEmptyView, RecyclerView fragmentFlightStatusResultRecyclerView, RecyclerView fragmentFlightStatusResultRvNotifications, AppCompatTextView fragmentFlightStatusResultTvNoResultsSubtitle, AppCompatTextView fragmentFlightStatusResultTvNoResultsTitle, SwipeRefreshLayout fragmentFlightStatusSlr, TextView fragmentFlightStatusTvDateRequested, AppCompatTextView fragmentFlightStatusTvElapsedTime, AppCompatTextView fragmentFlightStatusTvUpdate, HeaderFlightStatusResultBinding includeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFlightStatusLlUpdate = fragmentFlightStatusLlUpdate;
        this.fragmentFlightStatusResultLlEmptyView = fragmentFlightStatusResultLlEmptyView;
        this.fragmentFlightStatusResultRecyclerView = fragmentFlightStatusResultRecyclerView;
        this.fragmentFlightStatusResultRvNotifications = fragmentFlightStatusResultRvNotifications;
        this.fragmentFlightStatusResultTvNoResultsSubtitle = fragmentFlightStatusResultTvNoResultsSubtitle;
        this.fragmentFlightStatusResultTvNoResultsTitle = fragmentFlightStatusResultTvNoResultsTitle;
        this.fragmentFlightStatusSlr = fragmentFlightStatusSlr;
        this.fragmentFlightStatusTvDateRequested = fragmentFlightStatusTvDateRequested;
        this.fragmentFlightStatusTvElapsedTime = fragmentFlightStatusTvElapsedTime;
        this.fragmentFlightStatusTvUpdate = fragmentFlightStatusTvUpdate;
        this.includeHeader = includeHeader;
    }

    /**
     * Returns the stored view model, or null before one is set.
     */
    public FlightStatusResultViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentFlightStatusResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightStatusResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_flight_status_result and attaches it to root only when
        // attachToRoot is true.
        return (FragmentFlightStatusResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_status_result, root, attachToRoot, component);
    }

    public static FragmentFlightStatusResultBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component; the layout is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightStatusResultBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, so the caller adds the returned root to a parent itself.
        return (FragmentFlightStatusResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_status_result, null, false, component);
    }

    public static FragmentFlightStatusResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightStatusResultBinding bind(View view, Object component) {
        // Binds a view that was inflated from fragment_flight_status_result; the layout ID is
        // passed so the runtime can match the view to this binding type.
        return (FragmentFlightStatusResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_flight_status_result);
    }
}
