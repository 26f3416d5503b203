/*
 * Concrete binding for the travel documents layout: it has no variables of its own and mainly
 * coordinates two included bindings, a toolbar and an alert. The constructor maps a 9-slot array,
 * wires both includes as contained bindings and invalidates everything. Invalidation, pending
 * checks and lifecycle owners are all passed down to both children. A whole-binding change in
 * either child sets a dirty bit through onFieldChange. Each executeBindings pass styles the alert
 * only on full invalidation, then runs both children's bindings.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.BR;
import com.pellavan.app.resources.R;

public class TravelDocumentsFragmentBindingImpl extends TravelDocumentsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Nine slots match the mapBindings count. setIncludes(0, ...) places the toolbar include
        // inside the root at slot 2, and setIncludes(1, ...) places the alert include inside the
        // ConstraintLayout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"check_in_material_toolbar"},
            new int[] {2},
            new int[] {com.pellavan.app.resources.R.layout.check_in_material_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"alert_flat_match_parent"},
            new int[] {3},
            new int[] {com.pellavan.app.resources.R.layout.alert_flat_match_parent});
        // R in this file is the resources module's class, so this module's view ids are written
        // with their full package name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.travel_documents_fragment_nsv_body, 4);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.travel_documents_fragment_tv_title, 5);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.travel_documents_fragment_rv_passengers_form, 6);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.travel_documents_fragment_ll_footer, 7);
        sViewsWithIds.put(com.pellavan.app.checkIn.R.id.travel_documents_fragment_btn_check_in, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TravelDocumentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TravelDocumentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the toolbar and the alert.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.pellavan.app.resources.databinding.AlertFlatMatchParentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pellavan.app.resources.databinding.CheckInMaterialToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each included binding as contained routes its changes to onFieldChange under
        // its slot.
        setContainedBinding(this.travelDocumentsFragmentIAlert);
        setContainedBinding(this.travelDocumentsFragmentToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only one that makes executeBindings style
                // the alert; the children are invalidated too so their own views rebind.
                mDirtyFlags = 0x4L;
        }
        travelDocumentsFragmentToolbar.invalidateAll();
        travelDocumentsFragmentIAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since executeBindings also runs the
        // children.
        if (travelDocumentsFragmentToolbar.hasPendingBindings()) {
            return true;
        }
        if (travelDocumentsFragmentIAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so this returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to both includes so they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        travelDocumentsFragmentToolbar.setLifecycleOwner(lifecycleOwner);
        travelDocumentsFragmentIAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelDocumentsFragmentToolbar((com.pellavan.app.resources.databinding.CheckInMaterialToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTravelDocumentsFragmentIAlert((com.pellavan.app.resources.databinding.AlertFlatMatchParentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelDocumentsFragmentToolbar(com.pellavan.app.resources.databinding.CheckInMaterialToolbarBinding TravelDocumentsFragmentToolbar, int fieldId) {
        // Only a change to the whole child binding (BR._all) sets a bit; any other field id
        // returns false and is not treated as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelDocumentsFragmentIAlert(com.pellavan.app.resources.databinding.AlertFlatMatchParentBinding TravelDocumentsFragmentIAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after construction or invalidateAll. Example: a toolbar change sets 0x1, and
        // 0x1 & 0x4 is zero, so the alert colour and icon are not reapplied and only the children
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
            // The resources module's alert binding declares no colour/icon variables: set on its views.
            this.travelDocumentsFragmentIAlert.getRoot().setBackgroundColor(getColorFromResource(getRoot(), R.color.banana_mania));
            this.travelDocumentsFragmentIAlert.alertFlatMatchParentIvStartIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alert_yellow));
        }
        // The children run after this binding's own updates on every pass, whatever bits were set.
        executeBindingsOn(travelDocumentsFragmentToolbar);
        executeBindingsOn(travelDocumentsFragmentIAlert);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces that with 0x4. Bits
     * 0 and 1 record child changes, and bit 2, named null below, marks a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelDocumentsFragmentToolbar
        flag 1 (0x2L): travelDocumentsFragmentIAlert
        flag 2 (0x4L): null
    flag mapping end*/
}
