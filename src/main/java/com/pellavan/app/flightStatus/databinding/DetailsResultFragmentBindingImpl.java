/*
 * Implements the details result binding by mapping the inflated view tree into numbered slots and
 * handing them to the base class. It also coordinates rebinding with the two included card
 * bindings. The layout has no variables, so executeBindings sets nothing itself; it clears the
 * dirty bits and then rebinds the includes. mDirtyFlags is a bit set guarded by
 * synchronized(this). Bit 1 marks a change in the aircraft details card, bit 2 a change in the
 * where-is-my-plane card, and bit 4 a full invalidation. Changes in the includes arrive through
 * onFieldChange under local ids 0 and 1, matching the count of 2 given to the superclass.
 */
package com.pellavan.app.flightStatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.flightStatus.BR;
import com.pellavan.app.flightStatus.R;

public class DetailsResultFragmentBindingImpl extends DetailsResultFragmentBinding {
    /**
     * The includes sit under slot 1, the LinearLayout, and their bindings fill slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 21 for views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, meaning all bits are set, until invalidateAll in the constructor narrows it to
     * 4.
     */
    private long mDirtyFlags;
    /**
     * The root and the include container have no field in the base class, so they are kept here.
     */
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the aircraft details include and 1 is the where-is-my-plane include; any
        // other id reports no change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeDetailsResultFragmentIncludeWhereIsMyPlane((WhereIsMyPlaneCardBinding) obj, i2);
        }
        return onChangeDetailsResultFragmentIncludeAircraftDetails((FlightDetailsCardBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }

    static {
        // The size 22 is the highest slot index, 21, plus one, so every index used here and in the
        // constructor fits.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"flight_details_card", "where_is_my_plane_card"}, new int[]{2, 3}, new int[]{R.layout.flight_details_card, R.layout.where_is_my_plane_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.details_result_fragment_cv_header, 4);
        sViewsWithIds.put(R.id.details_result_fragment_iv_close, 5);
        sViewsWithIds.put(R.id.details_result_fragment_iv_share, 6);
        sViewsWithIds.put(R.id.details_result_fragment_tv_origin_and_destination_code, 7);
        sViewsWithIds.put(R.id.details_result_fragment_tv_flight_number, 8);
        sViewsWithIds.put(R.id.details_result_fragment_tv_time, 9);
        sViewsWithIds.put(R.id.details_result_fragment_rv_buttons, 10);
        sViewsWithIds.put(R.id.details_result_fragment_cl_progress, 11);
        sViewsWithIds.put(R.id.details_result_fragment_lottie_flight_progress, 12);
        sViewsWithIds.put(R.id.details_result_fragment_view1, 13);
        sViewsWithIds.put(R.id.details_result_fragment_guideline, 14);
        sViewsWithIds.put(R.id.details_result_fragment_view2, 15);
        sViewsWithIds.put(R.id.details_result_fragment_view3, 16);
        sViewsWithIds.put(R.id.details_result_fragment_iv_plane, 17);
        sViewsWithIds.put(R.id.details_result_fragment_srl, 18);
        sViewsWithIds.put(R.id.details_result_fragment_tv_remaining_time, 19);
        sViewsWithIds.put(R.id.details_result_fragment_rv_notifications, 20);
        sViewsWithIds.put(R.id.details_result_fragment_rv_flights, 21);
    }

    public DetailsResultFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 22-slot array by index; slots 2 and 3
        // come back as binding objects.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private DetailsResultFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indices must agree with sIncludes and sViewsWithIds. For example, slot 21
        // (rv_flights) is the second RecyclerView argument and slot 20 (rv_notifications) the
        // third, which match the base fields of those names.
        super(dataBindingComponent, view, 2, (ConstraintLayout) objArr[11], (MaterialCardView) objArr[4], (Guideline) objArr[14], (FlightDetailsCardBinding) objArr[2], (WhereIsMyPlaneCardBinding) objArr[3], (ImageView) objArr[5], (ImageView) objArr[17], (ImageView) objArr[6], (LottieAnimationView) objArr[12], (RecyclerView) objArr[10], (RecyclerView) objArr[21], (RecyclerView) objArr[20], (SwipeRefreshLayout) objArr[18], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[19], (TextView) objArr[9], (View) objArr[13], (View) objArr[15], (View) objArr[16]);
        this.mDirtyFlags = -1L;
        // Registering the includes as contained bindings must come before invalidateAll, which
        // calls into both of them.
        setContainedBinding(this.detailsResultFragmentIncludeAircraftDetails);
        setContainedBinding(this.detailsResultFragmentIncludeWhereIsMyPlane);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which drops any pending bits 1 and 2. It then invalidates both
            // includes so they rebind too. requestRebind schedules executeBindings rather than
            // running it immediately.
            this.mDirtyFlags = 4L;
        }
        this.detailsResultFragmentIncludeAircraftDetails.invalidateAll();
        this.detailsResultFragmentIncludeWhereIsMyPlane.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any local bit is set. If none is, either include still having
            // pending bindings also counts, and that check runs outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.detailsResultFragmentIncludeAircraftDetails.hasPendingBindings() || this.detailsResultFragmentIncludeWhereIsMyPlane.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both includes so they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.detailsResultFragmentIncludeAircraftDetails.setLifecycleOwner(lifecycleOwner);
        this.detailsResultFragmentIncludeWhereIsMyPlane.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeDetailsResultFragmentIncludeAircraftDetails(FlightDetailsCardBinding flightDetailsCardBinding, int i) {
        // Only BR._all, reported when the include as a whole changes, sets bit 1; any other id
        // returns false.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDetailsResultFragmentIncludeWhereIsMyPlane(WhereIsMyPlaneCardBinding whereIsMyPlaneCardBinding, int i) {
        // The same rule applies here, but it sets bit 2.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no expression depends on them. The
            // includes are then rebound with aircraft details first.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.detailsResultFragmentIncludeAircraftDetails);
        executeBindingsOn(this.detailsResultFragmentIncludeWhereIsMyPlane);
    }
}
