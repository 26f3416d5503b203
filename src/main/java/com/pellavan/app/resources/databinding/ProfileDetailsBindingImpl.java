/*
 * Turns the two bindable strings into view updates. Each setter stores its value, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values: the URL goes to the image view and the
 * initials go to the text view. invalidateAll sets a bit that matches both masks, and the
 * constructor calls it once so the first pass writes both views.
 */
package com.pellavan.app.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class ProfileDetailsBindingImpl extends ProfileDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_details_cv_avatar, 3);
        sViewsWithIds.put(R.id.profile_details_cv_siv, 4);
        sViewsWithIds.put(R.id.profile_details_iv_default, 5);
        sViewsWithIds.put(R.id.profile_details_iv_notification, 6);
        sViewsWithIds.put(R.id.profile_details_iv_viva_badge, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and the two bound views after mapping, then setRootTag ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.profileDetailsSiv.setTag(null);
        this.profileDetailsTvInitialUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x4 alone selects both update
                // branches, because 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.usernameInitials == variableId) {
            setUsernameInitials((java.lang.String) variable);
        }
        else {
            // An unknown variable id returns false instead of throwing; a non-String value for a
            // known id fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Example: with nothing pending, this leaves the flags at 0x1, so executeBindings
            // reloads the image (0x1 & 0x5) but skips the text (0x1 & 0x6 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setUsernameInitials(@Nullable java.lang.String UsernameInitials) {
        this.mUsernameInitials = UsernameInitials;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.usernameInitials);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            // No observable fields are tracked (the local field count is 0), so a field change
            // never triggers a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // its bit again and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String usernameInitials = mUsernameInitials;
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the view, the URL (possibly null) and three null extra arguments to the image
            // adapter.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.profileDetailsSiv, avatarUrl, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileDetailsTvInitialUsername, usernameInitials);
        }
    }
    // dirty flags: 0x1L avatarUrl, 0x2L usernameInitials, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
