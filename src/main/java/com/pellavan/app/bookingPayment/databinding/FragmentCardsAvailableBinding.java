/*
 * Gives typed access to the views of the cards-available layout without data variables. bind looks
 * up twelve required child ids under the root, wraps the progress and toolbar includes in their
 * own bindings, and returns an object holding them with the root cast to LinearLayout. The inflate
 * overloads inflate that layout without attaching it, add it to the parent themselves when asked,
 * and then call bind. If any id is not found, bind throws a NullPointerException naming the
 * missing resource, so no field of a returned binding is null.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * The type Fragment cards available binding.
 */
public final class FragmentCardsAvailableBinding implements ViewBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The Fragment cards available btn continue.
     */
    @NonNull
    public final Button fragmentCardsAvailableBtnContinue;
    /**
     * The Fragment cards available cl add new card.
     */
    @NonNull
    public final ConstraintLayout fragmentCardsAvailableClAddNewCard;
    /**
     * The Fragment cards available cv card.
     */
    @NonNull
    public final MaterialCardView fragmentCardsAvailableCvCard;
    /**
     * The Fragment cards available iv cards type right arrow.
     */
    @NonNull
    public final ImageView fragmentCardsAvailableIvCardsTypeRightArrow;
    /**
     * The Fragment cards available ll cards saved.
     */
    @NonNull
    public final LinearLayout fragmentCardsAvailableLlCardsSaved;
    /**
     * The Fragment cards available material progress include.
     */
    @NonNull
    public final ProgressIndicatorBinding fragmentCardsAvailableMaterialProgressInclude;
    /**
     * The Fragment cards available material toolbar.
     */
    @NonNull
    public final EndIconMaterialToolbarBinding fragmentCardsAvailableMaterialToolbar;
    /**
     * The Fragment cards available rv.
     */
    @NonNull
    public final RecyclerView fragmentCardsAvailableRv;
    /**
     * The Fragment cards available rv cards type.
     */
    @NonNull
    public final RecyclerView fragmentCardsAvailableRvCardsType;
    /**
     * The Fragment cards available tv add new.
     */
    @NonNull
    public final TextView fragmentCardsAvailableTvAddNew;
    /**
     * The Fragment cards available tv card number.
     */
    @NonNull
    public final TextView fragmentCardsAvailableTvCardNumber;
    /**
     * The Fragment cards available tv cards saved.
     */
    @NonNull
    public final TextView fragmentCardsAvailableTvCardsSaved;

    /**
     * Private, so instances come only from bind, which has already checked every view. The
     * constructor itself performs no checks.
     */
    private FragmentCardsAvailableBinding(@NonNull LinearLayout rootView,
            @NonNull Button fragmentCardsAvailableBtnContinue,
            @NonNull ConstraintLayout fragmentCardsAvailableClAddNewCard,
            @NonNull MaterialCardView fragmentCardsAvailableCvCard,
            @NonNull ImageView fragmentCardsAvailableIvCardsTypeRightArrow,
            @NonNull LinearLayout fragmentCardsAvailableLlCardsSaved,
            @NonNull ProgressIndicatorBinding fragmentCardsAvailableMaterialProgressInclude,
            @NonNull EndIconMaterialToolbarBinding fragmentCardsAvailableMaterialToolbar,
            @NonNull RecyclerView fragmentCardsAvailableRv,
            @NonNull RecyclerView fragmentCardsAvailableRvCardsType,
            @NonNull TextView fragmentCardsAvailableTvAddNew,
            @NonNull TextView fragmentCardsAvailableTvCardNumber,
            @NonNull TextView fragmentCardsAvailableTvCardsSaved) {
        this.rootView = rootView;
        this.fragmentCardsAvailableBtnContinue = fragmentCardsAvailableBtnContinue;
        this.fragmentCardsAvailableClAddNewCard = fragmentCardsAvailableClAddNewCard;
        this.fragmentCardsAvailableCvCard = fragmentCardsAvailableCvCard;
        this.fragmentCardsAvailableIvCardsTypeRightArrow = fragmentCardsAvailableIvCardsTypeRightArrow;
        this.fragmentCardsAvailableLlCardsSaved = fragmentCardsAvailableLlCardsSaved;
        this.fragmentCardsAvailableMaterialProgressInclude = fragmentCardsAvailableMaterialProgressInclude;
        this.fragmentCardsAvailableMaterialToolbar = fragmentCardsAvailableMaterialToolbar;
        this.fragmentCardsAvailableRv = fragmentCardsAvailableRv;
        this.fragmentCardsAvailableRvCardsType = fragmentCardsAvailableRvCardsType;
        this.fragmentCardsAvailableTvAddNew = fragmentCardsAvailableTvAddNew;
        this.fragmentCardsAvailableTvCardNumber = fragmentCardsAvailableTvCardNumber;
        this.fragmentCardsAvailableTvCardsSaved = fragmentCardsAvailableTvCardsSaved;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the layout root that bind cast to LinearLayout, as the ViewBinding interface
        // requires.
        return rootView;
    }

    @NonNull
    public static FragmentCardsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent is required when attachToParent is true; with a null parent, parent.addView throws
     * a NullPointerException.
     */
    @NonNull
    public static FragmentCardsAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root rather
        // than the parent. That root is what bind needs, and the view is attached manually below
        // instead.
        View root = inflater.inflate(R.layout.fragment_cards_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the freshly inflated root, so the required-view checks run on every inflate.
        return bind(root);
    }

    @NonNull
    public static FragmentCardsAvailableBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labelled block. The success path returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.fragment_cards_available_btn_continue;
            // findChildViewById searches the descendants of rootView for the id. The lookups run
            // in a fixed order, and the first miss ends the search.
            Button fragmentCardsAvailableBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableBtnContinue == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_cl_add_new_card;
            ConstraintLayout fragmentCardsAvailableClAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableClAddNewCard == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_cv_card;
            MaterialCardView fragmentCardsAvailableCvCard = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableCvCard == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_iv_cards_type_right_arrow;
            ImageView fragmentCardsAvailableIvCardsTypeRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableIvCardsTypeRightArrow == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_ll_cards_saved;
            LinearLayout fragmentCardsAvailableLlCardsSaved = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableLlCardsSaved == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_material_progress_include;
            // The include is first found as a plain View, and ProgressIndicatorBinding.bind then
            // resolves the views inside the included layout.
            View fragmentCardsAvailableMaterialProgressInclude = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableMaterialProgressInclude == null) {
                break missingId;
            }
            // Wraps the included progress layout in its own binding before the toolbar lookup
            // runs, so any failure inside that bind happens before the later checks.
            ProgressIndicatorBinding binding_fragmentCardsAvailableMaterialProgressInclude = ProgressIndicatorBinding.bind(fragmentCardsAvailableMaterialProgressInclude);

            id = R.id.fragment_cards_available_material_toolbar;
            View fragmentCardsAvailableMaterialToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableMaterialToolbar == null) {
                break missingId;
            }
            // The toolbar include is wrapped the same way, by EndIconMaterialToolbarBinding.bind.
            EndIconMaterialToolbarBinding binding_fragmentCardsAvailableMaterialToolbar = EndIconMaterialToolbarBinding.bind(fragmentCardsAvailableMaterialToolbar);

            id = R.id.fragment_cards_available_rv;
            RecyclerView fragmentCardsAvailableRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableRv == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_rv_cards_type;
            RecyclerView fragmentCardsAvailableRvCardsType = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableRvCardsType == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_tv_add_new;
            TextView fragmentCardsAvailableTvAddNew = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableTvAddNew == null) {
                break missingId;
            }

            id = R.id.fragment_cards_available_tv_card_number;
            TextView fragmentCardsAvailableTvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableTvCardNumber == null) {
                break missingId;
            }

            // The last check. If both tv_add_new and tv_cards_saved were absent, the exception
            // would name tv_add_new, because it is looked up first.
            id = R.id.fragment_cards_available_tv_cards_saved;
            TextView fragmentCardsAvailableTvCardsSaved = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCardsAvailableTvCardsSaved == null) {
                break missingId;
            }

            // The cast is the only check on rootView's own type, and it runs after all lookups
            // succeed.
            return new FragmentCardsAvailableBinding((LinearLayout) rootView,
                    fragmentCardsAvailableBtnContinue, fragmentCardsAvailableClAddNewCard,
                    fragmentCardsAvailableCvCard, fragmentCardsAvailableIvCardsTypeRightArrow,
                    fragmentCardsAvailableLlCardsSaved, binding_fragmentCardsAvailableMaterialProgressInclude,
                    binding_fragmentCardsAvailableMaterialToolbar, fragmentCardsAvailableRv,
                    fragmentCardsAvailableRvCardsType, fragmentCardsAvailableTvAddNew,
                    fragmentCardsAvailableTvCardNumber, fragmentCardsAvailableTvCardsSaved);
        }
        // Converts the numeric id into its full resource name, in the form package:id/entry, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that lacks a required view. No partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
