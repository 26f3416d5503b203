/*
 * Wraps a layout whose only referenced view is its ConstraintLayout root, so binding does nothing
 * beyond checking, casting and storing that root. With attachToParent true, inflate adds the view
 * to parent itself and needs a non-null parent.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.profile.R;

public final class KtnAndRedressBackgroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private KtnAndRedressBackgroundBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtnAndRedressBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtnAndRedressBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ktn_and_redress_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtnAndRedressBackgroundBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView, despite the
        // annotation; a root that is not a ConstraintLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new KtnAndRedressBackgroundBinding((ConstraintLayout) rootView);
    }
}
