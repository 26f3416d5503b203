/*
 * Concrete binding for fragment_proposed_seats. It maps the view tree into a 12-slot array, hands
 * the slots to the base constructor, and tracks pending work in a bitmask of dirty flags. Setting
 * seatsImage, directly or through setVariable, sets its flag and requests a rebind.
 * executeBindings then snapshots and clears the flags under a lock and loads the image into the
 * seat icon when the image flag or the full-refresh flag is set. The included cobrand label
 * binding is invalidated, given the lifecycle owner and executed alongside this one, and its
 * changes are observed as local field 0.
 */
package com.pellavan.app.selectSeats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.selectSeats.BR;
import com.pellavan.app.selectSeats.R;

public class FragmentProposedSeatsBindingImpl extends FragmentProposedSeatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the length of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 0, and its binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {4},
            new int[] {com.pellavan.app.resources.R.layout.hsbc_cobrand_label});
        // Maps plain view ids to slots; slots 0, 1 and 2 are absent here and are the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_proposed_seats_price, 3);
        sViewsWithIds.put(R.id.fragment_proposed_seats_cl_title, 5);
        sViewsWithIds.put(R.id.fragment_proposed_seats_tv_title, 6);
        sViewsWithIds.put(R.id.fragment_proposed_seats_iv_close, 7);
        sViewsWithIds.put(R.id.fragment_proposed_seats_tv_seat_type, 8);
        sViewsWithIds.put(R.id.fragment_proposed_seats_tv_seat_type_description, 9);
        sViewsWithIds.put(R.id.fragment_proposed_seats_btn, 10);
        sViewsWithIds.put(R.id.fragment_proposed_seats_tv_reject, 11);
    }

    public FragmentProposedSeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the Object[12] using the include table and the
        // id-to-slot map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProposedSeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed slot, the cobrand include, handled as
        // field 0 in onFieldChange. Each cast takes a fixed slot; for example, slot 10 is the view
        // registered under fragment_proposed_seats_btn. Slot 3 is wrapped with
        // PricePerPersonBinding.bind only when present, otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , bindings[3] != null ? com.pellavan.app.resources.databinding.PricePerPersonBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags left on slot views after mapping. setRootTag then attaches this binding
        // to the root.
        this.fragmentProposedSeatsClRules.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.fragmentProposedSeatsHsbcCobrand);
        this.fragmentProposedSeatsIvSeatIcon.setTag(null);
        this.fragmentRemoveSeatLlMainContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the full-refresh bit 0x4 replaces any pending bits; the
                // image check uses mask 0x6, which includes 0x4, so the image is still reapplied.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the include refreshes on the same pass.
        fragmentProposedSeatsHsbcCobrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included cobrand binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentProposedSeatsHsbcCobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only seatsImage is recognised; any other id returns false, and a non-String value throws
        // ClassCastException at the cast.
        if (BR.seatsImage == variableId) {
            setSeatsImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeatsImage(@Nullable java.lang.String SeatsImage) {
        // The value is stored before the flag is set, and the flag is OR'd in so other pending
        // bits survive; requestRebind then schedules executeBindings.
        this.mSeatsImage = SeatsImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seatsImage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentProposedSeatsHsbcCobrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the cobrand include, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentProposedSeatsHsbcCobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentProposedSeatsHsbcCobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentProposedSeatsHsbcCobrand, int fieldId) {
        // Only a change of all properties (BR._all) sets flag 0x1 and returns true; a change to a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass sets a fresh flag
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seatsImage = mSeatsImage;
        // Mask 0x6 is seatsImage 0x2 plus full refresh 0x4. After setSeatsImage alone, 0x2 & 0x6 =
        // 0x2 and the image loads; with only 0x1 set, 0x1 & 0x6 = 0 and loading is skipped. A null
        // image is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.fragmentProposedSeatsIvSeatIcon, seatsImage, null, null, null);
        }
        // The included binding is executed on every pass, whatever the flags.
        executeBindingsOn(fragmentProposedSeatsHsbcCobrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentProposedSeatsHsbcCobrand
        flag 1 (0x2L): seatsImage
        flag 2 (0x4L): null
    flag mapping end*/
}
