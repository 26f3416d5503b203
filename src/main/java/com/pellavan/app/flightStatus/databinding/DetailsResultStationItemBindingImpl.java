/*
 * Maps the station item's three id-bearing views into array slots, hands them to the base class
 * and tags the root with this binding. The layout declares no variables or observed fields, so
 * setVariable rejects every id and a rebind runs an empty executeBindings.
 */
package com.pellavan.app.flightStatus.databinding;
// Data-binding implementation of DetailsResultStationItemBinding (layout details_result_station_item): views by id, variables kept for the screen.
public class DetailsResultStationItemBindingImpl extends DetailsResultStationItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow these numbers; slot 0 is the root, hence the array size of 4 passed
        // to mapBindings.
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.details_result_station_item_iv_airplane_icon, 1);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.details_result_station_item_tv_delay, 2);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.details_result_station_item_tv_time, 3);
    }

    public DetailsResultStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DetailsResultStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared; it keys this binding on the root so lookups
        // of the root's binding return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

