/*
 * Binds the flight status results screen: ten id-bearing views fill slots 1 to 10 and an included
 * header layout fills slot 11 as a ready binding. The header is registered as a child, so
 * invalidation, pending checks and executeBindings all pass through to it, while this layout binds
 * nothing of its own. A view model can be set, but it is only stored.
 */
package com.pellavan.app.flightStatus.databinding;
// Data-binding implementation of FragmentFlightStatusResultBinding (layout fragment_flight_status_result): views by id, variables kept for the screen.
public class FragmentFlightStatusResultBindingImpl extends FragmentFlightStatusResultBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root at 0, views at 1 to 10 and the header at 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Index 0 means the header sits directly under the root; the entry names its layout and
        // slot 11, so mapBindings creates its binding there.
        sIncludes.setIncludes(0, new String[] {"header_flight_status_result"}, new int[] {11}, new int[] {com.pellavan.app.flightStatus.R.layout.header_flight_status_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_ll_update, 1);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_result_ll_empty_view, 2);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_result_recycler_view, 3);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_result_rv_notifications, 4);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_result_tv_no_results_subtitle, 5);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_result_tv_no_results_title, 6);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_slr, 7);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_tv_date_requested, 8);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_tv_elapsed_time, 9);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_tv_update, 10);
    }

    public FragmentFlightStatusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings uses sIncludes to build the header binding rather than only finding its
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFlightStatusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.pellavan.app.flightStatus.databinding.HeaderFlightStatusResultBinding) bindings[11]);
        // Registers the header as a contained child binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includeHeader);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Invalidates the header first, so both are scheduled for one rebind.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has nothing pending of its own, so the answer is the header's.
        return false || includeHeader.hasPendingBindings();
    }

    @Override
    public void setViewModel(com.pellavan.app.flightStatus.presentation.results.FlightStatusResultViewModel value) {
        // Only stores the reference; nothing in this class passes it to the views or the header.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; other ids return false.
        if (com.pellavan.app.flightStatus.BR.viewModel == variableId) { setViewModel((com.pellavan.app.flightStatus.presentation.results.FlightStatusResultViewModel) variable); return true; }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flushes the header's pending bindings during this binding's pass.
        executeBindingsOn(includeHeader);
    }
}

