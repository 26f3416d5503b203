/*
 * Data-binding implementation of the recent-search card, with one variable, stationUrl.
 * mapBindings collects the views into an eight-slot array, with the root at 0, the image at 1 and
 * id-only views at 2–7, and the constructor passes them to the base class. Setting the variable
 * raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and loads the image whenever either bit is set.
 */
package com.pellavan.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.home.BR;
import com.pellavan.app.home.R;

/** The recent search card: the station image (binding_1) is loaded from stationUrl. Dirty bits: 0x1 stationUrl, 0x2 all. */
public class ItemRecentSearchBindingImpl extends ItemRecentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are views known only by id, mapped to their slot in the bindings array. Slot 1 is
        // not listed because the image view is located through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_recent_search_iv_arrow_next, 2);
        sViewsWithIds.put(R.id.item_recent_search_mcv_station_image, 3);
        sViewsWithIds.put(R.id.item_recent_search_tv_date_trip, 4);
        sViewsWithIds.put(R.id.item_recent_search_tv_destination_trip, 5);
        sViewsWithIds.put(R.id.item_recent_search_tv_number_of_passengers, 6);
        sViewsWithIds.put(R.id.item_recent_search_tv_title, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags are needed only to locate views during mapping, so they are cleared
        // afterwards.
        this.itemRecentSearchIv.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings loads the image even if
        // stationUrl was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here because 0x2 already stands for everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.stationUrl == variableId) {
            setStationUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStationUrl(@Nullable String StationUrl) {
        this.mStationUrl = StationUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stationUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setStationUrl arriving during the
        // bind raises a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 checks both bits. E.g. flags 0x1 after setStationUrl, or 0x2 after
        // invalidateAll, both load the image from the current mStationUrl, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.itemRecentSearchIv, mStationUrl, null, null, null);
        }
    }
}
