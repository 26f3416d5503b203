/*
 * Holds typed references to the views of the fragment_extra layout for the view-binding API. Both
 * inflate overloads inflate the layout and then call bind. bind looks up each required view by id
 * under the root and returns a new holder. Included layouts are wrapped in their own binding
 * objects through their bind methods; the scroll view and both recycler views are kept as plain
 * views. The first required view that is missing stops the lookup and throws. No state exists
 * beyond the final fields set in the private constructor.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.databinding.BookingToolbarBinding;
import com.pellavan.app.resources.databinding.DotersPointsBinding;
import com.pellavan.app.resources.databinding.FooterBookingVariantBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.search.R;

/**
 * Instances are built only by bind, because the constructor is private. Every field is final and
 * set once.
 */
public final class FragmentExtraBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot and cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields for included layouts hold the include's binding object, not the raw view.
     */
    @NonNull
    public final FooterBookingVariantBinding fragmentExtraFooter;

    @NonNull
    public final HsbcCobrandLabelBinding fragmentExtraICoBrandDisclaimer;

    @NonNull
    public final DotersPointsBinding fragmentExtraIDoters;

    @NonNull
    public final BookingStepEmptyBinding fragmentExtraIEmptyView;

    @NonNull
    public final ExtraTitleBinding fragmentExtraIPersonalizedExtrasTitle;

    @NonNull
    public final ExtraTitleBinding fragmentExtraIRegularExtrasTitle;

    /**
     * The nested scroll view and the two recycler views are stored directly as their view types.
     */
    @NonNull
    public final NestedScrollView fragmentExtraNsvRegularView;

    @NonNull
    public final RecyclerView fragmentExtraRvPersonalizedExtras;

    @NonNull
    public final RecyclerView fragmentExtraRvRegularExtras;

    @NonNull
    public final BookingToolbarBinding fragmentExtraToolbar;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null.
     */
    private FragmentExtraBinding(@NonNull ConstraintLayout rootView,
            @NonNull FooterBookingVariantBinding fragmentExtraFooter,
            @NonNull HsbcCobrandLabelBinding fragmentExtraICoBrandDisclaimer,
            @NonNull DotersPointsBinding fragmentExtraIDoters,
            @NonNull BookingStepEmptyBinding fragmentExtraIEmptyView,
            @NonNull ExtraTitleBinding fragmentExtraIPersonalizedExtrasTitle,
            @NonNull ExtraTitleBinding fragmentExtraIRegularExtrasTitle,
            @NonNull NestedScrollView fragmentExtraNsvRegularView,
            @NonNull RecyclerView fragmentExtraRvPersonalizedExtras,
            @NonNull RecyclerView fragmentExtraRvRegularExtras,
            @NonNull BookingToolbarBinding fragmentExtraToolbar) {
        this.rootView = rootView;
        this.fragmentExtraFooter = fragmentExtraFooter;
        this.fragmentExtraICoBrandDisclaimer = fragmentExtraICoBrandDisclaimer;
        this.fragmentExtraIDoters = fragmentExtraIDoters;
        this.fragmentExtraIEmptyView = fragmentExtraIEmptyView;
        this.fragmentExtraIPersonalizedExtrasTitle = fragmentExtraIPersonalizedExtrasTitle;
        this.fragmentExtraIRegularExtrasTitle = fragmentExtraIRegularExtrasTitle;
        this.fragmentExtraNsvRegularView = fragmentExtraNsvRegularView;
        this.fragmentExtraRvPersonalizedExtras = fragmentExtraRvPersonalizedExtras;
        this.fragmentExtraRvRegularExtras = fragmentExtraRvRegularExtras;
        this.fragmentExtraToolbar = fragmentExtraToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root's layout params are not resolved against
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the root afterwards, so root is the layout's
        // own root rather than the parent. If attachToParent is true while parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExtraBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // Each lookup sets id before it searches. A break therefore leaves id holding the first id
        // not found, and only a full pass reaches the return.
        missingId: {
            id = R.id.fragment_extra_footer;
            View fragmentExtraFooter = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraFooter == null) {
                break missingId;
            }
            FooterBookingVariantBinding binding_fragmentExtraFooter = FooterBookingVariantBinding.bind(fragmentExtraFooter);

            id = R.id.fragment_extra_i_co_brand_disclaimer;
            View fragmentExtraICoBrandDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraICoBrandDisclaimer == null) {
                break missingId;
            }
            HsbcCobrandLabelBinding binding_fragmentExtraICoBrandDisclaimer = HsbcCobrandLabelBinding.bind(fragmentExtraICoBrandDisclaimer);

            id = R.id.fragment_extra_i_doters;
            View fragmentExtraIDoters = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraIDoters == null) {
                break missingId;
            }
            DotersPointsBinding binding_fragmentExtraIDoters = DotersPointsBinding.bind(fragmentExtraIDoters);

            id = R.id.fragment_extra_i_empty_view;
            View fragmentExtraIEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraIEmptyView == null) {
                break missingId;
            }
            BookingStepEmptyBinding binding_fragmentExtraIEmptyView = BookingStepEmptyBinding.bind(fragmentExtraIEmptyView);

            id = R.id.fragment_extra_i_personalized_extras_title;
            View fragmentExtraIPersonalizedExtrasTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraIPersonalizedExtrasTitle == null) {
                break missingId;
            }
            ExtraTitleBinding binding_fragmentExtraIPersonalizedExtrasTitle = ExtraTitleBinding.bind(fragmentExtraIPersonalizedExtrasTitle);

            id = R.id.fragment_extra_i_regular_extras_title;
            View fragmentExtraIRegularExtrasTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraIRegularExtrasTitle == null) {
                break missingId;
            }
            ExtraTitleBinding binding_fragmentExtraIRegularExtrasTitle = ExtraTitleBinding.bind(fragmentExtraIRegularExtrasTitle);

            id = R.id.fragment_extra_nsv_regular_view;
            // The found view is assigned as a NestedScrollView. If the view with this id is
            // another type, a ClassCastException is thrown instead.
            NestedScrollView fragmentExtraNsvRegularView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraNsvRegularView == null) {
                break missingId;
            }

            id = R.id.fragment_extra_rv_personalized_extras;
            RecyclerView fragmentExtraRvPersonalizedExtras = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraRvPersonalizedExtras == null) {
                break missingId;
            }

            // Same lookup pattern as the personalized list, but for the regular extras list.
            id = R.id.fragment_extra_rv_regular_extras;
            RecyclerView fragmentExtraRvRegularExtras = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraRvRegularExtras == null) {
                break missingId;
            }

            id = R.id.fragment_extra_toolbar;
            View fragmentExtraToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExtraToolbar == null) {
                break missingId;
            }
            BookingToolbarBinding binding_fragmentExtraToolbar = BookingToolbarBinding.bind(fragmentExtraToolbar);

            // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
            // a different type.
            return new FragmentExtraBinding((ConstraintLayout) rootView, binding_fragmentExtraFooter,
                    binding_fragmentExtraICoBrandDisclaimer, binding_fragmentExtraIDoters,
                    binding_fragmentExtraIEmptyView, binding_fragmentExtraIPersonalizedExtrasTitle,
                    binding_fragmentExtraIRegularExtrasTitle, fragmentExtraNsvRegularView,
                    fragmentExtraRvPersonalizedExtras, fragmentExtraRvRegularExtras,
                    binding_fragmentExtraToolbar);
        }
        // Reached only through a break. Lookups run in a fixed order, so if both the footer and
        // the toolbar were missing, the footer's id is reported. getResourceName gives the full
        // package:type/entry name for that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
