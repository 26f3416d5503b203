/*
 * Turns an inflated view into a data-binding object for one of two layouts in this module, and
 * maps between layout tag strings, layout ids and variable names. getDataBinder first converts the
 * Android layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the
 * view's tag to equal that layout's expected tag string before building ItemFlightSeatsBindingImpl
 * or ItemPassengerSeatBindingImpl. The two nested lookup tables are filled in static initializers
 * when each nested class is first used, and collectDependencies returns new mappers from three
 * other packages.
 */
package com.pellavan.app.featurePool.components.seats_segment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.featurePool.components.seats_segment.databinding.ItemFlightSeatsBindingImpl;
import com.pellavan.app.featurePool.components.seats_segment.databinding.ItemPassengerSeatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMFLIGHTSEATS = 1;

  private static final int LAYOUT_ITEMPASSENGERSEAT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and a result of
   * 0 means the layout id is not one of this module's two layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_seats, LAYOUT_ITEMFLIGHTSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_seat, LAYOUT_ITEMPASSENGERSEAT);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is required before the switch; a known layout whose view has no tag fails here
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFLIGHTSEATS: {
          // The match is exact: a known layout whose view carries any other tag throws
          // IllegalArgumentException rather than falling through to null.
          if ("layout/item_flight_seats_0".equals(tag)) {
            return new ItemFlightSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERSEAT: {
          if ("layout/item_passenger_seat_0".equals(tag)) {
            return new ItemPassengerSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_seat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since each known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; otherwise only the first view's
    // tag is checked, and a known layout without that tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown and null tags both give 0, the same no-layout value that INTERNAL_LAYOUT_ID_LOOKUP
    // yields.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids without an entry, so any id outside 0 to 46 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 47 matches the entries 0 through 46 put below, each mapping a number to a name
     * string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLabel");
      sKeys.put(2, "addedLabel");
      sKeys.put(3, "amount");
      sKeys.put(4, "amountWithCurrency");
      sKeys.put(5, "arrivalAmPmLabel");
      sKeys.put(6, "arrivalStationCode");
      sKeys.put(7, "arrivalStationName");
      sKeys.put(8, "arrivalTime");
      sKeys.put(9, "arrowText");
      sKeys.put(10, "availableAmount");
      sKeys.put(11, "avatarUrl");
      sKeys.put(12, "body");
      sKeys.put(13, "buttonText");
      sKeys.put(14, "changeLabel");
      sKeys.put(15, "changeOrAdd");
      sKeys.put(16, "continueLabel");
      sKeys.put(17, "currencyCode");
      sKeys.put(18, "currencySymbol");
      sKeys.put(19, "customBackgroundColor");
      sKeys.put(20, "customDrawableIcon");
      sKeys.put(21, "departureAmPmLabel");
      sKeys.put(22, "departureStationCode");
      sKeys.put(23, "departureStationName");
      sKeys.put(24, "departureTime");
      sKeys.put(25, "destinationCode");
      sKeys.put(26, "error");
      sKeys.put(27, "goToPay");
      sKeys.put(28, "icon");
      sKeys.put(29, "imageUrl");
      sKeys.put(30, "loginText");
      sKeys.put(31, "message");
      sKeys.put(32, "originCode");
      sKeys.put(33, "passengerName");
      sKeys.put(34, "price");
      sKeys.put(35, "seatDescription");
      sKeys.put(36, "seatNumber");
      sKeys.put(37, "startIcon");
      sKeys.put(38, "stationUrlImage");
      sKeys.put(39, "subtitle");
      sKeys.put(40, "title");
      sKeys.put(41, "toolbarText");
      sKeys.put(42, "totalLabel");
      sKeys.put(43, "tuaAmount");
      sKeys.put(44, "urlImage");
      sKeys.put(45, "usernameInitials");
      sKeys.put(46, "viewCartLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must equal the tag strings compared in getDataBinder; otherwise getLayoutId and
      // getDataBinder would disagree about the same layout.
      sKeys.put("layout/item_flight_seats_0", com.pellavan.app.featurePool.components.seats_segment.R.layout.item_flight_seats);
      sKeys.put("layout/item_passenger_seat_0", com.pellavan.app.featurePool.components.seats_segment.R.layout.item_passenger_seat);
    }
  }
}
