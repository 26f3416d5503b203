/*
 * Maps layouts of the selectSeats module to their binding classes and translates between layout
 * tags, layout resource ids and binding property ids. getDataBinder first turns a layout resource
 * id into a local number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before it builds the matching binding; unknown layouts give null. getLayoutId and
 * convertBrIdToString read two nested lookup tables that are filled in static initializers.
 * collectDependencies hands back mappers from other packages so that layouts not listed here can
 * be resolved elsewhere.
 */
package com.pellavan.app.selectSeats;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.selectSeats.databinding.FragmentProposedSeatsBindingImpl;
import com.pellavan.app.selectSeats.databinding.FragmentRemoveSeatBindingImpl;
import com.pellavan.app.selectSeats.databinding.ItemPassengerBindingImpl;
import com.pellavan.app.selectSeats.databinding.QuickSelectionPopUpFragmentBindingImpl;
import com.pellavan.app.selectSeats.databinding.SeatSelectedPopUpFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * stand for a layout this module does not know.
   */
  private static final int LAYOUT_FRAGMENTPROPOSEDSEATS = 1;

  private static final int LAYOUT_FRAGMENTREMOVESEAT = 2;

  private static final int LAYOUT_ITEMPASSENGER = 3;

  private static final int LAYOUT_QUICKSELECTIONPOPUPFRAGMENT = 4;

  private static final int LAYOUT_SEATSELECTEDPOPUPFRAGMENT = 5;

  /**
   * Filled once in the static block below and only read afterwards; its five keys are R.layout ids
   * and its values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proposed_seats, LAYOUT_FRAGMENTPROPOSEDSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_seat, LAYOUT_FRAGMENTREMOVESEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger, LAYOUT_ITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_selection_pop_up_fragment, LAYOUT_QUICKSELECTIONPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selected_pop_up_fragment, LAYOUT_SEATSELECTEDPOPUPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module yields 0 and falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so a known layout id with an untagged
      // root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROPOSEDSEATS: {
          // Only the tag ending in _0 is accepted for each layout; for example, a
          // fragment_proposed_seats root tagged layout/fragment_proposed_seats_1 reaches the
          // IllegalArgumentException, which puts that tag in its message.
          if ("layout/fragment_proposed_seats_0".equals(tag)) {
            return new FragmentProposedSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proposed_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVESEAT: {
          if ("layout/fragment_remove_seat_0".equals(tag)) {
            return new FragmentRemoveSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGER: {
          if ("layout/item_passenger_0".equals(tag)) {
            return new ItemPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKSELECTIONPOPUPFRAGMENT: {
          if ("layout/quick_selection_pop_up_fragment_0".equals(tag)) {
            return new QuickSelectionPopUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_selection_pop_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATSELECTEDPOPUPFRAGMENT: {
          if ("layout/seat_selected_pop_up_fragment_0".equals(tag)) {
            return new SeatSelectedPopUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_selected_pop_up_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for an unknown layout lets a caller that tries several mappers move on to the
    // next one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; whatever its value, a known layout still ends at the
      // null below, since this method builds no binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, so a tag outside the five known keys returns 0
    // instead of throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id below 0 or above 88 comes
    // back as null; for example, 3 gives addLabel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The baggage, cart and payment mappers are left out while those modules are out of the build;
    // the merged androidx mapper adds each module's mapper by its package name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // A new list and new mapper instances are created on every call; the list ends with five
    // mappers even though its initial capacity is eight.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that Java builds the table only when convertBrIdToString first
   * touches it, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 89 entries, ids 0 to 88, each mapping a property id to its name; this numbering is its
     * own, and it is what convertBrIdToString reads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedTerms");
      sKeys.put(2, "actionType");
      sKeys.put(3, "addLabel");
      sKeys.put(4, "addOns");
      sKeys.put(5, "addedLabel");
      sKeys.put(6, "affiliation");
      sKeys.put(7, "amount");
      sKeys.put(8, "amountWithCurrency");
      sKeys.put(9, "arrivalAmPmLabel");
      sKeys.put(10, "arrivalStationCode");
      sKeys.put(11, "arrivalStationName");
      sKeys.put(12, "arrivalTime");
      sKeys.put(13, "arrow");
      sKeys.put(14, "arrowText");
      sKeys.put(15, "availableAmount");
      sKeys.put(16, "avatarUrl");
      sKeys.put(17, "backgroundImage");
      sKeys.put(18, "baggageType");
      sKeys.put(19, "body");
      sKeys.put(20, "bookingPassenger");
      sKeys.put(21, "buttonText");
      sKeys.put(22, "cancelText");
      sKeys.put(23, "cardType");
      sKeys.put(24, "changeOrAdd");
      sKeys.put(25, "confirmText");
      sKeys.put(26, "continueLabel");
      sKeys.put(27, "copies");
      sKeys.put(28, "currencyCode");
      sKeys.put(29, "currencySymbol");
      sKeys.put(30, "customBackgroundColor");
      sKeys.put(31, "customDrawableIcon");
      sKeys.put(32, "date");
      sKeys.put(33, "departureAmPmLabel");
      sKeys.put(34, "departureStationCode");
      sKeys.put(35, "departureStationName");
      sKeys.put(36, "departureTime");
      sKeys.put(37, "destinationCode");
      sKeys.put(38, "destinationName");
      sKeys.put(39, "discount");
      sKeys.put(40, "earned");
      sKeys.put(41, "error");
      sKeys.put(42, "flightType");
      sKeys.put(43, "flightsLabel");
      sKeys.put(44, "fund");
      sKeys.put(45, "goToPay");
      sKeys.put(46, "hasAction");
      sKeys.put(47, "header");
      sKeys.put(48, "hour");
      sKeys.put(49, "icon");
      sKeys.put(50, "imageUrl");
      sKeys.put(51, "includedByText");
      sKeys.put(52, "includedText");
      sKeys.put(53, "level");
      sKeys.put(54, "loginText");
      sKeys.put(55, "memberNumber");
      sKeys.put(56, "message");
      sKeys.put(57, "multiplier");
      sKeys.put(58, "newCardModel");
      sKeys.put(59, "option");
      sKeys.put(60, "optionText");
      sKeys.put(61, "originCode");
      sKeys.put(62, "originName");
      sKeys.put(63, "otherCharges");
      sKeys.put(64, "passengerName");
      sKeys.put(65, "paymentMethods");
      sKeys.put(66, "placeHolder");
      sKeys.put(67, "price");
      sKeys.put(68, "seatsImage");
      sKeys.put(69, "selected");
      sKeys.put(70, "serviceIncluded");
      sKeys.put(71, "showMemberNumber");
      sKeys.put(72, "startIcon");
      sKeys.put(73, "stationUrlImage");
      sKeys.put(74, "subtitle");
      sKeys.put(75, "tag");
      sKeys.put(76, "tags");
      sKeys.put(77, "title");
      sKeys.put(78, "toolbarText");
      sKeys.put(79, "total");
      sKeys.put(80, "totalDoters");
      sKeys.put(81, "totalLabel");
      sKeys.put(82, "tuaAmount");
      sKeys.put(83, "type");
      sKeys.put(84, "urlImage");
      sKeys.put(85, "usernameInitials");
      sKeys.put(86, "viewCartLabel");
      sKeys.put(87, "viewDetails");
      sKeys.put(88, "viewModel");
    }
  }

  /**
   * Likewise nested so that the map is filled on the first getLayoutId call and not before.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same tag strings that getDataBinder checks, so
      // getLayoutId("layout/item_passenger_0") returns R.layout.item_passenger, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 3.
      sKeys.put("layout/fragment_proposed_seats_0", com.pellavan.app.selectSeats.R.layout.fragment_proposed_seats);
      sKeys.put("layout/fragment_remove_seat_0", com.pellavan.app.selectSeats.R.layout.fragment_remove_seat);
      sKeys.put("layout/item_passenger_0", com.pellavan.app.selectSeats.R.layout.item_passenger);
      sKeys.put("layout/quick_selection_pop_up_fragment_0", com.pellavan.app.selectSeats.R.layout.quick_selection_pop_up_fragment);
      sKeys.put("layout/seat_selected_pop_up_fragment_0", com.pellavan.app.selectSeats.R.layout.seat_selected_pop_up_fragment);
    }
  }
}
