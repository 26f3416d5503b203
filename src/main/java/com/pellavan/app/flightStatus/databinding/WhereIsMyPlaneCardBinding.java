/*
 * Gives typed access to the where-is-my-plane card layout. It holds eleven views with ids as final
 * fields, and the constructor fills them once from the subclass that maps the inflated hierarchy.
 * The static inflate methods create the card and its binding in one call, using the default
 * binding component. bind wraps a view that was already inflated from this layout.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.flightStatus.R;

/** Binding for R.layout.where_is_my_plane_card: its views with ids and its bindable variables. */
public abstract class WhereIsMyPlaneCardBinding extends ViewDataBinding {
    /**
     * Each field is final and set only in the constructor, so it points at the same view for the
     * life of the binding. Callers write to these views directly.
     */
    public final android.widget.ImageView whereIsMyPlaneCardIvArrow;
    public final android.widget.LinearLayout whereIsMyPlaneCardLlContainer;
    public final android.widget.LinearLayout whereIsMyPlaneCardLlDestination;
    public final android.widget.LinearLayout whereIsMyPlaneCardLlMoreDetails;
    public final android.widget.LinearLayout whereIsMyPlaneCardLlOrigin;
    public final com.google.android.material.card.MaterialCardView whereIsMyPlaneCardMcvFlightStatus;
    public final com.google.android.material.card.MaterialCardView whereIsMyPlaneCardMcvWhereIsMyPlane;
    /**
     * Held as a plain FrameLayout, so only FrameLayout members can be reached through this field.
     */
    public final android.widget.FrameLayout whereIsMyPlaneCardSflLoader;
    public final android.widget.TextView whereIsMyPlaneCardTvArrivalTime;
    public final android.widget.TextView whereIsMyPlaneCardTvDepartureTime;
    public final android.widget.TextView whereIsMyPlaneCardTvFlightStatus;

    /**
     * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding. The
     * view arguments must already be cast to the field types, which the subclass does from its
     * mapped array.
     */
    protected WhereIsMyPlaneCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView whereIsMyPlaneCardIvArrow, android.widget.LinearLayout whereIsMyPlaneCardLlContainer, android.widget.LinearLayout whereIsMyPlaneCardLlDestination, android.widget.LinearLayout whereIsMyPlaneCardLlMoreDetails, android.widget.LinearLayout whereIsMyPlaneCardLlOrigin, com.google.android.material.card.MaterialCardView whereIsMyPlaneCardMcvFlightStatus, com.google.android.material.card.MaterialCardView whereIsMyPlaneCardMcvWhereIsMyPlane, android.widget.FrameLayout whereIsMyPlaneCardSflLoader, android.widget.TextView whereIsMyPlaneCardTvArrivalTime, android.widget.TextView whereIsMyPlaneCardTvDepartureTime, android.widget.TextView whereIsMyPlaneCardTvFlightStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.whereIsMyPlaneCardIvArrow = whereIsMyPlaneCardIvArrow;
        this.whereIsMyPlaneCardLlContainer = whereIsMyPlaneCardLlContainer;
        this.whereIsMyPlaneCardLlDestination = whereIsMyPlaneCardLlDestination;
        this.whereIsMyPlaneCardLlMoreDetails = whereIsMyPlaneCardLlMoreDetails;
        this.whereIsMyPlaneCardLlOrigin = whereIsMyPlaneCardLlOrigin;
        this.whereIsMyPlaneCardMcvFlightStatus = whereIsMyPlaneCardMcvFlightStatus;
        this.whereIsMyPlaneCardMcvWhereIsMyPlane = whereIsMyPlaneCardMcvWhereIsMyPlane;
        this.whereIsMyPlaneCardSflLoader = whereIsMyPlaneCardSflLoader;
        this.whereIsMyPlaneCardTvArrivalTime = whereIsMyPlaneCardTvArrivalTime;
        this.whereIsMyPlaneCardTvDepartureTime = whereIsMyPlaneCardTvDepartureTime;
        this.whereIsMyPlaneCardTvFlightStatus = whereIsMyPlaneCardTvFlightStatus;
    }

    /**
     * With attachToRoot true, the card is added to root at once. With false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    public static WhereIsMyPlaneCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WhereIsMyPlaneCardBinding>inflateInternal(inflater, R.layout.where_is_my_plane_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent, so the root view gets no layout parameters from a container until it is
     * added somewhere.
     */
    public static WhereIsMyPlaneCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<WhereIsMyPlaneCardBinding>inflateInternal(inflater, R.layout.where_is_my_plane_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from where_is_my_plane_card. The cast assumes the binding
     * found for it is of this class.
     */
    public static WhereIsMyPlaneCardBinding bind(View view) {
        return (WhereIsMyPlaneCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.where_is_my_plane_card);
    }
}
