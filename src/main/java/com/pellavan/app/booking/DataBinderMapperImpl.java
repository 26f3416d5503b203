/*
 * Turns a layout resource id plus an inflated view into the matching typed binding object for
 * eight layouts, and maps tag strings and binding-variable ids back to their layout ids and names.
 * A layout id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checked against the view's tag, and only then is a binding built. Two nested holders keep the
 * reverse tables, tag to layout id and variable id to name. Layouts from other modules are not
 * handled here; collectDependencies hands back the mappers for those packages.
 */
package com.pellavan.app.booking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.databinding.AddPassengerFragmentBindingImpl;
import com.pellavan.app.booking.databinding.FragmentCubaModalBindingImpl;
import com.pellavan.app.booking.databinding.FragmentSelectDateBindingImpl;
import com.pellavan.app.booking.databinding.FragmentSelectDateRoundTripBindingImpl;
import com.pellavan.app.booking.databinding.MultiDestinationFragmentBindingImpl;
import com.pellavan.app.booking.databinding.ItemCubaModalBindingImpl;
import com.pellavan.app.booking.databinding.OneWayFragmentBindingImpl;
import com.pellavan.app.booking.databinding.RoundTripFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 8 so that 0 stays free to mean "not one of this module's layouts",
   * which is the value SparseIntArray.get gives for a missing key.
   */
  private static final int LAYOUT_ADDPASSENGERFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTCUBAMODAL = 2;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 3;

  private static final int LAYOUT_FRAGMENTSELECTDATEROUNDTRIP = 4;

  private static final int LAYOUT_ITEMCUBAMODAL = 5;

  private static final int LAYOUT_MULTIDESTINATIONFRAGMENT = 6;

  private static final int LAYOUT_ONEWAYFRAGMENT = 7;

  private static final int LAYOUT_ROUNDTRIPFRAGMENT = 8;

  /**
   * Maps each R.layout id to its local number, so getDataBinder can switch on small constants
   * rather than on resource ids that are not compile-time constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // The static block fills all eight entries when the class is first loaded, before any
    // getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_fragment, LAYOUT_ADDPASSENGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cuba_modal, LAYOUT_FRAGMENTCUBAMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date_round_trip, LAYOUT_FRAGMENTSELECTDATEROUNDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuba_modal, LAYOUT_ITEMCUBAMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_destination_fragment, LAYOUT_MULTIDESTINATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_way_fragment, LAYOUT_ONEWAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.round_trip_fragment, LAYOUT_ROUNDTRIPFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for layouts this
   * module does not know, and it throws when the root view carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table gives 0, so the test below sends every layout
    // from another module straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so a foreign view
      // with no tag still gets null here rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order, but each one tests its own tag, so their order does
      // not change the result.
      switch(localizedLayoutId) {
        // For example, a view inflated from R.layout.one_way_fragment looks up as 7, lands in
        // LAYOUT_ONEWAYFRAGMENT, and must carry exactly the tag "layout/one_way_fragment_0" to get
        // a OneWayFragmentBindingImpl. Every case here follows that same pattern.
        case  LAYOUT_FRAGMENTSELECTDATEROUNDTRIP: {
          if ("layout/fragment_select_date_round_trip_0".equals(tag)) {
            return new FragmentSelectDateRoundTripBindingImpl(component, view);
          }
          // A known layout whose root tag differs from the expected string is treated as an error.
          // The message includes the tag that was received, so the mismatch can be seen in the
          // stack trace.
          throw new IllegalArgumentException("The tag for fragment_select_date_round_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATE: {
          if ("layout/fragment_select_date_0".equals(tag)) {
            return new FragmentSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUBAMODAL: {
          if ("layout/fragment_cuba_modal_0".equals(tag)) {
            return new FragmentCubaModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cuba_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUBAMODAL: {
          if ("layout/item_cuba_modal_0".equals(tag)) {
            return new ItemCubaModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cuba_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERFRAGMENT: {
          if ("layout/add_passenger_fragment_0".equals(tag)) {
            return new AddPassengerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIDESTINATIONFRAGMENT: {
          if ("layout/multi_destination_fragment_0".equals(tag)) {
            return new MultiDestinationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_destination_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEWAYFRAGMENT: {
          if ("layout/one_way_fragment_0".equals(tag)) {
            return new OneWayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_way_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUNDTRIPFRAGMENT: {
          if ("layout/round_trip_fragment_0".equals(tag)) {
            return new RoundTripFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for round_trip_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * The variant for a layout that arrives as several root views. It uses the same id lookup and
   * the same tag rule as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, any id that passes the tag check falls through to the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/round_trip_fragment_0" into R.layout.round_trip_fragment. A null tag or an unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and fills its map. The null test on the boxed
    // Integer keeps a missing key from being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its property name; for example, 149 gives "name" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 246, so callers get null rather than an
    // exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with fresh instances of five mappers: the base-adapters library
   * mapper and four mappers from other app packages. Layout ids and tags that this class returns
   * null or 0 for can be resolved by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in its own class, so the 247-entry map is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 247 matches the entries put below: consecutive keys from 0 through 246, with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(247);

    static {
      // Key 0 is "_all". Every other key maps to one property name, and no two keys share a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedTerms");
      sKeys.put(2, "actionType");
      sKeys.put(3, "addDocumentsLabel");
      sKeys.put(4, "addLabel");
      sKeys.put(5, "addOnName");
      sKeys.put(6, "addOns");
      sKeys.put(7, "addedLabel");
      sKeys.put(8, "additionalOptionsTitle");
      sKeys.put(9, "affiliation");
      sKeys.put(10, "airportCopy");
      sKeys.put(11, "amPmLabel");
      sKeys.put(12, "amount");
      sKeys.put(13, "amountWithCurrency");
      sKeys.put(14, "amountWithCurrencyAndSymbol");
      sKeys.put(15, "approvedLabel");
      sKeys.put(16, "arrivalAmPmLabel");
      sKeys.put(17, "arrivalStationCode");
      sKeys.put(18, "arrivalStationName");
      sKeys.put(19, "arrivalTime");
      sKeys.put(20, "arrow");
      sKeys.put(21, "arrowText");
      sKeys.put(22, "availableAmount");
      sKeys.put(23, "avatarUrl");
      sKeys.put(24, "backgroundImage");
      sKeys.put(25, "baggageType");
      sKeys.put(26, "barcodeData");
      sKeys.put(27, "birthdate");
      sKeys.put(28, "birthday");
      sKeys.put(29, "body");
      sKeys.put(30, "bookingPassenger");
      sKeys.put(31, "buttonText");
      sKeys.put(32, "cancelBtnText");
      sKeys.put(33, "cancelLabel");
      sKeys.put(34, "cancelText");
      sKeys.put(35, "capacity");
      sKeys.put(36, "capacityLabel");
      sKeys.put(37, "cardAddress");
      sKeys.put(38, "cardExpirationDate");
      sKeys.put(39, "cardIssueCountry");
      sKeys.put(40, "cardNumber");
      sKeys.put(41, "cardOwnerName");
      sKeys.put(42, "cardType");
      sKeys.put(43, "cardVisaLabel");
      sKeys.put(44, "changeLabel");
      sKeys.put(45, "changeOrAdd");
      sKeys.put(46, "changePaymentMethod");
      sKeys.put(47, "changePlaneLabel");
      sKeys.put(48, "checkListTitle");
      sKeys.put(49, "city");
      sKeys.put(50, "companionName");
      sKeys.put(51, "confirmDataText");
      sKeys.put(52, "confirmText");
      sKeys.put(53, "connectionLabel");
      sKeys.put(54, "contactUsMessage");
      sKeys.put(55, "continueAsGuestLabel");
      sKeys.put(56, "continueLabel");
      sKeys.put(57, "continueText");
      sKeys.put(58, "copies");
      sKeys.put(59, "countdownText");
      sKeys.put(60, "countryCode");
      sKeys.put(61, "ctaText");
      sKeys.put(62, "currencyCode");
      sKeys.put(63, "currencySymbol");
      sKeys.put(64, "customBackgroundColor");
      sKeys.put(65, "customButtonTravelTitle");
      sKeys.put(66, "customDrawableIcon");
      sKeys.put(67, "cvv");
      sKeys.put(68, "cvvHint");
      sKeys.put(69, "date");
      sKeys.put(70, "deactivateAccount");
      sKeys.put(71, "departureAmPmLabel");
      sKeys.put(72, "departureStationCode");
      sKeys.put(73, "departureStationName");
      sKeys.put(74, "departureTime");
      sKeys.put(75, "description");
      sKeys.put(76, "destination");
      sKeys.put(77, "destinationCode");
      sKeys.put(78, "destinationName");
      sKeys.put(79, "detailsLabel");
      sKeys.put(80, "disclaimer");
      sKeys.put(81, "discount");
      sKeys.put(82, "doNotShowAgainLabel");
      sKeys.put(83, "documentName");
      sKeys.put(84, "documentsSummary");
      sKeys.put(85, "dotersAmount");
      sKeys.put(86, "dotersAmountLabel");
      sKeys.put(87, "dotersLabel");
      sKeys.put(88, "dotersNumber");
      sKeys.put(89, "dotersNumberLabel");
      sKeys.put(90, "dotersTipsTitle");
      sKeys.put(91, "dotersToRedeemAmount");
      sKeys.put(92, "dotersToRedeemLabel");
      sKeys.put(93, "earned");
      sKeys.put(94, "email");
      sKeys.put(95, "enterCodeLabel");
      sKeys.put(96, "error");
      sKeys.put(97, "expirationDate");
      sKeys.put(98, "explanationText");
      sKeys.put(99, "expressStopoverLabel");
      sKeys.put(100, "fareName");
      sKeys.put(101, "farePrice");
      sKeys.put(102, "fewSeatsLabel");
      sKeys.put(103, "firstName");
      sKeys.put(104, "flightDuration");
      sKeys.put(105, "flightNumber");
      sKeys.put(106, "flightStatus");
      sKeys.put(107, "flightStatusWithTime");
      sKeys.put(108, "flightType");
      sKeys.put(109, "flightsLabel");
      sKeys.put(110, "fullName");
      sKeys.put(111, "fund");
      sKeys.put(112, "gate");
      sKeys.put(113, "gateLabel");
      sKeys.put(114, "goToDotersText");
      sKeys.put(115, "goToPay");
      sKeys.put(116, "hasAction");
      sKeys.put(117, "header");
      sKeys.put(118, "hour");
      sKeys.put(119, "icon");
      sKeys.put(120, "image");
      sKeys.put(121, "imageUrl");
      sKeys.put(122, "includedByText");
      sKeys.put(123, "includedText");
      sKeys.put(124, "infantData");
      sKeys.put(125, "infantFullName");
      sKeys.put(126, "initials");
      sKeys.put(127, "issueCountry");
      sKeys.put(128, "itemSubtitle");
      sKeys.put(129, "itemTitle");
      sKeys.put(130, "journey");
      sKeys.put(131, "ktnLabel");
      sKeys.put(132, "lastName");
      sKeys.put(133, "level");
      sKeys.put(134, "levelBenefitsTitle");
      sKeys.put(135, "loginButtonLabel");
      sKeys.put(136, "loginText");
      sKeys.put(137, "manufacturer");
      sKeys.put(138, "manufacturerLabel");
      sKeys.put(139, "maxHeight");
      sKeys.put(140, "maxHeightLabel");
      sKeys.put(141, "maxSpeed");
      sKeys.put(142, "maxSpeedLabel");
      sKeys.put(143, "mediaUrl");
      sKeys.put(144, "memberNumber");
      sKeys.put(145, "message");
      sKeys.put(146, "moreAbout");
      sKeys.put(147, "moreAboutLabel");
      sKeys.put(148, "multiplier");
      sKeys.put(149, "name");
      sKeys.put(150, "newBalance");
      sKeys.put(151, "newBalanceText");
      sKeys.put(152, "newCardModel");
      sKeys.put(153, "nonStopLabel");
      sKeys.put(154, "option");
      sKeys.put(155, "optionName");
      sKeys.put(156, "optionText");
      sKeys.put(157, "origin");
      sKeys.put(158, "originCode");
      sKeys.put(159, "originName");
      sKeys.put(160, "otherCharges");
      sKeys.put(161, "partnerFolio");
      sKeys.put(162, "partnerPnr");
      sKeys.put(163, "passengerData");
      sKeys.put(164, "passengerName");
      sKeys.put(165, "passengerType");
      sKeys.put(166, "passportImage");
      sKeys.put(167, "passportLabel");
      sKeys.put(168, "payLabel");
      sKeys.put(169, "payLaterLabel");
      sKeys.put(170, "paymentMethods");
      sKeys.put(171, "paymentMethodsLabel");
      sKeys.put(172, "paymentResultDescription");
      sKeys.put(173, "phoneNumber");
      sKeys.put(174, "placeHolder");
      sKeys.put(175, "plate");
      sKeys.put(176, "plateLabel");
      sKeys.put(177, "plusOneDayLabel");
      sKeys.put(178, "prepayLabel");
      sKeys.put(179, "price");
      sKeys.put(180, "printedVisaDescription");
      sKeys.put(181, "printedVisaSubtitle");
      sKeys.put(182, "promoName");
      sKeys.put(183, "promotionalCode");
      sKeys.put(184, "providedBy");
      sKeys.put(185, "providedByLabel");
      sKeys.put(186, "pyamentMethod");
      sKeys.put(187, "quantityText");
      sKeys.put(188, "quantityToUseLabel");
      sKeys.put(189, "receiveConfirmationText");
      sKeys.put(190, "redressLabel");
      sKeys.put(191, "regularVisaDescription");
      sKeys.put(192, "regularVisaSubtitle");
      sKeys.put(193, "rejectText");
      sKeys.put(194, "resendCodeText");
      sKeys.put(195, "reservationsCountWithCopy");
      sKeys.put(196, "result");
      sKeys.put(197, "returnLabel");
      sKeys.put(198, "saveBtnText");
      sKeys.put(199, "seatDescription");
      sKeys.put(200, "seatNumber");
      sKeys.put(201, "seatsImage");
      sKeys.put(202, "seeMore");
      sKeys.put(203, "selectReason");
      sKeys.put(204, "selected");
      sKeys.put(205, "sentCodeText");
      sKeys.put(206, "serviceIncluded");
      sKeys.put(207, "showMemberNumber");
      sKeys.put(208, "smileAndFlyUrl");
      sKeys.put(209, "startIcon");
      sKeys.put(210, "stationCode");
      sKeys.put(211, "stationName");
      sKeys.put(212, "stationUrl");
      sKeys.put(213, "stationUrlImage");
      sKeys.put(214, "stayInPlaneLabel");
      sKeys.put(215, "subscription");
      sKeys.put(216, "subtitle");
      sKeys.put(217, "subtitleBody");
      sKeys.put(218, "successfulTransactionLabel");
      sKeys.put(219, "tag");
      sKeys.put(220, "tags");
      sKeys.put(221, "terminal");
      sKeys.put(222, "terminalLabel");
      sKeys.put(223, "text");
      sKeys.put(224, "time");
      sKeys.put(225, "timeLabel");
      sKeys.put(226, "title");
      sKeys.put(227, "titleStyle");
      sKeys.put(228, "toolbarText");
      sKeys.put(229, "total");
      sKeys.put(230, "totalDoters");
      sKeys.put(231, "totalLabel");
      sKeys.put(232, "transactionDate");
      sKeys.put(233, "tuaAmount");
      sKeys.put(234, "tuaDisclaimer");
      sKeys.put(235, "type");
      sKeys.put(236, "urlImage");
      sKeys.put(237, "useEntireAmountLabel");
      sKeys.put(238, "usernameInitials");
      sKeys.put(239, "verifyIdentityLabel");
      sKeys.put(240, "viewCartLabel");
      sKeys.put(241, "viewDetails");
      sKeys.put(242, "viewModel");
      sKeys.put(243, "visaImage");
      sKeys.put(244, "visaLabel");
      sKeys.put(245, "vivaFanAlertBody");
      sKeys.put(246, "vivaFanAlertTitle");
    }
  }

  /**
   * Kept in a nested class for the same lazy-loading reason as InnerBrLookup; its map is filled on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // These eight key strings are the same tags that getDataBinder compares against, and each
      // one maps back to the same R.layout id as its case there. A layout added to or renamed in
      // one place must be changed in both places and in INTERNAL_LAYOUT_ID_LOOKUP, or lookups in
      // one direction will fail.
      sKeys.put("layout/add_passenger_fragment_0", com.pellavan.app.booking.R.layout.add_passenger_fragment);
      sKeys.put("layout/fragment_cuba_modal_0", com.pellavan.app.booking.R.layout.fragment_cuba_modal);
      sKeys.put("layout/fragment_select_date_0", com.pellavan.app.booking.R.layout.fragment_select_date);
      sKeys.put("layout/fragment_select_date_round_trip_0", com.pellavan.app.booking.R.layout.fragment_select_date_round_trip);
      sKeys.put("layout/item_cuba_modal_0", com.pellavan.app.booking.R.layout.item_cuba_modal);
      sKeys.put("layout/multi_destination_fragment_0", com.pellavan.app.booking.R.layout.multi_destination_fragment);
      sKeys.put("layout/one_way_fragment_0", com.pellavan.app.booking.R.layout.one_way_fragment);
      sKeys.put("layout/round_trip_fragment_0", com.pellavan.app.booking.R.layout.round_trip_fragment);
    }
  }
}
