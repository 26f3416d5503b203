/*
 * Chooses which binding class to build for a view from this module's layouts, and supplies the
 * reverse lookups from layout tag to layout id and from BR id to property name. getDataBinder
 * first maps the incoming layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the expected "layout/<name>_0" literal before constructing
 * FragmentHomeBindingImpl or ItemRecentSearchBindingImpl. Layout ids it does not know yield null,
 * not an exception. collectDependencies lists the mappers of five other modules, and every lookup
 * table is static and filled once when its class is initialized.
 */
package com.pellavan.app.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.home.databinding.FragmentHomeBindingImpl;
import com.pellavan.app.home.databinding.ItemRecentSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_ITEMRECENTSEARCH = 2;

  /**
   * Keyed by the layoutId values that callers pass in. The capacity of 2 matches the two entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id that was never put into the table comes back as 0, fails the > 0 test and
    // falls through to return null, so the view's tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. Layouts processed by data
      // binding carry a tag such as layout/fragment_home_0, and a missing tag is reported as a
      // RuntimeException, not as null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          // equals is called on the literal, so a tag that is not that exact String simply fails
          // the test. Any other tag value ends in an IllegalArgumentException with the received
          // tag in its message.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCH: {
          // Same pattern: ItemRecentSearchBindingImpl is built only for its exact tag.
          if ("layout/item_recent_search_0".equals(tag)) {
            return new ItemRecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, because the table holds just 1 and 2 and each known
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives a layout inflated as several root views. A null or empty array
    // returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for the two layouts known here the method
      // returns null after that check, so neither is built through this overload, though a missing
      // tag on a known layout still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup loads it on first use, so its map is built only when a tag
    // lookup is made. The Integer is unboxed only after the null check, which avoids a
    // NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key. For example, 170 converts to vivaFanAlertTitle
    // and 171 converts to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Modules whose mapper is not in the build yet are left out here; the merged mapper
    // (androidx.databinding.DataBinderMapperImpl) adds every module's mapper by name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds a new list holding new mapper instances. The capacity of 5 matches the five
    // adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder. The tag strings here must match the literals
     * compared there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_recent_search_0", com.pellavan.app.home.R.layout.item_recent_search);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds 171 names under keys 0 to 170 with no gaps, in ASCII order of the names. The
     * constructor capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(171);

    static {
      // Key 0 is _all, the catch-all id, so converting 0 gives "_all".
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
      sKeys.put(152, "textLang");
      sKeys.put(153, "time");
      sKeys.put(154, "timeLabel");
      sKeys.put(155, "title");
      sKeys.put(156, "toolbarText");
      sKeys.put(157, "total");
      sKeys.put(158, "totalDoters");
      sKeys.put(159, "totalLabel");
      sKeys.put(160, "tuaAmount");
      sKeys.put(161, "type");
      sKeys.put(162, "urlImage");
      sKeys.put(163, "usernameInitials");
      sKeys.put(164, "viewCartLabel");
      sKeys.put(165, "viewDetails");
      sKeys.put(166, "viewModel");
      sKeys.put(167, "visaImage");
      sKeys.put(168, "visaLabel");
      sKeys.put(169, "vivaFanAlertBody");
      // 170 is the highest key, so any larger id, or any negative one, is absent and converts to
      // null.
      sKeys.put(170, "vivaFanAlertTitle");
    }
  }
}
