/*
 * View binding for the route search screen, whose root is a SwipeRefreshLayout. bind looks up
 * every child view at construction and throws at once if any is absent, so the public fields are
 * set before any caller uses them. inflate builds the layout and hands its root to bind; getRoot
 * returns that same root.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.flightStatus.R;

/** View binding of R.layout.journey_fragment (the search by route and its tracked flights). */
public final class JourneyFragmentBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    /**
     * The same object as rootView, exposed as a public field.
     */
    public final SwipeRefreshLayout journeyFragmentSwipeRefresh;
    public final MaterialButton journeyFragmentBtnSearch;
    public final TextInputEditText journeyFragmentEtDestination;
    public final TextInputEditText journeyFragmentEtOrigin;
    public final FloatingActionButton journeyFragmentFabChangeStations;
    public final TextInputLayout journeyFragmentTilDate;
    public final TextInputLayout journeyFragmentTilDestination;
    public final TextInputLayout journeyFragmentTilOrigin;
    public final LinearLayout journeyFragmentLlSearch;
    public final TextView journeyFragmentTvFollow;
    public final TextView journeyFragmentTvFlightLimit;
    public final RecyclerView journeyFragmentRv;

    private JourneyFragmentBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.journeyFragmentSwipeRefresh = rootView;
        this.journeyFragmentBtnSearch = find(rootView, R.id.journey_fragment_btn_search);
        this.journeyFragmentEtDestination = find(rootView, R.id.journey_fragment_et_destination);
        this.journeyFragmentEtOrigin = find(rootView, R.id.journey_fragment_et_origin);
        this.journeyFragmentFabChangeStations = find(rootView, R.id.journey_fragment_fab_change_stations);
        this.journeyFragmentTilDate = find(rootView, R.id.journey_fragment_til_date);
        this.journeyFragmentTilDestination = find(rootView, R.id.journey_fragment_til_destination);
        this.journeyFragmentTilOrigin = find(rootView, R.id.journey_fragment_til_origin);
        // These four ids come from the app's R class and the ones above from the flight status R
        // class; all of them must resolve to views inside this layout.
        this.journeyFragmentLlSearch = find(rootView, com.pellavan.app.R.id.journey_fragment_ll_search);
        this.journeyFragmentTvFollow = find(rootView, com.pellavan.app.R.id.journey_fragment_tv_follow);
        this.journeyFragmentTvFlightLimit = find(rootView, com.pellavan.app.R.id.journey_fragment_tv_flight_limit);
        this.journeyFragmentRv = find(rootView, com.pellavan.app.R.id.journey_fragment_rv);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the resource name, so a layout mismatch can be traced.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static JourneyFragmentBinding inflate(LayoutInflater inflater) {
        // Same as passing no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static JourneyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned root is the inflated view, not the parent;
        // the parent still supplies layout params.
        View root = inflater.inflate(R.layout.journey_fragment, parent, false);
        // parent must be non-null when attachToParent is true, or this throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static JourneyFragmentBinding bind(View rootView) {
        // The layout root must be a SwipeRefreshLayout; any other root throws ClassCastException
        // here.
        return new JourneyFragmentBinding((SwipeRefreshLayout) rootView);
    }
}
