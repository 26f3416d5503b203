/*
 * Maps the add trip layout's views to fields and passes the two text fields' edits into the view
 * model. The static table gives each view id an index in the array that mapBindings fills from the
 * root, and the private constructor casts each slot to the field type the base class expects.
 * executeBindings is empty, so nothing flows from the view model to the views. The only link is
 * the text watchers, which act only once the view model has been set.
 */
package com.pellavan.app.myTrips.databinding;
// Data-binding implementation of AddTripFragmentBinding (layout add_trip_fragment): views by id, variables kept for the screen.
public class AddTripFragmentBindingImpl extends AddTripFragmentBinding {
    /**
     * The layout includes no other layouts, so this is null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, and the eleven ids take indexes 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_btn_add_trip, 1);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_cl_background, 2);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_et_last_name, 3);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_et_reservation_code, 4);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_iv_background, 5);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_ll, 6);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_til_last_name, 7);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_til_reservation_code, 8);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_toolbar, 9);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_tv_title, 10);
        sViewsWithIds.put(com.pellavan.app.myTrips.R.id.add_trip_fragment_view, 11);
    }

    public AddTripFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Asks for twelve slots: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AddTripFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is consistent with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Two-way binding of the two fields to viewModel.reservationCodeLiveData / lastNameLiveData.
        this.addTripFragmentEtReservationCode.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Edits made before setViewModel are dropped, not queued. Each later edit sends
                // the whole text, so typing "AB" sets the LiveData to "A" and then to "AB".
                // setValue is allowed here because text watchers run on the main thread.
                if (mViewModel != null) mViewModel.getReservationCodeLiveData().setValue(s.toString());
            }
        });
        this.addTripFragmentEtLastName.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) mViewModel.getLastNameLiveData().setValue(s.toString());
            }
        });
        // Requests a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this binding has nothing to apply.
        return false;
    }

    @Override
    public void setViewModel(com.pellavan.app.myTrips.presentation.addTrip.AddTripViewModel value) {
        // Only stores the reference, with no rebind, because no binding reads it.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel variable; any other id is ignored and returns false.
        if (com.pellavan.app.myTrips.BR.viewModel == variableId) { setViewModel((com.pellavan.app.myTrips.presentation.addTrip.AddTripViewModel) variable); return true; }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

