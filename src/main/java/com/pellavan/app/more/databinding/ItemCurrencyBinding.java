/*
 * Holds typed references to the views of the item_currency layout, including an EmojiTextView for
 * the flag. inflate builds the tree without attaching, optionally adds it to the parent, and
 * passes the root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one that is absent. The container field is the root view
 * itself, so only four views are looked up.
 */
package com.pellavan.app.more.databinding;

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

import com.pellavan.app.more.R;
import com.pellavan.app.more.presentation.currencies.EmojiTextView;

public final class ItemCurrencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmojiTextView itemCurrencyCivFlag;

    /**
     * Same object as rootView; bind assigns it by casting the root, not through a lookup.
     */
    @NonNull
    public final ConstraintLayout itemCurrencyClContainer;

    @NonNull
    public final ImageView itemCurrencyIvCheck;

    @NonNull
    public final TextView itemCurrencyTvDescription;

    @NonNull
    public final TextView itemCurrencyTvTitle;

    private ItemCurrencyBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmojiTextView itemCurrencyCivFlag,
            @NonNull ConstraintLayout itemCurrencyClContainer,
            @NonNull ImageView itemCurrencyIvCheck, @NonNull TextView itemCurrencyTvDescription,
            @NonNull TextView itemCurrencyTvTitle) {
        this.rootView = rootView;
        this.itemCurrencyCivFlag = itemCurrencyCivFlag;
        this.itemCurrencyClContainer = itemCurrencyClContainer;
        this.itemCurrencyIvCheck = itemCurrencyIvCheck;
        this.itemCurrencyTvDescription = itemCurrencyTvDescription;
        this.itemCurrencyTvTitle = itemCurrencyTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the item root. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurrencyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the throw after this block can name whichever view was
        // missing.
        missingId: {
            id = R.id.item_currency_civ_flag;
            EmojiTextView itemCurrencyCivFlag = ViewBindings.findChildViewById(rootView, id);
            if (itemCurrencyCivFlag == null) {
                break missingId;
            }

            // No ID is recorded for this step because there is no lookup to miss. A root that is
            // not a ConstraintLayout throws ClassCastException here instead of the missing-view
            // error.
            ConstraintLayout itemCurrencyClContainer = (ConstraintLayout) rootView;

            id = R.id.item_currency_iv_check;
            ImageView itemCurrencyIvCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemCurrencyIvCheck == null) {
                break missingId;
            }

            id = R.id.item_currency_tv_description;
            TextView itemCurrencyTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemCurrencyTvDescription == null) {
                break missingId;
            }

            id = R.id.item_currency_tv_title;
            TextView itemCurrencyTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemCurrencyTvTitle == null) {
                break missingId;
            }

            return new ItemCurrencyBinding((ConstraintLayout) rootView, itemCurrencyCivFlag,
                    itemCurrencyClContainer, itemCurrencyIvCheck, itemCurrencyTvDescription,
                    itemCurrencyTvTitle);
        }
        // For example, if the check icon is absent, id still holds R.id.item_currency_iv_check and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
