/*
 * Concrete binding for R.layout.item_flight. On construction it walks the inflated view tree once,
 * collects the views into a 36-slot array and passes them into the parent's fields. Views found by
 * id are placed by sViewsWithIds; slots 0 to 3, which that table omits, are filled from the views'
 * binding tags. The layout binds no expressions or variables, so the cycle of invalidateAll,
 * requestRebind and executeBindings only raises and clears one dirty flag and updates no view.
 */
package com.pellavan.app.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner;

public class ItemFlightBindingImpl extends ItemFlightBinding {

    /**
     * No included layouts go through sIncludes, so each include is found as an ordinary view by id
     * and wrapped with its own binding's bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example
        // R.id.item_flight_btn_check_in goes to slot 34, which the constructor casts to
        // MaterialButton and passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_i_alert_delay, 4);
        sViewsWithIds.put(R.id.item_flight_includeIndicator, 5);
        sViewsWithIds.put(R.id.item_flight_canceled_indicator, 6);
        sViewsWithIds.put(R.id.item_flight_i_alert_cancel, 7);
        sViewsWithIds.put(R.id.item_flight_i_shortcut_extras, 8);
        sViewsWithIds.put(R.id.item_flight_tv_title, 9);
        sViewsWithIds.put(R.id.item_flight_tv_show_more, 10);
        sViewsWithIds.put(R.id.item_flight_cv, 11);
        sViewsWithIds.put(R.id.item_flight_cl_details, 12);
        sViewsWithIds.put(R.id.item_flight_cl_city_details, 13);
        sViewsWithIds.put(R.id.item_flight_mcv_station_image, 14);
        sViewsWithIds.put(R.id.item_flight_iv, 15);
        sViewsWithIds.put(R.id.item_flight_tv_destination_trip, 16);
        sViewsWithIds.put(R.id.item_flight_tv_date_trip, 17);
        sViewsWithIds.put(R.id.item_flight_tv_pnr, 18);
        sViewsWithIds.put(R.id.item_flight_iv_arrow_next, 19);
        sViewsWithIds.put(R.id.item_flight_tv_start_hour_trip, 20);
        sViewsWithIds.put(R.id.item_flight_tv_end_hour_trip, 21);
        sViewsWithIds.put(R.id.item_flight_tv_origin, 22);
        sViewsWithIds.put(R.id.item_flight_tv_scale, 23);
        sViewsWithIds.put(R.id.item_flight_tv_destination, 24);
        sViewsWithIds.put(R.id.item_flight_obp_operated_by_partner, 25);
        sViewsWithIds.put(R.id.item_flight_ll_airport_details, 26);
        sViewsWithIds.put(R.id.item_flight_tv_terminal, 27);
        sViewsWithIds.put(R.id.item_flight_tv_terminal_number, 28);
        sViewsWithIds.put(R.id.item_flight_tv_door, 29);
        sViewsWithIds.put(R.id.item_flight_tv_door_number, 30);
        sViewsWithIds.put(R.id.item_flight_tv_label_boarding_time, 31);
        sViewsWithIds.put(R.id.item_flight_tv_boarding_time, 32);
        sViewsWithIds.put(R.id.item_flight_ll_move_flight_up, 33);
        sViewsWithIds.put(R.id.item_flight_btn_check_in, 34);
        sViewsWithIds.put(R.id.item_flight_btn_move_flight_up, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 are kept here because the parent class exposes no field for either
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public ItemFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot index, 35, so every slot named in sViewsWithIds
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered. An included layout is
        // wrapped only when its slot was found and otherwise passes null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , bindings[6] != null ? CanceledFlightIndicatorBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , bindings[7] != null ? AlertCancelIropCtaBinding.bind((android.view.View) bindings[7]) : null
            , bindings[4] != null ? AlertDelayIropBinding.bind((android.view.View) bindings[4]) : null
            , bindings[8] != null ? ContractedServicesBinding.bind((android.view.View) bindings[8]) : null
            , bindings[5] != null ? FlightIndicatorBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartner) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            );
        // These four views were found through their binding tags; clearing the tags once the views
        // are captured leaves each view's tag free for other use.
        this.itemFlightLlAlerts.setTag(null);
        this.itemFlightLlFlightDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view instead of
        // the tree being mapped again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines (see the flag mapping below), so this
                // sets that flag rather than all bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins as all ones, and stays true until
            // executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields here, so the value is dropped and true is returned whatever
        // variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change can require
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a bind pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
