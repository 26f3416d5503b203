/*
 * Binds the flight number search screen: five id-bearing views are mapped into slots, one of them
 * an included subscriptions layout wrapped in its own binding. Text typed into the flight number
 * field is copied into the view model's flight number LiveData once a view model is set.
 * executeBindings is empty, so a rebind changes no view.
 */
package com.pellavan.app.flightStatus.databinding;
// Data-binding implementation of FlightNumberFragmentBinding (layout flight_number_fragment): views by id, variables kept for the screen.
public class FlightNumberFragmentBindingImpl extends FlightNumberFragmentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers, not the order of these puts, decide the constructor argument order; slot 3
        // is the subscriptions include.
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.flight_number_fragment_btn_search, 1);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.flight_number_fragment_et_flight_number, 2);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.flight_number_fragment_til_date, 4);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.flight_number_fragment_til_flight_number, 5);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.flight_number_fragment_i_subscriptions, 3);
    }

    public FlightNumberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six covers the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FlightNumberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , com.pellavan.app.flightStatus.databinding.FlightStatusSubscriptionsBinding.bind((android.view.View) bindings[3])
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Two-way binding of the flight number field to viewModel.flightNumberLiveData.
        this.flightNumberFragmentEtFlightNumber.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Runs on every edit; edits made while mViewModel is still null are dropped, not
                // queued. setValue needs the main thread, which is where text callbacks arrive.
                if (mViewModel != null) mViewModel.getFlightNumberLiveData().setValue(s.toString());
            }
        });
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
    public void setViewModel(com.pellavan.app.flightStatus.presentation.flightNumber.FlightNumberViewModel value) {
        // Only stores the reference; no rebind is requested, and the text watcher reads it on the
        // next edit.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (com.pellavan.app.flightStatus.BR.viewModel == variableId) { setViewModel((com.pellavan.app.flightStatus.presentation.flightNumber.FlightNumberViewModel) variable); return true; }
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

