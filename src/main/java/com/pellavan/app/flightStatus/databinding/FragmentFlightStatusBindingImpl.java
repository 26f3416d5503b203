/*
 * Binds the flight status host screen: eight id-bearing views are mapped into slots and handed to
 * the base class in slot order, with slot 3 an included maintenance layout wrapped in its own
 * binding. No variables or observed fields exist, so setVariable refuses every id and rebinding
 * changes nothing.
 */
package com.pellavan.app.flightStatus.databinding;
// Data-binding implementation of FragmentFlightStatusBinding (layout fragment_flight_status): views by id, variables kept for the screen.
public class FragmentFlightStatusBindingImpl extends FragmentFlightStatusBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_appbar, 1);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_collapsing_toolbar, 2);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_iv_background, 4);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_tab_layout, 5);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_toolbar, 6);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_vp_container, 7);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.swipe_refresh, 8);
        // Put last but mapped to slot 3, which is why its bind call sits third in the
        // constructor's list.
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.fragment_flight_status_i_maintenance, 3);
    }

    public FragmentFlightStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Nine slots: the root at 0 and views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFlightStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , com.pellavan.app.flightStatus.databinding.FlightStatusMaintenanceBinding.bind((android.view.View) bindings[3])
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        // Keys this binding on the root once its plain tag has been cleared.
        setRootTag(root);
        // Schedules a first rebind; with an empty executeBindings it changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there is never anything pending to flush.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that the id is not a variable of this layout.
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

