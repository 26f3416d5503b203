/*
 * Maps this package's data-binding layouts to their binding classes and answers the reverse
 * lookups the data-binding runtime asks of a mapper. A layout resource id is first turned into a
 * small internal code through a static table. The root view's tag is then checked against the one
 * expected string for that layout before the matching binding object is built. Two lazily loaded
 * nested tables turn a view tag string back into a layout id and a bindable-property id into its
 * name. The dependency list hands the runtime the other packages' mappers so that lookups this
 * class cannot answer can be tried there.
 */
package com.pellavan.app.checkIn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.databinding.CheckInConfirmationFragmentBindingImpl;
import com.pellavan.app.checkIn.databinding.FragmentCheckInErrorModalBindingImpl;
import com.pellavan.app.checkIn.databinding.FragmentShareBoardingPassEmailBindingImpl;
import com.pellavan.app.checkIn.databinding.ItemBoardingPassBindingImpl;
import com.pellavan.app.checkIn.databinding.ItemHazardousMaterialBindingImpl;
import com.pellavan.app.checkIn.databinding.ItemPassengerFormBindingImpl;
import com.pellavan.app.checkIn.databinding.ItemPurchaseSummaryBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormGeneralDataBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormInfantBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormInfantGeneralDataBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormInfantPassportBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormInfantVisaBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormPassportDataBindingImpl;
import com.pellavan.app.checkIn.databinding.PassengerFormVisaBindingImpl;
import com.pellavan.app.checkIn.databinding.TravelDocumentsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled once in static initializers, so every instance answers the
 * same way and keeps no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes run 1 to 15 with no gaps and must stay above zero, because the SparseIntArray lookup
   * returns 0 for an unknown layout and getDataBinder reads 0 as "not ours". A new layout needs a
   * new positive code, a table entry and a switch case.
   */
  private static final int LAYOUT_CHECKINCONFIRMATIONFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTCHECKINERRORMODAL = 2;

  private static final int LAYOUT_FRAGMENTSHAREBOARDINGPASSEMAIL = 3;

  private static final int LAYOUT_ITEMBOARDINGPASS = 4;

  private static final int LAYOUT_ITEMHAZARDOUSMATERIAL = 5;

  private static final int LAYOUT_ITEMPASSENGERFORM = 6;

  private static final int LAYOUT_ITEMPURCHASESUMMARY = 7;

  private static final int LAYOUT_PASSENGERFORMGENERALDATA = 8;

  private static final int LAYOUT_PASSENGERFORMINFANT = 9;

  private static final int LAYOUT_PASSENGERFORMINFANTGENERALDATA = 10;

  private static final int LAYOUT_PASSENGERFORMINFANTPASSPORT = 11;

  private static final int LAYOUT_PASSENGERFORMINFANTVISA = 12;

  private static final int LAYOUT_PASSENGERFORMPASSPORTDATA = 13;

  private static final int LAYOUT_PASSENGERFORMVISA = 14;

  private static final int LAYOUT_TRAVELDOCUMENTSFRAGMENT = 15;

  /**
   * The sized capacity of 15 matches the fifteen entries put below, so filling it should not need
   * to grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are the R.layout resource ids and values are the internal codes above. Each id appears
    // once, so a later put with the same key would replace the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_confirmation_fragment, LAYOUT_CHECKINCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_error_modal, LAYOUT_FRAGMENTCHECKINERRORMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_boarding_pass_email, LAYOUT_FRAGMENTSHAREBOARDINGPASSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass, LAYOUT_ITEMBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hazardous_material, LAYOUT_ITEMHAZARDOUSMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_form, LAYOUT_ITEMPASSENGERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_summary, LAYOUT_ITEMPURCHASESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_general_data, LAYOUT_PASSENGERFORMGENERALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_infant, LAYOUT_PASSENGERFORMINFANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_infant_general_data, LAYOUT_PASSENGERFORMINFANTGENERALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_infant_passport, LAYOUT_PASSENGERFORMINFANTPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_infant_visa, LAYOUT_PASSENGERFORMINFANTVISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_passport_data, LAYOUT_PASSENGERFORMPASSPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_form_visa, LAYOUT_PASSENGERFORMVISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_documents_fragment, LAYOUT_TRAVELDOCUMENTSFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. A layout that is not in the table returns null so
   * the caller can try another mapper. A known layout whose view has no tag fails with
   * RuntimeException, and one whose tag does not match fails with IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_boarding_pass gives 4, and an id missing from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here, so views from foreign layouts
    // are never required to carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, built from the layout name plus the suffix "_0".
      // Code 4 therefore succeeds only when the tag equals "layout/item_boarding_pass_0".
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKINCONFIRMATIONFRAGMENT: {
          // The constant is placed on the left of equals so a non-String tag simply fails the
          // match instead of throwing a ClassCastException.
          if ("layout/check_in_confirmation_fragment_0".equals(tag)) {
            return new CheckInConfirmationFragmentBindingImpl(component, view);
          }
          // The error message includes the tag that was received, which shows which layout file
          // the view actually came from.
          throw new IllegalArgumentException("The tag for check_in_confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINERRORMODAL: {
          if ("layout/fragment_check_in_error_modal_0".equals(tag)) {
            return new FragmentCheckInErrorModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_error_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREBOARDINGPASSEMAIL: {
          if ("layout/fragment_share_boarding_pass_email_0".equals(tag)) {
            return new FragmentShareBoardingPassEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_boarding_pass_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDINGPASS: {
          if ("layout/item_boarding_pass_0".equals(tag)) {
            return new ItemBoardingPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAZARDOUSMATERIAL: {
          if ("layout/item_hazardous_material_0".equals(tag)) {
            return new ItemHazardousMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hazardous_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERFORM: {
          if ("layout/item_passenger_form_0".equals(tag)) {
            return new ItemPassengerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASESUMMARY: {
          if ("layout/item_purchase_summary_0".equals(tag)) {
            return new ItemPurchaseSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMGENERALDATA: {
          if ("layout/passenger_form_general_data_0".equals(tag)) {
            return new PassengerFormGeneralDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_general_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMINFANT: {
          if ("layout/passenger_form_infant_0".equals(tag)) {
            return new PassengerFormInfantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_infant is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMINFANTGENERALDATA: {
          if ("layout/passenger_form_infant_general_data_0".equals(tag)) {
            return new PassengerFormInfantGeneralDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_infant_general_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMINFANTPASSPORT: {
          if ("layout/passenger_form_infant_passport_0".equals(tag)) {
            return new PassengerFormInfantPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_infant_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMINFANTVISA: {
          if ("layout/passenger_form_infant_visa_0".equals(tag)) {
            return new PassengerFormInfantVisaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_infant_visa is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMPASSPORTDATA: {
          if ("layout/passenger_form_passport_data_0".equals(tag)) {
            return new PassengerFormPassportDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_passport_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERFORMVISA: {
          if ("layout/passenger_form_visa_0".equals(tag)) {
            return new PassengerFormVisaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_form_visa is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELDOCUMENTSFRAGMENT: {
          if ("layout/travel_documents_fragment_0".equals(tag)) {
            return new TravelDocumentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_documents_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only for layouts not in the table. A positive code that matched no
    // case would also land here, which is why the constants and cases have to be kept in step.
    return null;
  }

  /**
   * This is the variant for a layout whose root is made of several views. The tag is taken from
   * the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This lookup works the same way as in the single-view method: a return of 0 means the layout
    // is not ours and the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only this view's tag is checked. A missing tag throws, but a present tag is not compared
      // with any string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here with null, because no case in this class builds a
    // binding from several root views.
    return null;
  }

  /**
   * This method is the reverse of the tag check in getDataBinder. It turns a tag string such as
   * "layout/passenger_form_visa_0" back into R.layout.passenger_form_visa.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "unknown" value as a missing key, and this check keeps the
    // HashMap lookup from running with a null key.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. Classes that
    // never call this method never pay for building that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable-property id; for example, 95 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 96, such as 97, yields
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below. A new dependency only needs another add
    // call.
    // The baggage and payment mappers are left out while those modules are out of the build (the
    // merged androidx mapper adds each module's mapper by its package name); there is no qr module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx base-adapters mapper is added first. It comes ahead of the app's own package
    // mappers, so it is earlier in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.components.components.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    result.add(new com.pellavan.app.selectSeats.DataBinderMapperImpl());
    // A new, mutable list is built on every call, so callers may change it without affecting later
    // calls.
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString in a nested class so the table is built only when
   * that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 97 matches the keys 0 to 96, which are dense and in alphabetical order by
     * name apart from "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(97);

    static {
      // Id 0 is mapped to "_all" and not to a real property. Every other name then takes the next
      // id in sorted order, so inserting a name shifts the ids of all names after it.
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
      sKeys.put(24, "cardType");
      sKeys.put(25, "changeOrAdd");
      sKeys.put(26, "confirmText");
      sKeys.put(27, "continueLabel");
      sKeys.put(28, "copies");
      sKeys.put(29, "currencyCode");
      sKeys.put(30, "currencySymbol");
      sKeys.put(31, "customBackgroundColor");
      sKeys.put(32, "customDrawableIcon");
      sKeys.put(33, "date");
      sKeys.put(34, "departureAmPmLabel");
      sKeys.put(35, "departureStationCode");
      sKeys.put(36, "departureStationName");
      sKeys.put(37, "departureTime");
      sKeys.put(38, "destinationCode");
      sKeys.put(39, "destinationName");
      sKeys.put(40, "discount");
      sKeys.put(41, "earned");
      sKeys.put(42, "error");
      sKeys.put(43, "flightType");
      sKeys.put(44, "flightsLabel");
      sKeys.put(45, "fullName");
      sKeys.put(46, "fund");
      sKeys.put(47, "goToPay");
      sKeys.put(48, "hasAction");
      sKeys.put(49, "header");
      sKeys.put(50, "hour");
      sKeys.put(51, "icon");
      sKeys.put(52, "imageUrl");
      sKeys.put(53, "includedByText");
      sKeys.put(54, "includedText");
      sKeys.put(55, "infantData");
      sKeys.put(56, "infantFullName");
      sKeys.put(57, "level");
      sKeys.put(58, "loginText");
      sKeys.put(59, "memberNumber");
      sKeys.put(60, "message");
      sKeys.put(61, "multiplier");
      sKeys.put(62, "newCardModel");
      sKeys.put(63, "option");
      sKeys.put(64, "optionText");
      sKeys.put(65, "originCode");
      sKeys.put(66, "originName");
      sKeys.put(67, "otherCharges");
      sKeys.put(68, "passengerData");
      sKeys.put(69, "passengerName");
      sKeys.put(70, "passportImage");
      sKeys.put(71, "paymentMethods");
      sKeys.put(72, "placeHolder");
      sKeys.put(73, "price");
      sKeys.put(74, "seatsImage");
      sKeys.put(75, "selected");
      sKeys.put(76, "serviceIncluded");
      sKeys.put(77, "showMemberNumber");
      sKeys.put(78, "smileAndFlyUrl");
      sKeys.put(79, "startIcon");
      sKeys.put(80, "stationUrlImage");
      sKeys.put(81, "subtitle");
      sKeys.put(82, "tag");
      sKeys.put(83, "tags");
      sKeys.put(84, "title");
      sKeys.put(85, "toolbarText");
      sKeys.put(86, "total");
      sKeys.put(87, "totalDoters");
      sKeys.put(88, "totalLabel");
      sKeys.put(89, "tuaAmount");
      sKeys.put(90, "type");
      sKeys.put(91, "urlImage");
      sKeys.put(92, "usernameInitials");
      sKeys.put(93, "viewCartLabel");
      sKeys.put(94, "viewDetails");
      sKeys.put(95, "viewModel");
      sKeys.put(96, "visaImage");
    }
  }

  /**
   * Holds the table behind getLayoutId, loaded on first use in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings and values are R.layout ids. Its fifteen entries mirror
     * INTERNAL_LAYOUT_ID_LOOKUP in the other direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must be exactly the string its layout's case in getDataBinder compares against.
      // If the two drift apart, getLayoutId and getDataBinder will disagree about the same view.
      sKeys.put("layout/check_in_confirmation_fragment_0", com.pellavan.app.checkIn.R.layout.check_in_confirmation_fragment);
      sKeys.put("layout/fragment_check_in_error_modal_0", com.pellavan.app.checkIn.R.layout.fragment_check_in_error_modal);
      sKeys.put("layout/fragment_share_boarding_pass_email_0", com.pellavan.app.checkIn.R.layout.fragment_share_boarding_pass_email);
      sKeys.put("layout/item_boarding_pass_0", com.pellavan.app.checkIn.R.layout.item_boarding_pass);
      sKeys.put("layout/item_hazardous_material_0", com.pellavan.app.checkIn.R.layout.item_hazardous_material);
      sKeys.put("layout/item_passenger_form_0", com.pellavan.app.checkIn.R.layout.item_passenger_form);
      sKeys.put("layout/item_purchase_summary_0", com.pellavan.app.checkIn.R.layout.item_purchase_summary);
      sKeys.put("layout/passenger_form_general_data_0", com.pellavan.app.checkIn.R.layout.passenger_form_general_data);
      sKeys.put("layout/passenger_form_infant_0", com.pellavan.app.checkIn.R.layout.passenger_form_infant);
      sKeys.put("layout/passenger_form_infant_general_data_0", com.pellavan.app.checkIn.R.layout.passenger_form_infant_general_data);
      sKeys.put("layout/passenger_form_infant_passport_0", com.pellavan.app.checkIn.R.layout.passenger_form_infant_passport);
      sKeys.put("layout/passenger_form_infant_visa_0", com.pellavan.app.checkIn.R.layout.passenger_form_infant_visa);
      sKeys.put("layout/passenger_form_passport_data_0", com.pellavan.app.checkIn.R.layout.passenger_form_passport_data);
      sKeys.put("layout/passenger_form_visa_0", com.pellavan.app.checkIn.R.layout.passenger_form_visa);
      sKeys.put("layout/travel_documents_fragment_0", com.pellavan.app.checkIn.R.layout.travel_documents_fragment);
    }
  }
}
