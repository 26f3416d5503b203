/*
 * Wraps the ktn_and_redress_image layout by keeping only its ConstraintLayout root, with no child
 * lookups. Both inflate overloads inflate without attaching, add the view to parent only when
 * asked, and then hand it to bind.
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

public final class KtnAndRedressImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private KtnAndRedressImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtnAndRedressImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtnAndRedressImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ktn_and_redress_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtnAndRedressImageBinding bind(@NonNull View rootView) {
        // The null check runs before the cast, so a null view throws a NullPointerException with
        // the message rootView; a root of another view type throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new KtnAndRedressImageBinding((ConstraintLayout) rootView);
    }
}
