/*
 * Gives typed access to the views of the fragment_cbx layout, plus one bindable image URL, and
 * provides the static calls that create an instance. Several fields are bindings of included
 * layouts rather than views; one of them, the ItemCbxBinding type, appears twice, once for each
 * option. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_cbx. A concrete subclass fills the final fields through the protected
 * constructor and implements setImageUrl. getImageUrl reads the shared mImageUrl field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

public abstract class FragmentCbxBinding extends ViewDataBinding {
    @NonNull
    public final MaterialAutoCompleteTextView fragmentCbxActvRoute;
    @NonNull
    public final MaterialButton fragmentCbxButtonAddOrUpdate;
    /**
     * A binding of an included layout; its views are reached through its own fields, not through a
     * single View.
     */
    @NonNull
    public final HsbcCobrandLabelBinding fragmentCbxHsbcCobrand;
    @NonNull
    public final ImageView fragmentCbxIvImage;
    @NonNull
    public final LinearLayout fragmentCbxLlFooter;
    @NonNull
    public final LinearLayout fragmentCbxLlSelectRoute;
    /**
     * Two fields share the ItemCbxBinding type, one for each included item, so each item's views
     * are reached through its own binding instance.
     */
    @NonNull
    public final ItemCbxBinding fragmentCbxOneWayOption;
    @NonNull
    public final ItemCbxBinding fragmentCbxRoundOption;
    /**
     * A divider comes from another module's layout, and it is exposed here as a binding rather
     * than as a view.
     */
    @NonNull
    public final RecyclerDividerBinding fragmentCbxSeparator;
    @NonNull
    public final TextInputLayout fragmentCbxTilRoute;
    /**
     * The toolbar and total price are bindings of layouts shared with other screens, typed the
     * same as in FragmentBabyPacketBinding.
     */
    @NonNull
    public final EndIconMaterialToolbarBinding fragmentCbxToolbar;
    @NonNull
    public final PricePerPersonBinding fragmentCbxTotalPrice;
    @NonNull
    public final TextView fragmentCbxTvFullDetail;
    @NonNull
    public final TextView fragmentCbxTvMessage;
    @NonNull
    public final TextView fragmentCbxTvRemove;
    @NonNull
    public final TextView fragmentCbxTvSelectRoute;
    @NonNull
    public final TextView fragmentCbxTvSubtitle;
    @NonNull
    public final TextView fragmentCbxTvTotal;
    @Bindable
    protected String mImageUrl;

    /**
     * _localFieldCount tells the superclass how many observed objects it tracks. The other
     * arguments are stored unchanged, so a subclass must pass them in exactly this order.
     */
    protected FragmentCbxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialAutoCompleteTextView fragmentCbxActvRoute, MaterialButton fragmentCbxButtonAddOrUpdate,
        HsbcCobrandLabelBinding fragmentCbxHsbcCobrand, ImageView fragmentCbxIvImage,
        LinearLayout fragmentCbxLlFooter, LinearLayout fragmentCbxLlSelectRoute,
        ItemCbxBinding fragmentCbxOneWayOption, ItemCbxBinding fragmentCbxRoundOption,
        RecyclerDividerBinding fragmentCbxSeparator, TextInputLayout fragmentCbxTilRoute,
        EndIconMaterialToolbarBinding fragmentCbxToolbar, PricePerPersonBinding fragmentCbxTotalPrice,
        TextView fragmentCbxTvFullDetail, TextView fragmentCbxTvMessage, TextView fragmentCbxTvRemove,
        TextView fragmentCbxTvSelectRoute, TextView fragmentCbxTvSubtitle, TextView fragmentCbxTvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCbxActvRoute = fragmentCbxActvRoute;
        this.fragmentCbxButtonAddOrUpdate = fragmentCbxButtonAddOrUpdate;
        this.fragmentCbxHsbcCobrand = fragmentCbxHsbcCobrand;
        this.fragmentCbxIvImage = fragmentCbxIvImage;
        this.fragmentCbxLlFooter = fragmentCbxLlFooter;
        this.fragmentCbxLlSelectRoute = fragmentCbxLlSelectRoute;
        this.fragmentCbxOneWayOption = fragmentCbxOneWayOption;
        this.fragmentCbxRoundOption = fragmentCbxRoundOption;
        this.fragmentCbxSeparator = fragmentCbxSeparator;
        this.fragmentCbxTilRoute = fragmentCbxTilRoute;
        this.fragmentCbxToolbar = fragmentCbxToolbar;
        this.fragmentCbxTotalPrice = fragmentCbxTotalPrice;
        this.fragmentCbxTvFullDetail = fragmentCbxTvFullDetail;
        this.fragmentCbxTvMessage = fragmentCbxTvMessage;
        this.fragmentCbxTvRemove = fragmentCbxTvRemove;
        this.fragmentCbxTvSelectRoute = fragmentCbxTvSelectRoute;
        this.fragmentCbxTvSubtitle = fragmentCbxTvSubtitle;
        this.fragmentCbxTvTotal = fragmentCbxTvTotal;
    }

    /**
     * The implementing subclass decides how a new URL reaches the image view. A null value is
     * allowed by the annotation.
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
    public static FragmentCbxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the inflated root is added to parent; with false, parent only
     * provides layout params.
     */
    @Deprecated
    @NonNull
    public static FragmentCbxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentCbxBinding>inflateInternal(inflater, R.layout.fragment_cbx, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static FragmentCbxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCbxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the root gets no layout params from a container.
        return ViewDataBinding.<FragmentCbxBinding>inflateInternal(inflater, R.layout.fragment_cbx, null, false, component);
    }

    /**
     * Expects a view that was inflated from fragment_cbx, and uses the same default component as
     * the inflate overloads.
     */
    @NonNull
    public static FragmentCbxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCbxBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind call is cast to this type, so the view must come from the
        // fragment_cbx layout.
        return (FragmentCbxBinding)bind(component, view, R.layout.fragment_cbx);
    }
}
