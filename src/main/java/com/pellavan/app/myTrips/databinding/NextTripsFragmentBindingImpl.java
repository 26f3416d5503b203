/*
 * Maps the next trips layout's thirteen views to the fields of its base binding. mapBindings walks
 * the root using the id table from the static block and fills an array, and the private
 * constructor casts each slot to its field's type. There are no text watchers and executeBindings
 * is empty, so nothing passes between the views and the view model in this class. Screens reach
 * the views through the fields.
 */
package com.pellavan.app.myTrips.databinding;
// Data-binding implementation of NextTripsFragmentBinding (layout next_trips_fragment): views by id; the view model is kept for the screen, nothing is bound from it.
public class NextTripsFragmentBindingImpl extends NextTripsFragmentBinding {
    /**
     * The layout includes no other layouts, so this is null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, and the thirteen ids take indexes 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.fragment_next_trips_tv_add_reservation_msg, 1);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.fragment_next_trips_tv_next_trips_not_found, 2);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_btn_add_trip, 3);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_btn_outline_add_trip, 4);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_et_last_name, 5);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_et_reservation_code, 6);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_iv_plain, 7);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_nsv, 8);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_rv_trips, 9);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_swipe_refresh, 10);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_til_last_name, 11);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.next_trips_fragment_til_reservation_code, 12);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.trip_bottom_sheet_btn_reserve, 13);
    }

    public NextTripsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Asks for fourteen slots: the root plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NextTripsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange below never has anything to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[13]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Requests a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no binding is ever pending.
        return false;
    }

    @Override
    public void setViewModel(com.pellavan.app.myTrips.presentation.nextTrips.NextTripsViewModel value) {
        // Only stores the reference, without triggering a rebind.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel variable; any other id returns false.
        if (com.pellavan.app.myTrips.BR.viewModel == variableId) { setViewModel((com.pellavan.app.myTrips.presentation.nextTrips.NextTripsViewModel) variable); return true; }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
