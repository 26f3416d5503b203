/*
 * Implements AvatarProfileBinding by recording which bindable values changed in a bit mask and
 * pushing only those to the views when the binding pass runs. Each setter stores its value, sets
 * its bit under the object lock and requests a rebind. executeBindings later takes and clears the
 * mask, then applies the URL to the icon image and the initials to the text view. The constructor
 * locates all views once through mapBindings and starts with a full invalidation, so the first
 * pass fills every bound view.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class AvatarProfileBindingImpl extends AvatarProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id are stored in the bindings array at these slots. Slots 0 to 2 hold the
        // root and the two views found through their binding tags.
        sViewsWithIds.put(R.id.avatar_profile_cv_avatar, 3);
        sViewsWithIds.put(R.id.avatar_profile_cv_rounded_avatar, 4);
        sViewsWithIds.put(R.id.avatar_profile_iv_default, 5);
        sViewsWithIds.put(R.id.avatar_profile_iv_notification, 6);
        sViewsWithIds.put(R.id.avatar_profile_iv_viva_badge, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AvatarProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, matching the highest index 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AvatarProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these expression-bound views.
        this.avatarProfileIvUrlIcon.setTag(null);
        this.avatarProfileTvInitialUsername.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so both masks in executeBindings match on the
                // next pass. The all-ones initial value of mDirtyFlags is replaced here because
                // the constructor calls this method.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter running meanwhile sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String usernameInitials = mUsernameInitials;
        // 0x5 combines the avatarUrl bit and the full-refresh bit. After only setUsernameInitials
        // the mask is 0x2, so 0x2 & 0x5 is 0 and the image is not reloaded, while 0x2 & 0x6 is 2
        // and the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.avatarProfileIvUrlIcon, avatarUrl, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarProfileTvInitialUsername, usernameInitials);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): usernameInitials
        flag 2 (0x4L): null
    flag mapping end*/
}
