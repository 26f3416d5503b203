/*
 * Gives typed access to the change_avatar_fragment layout: its ConstraintLayout root and the
 * RecyclerView inside it. bind looks the list up by id and throws a NullPointerException naming
 * the id when it is absent. Callers therefore get either a complete binding or an error.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.profile.R;

public final class ChangeAvatarFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView changeAvatarFragmentRv;

    private ChangeAvatarFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView changeAvatarFragmentRv) {
        this.rootView = rootView;
        this.changeAvatarFragmentRv = changeAvatarFragmentRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeAvatarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeAvatarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is attached separately from inflation, so bind always receives the layout's
        // own root even when a parent is given.
        View root = inflater.inflate(R.layout.change_avatar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeAvatarFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the shared error path, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.change_avatar_fragment_rv;
            RecyclerView changeAvatarFragmentRv = ViewBindings.findChildViewById(rootView, id);
            if (changeAvatarFragmentRv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ChangeAvatarFragmentBinding((ConstraintLayout) rootView, changeAvatarFragmentRv);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
