/*
 * Holds typed references to the check icon, flag and locale name views of the item_language
 * layout. inflate builds the tree detached, adds it to parent only on request, then hands the root
 * to bind. bind finds the three views by ID under the root and throws a NullPointerException
 * naming the first missing one.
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

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemLanguageCheckIv;

    @NonNull
    public final EmojiTextView itemLanguageCivFlag;

    @NonNull
    public final TextView itemLanguageLocaleName;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemLanguageCheckIv, @NonNull EmojiTextView itemLanguageCivFlag,
            @NonNull TextView itemLanguageLocaleName) {
        this.rootView = rootView;
        this.itemLanguageCheckIv = itemLanguageCheckIv;
        this.itemLanguageCivFlag = itemLanguageCivFlag;
        this.itemLanguageLocaleName = itemLanguageLocaleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind gets the item root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order check icon, flag, name. The first null leaves the block with id
        // still naming that view.
        missingId: {
            id = R.id.item_language_checkIv;
            ImageView itemLanguageCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (itemLanguageCheckIv == null) {
                break missingId;
            }

            id = R.id.item_language_civ_flag;
            EmojiTextView itemLanguageCivFlag = ViewBindings.findChildViewById(rootView, id);
            if (itemLanguageCivFlag == null) {
                break missingId;
            }

            id = R.id.item_language_localeName;
            TextView itemLanguageLocaleName = ViewBindings.findChildViewById(rootView, id);
            if (itemLanguageLocaleName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ItemLanguageBinding((ConstraintLayout) rootView, itemLanguageCheckIv,
                    itemLanguageCivFlag, itemLanguageLocaleName);
        }
        // Builds the error text from the full resource name of the missing ID; for example, the
        // message ends in id/item_language_localeName when the name view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
