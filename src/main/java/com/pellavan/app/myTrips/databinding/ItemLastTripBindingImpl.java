/*
 * Concrete binding for the item_last_trip row. It resolves the row's views into an indexed array
 * and tracks pending work in a dirty-flag long: bit 0x1 means stationUrl changed and bit 0x2 means
 * everything was invalidated. Setters and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings snapshots and clears the bits, then reloads the station image
 * into itemLastTripIv when either bit was set.
 */
package com.pellavan.app.myTrips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.myTrips.BR;
import com.pellavan.app.myTrips.R;

public class ItemLastTripBindingImpl extends ItemLastTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // This maps view IDs to slots in the bindings array. Slots 0 and 1 are not listed; the
    // constructor reads them as the card and the image and then clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_last_trip_mcv_station_image, 2);
    sViewsWithIds.put(R.id.item_last_trip_tv_destination, 3);
    sViewsWithIds.put(R.id.item_last_trip_actv_date, 4);
    sViewsWithIds.put(R.id.item_last_trip_pnr, 5);
    sViewsWithIds.put(R.id.item_journey_btn_details, 6);
    sViewsWithIds.put(R.id.item_last_trip_ll_rate, 7);
    sViewsWithIds.put(R.id.item_last_trip_btn_rate, 8);
  }

  /**
   * -1L sets every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemLastTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 to 8 as read in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemLastTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.itemLastTripCv.setTag(null);
    this.itemLastTripIv.setTag(null);
    setRootTag(root);
    // This schedules the first bind, so the image loader runs once even if stationUrl is never
    // set, in which case it receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x1 bit is folded into the full-invalidate
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // stationUrl is the only variable. Any other ID returns false, telling the caller that this
    // layout does not declare that variable.
    if (BR.stationUrl == variableId) {
      setStationUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStationUrl(@Nullable java.lang.String StationUrl) {
    this.mStationUrl = StationUrl;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so a later setter cannot drop a full
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.stationUrl are notified before the rebind is requested.
    notifyPropertyChanged(BR.stationUrl);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this bind
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String StationUrl = mStationUrl;

    // The mask 0x3 covers both bits. After setStationUrl the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the image reloads. After invalidateAll, 0x2 & 0x3 = 2, so it also reloads. With flags 0 the
    // load is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        // The three trailing nulls are passed for the loader's remaining parameters.
        com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.itemLastTripIv, StationUrl, null, null, null);
    }
  }
}
