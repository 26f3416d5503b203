/*
 * Finds the views of the check-in confirmation screen by id and exposes them through the parent
 * class. It also stores two strings: a station image URL and a URL for the smile-and-fly section.
 * The constructor fills a 33-slot array from the view tree, wraps the two included layouts in
 * their own binding classes and marks the binding dirty. Both setters share one dirty bit, and
 * executeBindings only clears the flags, so the stored strings reach no view through this class.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;

/** The binding of check_in_confirmation_fragment in the generated form (the app shipped only its abstract class): views by id; the variables are kept for the screen. */
public class CheckInConfirmationFragmentBindingImpl extends CheckInConfirmationFragmentBinding {

    /**
     * With no includes registered, included layouts are found by id like any other view and
     * wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot given here in the array that mapBindings fills; a number that does
        // not match the constructor's cast puts a view in the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_btn_continue, 1);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_cl_background, 2);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_cl_pnr, 3);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_cl_smile_fly, 4);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_include_restriction_alert, 5);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_iv_background, 6);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_ll_btn, 7);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_progress_include, 8);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_rv_alerts, 9);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_rv_boarding_pass, 10);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_text_view_arrival_time_delay, 11);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_text_view_departure_time_delay, 12);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_arrival_time, 13);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_boarding_time, 14);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_date, 15);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_departure_time, 16);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_destination, 17);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_label_alerts, 18);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_label_boarding_pass, 19);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_label_boarding_time, 20);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_label_complete, 21);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_label_ready, 22);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_origin, 23);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_smile_fly_content, 24);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_smile_fly_more, 25);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_smile_fly_title, 26);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_status_trip, 27);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_stopover, 28);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_terminal, 29);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_tv_terminal_number, 30);
        sViewsWithIds.put(R.id.check_in_confirmation_fragment_view, 31);
        // This id has another layout's prefix, but it is still looked up by id within this view
        // tree like the others.
        sViewsWithIds.put(R.id.header_trip_details_tv_flight_id, 32);
    }

    public CheckInConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: 0 is the root, and 1 to 32 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CheckInConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slots 5 and 8 are included layouts: when
        // found, each is wrapped by its own binding's bind; when absent, the parent gets null
        // instead of a crash.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , bindings[5] != null ? com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , bindings[8] != null ? com.pellavan.app.resources.databinding.ProgressIndicatorBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be looked up from the root later.
        setRootTag(root);
        // Leaves the dirty bit set, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit used in this class; here it replaces the all-ones starting value.
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or after either setter, until executeBindings clears the bit.
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A known id returns true after its value is stored. Any other id returns false, and a
        // non-String value fails the cast.
        if (BR.stationUrlImage == variableId) { setStationUrlImage((String) variable); return true; }
        if (BR.smileAndFlyUrl == variableId) { setSmileAndFlyUrl((String) variable); return true; }
        return false;
    }

    @Override
    public void setStationUrlImage(@Nullable String value) {
        this.mStationUrlImage = value;
        // Both setters set this same bit, so a pass cannot tell which string changed; this pass
        // does nothing with either.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        // Listeners on this binding hear of the change before the rebind is asked for.
        notifyPropertyChanged(BR.stationUrlImage);
        super.requestRebind();
    }

    @Override
    public void setSmileAndFlyUrl(@Nullable String value) {
        this.mSmileAndFlyUrl = value;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.smileAndFlyUrl);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; neither stored URL is written to a view in this
        // pass.
        synchronized(this) { mDirtyFlags = 0; }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
