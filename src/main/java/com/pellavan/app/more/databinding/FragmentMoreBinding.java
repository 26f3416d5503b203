/*
 * Holds typed references to the views of the fragment_more layout so callers can reach them
 * without repeated lookups. Creation runs inflate, which builds the view tree, then bind, which
 * finds each required child by ID under the root and passes them all to the private constructor.
 * bind also accepts a root that was inflated elsewhere. A missing child makes bind throw instead
 * of returning a partly filled object, so every public field is non-null once an instance exists.
 */
package com.pellavan.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.more.R;

public final class FragmentMoreBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so the
     * layout root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fragmentMoreIvConfigurationIcon;

    @NonNull
    public final LinearLayout fragmentMoreLlConfiguration;

    @NonNull
    public final RecyclerView fragmentMoreRvHeader;

    @NonNull
    public final RecyclerView fragmentMoreRvItems;

    @NonNull
    public final TextView fragmentMoreTvConfigurationTitle;

    @NonNull
    public final TextView fragmentMoreTvTitle;

    /**
     * Only bind calls this, after it has found every view, which keeps all the non-null fields
     * filled.
     */
    private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentMoreIvConfigurationIcon,
            @NonNull LinearLayout fragmentMoreLlConfiguration,
            @NonNull RecyclerView fragmentMoreRvHeader,
            @NonNull RecyclerView fragmentMoreRvItems,
            @NonNull TextView fragmentMoreTvConfigurationTitle,
            @NonNull TextView fragmentMoreTvTitle) {
        this.rootView = rootView;
        this.fragmentMoreIvConfigurationIcon = fragmentMoreIvConfigurationIcon;
        this.fragmentMoreLlConfiguration = fragmentMoreLlConfiguration;
        this.fragmentMoreRvHeader = fragmentMoreRvHeader;
        this.fragmentMoreRvItems = fragmentMoreRvItems;
        this.fragmentMoreTvConfigurationTitle = fragmentMoreTvConfigurationTitle;
        this.fragmentMoreTvTitle = fragmentMoreTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so bind receives
        // the layout root itself rather than the parent that inflate would return when attaching.
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup and leaves the block on the first miss. When
        // control reaches the throw below, id therefore names the view that was not found.
        missingId: {
            id = R.id.fragment_more_iv_configuration_icon;
            ImageView fragmentMoreIvConfigurationIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreIvConfigurationIcon == null) {
                break missingId;
            }

            id = R.id.fragment_more_ll_configuration;
            LinearLayout fragmentMoreLlConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreLlConfiguration == null) {
                break missingId;
            }

            id = R.id.fragment_more_rv_header;
            RecyclerView fragmentMoreRvHeader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreRvHeader == null) {
                break missingId;
            }

            id = R.id.fragment_more_rv_items;
            RecyclerView fragmentMoreRvItems = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreRvItems == null) {
                break missingId;
            }

            id = R.id.fragment_more_tv_configuration_title;
            TextView fragmentMoreTvConfigurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreTvConfigurationTitle == null) {
                break missingId;
            }

            id = R.id.fragment_more_tv_title;
            TextView fragmentMoreTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreTvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new FragmentMoreBinding((ConstraintLayout) rootView,
                    fragmentMoreIvConfigurationIcon, fragmentMoreLlConfiguration,
                    fragmentMoreRvHeader, fragmentMoreRvItems, fragmentMoreTvConfigurationTitle,
                    fragmentMoreTvTitle);
        }
        // getResourceName gives the full package:type/entry name. For example, a missing header
        // list yields a message ending in id/fragment_more_rv_header, prefixed with the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
