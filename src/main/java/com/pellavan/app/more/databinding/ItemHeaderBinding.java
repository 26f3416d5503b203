/*
 * Wraps the item_header layout, whose root is a single MaterialButton, so headerItemMoreMb and
 * getRoot return the same object. inflate adds the view to parent only when asked and then calls
 * bind, which performs no lookups.
 */
package com.pellavan.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.more.R;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton headerItemMoreMb;

    private ItemHeaderBinding(@NonNull MaterialButton rootView,
            @NonNull MaterialButton headerItemMoreMb) {
        this.rootView = rootView;
        this.headerItemMoreMb = headerItemMoreMb;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        // Checked up front so a null view fails with the message rootView rather than later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialButton throws ClassCastException here.
        MaterialButton headerItemMoreMb = (MaterialButton) rootView;

        return new ItemHeaderBinding((MaterialButton) rootView, headerItemMoreMb);
    }
}
