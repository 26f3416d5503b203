/*
 * Concrete binding for the card. A static table gives each view with an id a slot in a
 * twelve-element array. mapBindings fills that array from the inflated hierarchy, and the private
 * constructor hands the slots to the parent's final fields. The binding observes no fields and
 * accepts no variables, so its rebind cycle has nothing to write.
 */
package com.pellavan.app.flightStatus.databinding;
// Data-binding implementation of WhereIsMyPlaneCardBinding (layout where_is_my_plane_card): views by id, variables kept for the screen.
public class WhereIsMyPlaneCardBindingImpl extends WhereIsMyPlaneCardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_iv_arrow, 1);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_ll_container, 2);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_ll_destination, 3);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_ll_more_details, 4);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_ll_origin, 5);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_mcv_flight_status, 6);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_mcv_where_is_my_plane, 7);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_sfl_loader, 8);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_tv_arrival_time, 9);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_tv_departure_time, 10);
        sViewsWithIds.put(com.pellavan.app.flightStatus.R.id.where_is_my_plane_card_tv_flight_status, 11);
    }

    public WhereIsMyPlaneCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 12 is the array size: the root in slot 0 plus the eleven views with ids in slots 1 to
        // 11. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WhereIsMyPlaneCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields are registered. Each cast must match the view type in the layout, or
        // the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's own tag was cleared, so a later bind on
        // the same view finds this instance.
        setRootTag(root);
        // Schedules a binding pass, which writes nothing because executeBindings is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variable or observed field exists whose change could be
        // waiting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so setting a variable on this card never takes effect.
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

