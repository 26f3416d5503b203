/*
 * Implements the avatar URL binding for the passenger-selection item. The constructor maps the
 * layout's views into an indexed array, hands them to the parent's fields, and marks everything
 * dirty so that a first binding pass is requested. setAvatarUrl and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and, when either bit is set, loads the current URL into the avatar image.
 */
package com.pellavan.app.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class ItemPassengerSelectionBindingImpl extends ItemPassengerSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 (the root card and the
     * avatar image) are not listed because they are located by their tags instead, which is why
     * the constructor resets those two tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_passenger_selection_ll_passenger, 2);
        sViewsWithIds.put(R.id.item_passenger_selection_cv_no_name, 3);
        sViewsWithIds.put(R.id.item_passenger_selection_cl_passenger_profile_icon, 4);
        sViewsWithIds.put(R.id.item_passenger_selection_fl_avatar, 5);
        sViewsWithIds.put(R.id.item_passenger_selection_cv_avatar_container, 6);
        sViewsWithIds.put(R.id.item_passenger_selection_cv_no_avatar, 7);
        sViewsWithIds.put(R.id.item_passenger_selection_tv_letters, 8);
        sViewsWithIds.put(R.id.item_passenger_selection_cv_avatar, 9);
        sViewsWithIds.put(R.id.item_passenger_selection_iv_viva_fan_badge, 10);
        sViewsWithIds.put(R.id.item_passenger_selection_name_section, 11);
        sViewsWithIds.put(R.id.item_passenger_selection_name_tv, 12);
        sViewsWithIds.put(R.id.item_passenger_selection_ll_close, 13);
    }

    public ItemPassengerSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots match the fourteen views the parent class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPassengerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that slot. The 0 is the observable field
        // count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate these two views in the bindings array.
        this.itemPassengerSelectionCvMainContainer.setTag(null);
        this.itemPassengerSelectionIvAvatar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs after all views are assigned, so the first pass always loads the avatar, even with
        // a null URL. It also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 on its own already forces every
                // expression to rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.avatarUrl is recognised; any other id returns false and leaves state unchanged.
        // A non-String value throws ClassCastException at the cast.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Worked case: right after construction the flags are 0x2. If this runs before the
            // first pass, they become 0x3, and that one pass loads the new URL once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change here, before the image is updated, which only happens in
        // the later binding pass.
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter call made
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the newest URL even if it changed
        // after its bit was set.
        java.lang.String avatarUrl = mAvatarUrl;

        // Mask 0x3 covers both bits: 0x1 from setAvatarUrl or 0x2 from invalidateAll each give a
        // nonzero result and reload the image, while 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.itemPassengerSelectionIvAvatar, avatarUrl, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
