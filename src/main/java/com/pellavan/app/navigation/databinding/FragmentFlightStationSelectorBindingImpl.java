/*
 * Implements the selector screen binding: it locates the layout's views once, keeps dirty bits
 * under the object lock, and on each rebind pushes the background image string into the image
 * view. Setting the image or invalidating everything sets a bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and calls the shared
 * image-loading adapter if any bit was set.
 */
package com.pellavan.app.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.navigation.BR;
import com.pellavan.app.navigation.R;

public class FragmentFlightStationSelectorBindingImpl extends FragmentFlightStationSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1 (the image
     * view) do not appear here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_flight_station_selector_cl_background, 2);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_fl_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_toolbar, 4);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_tv_title, 5);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_view, 6);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_ll, 7);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_sv, 8);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_ll_nearby_airports, 9);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_tv_firstSectionTitle, 10);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_rv_firstSection, 11);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_tv_secondSectionTitle, 12);
        sViewsWithIds.put(R.id.fragment_flight_station_selector_rv_secondSection, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlightStationSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with indices 0 to 13, one per view of the layout, and
        // the private constructor casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFlightStationSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags left from mapping on the image view and the root; the root then gets
        // this binding's own tag so the view can be mapped back to it.
        this.fragmentFlightStationSelectorIvImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the image view gets the current value even if
        // setBackgroundImage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 1 alone forces every expression to run
                // again, and since the field starts as all ones it holds exactly 0x2 after
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the backgroundImage variable id is handled; any other id leaves the state unchanged
        // and returns false.
        if (BR.backgroundImage == variableId) {
            // A non-String value fails this cast with a ClassCastException.
            setBackgroundImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundImage(@Nullable java.lang.String BackgroundImage) {
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            // Bit 0 marks the image value as changed; OR keeps any bit 1 still pending from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the view itself updates only when executeBindings
        // runs.
        notifyPropertyChanged(BR.backgroundImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a set that arrives
            // during the bind stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundImage = mBackgroundImage;
        // Mask 0x3 covers both bits: right after construction 0x2 loads the current value,
        // possibly null, and a later setBackgroundImage sets 0x1, which reloads it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentFlightStationSelectorIvImage, backgroundImage, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundImage
        flag 1 (0x2L): null
    flag mapping end*/
}
