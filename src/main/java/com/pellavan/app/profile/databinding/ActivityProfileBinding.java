/*
 * Gives typed access to the root LinearLayout of the activity_profile layout, either by inflating
 * that layout or by wrapping a view that is already inflated. Both inflate overloads end in bind,
 * so every instance comes from the same cast of the root view.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.profile.R;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityProfileRootView;

    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityProfileRootView) {
        this.rootView = rootView;
        this.activityProfileRootView = activityProfileRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. Attaching happens separately below, so
        // bind always receives the layout's own root rather than the parent. If attachToParent is
        // true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view exposed, so both fields hold the same LinearLayout. A root of
        // any other type makes this cast throw ClassCastException.
        LinearLayout linearLayoutRoot = (LinearLayout) rootView;

        return new ActivityProfileBinding((LinearLayout) rootView, linearLayoutRoot);
    }
}
