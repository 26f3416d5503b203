/*
 * Gives typed access to the fragment_visa layout: thirteen view references, one of them a nested
 * ProgressIndicatorBinding, plus eight bindable strings for labels, subtitles, descriptions and
 * the button text. Instances come only from the static inflate and bind factories, all tied to
 * R.layout.fragment_visa. The strings are written through abstract setters that a subclass
 * implements. The getters return only the stored field.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.common.profileOption.ProfileOption;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Abstract: the subclass decides how the eight strings reach the views and does the view lookup;
 * this type fixes only the fields, accessors and factories.
 */
public abstract class FragmentVisaBinding extends ViewDataBinding {
    @NonNull
    public final Button fragmentVisaBtnConfirm;

    @NonNull
    public final FrameLayout fragmentVisaFlSubContainer;

    /**
     * An included layout's binding, not a View; its progress views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ProgressIndicatorBinding fragmentVisaIProgressBar;

    @NonNull
    public final ImageView fragmentVisaIvClose;

    @NonNull
    public final ImageView fragmentVisaIvPrintedVisa;

    @NonNull
    public final ImageView fragmentVisaIvRegularVisa;

    @NonNull
    public final ImageView fragmentVisaIvSpiderweb;

    @NonNull
    public final LinearLayout fragmentVisaLlMainContainer;

    /**
     * Held as a plain view reference; no bindable string here is tied to it.
     */
    @NonNull
    public final ProfileOption fragmentVisaPoDelete;

    /**
     * None of the bindable fields track what the user types; input has to be read from the edit
     * text views themselves.
     */
    @NonNull
    public final TextInputEditText fragmentVisaTietExpirationDate;

    @NonNull
    public final TextInputEditText fragmentVisaTietVisaNumber;

    @NonNull
    public final TextInputLayout fragmentVisaTilExpirationDate;

    @NonNull
    public final TextInputLayout fragmentVisaTilVisaNumber;

    @Bindable
    protected String mCardVisaLabel;

    @Bindable
    protected String mCardIssueCountry;

    @Bindable
    protected String mCardExpirationDate;

    @Bindable
    protected String mPrintedVisaSubtitle;

    @Bindable
    protected String mPrintedVisaDescription;

    @Bindable
    protected String mRegularVisaSubtitle;

    @Bindable
    protected String mRegularVisaDescription;

    @Bindable
    protected String mButtonText;

    /**
     * _localFieldCount sets how many observable local slots the base class tracks; each view
     * argument is stored exactly as passed.
     */
    protected FragmentVisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button fragmentVisaBtnConfirm, FrameLayout fragmentVisaFlSubContainer,
        ProgressIndicatorBinding fragmentVisaIProgressBar, ImageView fragmentVisaIvClose,
        ImageView fragmentVisaIvPrintedVisa, ImageView fragmentVisaIvRegularVisa,
        ImageView fragmentVisaIvSpiderweb, LinearLayout fragmentVisaLlMainContainer,
        ProfileOption fragmentVisaPoDelete, TextInputEditText fragmentVisaTietExpirationDate,
        TextInputEditText fragmentVisaTietVisaNumber, TextInputLayout fragmentVisaTilExpirationDate,
        TextInputLayout fragmentVisaTilVisaNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentVisaBtnConfirm = fragmentVisaBtnConfirm;
        this.fragmentVisaFlSubContainer = fragmentVisaFlSubContainer;
        this.fragmentVisaIProgressBar = fragmentVisaIProgressBar;
        this.fragmentVisaIvClose = fragmentVisaIvClose;
        this.fragmentVisaIvPrintedVisa = fragmentVisaIvPrintedVisa;
        this.fragmentVisaIvRegularVisa = fragmentVisaIvRegularVisa;
        this.fragmentVisaIvSpiderweb = fragmentVisaIvSpiderweb;
        this.fragmentVisaLlMainContainer = fragmentVisaLlMainContainer;
        this.fragmentVisaPoDelete = fragmentVisaPoDelete;
        this.fragmentVisaTietExpirationDate = fragmentVisaTietExpirationDate;
        this.fragmentVisaTietVisaNumber = fragmentVisaTietVisaNumber;
        this.fragmentVisaTilExpirationDate = fragmentVisaTilExpirationDate;
        this.fragmentVisaTilVisaNumber = fragmentVisaTilVisaNumber;
    }

    /**
     * The subclass implements this setter; the getter below returns the stored string, not the
     * text currently shown.
     */
    public abstract void setCardVisaLabel(@Nullable String cardVisaLabel);

    @Nullable
    public String getCardVisaLabel() {
        return mCardVisaLabel;
    }

    public abstract void setCardIssueCountry(@Nullable String cardIssueCountry);

    @Nullable
    public String getCardIssueCountry() {
        return mCardIssueCountry;
    }

    public abstract void setCardExpirationDate(@Nullable String cardExpirationDate);

    @Nullable
    public String getCardExpirationDate() {
        return mCardExpirationDate;
    }

    public abstract void setPrintedVisaSubtitle(@Nullable String printedVisaSubtitle);

    @Nullable
    public String getPrintedVisaSubtitle() {
        return mPrintedVisaSubtitle;
    }

    public abstract void setPrintedVisaDescription(@Nullable String printedVisaDescription);

    @Nullable
    public String getPrintedVisaDescription() {
        return mPrintedVisaDescription;
    }

    public abstract void setRegularVisaSubtitle(@Nullable String regularVisaSubtitle);

    @Nullable
    public String getRegularVisaSubtitle() {
        return mRegularVisaSubtitle;
    }

    public abstract void setRegularVisaDescription(@Nullable String regularVisaDescription);

    @Nullable
    public String getRegularVisaDescription() {
        return mRegularVisaDescription;
    }

    /**
     * Stores the button label. Which view shows it is decided by the layout and the subclass, not
     * here.
     */
    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    /**
     * Uses the default component from DataBindingUtil; the form that takes an explicit component
     * is deprecated.
     */
    @NonNull
    public static FragmentVisaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root; with false,
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentVisaBinding>inflateInternal(inflater, R.layout.fragment_visa, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a container.
        return ViewDataBinding.<FragmentVisaBinding>inflateInternal(inflater, R.layout.fragment_visa, null, false, component);
    }

    @NonNull
    public static FragmentVisaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_visa.
        return (FragmentVisaBinding)bind(component, view, R.layout.fragment_visa);
    }
}
