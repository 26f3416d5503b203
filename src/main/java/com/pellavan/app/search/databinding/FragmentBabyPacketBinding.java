/*
 * Gives typed access to the views of the fragment_baby_packet layout, plus one bindable image URL,
 * and provides the static calls that create an instance. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_baby_packet. A concrete subclass,
 * such as FragmentBabyPacketBindingImpl, fills the final fields through the protected constructor.
 * Callers change the image through the abstract setter, whose implementation stores the value and
 * schedules a rebind. getImageUrl only reads the shared mImageUrl field.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

public abstract class FragmentBabyPacketBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton fragmentBabyPacketButtonAddOrUpdate;
    /**
     * Holds the binding of an included layout rather than a View, so the label's own views are
     * reached through that binding's fields.
     */
    @NonNull
    public final HsbcCobrandLabelBinding fragmentBabyPacketHsbcCobrand;
    @NonNull
    public final ImageView fragmentBabyPacketIvImage;
    @NonNull
    public final ImageView fragmentBabyPacketIvIncludedIcon;
    @NonNull
    public final LinearLayout fragmentBabyPacketLlFooter;
    @NonNull
    public final LinearLayout fragmentBabyPacketLlIncluded;
    @NonNull
    public final RecyclerView fragmentBabyPacketRvRoundTrip;
    @NonNull
    public final RecyclerView fragmentBabyPacketRvSeparatedFlights;
    @NonNull
    public final SwitchCompat fragmentBabyPacketScSelectBothFlights;
    /**
     * The toolbar and total price fields are also bindings of other layouts, wrapped by the
     * subclass from plain views in its slot array.
     */
    @NonNull
    public final EndIconMaterialToolbarBinding fragmentBabyPacketToolbar;
    @NonNull
    public final PricePerPersonBinding fragmentBabyPacketTotalPrice;
    @NonNull
    public final TextView fragmentBabyPacketTvIncludedText;
    @NonNull
    public final TextView fragmentBabyPacketTvMessage;
    @NonNull
    public final TextView fragmentBabyPacketTvRemove;
    @NonNull
    public final TextView fragmentBabyPacketTvTotal;
    @Bindable
    protected String mImageUrl;

    /**
     * _localFieldCount is the number of observed objects the superclass tracks.
     * FragmentBabyPacketBindingImpl passes 1, for the label binding watched under local id 0. The
     * arguments are stored as they come, so the subclass must pass them in exactly this order.
     */
    protected FragmentBabyPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton fragmentBabyPacketButtonAddOrUpdate, HsbcCobrandLabelBinding fragmentBabyPacketHsbcCobrand,
        ImageView fragmentBabyPacketIvImage, ImageView fragmentBabyPacketIvIncludedIcon,
        LinearLayout fragmentBabyPacketLlFooter, LinearLayout fragmentBabyPacketLlIncluded,
        RecyclerView fragmentBabyPacketRvRoundTrip, RecyclerView fragmentBabyPacketRvSeparatedFlights,
        SwitchCompat fragmentBabyPacketScSelectBothFlights,
        EndIconMaterialToolbarBinding fragmentBabyPacketToolbar, PricePerPersonBinding fragmentBabyPacketTotalPrice,
        TextView fragmentBabyPacketTvIncludedText, TextView fragmentBabyPacketTvMessage,
        TextView fragmentBabyPacketTvRemove, TextView fragmentBabyPacketTvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBabyPacketButtonAddOrUpdate = fragmentBabyPacketButtonAddOrUpdate;
        this.fragmentBabyPacketHsbcCobrand = fragmentBabyPacketHsbcCobrand;
        this.fragmentBabyPacketIvImage = fragmentBabyPacketIvImage;
        this.fragmentBabyPacketIvIncludedIcon = fragmentBabyPacketIvIncludedIcon;
        this.fragmentBabyPacketLlFooter = fragmentBabyPacketLlFooter;
        this.fragmentBabyPacketLlIncluded = fragmentBabyPacketLlIncluded;
        this.fragmentBabyPacketRvRoundTrip = fragmentBabyPacketRvRoundTrip;
        this.fragmentBabyPacketRvSeparatedFlights = fragmentBabyPacketRvSeparatedFlights;
        this.fragmentBabyPacketScSelectBothFlights = fragmentBabyPacketScSelectBothFlights;
        this.fragmentBabyPacketToolbar = fragmentBabyPacketToolbar;
        this.fragmentBabyPacketTotalPrice = fragmentBabyPacketTotalPrice;
        this.fragmentBabyPacketTvIncludedText = fragmentBabyPacketTvIncludedText;
        this.fragmentBabyPacketTvMessage = fragmentBabyPacketTvMessage;
        this.fragmentBabyPacketTvRemove = fragmentBabyPacketTvRemove;
        this.fragmentBabyPacketTvTotal = fragmentBabyPacketTvTotal;
    }

    /**
     * The subclass implementation stores the value, sets dirty bit 0x2 and requests a rebind. A
     * null URL is accepted and passed on to the image loader as is.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    @NonNull
    public static FragmentBabyPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the inflated root is added to parent; with false, parent only
     * supplies layout params for the root.
     */
    @Deprecated
    @NonNull
    public static FragmentBabyPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentBabyPacketBinding>inflateInternal(inflater, R.layout.fragment_baby_packet, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentBabyPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBabyPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false here mean the caller must add the returned root to a view tree
        // itself.
        return ViewDataBinding.<FragmentBabyPacketBinding>inflateInternal(inflater, R.layout.fragment_baby_packet, null, false, component);
    }

    /**
     * Expects a view that was inflated from fragment_baby_packet. It reuses the default component
     * in the same way as the inflate overloads.
     */
    @NonNull
    public static FragmentBabyPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBabyPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind call is cast to this type, so the view must come from
        // this layout.
        return (FragmentBabyPacketBinding)bind(component, view, R.layout.fragment_baby_packet);
    }
}
