/*
 * Maps this module's four data-binding layouts to their binding classes and back. A layout
 * resource id is first turned into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id into its name
 * through InnerBrLookup. All tables are filled in static initializers and only read afterwards,
 * and collectDependencies returns the further mappers to combine with this one.
 */
package com.pellavan.app.myTrips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.myTrips.databinding.AddTripFragmentBindingImpl;
import com.pellavan.app.myTrips.databinding.ItemLastTripBindingImpl;
import com.pellavan.app.myTrips.databinding.ItemNextTripBindingImpl;
import com.pellavan.app.myTrips.databinding.NextTripsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for layouts listed in its own tables. For any other layout id or tag it returns
 * null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get yields 0 for a missing key. The
   * check "localizedLayoutId > 0" relies on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_ADDTRIPFRAGMENT = 1;

  private static final int LAYOUT_ITEMLASTTRIP = 2;

  private static final int LAYOUT_ITEMNEXTTRIP = 3;

  private static final int LAYOUT_NEXTTRIPSFRAGMENT = 4;

  /**
   * Capacity 4 equals the number of entries put in the static block below. A new layout needs an
   * entry here, a new constant, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.myTrips.R.layout.add_trip_fragment, LAYOUT_ADDTRIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.myTrips.R.layout.item_last_trip, LAYOUT_ITEMLASTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.myTrips.R.layout.item_next_trip, LAYOUT_ITEMNEXTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.myTrips.R.layout.next_trips_fragment, LAYOUT_NEXTTRIPSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_next_trip (2131558826) gives 3 and reaches the
    // LAYOUT_ITEMNEXTTRIP case. An id from another module gives 0, skips the whole block and ends
    // in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error and throws, while an
      // unknown layout merely returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup only ever holds the values 1 to 4, so every
      // positive result reaches one of the four cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDTRIPFRAGMENT: {
          // Only the "_0" tag variant is accepted. Any other tag on an add_trip_fragment view,
          // even another string naming the same layout, throws IllegalArgumentException quoting
          // the received tag.
          if ("layout/add_trip_fragment_0".equals(tag)) {
            return new AddTripFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_trip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTTRIP: {
          if ("layout/item_last_trip_0".equals(tag)) {
            return new ItemLastTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTTRIP: {
          if ("layout/item_next_trip_0".equals(tag)) {
            return new ItemNextTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTTRIPSFRAGMENT: {
          if ("layout/next_trips_fragment_0".equals(tag)) {
            return new NextTripsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_trips_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, meaning this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload has no case for any of the four layouts. For a known layout it only insists
    // that the first view has a tag, throwing if not, and otherwise returns null for every id.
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
    // A null tag gives 0, the same value as an unknown tag, so callers see one "not found" result
    // for both.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/add_trip_fragment_0" gives R.layout.add_trip_fragment (2131558463). The
    // ternary below keeps a missing key from being unboxed, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 169, so unknown ids come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below. Adding or removing one only
    // costs a resize if the count drifts.
    // Only the mappers in the build are listed; the others (authentication, checkIn, payment,
    // profile, selfReaccom, tripDetails, workers) are joined by package in the merged mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvitro.network_android.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its table is built only when convertBrIdToString first touches it. Ids
   * run without gaps from 0 to 169, and capacity 170 equals that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(170);

    static {
      // Id 0 maps to "_all", the binding id that stands for every property at once. The names
      // after it follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedTerms");
      sKeys.put(2, "actionType");
      sKeys.put(3, "addDocumentsLabel");
      sKeys.put(4, "addLabel");
      sKeys.put(5, "addOns");
      sKeys.put(6, "addedLabel");
      sKeys.put(7, "additionalOptionsTitle");
      sKeys.put(8, "affiliation");
      sKeys.put(9, "amount");
      sKeys.put(10, "amountWithCurrency");
      sKeys.put(11, "arrivalAmPmLabel");
      sKeys.put(12, "arrivalStationCode");
      sKeys.put(13, "arrivalStationName");
      sKeys.put(14, "arrivalTime");
      sKeys.put(15, "arrow");
      sKeys.put(16, "arrowText");
      sKeys.put(17, "availableAmount");
      sKeys.put(18, "avatarUrl");
      sKeys.put(19, "backgroundImage");
      sKeys.put(20, "baggageType");
      sKeys.put(21, "barcodeData");
      sKeys.put(22, "birthdate");
      sKeys.put(23, "birthday");
      sKeys.put(24, "body");
      sKeys.put(25, "bookingPassenger");
      sKeys.put(26, "buttonText");
      sKeys.put(27, "cancelBtnText");
      sKeys.put(28, "cancelLabel");
      sKeys.put(29, "cancelText");
      sKeys.put(30, "capacity");
      sKeys.put(31, "capacityLabel");
      sKeys.put(32, "cardExpirationDate");
      sKeys.put(33, "cardIssueCountry");
      sKeys.put(34, "cardType");
      sKeys.put(35, "cardVisaLabel");
      sKeys.put(36, "changeOrAdd");
      sKeys.put(37, "companionName");
      sKeys.put(38, "confirmDataText");
      sKeys.put(39, "confirmText");
      sKeys.put(40, "continueLabel");
      sKeys.put(41, "copies");
      sKeys.put(42, "countryCode");
      sKeys.put(43, "ctaText");
      sKeys.put(44, "currencyCode");
      sKeys.put(45, "currencySymbol");
      sKeys.put(46, "customBackgroundColor");
      sKeys.put(47, "customButtonTravelTitle");
      sKeys.put(48, "customDrawableIcon");
      sKeys.put(49, "date");
      sKeys.put(50, "deactivateAccount");
      sKeys.put(51, "departureAmPmLabel");
      sKeys.put(52, "departureStationCode");
      sKeys.put(53, "departureStationName");
      sKeys.put(54, "departureTime");
      sKeys.put(55, "description");
      sKeys.put(56, "destinationCode");
      sKeys.put(57, "destinationName");
      sKeys.put(58, "discount");
      sKeys.put(59, "documentName");
      sKeys.put(60, "documentsSummary");
      sKeys.put(61, "dotersAmount");
      sKeys.put(62, "dotersAmountLabel");
      sKeys.put(63, "dotersNumber");
      sKeys.put(64, "dotersNumberLabel");
      sKeys.put(65, "dotersTipsTitle");
      sKeys.put(66, "earned");
      sKeys.put(67, "error");
      sKeys.put(68, "expirationDate");
      sKeys.put(69, "firstName");
      sKeys.put(70, "flightNumber");
      sKeys.put(71, "flightStatus");
      sKeys.put(72, "flightStatusWithTime");
      sKeys.put(73, "flightType");
      sKeys.put(74, "flightsLabel");
      sKeys.put(75, "fullName");
      sKeys.put(76, "fund");
      sKeys.put(77, "gate");
      sKeys.put(78, "gateLabel");
      sKeys.put(79, "goToDotersText");
      sKeys.put(80, "goToPay");
      sKeys.put(81, "hasAction");
      sKeys.put(82, "header");
      sKeys.put(83, "hour");
      sKeys.put(84, "icon");
      sKeys.put(85, "imageUrl");
      sKeys.put(86, "includedByText");
      sKeys.put(87, "includedText");
      sKeys.put(88, "infantData");
      sKeys.put(89, "infantFullName");
      sKeys.put(90, "initials");
      sKeys.put(91, "issueCountry");
      sKeys.put(92, "journey");
      sKeys.put(93, "ktnLabel");
      sKeys.put(94, "lastName");
      sKeys.put(95, "level");
      sKeys.put(96, "levelBenefitsTitle");
      sKeys.put(97, "loginText");
      sKeys.put(98, "manufacturer");
      sKeys.put(99, "manufacturerLabel");
      sKeys.put(100, "maxHeight");
      sKeys.put(101, "maxHeightLabel");
      sKeys.put(102, "maxSpeed");
      sKeys.put(103, "maxSpeedLabel");
      sKeys.put(104, "mediaUrl");
      sKeys.put(105, "memberNumber");
      sKeys.put(106, "message");
      sKeys.put(107, "moreAbout");
      sKeys.put(108, "moreAboutLabel");
      sKeys.put(109, "multiplier");
      sKeys.put(110, "name");
      sKeys.put(111, "newCardModel");
      sKeys.put(112, "option");
      sKeys.put(113, "optionName");
      sKeys.put(114, "optionText");
      sKeys.put(115, "originCode");
      sKeys.put(116, "originName");
      sKeys.put(117, "otherCharges");
      sKeys.put(118, "partnerFolio");
      sKeys.put(119, "partnerPnr");
      sKeys.put(120, "passengerData");
      sKeys.put(121, "passengerName");
      sKeys.put(122, "passportImage");
      sKeys.put(123, "passportLabel");
      sKeys.put(124, "paymentMethods");
      sKeys.put(125, "placeHolder");
      sKeys.put(126, "plate");
      sKeys.put(127, "plateLabel");
      sKeys.put(128, "price");
      sKeys.put(129, "printedVisaDescription");
      sKeys.put(130, "printedVisaSubtitle");
      sKeys.put(131, "redressLabel");
      sKeys.put(132, "regularVisaDescription");
      sKeys.put(133, "regularVisaSubtitle");
      sKeys.put(134, "returnLabel");
      sKeys.put(135, "saveBtnText");
      sKeys.put(136, "seatsImage");
      sKeys.put(137, "selected");
      sKeys.put(138, "serviceIncluded");
      sKeys.put(139, "showMemberNumber");
      sKeys.put(140, "smileAndFlyUrl");
      sKeys.put(141, "startIcon");
      sKeys.put(142, "stationCode");
      sKeys.put(143, "stationName");
      sKeys.put(144, "stationUrl");
      sKeys.put(145, "stationUrlImage");
      sKeys.put(146, "subscription");
      sKeys.put(147, "subtitle");
      sKeys.put(148, "tag");
      sKeys.put(149, "tags");
      sKeys.put(150, "terminal");
      sKeys.put(151, "terminalLabel");
      sKeys.put(152, "time");
      sKeys.put(153, "timeLabel");
      sKeys.put(154, "title");
      sKeys.put(155, "toolbarText");
      sKeys.put(156, "total");
      sKeys.put(157, "totalDoters");
      sKeys.put(158, "totalLabel");
      sKeys.put(159, "tuaAmount");
      sKeys.put(160, "type");
      sKeys.put(161, "urlImage");
      sKeys.put(162, "usernameInitials");
      sKeys.put(163, "viewCartLabel");
      sKeys.put(164, "viewDetails");
      sKeys.put(165, "viewModel");
      sKeys.put(166, "visaImage");
      sKeys.put(167, "visaLabel");
      sKeys.put(168, "vivaFanAlertBody");
      sKeys.put(169, "vivaFanAlertTitle");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must match those tag strings exactly, or
   * a tag that getDataBinder accepts would resolve to 0 here. It is built on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/add_trip_fragment_0", com.pellavan.app.myTrips.R.layout.add_trip_fragment);
      sKeys.put("layout/item_last_trip_0", com.pellavan.app.myTrips.R.layout.item_last_trip);
      sKeys.put("layout/item_next_trip_0", com.pellavan.app.myTrips.R.layout.item_next_trip);
      sKeys.put("layout/next_trips_fragment_0", com.pellavan.app.myTrips.R.layout.next_trips_fragment);
    }
  }
}
