/*
 * Gives typed access to the contact data layout, a LinearLayout root with a card and three text
 * views. inflate creates the layout and calls bind, which looks up the four required children in
 * order and builds the instance only if all are present. A missing child causes
 * NullPointerException naming its resource ID.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.tripDetails.R;

public final class TripDetailsContactDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView tripDetailsContactDataCvContactInfo;

    @NonNull
    public final TextView tripDetailsContactDataTvContactEmail;

    @NonNull
    public final TextView tripDetailsContactDataTvContactPhone;

    @NonNull
    public final TextView tripDetailsContactDataTvLabelContactInfo;

    /**
     * Private: instances come only from bind, so every field is non-null.
     */
    private TripDetailsContactDataBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView tripDetailsContactDataCvContactInfo,
            @NonNull TextView tripDetailsContactDataTvContactEmail,
            @NonNull TextView tripDetailsContactDataTvContactPhone,
            @NonNull TextView tripDetailsContactDataTvLabelContactInfo) {
        this.rootView = rootView;
        this.tripDetailsContactDataCvContactInfo = tripDetailsContactDataCvContactInfo;
        this.tripDetailsContactDataTvContactEmail = tripDetailsContactDataTvContactEmail;
        this.tripDetailsContactDataTvContactPhone = tripDetailsContactDataTvContactPhone;
        this.tripDetailsContactDataTvLabelContactInfo = tripDetailsContactDataTvLabelContactInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsContactDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsContactDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params but never attaches during inflation; attaching is
        // done by the explicit addView below.
        View root = inflater.inflate(R.layout.trip_details_contact_data, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsContactDataBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor, and id keeps the ID of the
        // first view not found.
        missingId: {
            id = R.id.trip_details_contact_data_cv_contact_info;
            MaterialCardView tripDetailsContactDataCvContactInfo =
                    ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsContactDataCvContactInfo == null) {
                break missingId;
            }

            id = R.id.trip_details_contact_data_tv_contact_email;
            TextView tripDetailsContactDataTvContactEmail =
                    ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsContactDataTvContactEmail == null) {
                break missingId;
            }

            id = R.id.trip_details_contact_data_tv_contact_phone;
            TextView tripDetailsContactDataTvContactPhone =
                    ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsContactDataTvContactPhone == null) {
                break missingId;
            }

            id = R.id.trip_details_contact_data_tv_label_contact_info;
            TextView tripDetailsContactDataTvLabelContactInfo =
                    ViewBindings.findChildViewById(rootView, id);
            if (tripDetailsContactDataTvLabelContactInfo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new TripDetailsContactDataBinding((LinearLayout) rootView,
                    tripDetailsContactDataCvContactInfo, tripDetailsContactDataTvContactEmail,
                    tripDetailsContactDataTvContactPhone, tripDetailsContactDataTvLabelContactInfo);
        }
        // getResourceName yields the full resource name of the missing ID, which is added to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
