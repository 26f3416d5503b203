/*
 * Abstract binding for a station item layout: it holds the item's airplane icon, delay text and
 * time text, and offers inflate and bind factories that use the default binding component. A
 * concrete subclass supplies the binding logic; callers obtain one through these factories.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.flightStatus.R;

/** Binding for R.layout.details_result_station_item: its views with ids and its bindable variables. */
public abstract class DetailsResultStationItemBinding extends ViewDataBinding {
    public final android.widget.ImageView detailsResultStationItemIvAirplaneIcon;
    public final android.widget.TextView detailsResultStationItemTvDelay;
    public final android.widget.TextView detailsResultStationItemTvTime;

    /**
     * Subclasses pass in the views they mapped from the layout; _localFieldCount is how many
     * observable fields they track.
     */
    protected DetailsResultStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView detailsResultStationItemIvAirplaneIcon, android.widget.TextView detailsResultStationItemTvDelay, android.widget.TextView detailsResultStationItemTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsResultStationItemIvAirplaneIcon = detailsResultStationItemIvAirplaneIcon;
        this.detailsResultStationItemTvDelay = detailsResultStationItemTvDelay;
        this.detailsResultStationItemTvTime = detailsResultStationItemTvTime;
    }

    /**
     * attachToRoot adds the inflated view to root when true.
     */
    public static DetailsResultStationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailsResultStationItemBinding>inflateInternal(inflater, R.layout.details_result_station_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout params in the root's XML are dropped; use the
     * three-argument form when a parent exists.
     */
    public static DetailsResultStationItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DetailsResultStationItemBinding>inflateInternal(inflater, R.layout.details_result_station_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsResultStationItemBinding bind(View view) {
        // Expects a view inflated from this layout.
        return (DetailsResultStationItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_result_station_item);
    }
}
