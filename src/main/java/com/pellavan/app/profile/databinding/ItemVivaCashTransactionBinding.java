/*
 * Holds direct references to the views of one transaction row, found by ID in an inflated layout
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each
 * required child in turn and builds the object only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing view's resource. The root itself also
 * serves as the parent view field, so it needs no lookup.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.profile.R;

public final class ItemVivaCashTransactionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemVivaCashTransactionAmount;

    @NonNull
    public final TextView itemVivaCashTransactionDate;

    @NonNull
    public final ImageView itemVivaCashTransactionImage;

    @NonNull
    public final ConstraintLayout itemVivaCashTransactionParentView;

    @NonNull
    public final TextView itemVivaCashTransactionType;

    @NonNull
    public final MaterialCardView itemVivaCashTransactionsCv;

    private ItemVivaCashTransactionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemVivaCashTransactionAmount,
            @NonNull TextView itemVivaCashTransactionDate,
            @NonNull ImageView itemVivaCashTransactionImage,
            @NonNull ConstraintLayout itemVivaCashTransactionParentView,
            @NonNull TextView itemVivaCashTransactionType,
            @NonNull MaterialCardView itemVivaCashTransactionsCv) {
        this.rootView = rootView;
        this.itemVivaCashTransactionAmount = itemVivaCashTransactionAmount;
        this.itemVivaCashTransactionDate = itemVivaCashTransactionDate;
        this.itemVivaCashTransactionImage = itemVivaCashTransactionImage;
        this.itemVivaCashTransactionParentView = itemVivaCashTransactionParentView;
        this.itemVivaCashTransactionType = itemVivaCashTransactionType;
        this.itemVivaCashTransactionsCv = itemVivaCashTransactionsCv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVivaCashTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVivaCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; passing parent only lets it supply layout params,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_viva_cash_transaction, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVivaCashTransactionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.item_viva_cash_transaction_amount;
            TextView itemVivaCashTransactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemVivaCashTransactionAmount == null) {
                break missingId;
            }

            id = R.id.item_viva_cash_transaction_date;
            TextView itemVivaCashTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (itemVivaCashTransactionDate == null) {
                break missingId;
            }

            id = R.id.item_viva_cash_transaction_image;
            ImageView itemVivaCashTransactionImage = ViewBindings.findChildViewById(rootView, id);
            if (itemVivaCashTransactionImage == null) {
                break missingId;
            }

            // The root is the parent view, so it is cast rather than looked up; a root of another
            // type throws ClassCastException here.
            ConstraintLayout itemVivaCashTransactionParentView = (ConstraintLayout) rootView;

            id = R.id.item_viva_cash_transaction_type;
            TextView itemVivaCashTransactionType = ViewBindings.findChildViewById(rootView, id);
            if (itemVivaCashTransactionType == null) {
                break missingId;
            }

            id = R.id.item_viva_cash_transactions_cv;
            MaterialCardView itemVivaCashTransactionsCv = ViewBindings.findChildViewById(rootView, id);
            if (itemVivaCashTransactionsCv == null) {
                break missingId;
            }

            return new ItemVivaCashTransactionBinding((ConstraintLayout) rootView,
                    itemVivaCashTransactionAmount, itemVivaCashTransactionDate,
                    itemVivaCashTransactionImage, itemVivaCashTransactionParentView,
                    itemVivaCashTransactionType, itemVivaCashTransactionsCv);
        }
        // For example, if the date view is absent the block is left with id set to
        // R.id.item_viva_cash_transaction_date, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
