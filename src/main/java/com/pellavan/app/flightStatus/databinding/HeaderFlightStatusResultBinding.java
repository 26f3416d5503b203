/*
 * Typed binding for the header_flight_status_result layout, exposing a cover image, a share icon,
 * a toolbar row, a back-arrow text and a title. It carries one bindable String, mStationUrlImage.
 * getStationUrlImage reads it, and the abstract setStationUrlImage leaves storing it and
 * refreshing the views to the concrete subclass. Creation goes through the static inflate and bind
 * methods, which pass this layout's ID to ViewDataBinding and cast the result to this type.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.flightStatus.R;

public abstract class HeaderFlightStatusResultBinding extends ViewDataBinding {
    public final ImageView headerFlightStatusIvCover;
    public final ImageView headerFlightStatusResultImageViewShare;
    public final LinearLayout headerFlightStatusResultToolbar;
    public final TextView headerFlightStatusResultTvBackArrowText;
    public final TextView headerFlightStatusTextViewTitle;
    /**
     * Bindable string read by getStationUrlImage; it stays null until setStationUrlImage stores a
     * value.
     */
    @Bindable
    protected String mStationUrlImage;

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind of the views
     * that show the image.
     */
    public abstract void setStationUrlImage(String str);

    protected HeaderFlightStatusResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerFlightStatusIvCover, ImageView headerFlightStatusResultImageViewShare, LinearLayout headerFlightStatusResultToolbar, TextView headerFlightStatusResultTvBackArrowText, TextView headerFlightStatusTextViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerFlightStatusIvCover = headerFlightStatusIvCover;
        this.headerFlightStatusResultImageViewShare = headerFlightStatusResultImageViewShare;
        this.headerFlightStatusResultToolbar = headerFlightStatusResultToolbar;
        this.headerFlightStatusResultTvBackArrowText = headerFlightStatusResultTvBackArrowText;
        this.headerFlightStatusTextViewTitle = headerFlightStatusTextViewTitle;
    }

    /**
     * Returns the last stored image URL, or null if none was set.
     */
    public String getStationUrlImage() {
        return this.mStationUrlImage;
    }

    public static HeaderFlightStatusResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderFlightStatusResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates header_flight_status_result and attaches it to root only when
        // attachToRoot is true.
        return (HeaderFlightStatusResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_flight_status_result, root, attachToRoot, component);
    }

    public static HeaderFlightStatusResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderFlightStatusResultBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false produce a detached view that the caller must add itself.
        return (HeaderFlightStatusResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_flight_status_result, null, false, component);
    }

    public static HeaderFlightStatusResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderFlightStatusResultBinding bind(View view, Object component) {
        // Binds a view inflated from header_flight_status_result; the layout ID is passed so the
        // runtime can match it to this binding type.
        return (HeaderFlightStatusResultBinding) ViewDataBinding.bind(component, view, R.layout.header_flight_status_result);
    }
}
