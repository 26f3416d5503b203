/*
 * View binding for the loading skeleton, which has no child views to look up. bind only wraps the
 * given view, and getRoot returns it.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of travel_documents_skeleton, the placeholder shown while documents load. */
public final class TravelDocumentsSkeletonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TravelDocumentsSkeletonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelDocumentsSkeletonBinding bind(@NonNull View rootView) {
        // No check is made on the view's layout: any view is accepted as the root.
        return new TravelDocumentsSkeletonBinding(rootView);
    }
}
