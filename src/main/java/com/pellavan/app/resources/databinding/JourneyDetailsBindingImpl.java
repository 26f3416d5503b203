/*
 * Binds three String variables into a journey-details layout: connectionType and connectionDetails
 * fill two plain TextViews, and selectLabel sets the select button's text. Two included
 * segment_details layouts are kept as child SegmentDetailsBinding objects. Pending work lives in
 * mDirtyFlags: 0x2 and 0x1 for changes reported by the first and second segment, 0x4, 0x8 and 0x10
 * for the three setters, and 0x20 for a full invalidate. Setters and child notifications set bits
 * and request a rebind; executeBindings takes the bits, rewrites only the views whose mask
 * matches, then runs both children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to or consult the children.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class JourneyDetailsBindingImpl extends JourneyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the number of binding slots; setIncludes(0, ...) says both segment_details includes
        // sit under slot 0, the root, and go into slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"segment_details", "segment_details"}
            , new int[] {4, 5}
            , new int[] {com.pellavan.app.resources.R.layout.segment_details,
                com.pellavan.app.resources.R.layout.segment_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_details_ll_connection_information, 6);
        sViewsWithIds.put(R.id.journey_details_iv_connection_icon, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // runtime
    private long mDirtyFlags = -1L;

    public JourneyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private JourneyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the two included bindings, which onFieldChange
        // receives as observerFlag 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (com.pellavan.app.resources.databinding.SegmentDetailsBinding) bindings[4]
                , (com.pellavan.app.resources.databinding.SegmentDetailsBinding) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.journeyDetailsBSelectJourney.setTag(null);
        // Registering each include as a contained binding links it to this one, so its rebinds and
        // change notifications pass through this binding.
        setContainedBinding(this.journeyDetailsIFirstSegment);
        setContainedBinding(this.journeyDetailsISecondSegment);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all the fields and render the View again if it is visible.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every mask in executeBindings includes it, so the next pass
            // rewrites all three texts. The children keep their own flags and are invalidated
            // separately.
            mDirtyFlags = 0x20L;
        }
        this.journeyDetailsIFirstSegment.invalidateAll();
        this.journeyDetailsISecondSegment.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if this binding or an included one still has bindings to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child still waiting to bind keeps this binding pending even when its own flags are
        // zero.
        if (journeyDetailsIFirstSegment.hasPendingBindings()) {
            return true;
        }
        if (journeyDetailsISecondSegment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // here. A non-String value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.connectionType == variableId) {
            setConnectionType((String) variable);
        }
        else if (BR.connectionDetails == variableId) {
            setConnectionDetails((String) variable);
        }
        else if (BR.selectLabel == variableId) {
            setSelectLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes change notifications of the included segment bindings.
     * @param observerFlag index of the observed field (0: second segment, 1: first segment)
     * @param observable the binding that changed
     * @param fieldId the id of the property that changed
     * @return {@code true} if the change marks this binding dirty
     */
    @Override
    protected boolean onFieldChange(int observerFlag, @NonNull Object observable, int fieldId)  {
        switch (observerFlag) {
            case 0 :
                return onChangeJourneyDetailsISecondSegment((com.pellavan.app.resources.databinding.SegmentDetailsBinding) observable, fieldId);
            case 1 :
                return onChangeJourneyDetailsIFirstSegment((com.pellavan.app.resources.databinding.SegmentDetailsBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeJourneyDetailsISecondSegment(com.pellavan.app.resources.databinding.SegmentDetailsBinding ISecondSegment, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) marks this one dirty. The bit it sets makes
            // hasPendingBindings true, while executeBindings tests no mask with 0x1 or 0x2,
            // because it runs both children on every pass.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJourneyDetailsIFirstSegment(com.pellavan.app.resources.databinding.SegmentDetailsBinding IFirstSegment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setConnectionType(@Nullable String connectionType) {
        this.mConnectionType = connectionType;
        synchronized (this) {
            // Each setter owns one bit: connectionType 0x4, connectionDetails 0x8, selectLabel
            // 0x10. The field is stored before the lock, and the notify comes before the rebind
            // request.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectionType);
        super.requestRebind();
    }
    @Override
    public void setConnectionDetails(@Nullable String connectionDetails) {
        this.mConnectionDetails = connectionDetails;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.connectionDetails);
        super.requestRebind();
    }
    @Override
    public void setSelectLabel(@Nullable String selectLabel) {
        this.mSelectLabel = selectLabel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectLabel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.journeyDetailsIFirstSegment.setLifecycleOwner(lifecycleOwner);
        this.journeyDetailsISecondSegment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize fields
        java.lang.String connectionType = mConnectionType;
        java.lang.String selectLabel = mSelectLabel;
        java.lang.String connectionDetails = mConnectionDetails;

        // 0x30 is selectLabel's bit plus the invalidate bit. After only setSelectLabel the flags
        // are 0x10, which matches here but not 0x24 or 0x28, so only the button text changes.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyDetailsBSelectJourney, selectLabel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, connectionType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, connectionDetails);
        }
        // The children bind after this binding's own views, in the same pass, the first segment
        // before the second.
        executeBindingsOn(journeyDetailsIFirstSegment);
        executeBindingsOn(journeyDetailsISecondSegment);
    }
}
