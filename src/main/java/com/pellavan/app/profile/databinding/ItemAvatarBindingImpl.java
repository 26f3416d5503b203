/*
 * Binds the avatar item: the constructor hands the card, image and text views to the base class,
 * and each setter stores its value and writes it to its view at once. As a result, executeBindings
 * has nothing left to apply.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavan.app.profile.R;
import com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt;

/** Binding of item_avatar: the avatar image from its URL, or the initials on the card. */
public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    /**
     * Slot index per view id for mapBindings. Slot 0 is the root, so the card, image and text fill
     * slots 1 to 3 in the order the private constructor casts them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_avatar_cv, 1);
        sViewsWithIds.put(R.id.item_avatar_iv, 2);
        sViewsWithIds.put(R.id.item_avatar_tv, 3);
    }

    public ItemAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[1],
            (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        mAvatarUrl = avatarUrl;
        // The URL goes straight to the image adapter with its three optional arguments null, and a
        // null URL is passed on as it is.
        ImageBindingAdapterKt.loadImageFromUrl(itemAvatarIv, avatarUrl, null, null, null);
    }

    @Override
    public void setInitials(@Nullable String initials) {
        mInitials = initials;
        itemAvatarTv.setText(initials);
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so values can only be set through the typed setters above.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
