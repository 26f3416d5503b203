/*
 * Turns an inflated view of one of this module's ten layouts into its binding object, and
 * translates between layout tags, resource ids and property names. getDataBinder maps a resource
 * id to a local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to equal that layout's name with a layout/ prefix and an _0 suffix before building
 * the binding. getLayoutId maps such a tag back to the resource id through InnerLayoutIdLookup,
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies returns mappers from
 * six other packages. All three tables are static, filled once in static initializers and only
 * read afterwards.
 */
package com.pellavan.app.flightStatus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.flightStatus.databinding.DetailsResultFragmentBindingImpl;
import com.pellavan.app.flightStatus.databinding.DetailsResultStationItemBindingImpl;
import com.pellavan.app.flightStatus.databinding.FlightDetailsCardBindingImpl;
import com.pellavan.app.flightStatus.databinding.FlightNumberFragmentBindingImpl;
import com.pellavan.app.flightStatus.databinding.FragmentFlightStatusBindingImpl;
import com.pellavan.app.flightStatus.databinding.FragmentFlightStatusResultBindingImpl;
import com.pellavan.app.flightStatus.databinding.HeaderFlightStatusResultBindingImpl;
import com.pellavan.app.flightStatus.databinding.ItemFlightStatusResultBindingImpl;
import com.pellavan.app.flightStatus.databinding.ItemFlightStatusSearchBindingImpl;
import com.pellavan.app.flightStatus.databinding.WhereIsMyPlaneCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class initialization fills only INTERNAL_LAYOUT_ID_LOOKUP. Each nested class is initialized
 * separately on the first read of its sKeys field, so the first getLayoutId call fills the tag map
 * and the first convertBrIdToString call fills the name table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats a result above 0 as a known layout, so a layout numbered 0 could never be
   * found.
   */
  private static final int LAYOUT_DETAILSRESULTFRAGMENT = 1;

  private static final int LAYOUT_DETAILSRESULTSTATIONITEM = 2;

  private static final int LAYOUT_FLIGHTDETAILSCARD = 3;

  private static final int LAYOUT_FLIGHTNUMBERFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTFLIGHTSTATUS = 5;

  private static final int LAYOUT_FRAGMENTFLIGHTSTATUSRESULT = 6;

  private static final int LAYOUT_HEADERFLIGHTSTATUSRESULT = 7;

  private static final int LAYOUT_ITEMFLIGHTSTATUSRESULT = 8;

  private static final int LAYOUT_ITEMFLIGHTSTATUSSEARCH = 9;

  private static final int LAYOUT_WHEREISMYPLANECARD = 10;

  /**
   * Keyed by R.layout resource id and valued by one of the local numbers above; the initial
   * capacity of 10 matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each resource id is paired with the constant that spells the same layout name in upper case
    // without underscores, for example details_result_fragment with LAYOUT_DETAILSRESULTFRAGMENT,
    // which is 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.details_result_fragment, LAYOUT_DETAILSRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.details_result_station_item, LAYOUT_DETAILSRESULTSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.flight_details_card, LAYOUT_FLIGHTDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.flight_number_fragment, LAYOUT_FLIGHTNUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.fragment_flight_status, LAYOUT_FRAGMENTFLIGHTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.fragment_flight_status_result, LAYOUT_FRAGMENTFLIGHTSTATUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.header_flight_status_result, LAYOUT_HEADERFLIGHTSTATUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.item_flight_status_result, LAYOUT_ITEMFLIGHTSTATUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.item_flight_status_search, LAYOUT_ITEMFLIGHTSTATUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.flightStatus.R.layout.where_is_my_plane_card, LAYOUT_WHEREISMYPLANECARD);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example,
   * R.layout.flight_details_card looks up 3, the view's tag must then equal
   * "layout/flight_details_card_0", and a new FlightDetailsCardBindingImpl over that view is
   * returned. A resource id not in the table looks up 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a view belonging to a layout not listed
      // here returns null even if it has no tag.
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException, separate from the IllegalArgumentException
      // thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other value, including a different suffix on
      // the same layout name, throws IllegalArgumentException naming the layout and the tag
      // received, instead of returning a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILSRESULTFRAGMENT: {
          if("layout/details_result_fragment_0".equals(tag)) {
            return new DetailsResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSRESULTSTATIONITEM: {
          if("layout/details_result_station_item_0".equals(tag)) {
            return new DetailsResultStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_result_station_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTDETAILSCARD: {
          if("layout/flight_details_card_0".equals(tag)) {
            return new FlightDetailsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTNUMBERFRAGMENT: {
          if("layout/flight_number_fragment_0".equals(tag)) {
            return new FlightNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTSTATUS: {
          if("layout/fragment_flight_status_0".equals(tag)) {
            return new FragmentFlightStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTSTATUSRESULT: {
          if("layout/fragment_flight_status_result_0".equals(tag)) {
            return new FragmentFlightStatusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_status_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFLIGHTSTATUSRESULT: {
          if("layout/header_flight_status_result_0".equals(tag)) {
            return new HeaderFlightStatusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_flight_status_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTSTATUSRESULT: {
          if("layout/item_flight_status_result_0".equals(tag)) {
            return new ItemFlightStatusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_status_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTSTATUSSEARCH: {
          if("layout/item_flight_status_search_0".equals(tag)) {
            return new ItemFlightStatusSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_status_search is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEREISMYPLANECARD: {
          if("layout/where_is_my_plane_card_0".equals(tag)) {
            return new WhereIsMyPlaneCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for where_is_my_plane_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // case in the switch above returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it checks the tag of views[0] as the single-view method does, but the
   * switch below has no cases. Once that check passes, the result is null for every layout id,
   * while for a listed layout an untagged first view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-number lookup as the single-view method; a resource id absent from the table
    // skips the tag read and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/where_is_my_plane_card_0" gives
   * R.layout.where_is_my_plane_card, while null or any unlisted string gives 0, the value Android
   * uses for no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that class's initialization and so
    // fills the map. HashMap.get returns null for an unknown tag, which the next line turns into 0
    // before unboxing, so no NullPointerException is raised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, or null for any key outside 0 to 121,
   * since SparseArray.get returns null when a key is absent. For example, 46 gives "flightStatus"
   * and 122 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call builds a new list of six new mapper instances; the initial capacity of 6 matches
   * the six adds, so the list does not resize while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvitro.network_android.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table read only by convertBrIdToString. Its keys run from 0 to 121 without gaps, one name
   * each, and the capacity of 122 equals the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(122);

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
      sKeys.put(19, "barcodeData");
      sKeys.put(20, "body");
      sKeys.put(21, "bookingPassenger");
      sKeys.put(22, "buttonText");
      sKeys.put(23, "cancelText");
      sKeys.put(24, "capacity");
      sKeys.put(25, "capacityLabel");
      sKeys.put(26, "cardType");
      sKeys.put(27, "changeOrAdd");
      sKeys.put(28, "confirmText");
      sKeys.put(29, "continueLabel");
      sKeys.put(30, "copies");
      sKeys.put(31, "currencyCode");
      sKeys.put(32, "currencySymbol");
      sKeys.put(33, "customBackgroundColor");
      sKeys.put(34, "customDrawableIcon");
      sKeys.put(35, "date");
      sKeys.put(36, "departureAmPmLabel");
      sKeys.put(37, "departureStationCode");
      sKeys.put(38, "departureStationName");
      sKeys.put(39, "departureTime");
      sKeys.put(40, "destinationCode");
      sKeys.put(41, "destinationName");
      sKeys.put(42, "discount");
      sKeys.put(43, "earned");
      sKeys.put(44, "error");
      sKeys.put(45, "flightNumber");
      sKeys.put(46, "flightStatus");
      sKeys.put(47, "flightStatusWithTime");
      sKeys.put(48, "flightType");
      sKeys.put(49, "flightsLabel");
      sKeys.put(50, "fullName");
      sKeys.put(51, "fund");
      sKeys.put(52, "gate");
      sKeys.put(53, "gateLabel");
      sKeys.put(54, "goToPay");
      sKeys.put(55, "hasAction");
      sKeys.put(56, "header");
      sKeys.put(57, "hour");
      sKeys.put(58, "icon");
      sKeys.put(59, "imageUrl");
      sKeys.put(60, "includedByText");
      sKeys.put(61, "includedText");
      sKeys.put(62, "infantData");
      sKeys.put(63, "infantFullName");
      sKeys.put(64, "journey");
      sKeys.put(65, "level");
      sKeys.put(66, "loginText");
      sKeys.put(67, "manufacturer");
      sKeys.put(68, "manufacturerLabel");
      sKeys.put(69, "maxHeight");
      sKeys.put(70, "maxHeightLabel");
      sKeys.put(71, "maxSpeed");
      sKeys.put(72, "maxSpeedLabel");
      sKeys.put(73, "memberNumber");
      sKeys.put(74, "message");
      sKeys.put(75, "moreAbout");
      sKeys.put(76, "moreAboutLabel");
      sKeys.put(77, "multiplier");
      sKeys.put(78, "newCardModel");
      sKeys.put(79, "option");
      sKeys.put(80, "optionText");
      sKeys.put(81, "originCode");
      sKeys.put(82, "originName");
      sKeys.put(83, "otherCharges");
      sKeys.put(84, "passengerData");
      sKeys.put(85, "passengerName");
      sKeys.put(86, "passportImage");
      sKeys.put(87, "paymentMethods");
      sKeys.put(88, "placeHolder");
      sKeys.put(89, "plate");
      sKeys.put(90, "plateLabel");
      sKeys.put(91, "price");
      sKeys.put(92, "seatsImage");
      sKeys.put(93, "selected");
      sKeys.put(94, "serviceIncluded");
      sKeys.put(95, "showMemberNumber");
      sKeys.put(96, "smileAndFlyUrl");
      sKeys.put(97, "startIcon");
      sKeys.put(98, "stationCode");
      sKeys.put(99, "stationName");
      sKeys.put(100, "stationUrlImage");
      sKeys.put(101, "subscription");
      sKeys.put(102, "subtitle");
      sKeys.put(103, "tag");
      sKeys.put(104, "tags");
      sKeys.put(105, "terminal");
      sKeys.put(106, "terminalLabel");
      sKeys.put(107, "time");
      sKeys.put(108, "timeLabel");
      sKeys.put(109, "title");
      sKeys.put(110, "toolbarText");
      sKeys.put(111, "total");
      sKeys.put(112, "totalDoters");
      sKeys.put(113, "totalLabel");
      sKeys.put(114, "tuaAmount");
      sKeys.put(115, "type");
      sKeys.put(116, "urlImage");
      sKeys.put(117, "usernameInitials");
      sKeys.put(118, "viewCartLabel");
      sKeys.put(119, "viewDetails");
      sKeys.put(120, "viewModel");
      sKeys.put(121, "visaImage");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id. Its ten keys are
   * exactly the ten tag strings getDataBinder accepts, so a tag this map knows passes that check
   * for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys keep the layout/ prefix and the _0 suffix, so getLayoutId given a bare name such as
      // where_is_my_plane_card finds nothing and returns 0.
      sKeys.put("layout/details_result_fragment_0", com.pellavan.app.flightStatus.R.layout.details_result_fragment);
      sKeys.put("layout/details_result_station_item_0", com.pellavan.app.flightStatus.R.layout.details_result_station_item);
      sKeys.put("layout/flight_details_card_0", com.pellavan.app.flightStatus.R.layout.flight_details_card);
      sKeys.put("layout/flight_number_fragment_0", com.pellavan.app.flightStatus.R.layout.flight_number_fragment);
      sKeys.put("layout/fragment_flight_status_0", com.pellavan.app.flightStatus.R.layout.fragment_flight_status);
      sKeys.put("layout/fragment_flight_status_result_0", com.pellavan.app.flightStatus.R.layout.fragment_flight_status_result);
      sKeys.put("layout/header_flight_status_result_0", com.pellavan.app.flightStatus.R.layout.header_flight_status_result);
      sKeys.put("layout/item_flight_status_result_0", com.pellavan.app.flightStatus.R.layout.item_flight_status_result);
      sKeys.put("layout/item_flight_status_search_0", com.pellavan.app.flightStatus.R.layout.item_flight_status_search);
      sKeys.put("layout/where_is_my_plane_card_0", com.pellavan.app.flightStatus.R.layout.where_is_my_plane_card);
    }
  }
}
