/*
 * Binds three Strings, a station image URL and the partner PNR and folio, to one image view and
 * two text views. Each setter stores its value, sets one dirty bit under the lock, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the bits and refreshes
 * only the views whose own bit, or the full-refresh bit, is set.
 */
package com.pellavan.app.tripDetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.tripDetails.BR;
import com.pellavan.app.tripDetails.R;

/** The trip details header: the destination image and the partner carrier's record locator and folio. */
public class HeaderTripDetailsBindingImpl extends HeaderTripDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 4 to 13 in the bindings array;
    // slots 1 to 3 hold the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_trip_details_cl_partner_data, 4);
    sViewsWithIds.put(R.id.header_trip_details_group_trip_details, 5);
    sViewsWithIds.put(R.id.header_trip_details_guideline, 6);
    sViewsWithIds.put(R.id.header_trip_details_iv_ic_person, 7);
    sViewsWithIds.put(R.id.header_trip_details_ll_pnr_date_and_passengers, 8);
    sViewsWithIds.put(R.id.header_trip_details_tv_city_name, 9);
    sViewsWithIds.put(R.id.header_trip_details_tv_date, 10);
    sViewsWithIds.put(R.id.header_trip_details_tv_flight_id, 11);
    sViewsWithIds.put(R.id.header_trip_details_tv_flight_status, 12);
    sViewsWithIds.put(R.id.header_trip_details_tv_number_passengers, 13);
  }

  /** 0x1 stationUrlImage, 0x2 partnerPnr, 0x4 partnerFolio, 0x8 everything. */
  private long mDirtyFlags = -1L;

  public HeaderTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size, one slot for each index 0 through 13 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HeaderTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    this.headerTripDetailsIvBackground.setTag(null);
    this.headerTripDetailsTvPartnerFolio.setTag(null);
    this.headerTripDetailsTvPartnerPnr.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first binding pass writes all three views, even when no
    // setter has run and the values are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including right after construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id not handled here returns false; a matched id with a non-String value throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.stationUrlImage == variableId) {
      setStationUrlImage((String) variable);
    } else if (BR.partnerPnr == variableId) {
      setPartnerPnr((String) variable);
    } else if (BR.partnerFolio == variableId) {
      setPartnerFolio((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStationUrlImage(@Nullable String stationUrlImage) {
    this.mStationUrlImage = stationUrlImage;
    synchronized(this) {
      // The OR keeps bits already pending, so two setters called before one pass leave 0x3 and
      // both views refresh together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.stationUrlImage);
    super.requestRebind();
  }

  @Override
  public void setPartnerPnr(@Nullable String partnerPnr) {
    this.mPartnerPnr = partnerPnr;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.partnerPnr);
    super.requestRebind();
  }

  @Override
  public void setPartnerFolio(@Nullable String partnerFolio) {
    this.mPartnerFolio = partnerFolio;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.partnerFolio);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter that runs during the pass sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x9 is 0x1 or 0x8. After only setPartnerPnr the flags are 0x2, 0x2 & 0x9 is 0, and the image
    // is not reloaded.
    if ((dirtyFlags & 0x9L) != 0) {
      // The three trailing arguments are passed as null on every load.
      com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.headerTripDetailsIvBackground, mStationUrlImage, null, null, null);
    }
    // 0xa is 0x2 or 0x8, so a PNR change or a full refresh rewrites this text.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTripDetailsTvPartnerPnr, mPartnerPnr);
    }
    // 0xc is 0x4 or 0x8, covering a folio change or a full refresh.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTripDetailsTvPartnerFolio, mPartnerFolio);
    }
  }
}
