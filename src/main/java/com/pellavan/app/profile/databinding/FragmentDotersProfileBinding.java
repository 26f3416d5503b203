/*
 * Gives typed access to the views of the fragment_doters_profile layout: eight final view fields,
 * three of which are nested bindings for included layouts, plus four bindable strings. Callers get
 * an instance only through the static inflate and bind factories, which all pass this layout id to
 * the library's inflateInternal or bind. Text is supplied through abstract setters that a subclass
 * implements by storing the value, marking it dirty and scheduling a rebind. The getters return
 * the last stored string and never read the views, so they report what was set, not what is on
 * screen.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.profile.R;

/**
 * Abstract so that view lookup and the rebinding logic live in a subclass; this type fixes only
 * the public fields, accessors and factories.
 */
public abstract class FragmentDotersProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button fragmentDotersProfileBGoToDoters;

    /**
     * A nested binding for an included layout, not a View; reach its views through that binding's
     * own fields.
     */
    @NonNull
    public final CoBrandCardDotersBinding fragmentDotersProfileICoBrandCard;

    @NonNull
    public final DotersProfileHeaderBinding fragmentDotersProfileIHeader;

    @NonNull
    public final DotersProfileOfferBinding fragmentDotersProfileIOffer;

    @NonNull
    public final RecyclerView fragmentDotersProfileRvBenefits;

    @NonNull
    public final RecyclerView fragmentDotersProfileRvTips;

    @NonNull
    public final TextView fragmentDotersProfileTvDeactivateAccount;

    @NonNull
    public final TextView fragmentDotersProfileTvTipsTitle;

    /**
     * Holds the latest benefits title passed to the setter; it stays null until the setter runs,
     * and the subclass reads it when it writes the view.
     */
    @Bindable
    protected String mLevelBenefitsTitle;

    @Bindable
    protected String mDotersTipsTitle;

    @Bindable
    protected String mGoToDotersText;

    @Bindable
    protected String mDeactivateAccount;

    /**
     * _localFieldCount tells the base class how many observable local slots to track; each view
     * argument is stored exactly as passed.
     */
    protected FragmentDotersProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button fragmentDotersProfileBGoToDoters,
        CoBrandCardDotersBinding fragmentDotersProfileICoBrandCard,
        DotersProfileHeaderBinding fragmentDotersProfileIHeader,
        DotersProfileOfferBinding fragmentDotersProfileIOffer,
        RecyclerView fragmentDotersProfileRvBenefits, RecyclerView fragmentDotersProfileRvTips,
        TextView fragmentDotersProfileTvDeactivateAccount,
        TextView fragmentDotersProfileTvTipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDotersProfileBGoToDoters = fragmentDotersProfileBGoToDoters;
        this.fragmentDotersProfileICoBrandCard = fragmentDotersProfileICoBrandCard;
        this.fragmentDotersProfileIHeader = fragmentDotersProfileIHeader;
        this.fragmentDotersProfileIOffer = fragmentDotersProfileIOffer;
        this.fragmentDotersProfileRvBenefits = fragmentDotersProfileRvBenefits;
        this.fragmentDotersProfileRvTips = fragmentDotersProfileRvTips;
        this.fragmentDotersProfileTvDeactivateAccount = fragmentDotersProfileTvDeactivateAccount;
        this.fragmentDotersProfileTvTipsTitle = fragmentDotersProfileTvTipsTitle;
    }

    /**
     * Implementations only record the value and request a rebind, so the view's text changes on
     * the next binding pass, not inside this call.
     */
    public abstract void setLevelBenefitsTitle(@Nullable String levelBenefitsTitle);

    @Nullable
    public String getLevelBenefitsTitle() {
        return mLevelBenefitsTitle;
    }

    public abstract void setDotersTipsTitle(@Nullable String dotersTipsTitle);

    @Nullable
    public String getDotersTipsTitle() {
        return mDotersTipsTitle;
    }

    public abstract void setGoToDotersText(@Nullable String goToDotersText);

    @Nullable
    public String getGoToDotersText() {
        return mGoToDotersText;
    }

    public abstract void setDeactivateAccount(@Nullable String deactivateAccount);

    @Nullable
    public String getDeactivateAccount() {
        return mDeactivateAccount;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need not supply one; the
     * four-argument form is deprecated.
     */
    @NonNull
    public static FragmentDotersProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDotersProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, passing attachToRoot true adds the inflated tree to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentDotersProfileBinding>inflateInternal(inflater, R.layout.fragment_doters_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDotersProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDotersProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentDotersProfileBinding>inflateInternal(inflater, R.layout.fragment_doters_profile, null, false, component);
    }

    @NonNull
    public static FragmentDotersProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDotersProfileBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view is the root of
        // fragment_doters_profile.
        return (FragmentDotersProfileBinding)bind(component, view, R.layout.fragment_doters_profile);
    }
}
