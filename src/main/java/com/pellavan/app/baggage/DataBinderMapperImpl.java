/*
 * Turns a layout resource id and an inflated view into this module's binding object. It also
 * answers two reverse lookups: which layout a root tag names, and which property name a numeric id
 * stands for. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local case
 * number, then checks that the view's tag is exactly the expected "layout/<name>_0" string before
 * constructing the matching BindingImpl. getLayoutId and convertBrIdToString read the two nested
 * holder maps, which are filled in static initializers and are not written to anywhere else in
 * this class. collectDependencies builds a new list of the other modules' mappers on every call.
 */
package com.pellavan.app.baggage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.baggage.databinding.FragmentBaggagePickerBindingImpl;
import com.pellavan.app.baggage.databinding.ItemBaggagePickerBindingImpl;
import com.pellavan.app.baggage.databinding.ItemBaggageSelectorBindingImpl;
import com.pellavan.app.baggage.databinding.ItemPassengerBaggageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts it does not know are
 * left to the mappers returned by collectDependencies. The cases of layouts not written yet (the
 * older per-fee rows: content_*, view_holder_*, view_luggage_included, item_baggage_option) are
 * left out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These case numbers only need to be distinct and above 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTBAGGAGEPICKER = 4;

  private static final int LAYOUT_ITEMBAGGAGEPICKER = 6;

  private static final int LAYOUT_ITEMBAGGAGESELECTOR = 7;

  private static final int LAYOUT_ITEMPASSENGERBAGGAGE = 8;

  /**
   * 11 is only the starting capacity; the static block puts four entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baggage_picker, LAYOUT_FRAGMENTBAGGAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_picker, LAYOUT_ITEMBAGGAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_selector, LAYOUT_ITEMBAGGAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_baggage, LAYOUT_ITEMPASSENGERBAGGAGE);
  }

  /**
   * Handles layouts with a single root view. For example, R.layout.item_baggage_selector maps to
   * 7, and a tag of "layout/item_baggage_selector_0" yields an ItemBaggageSelectorBindingImpl
   * built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null, so the mismatch
      // surfaces at inflation time.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBAGGAGEPICKER: {
          // The tag must match exactly, including the _0 suffix. Any other tag, such as
          // "layout/fragment_baggage_picker_1", throws IllegalArgumentException naming the tag it
          // received.
          if ("layout/fragment_baggage_picker_0".equals(tag)) {
            return new FragmentBaggagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baggage_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAGGAGEPICKER: {
          if ("layout/item_baggage_picker_0".equals(tag)) {
            return new ItemBaggagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baggage_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAGGAGESELECTOR: {
          if ("layout/item_baggage_selector_0".equals(tag)) {
            return new ItemBaggageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baggage_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERBAGGAGE: {
          if ("layout/item_passenger_baggage_0".equals(tag)) {
            return new ItemPassengerBaggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_baggage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first is what makes reading views[0] below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check must come before unboxing. Without it, an unknown tag would unbox null and
    // throw NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key not put below, so ids outside 0 to 87 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added, matching the starting capacity of 7.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.cart.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.payment.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys run from 0 to 87 over 88 names in the same character-code order. For example,
   * convertBrIdToString(3) returns "addLabel". A static nested holder is initialized on first use,
   * so this array is built the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(88);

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
      sKeys.put(68, "selected");
      sKeys.put(69, "serviceIncluded");
      sKeys.put(70, "showMemberNumber");
      sKeys.put(71, "startIcon");
      sKeys.put(72, "stationUrlImage");
      sKeys.put(73, "subtitle");
      sKeys.put(74, "tag");
      sKeys.put(75, "tags");
      sKeys.put(76, "title");
      sKeys.put(77, "toolbarText");
      sKeys.put(78, "total");
      sKeys.put(79, "totalDoters");
      sKeys.put(80, "totalLabel");
      sKeys.put(81, "tuaAmount");
      sKeys.put(82, "type");
      sKeys.put(83, "urlImage");
      sKeys.put(84, "usernameInitials");
      sKeys.put(85, "viewCartLabel");
      sKeys.put(86, "viewDetails");
      sKeys.put(87, "viewModel");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder: getLayoutId("layout/item_baggage_picker_0") returns
   * R.layout.item_baggage_picker. It is built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_baggage_picker_0", com.pellavan.app.baggage.R.layout.fragment_baggage_picker);
      sKeys.put("layout/item_baggage_picker_0", com.pellavan.app.baggage.R.layout.item_baggage_picker);
      sKeys.put("layout/item_baggage_selector_0", com.pellavan.app.baggage.R.layout.item_baggage_selector);
      sKeys.put("layout/item_passenger_baggage_0", com.pellavan.app.baggage.R.layout.item_passenger_baggage);
    }
  }
}
