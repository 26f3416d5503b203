/*
 * Wraps the authentication container layout in a typed holder: inflate inflates
 * fragment_authentication_main_container and passes the root to bind, which casts it and stores it
 * both as the root and as the one exposed field, so getRoot and
 * fragmentAuthenticationMainContainerFl return the same CoordinatorLayout.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.authentication.R;

public final class FragmentAuthenticationMainContainerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final CoordinatorLayout fragmentAuthenticationMainContainerFl;

    private FragmentAuthenticationMainContainerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout fragmentAuthenticationMainContainerFl) {
        this.rootView = rootView;
        this.fragmentAuthenticationMainContainerFl = fragmentAuthenticationMainContainerFl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthenticationMainContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthenticationMainContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params,
        // while the actual attaching happens below and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_authentication_main_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthenticationMainContainerBinding bind(@NonNull View rootView) {
        // Explicit check so a null argument fails with a NullPointerException naming rootView,
        // before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the given view is a CoordinatorLayout, so bind
        // accepts only a root of this layout's type.
        CoordinatorLayout fragmentAuthenticationMainContainerFl = (CoordinatorLayout) rootView;

        return new FragmentAuthenticationMainContainerBinding((CoordinatorLayout) rootView,
        fragmentAuthenticationMainContainerFl);
    }
}
