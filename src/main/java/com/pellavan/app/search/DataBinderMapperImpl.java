/*
 * Resolves this module's Android layout resources to their data-binding classes, and back.
 * getDataBinder turns an R.layout id into a local index from 1 to 37 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the tag "layout/<name>_0"
 * for that layout and constructs the matching binding, while ids it does not know give null.
 * getLayoutId maps such a tag string back to its R.layout id, and convertBrIdToString maps a
 * numeric binding-variable id to its name. Every table is static, filled once in a static
 * initializer and only read afterward, so instances keep no state of their own.
 */
package com.pellavan.app.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.databinding.AddPassengerBasicDetailsBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerDestinationInformationBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerEmergencyContactBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerInfantBasicDetailsBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerInfantTravelDocumentsBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerPassportFormBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerTravelDocumentsBindingImpl;
import com.pellavan.app.search.databinding.AddPassengerVisaFormBindingImpl;
import com.pellavan.app.search.databinding.ConnectionFlightBindingImpl;
import com.pellavan.app.search.databinding.EssentialFlightInfoBindingImpl;
import com.pellavan.app.search.databinding.ExpressStopoverFlightBindingImpl;
import com.pellavan.app.search.databinding.ExtraPersonalizeBindingImpl;
import com.pellavan.app.search.databinding.ExtraServiceBindingImpl;
import com.pellavan.app.search.databinding.FareInformationBindingImpl;
import com.pellavan.app.search.databinding.FlightResultsJourneyBindingImpl;
import com.pellavan.app.search.databinding.FragmentAddPassengerBindingImpl;
import com.pellavan.app.search.databinding.FragmentBabyPacketBindingImpl;
import com.pellavan.app.search.databinding.FragmentCbxBindingImpl;
import com.pellavan.app.search.databinding.FragmentExtraArpelBindingImpl;
import com.pellavan.app.search.databinding.FragmentExtraCarbonFootprintBindingImpl;
import com.pellavan.app.search.databinding.FragmentExtraFullRefundBindingImpl;
import com.pellavan.app.search.databinding.FragmentExtraPetInCargoBindingImpl;
import com.pellavan.app.search.databinding.FragmentInsuranceDetailsBindingImpl;
import com.pellavan.app.search.databinding.FragmentPassengersBindingImpl;
import com.pellavan.app.search.databinding.FragmentPassengersLoginBindingImpl;
import com.pellavan.app.search.databinding.FragmentPetInCabinBindingImpl;
import com.pellavan.app.search.databinding.FragmentVipPassBindingImpl;
import com.pellavan.app.search.databinding.FragmentVivaBusBindingImpl;
import com.pellavan.app.search.databinding.FragmentVivaExpressBindingImpl;
import com.pellavan.app.search.databinding.FragmentVivaPlayBindingImpl;
import com.pellavan.app.search.databinding.FragmentVivaTransferBindingImpl;
import com.pellavan.app.search.databinding.InsuranceItemBindingImpl;
import com.pellavan.app.search.databinding.ItemInsuranceRowBindingImpl;
import com.pellavan.app.search.databinding.ItemPassengerSelectionBindingImpl;
import com.pellavan.app.search.databinding.ItemQuantityPerPassengerBindingImpl;
import com.pellavan.app.search.databinding.NonStopBindingImpl;
import com.pellavan.app.search.databinding.PassengersContactDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract of the androidx data binding library for the layouts
 * listed below. The class declares no instance fields, so every instance behaves the same and
 * creating several costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put; getDataBinder treats a looked-up 0 as an unknown layout. The values only need to be
   * distinct, and here they follow the alphabetical order of the layout names from 1 to 37.
   */
  private static final int LAYOUT_ADDPASSENGERBASICDETAILS = 1;

  private static final int LAYOUT_ADDPASSENGERDESTINATIONINFORMATION = 2;

  private static final int LAYOUT_ADDPASSENGEREMERGENCYCONTACT = 3;

  private static final int LAYOUT_ADDPASSENGERINFANTBASICDETAILS = 4;

  private static final int LAYOUT_ADDPASSENGERINFANTTRAVELDOCUMENTS = 5;

  private static final int LAYOUT_ADDPASSENGERPASSPORTFORM = 6;

  private static final int LAYOUT_ADDPASSENGERTRAVELDOCUMENTS = 7;

  private static final int LAYOUT_ADDPASSENGERVISAFORM = 8;

  private static final int LAYOUT_CONNECTIONFLIGHT = 9;

  private static final int LAYOUT_ESSENTIALFLIGHTINFO = 10;

  private static final int LAYOUT_EXPRESSSTOPOVERFLIGHT = 11;

  private static final int LAYOUT_EXTRAPERSONALIZE = 12;

  private static final int LAYOUT_EXTRASERVICE = 13;

  private static final int LAYOUT_FAREINFORMATION = 14;

  private static final int LAYOUT_FLIGHTRESULTSJOURNEY = 15;

  /**
   * Indexes 16 to 31 are the layouts whose names start with fragment_; the grouping comes only
   * from the alphabetical order and has no effect on lookups.
   */
  private static final int LAYOUT_FRAGMENTADDPASSENGER = 16;

  private static final int LAYOUT_FRAGMENTBABYPACKET = 17;

  private static final int LAYOUT_FRAGMENTCBX = 18;

  private static final int LAYOUT_FRAGMENTEXTRAARPEL = 19;

  private static final int LAYOUT_FRAGMENTEXTRACARBONFOOTPRINT = 20;

  private static final int LAYOUT_FRAGMENTEXTRAFULLREFUND = 21;

  private static final int LAYOUT_FRAGMENTEXTRAPETINCARGO = 22;

  private static final int LAYOUT_FRAGMENTINSURANCEDETAILS = 23;

  private static final int LAYOUT_FRAGMENTPASSENGERS = 24;

  private static final int LAYOUT_FRAGMENTPASSENGERSLOGIN = 25;

  private static final int LAYOUT_FRAGMENTPETINCABIN = 26;

  private static final int LAYOUT_FRAGMENTVIPPASS = 27;

  private static final int LAYOUT_FRAGMENTVIVABUS = 28;

  private static final int LAYOUT_FRAGMENTVIVAEXPRESS = 29;

  private static final int LAYOUT_FRAGMENTVIVAPLAY = 30;

  private static final int LAYOUT_FRAGMENTVIVATRANSFER = 31;

  private static final int LAYOUT_INSURANCEITEM = 32;

  private static final int LAYOUT_ITEMINSURANCEROW = 33;

  private static final int LAYOUT_ITEMPASSENGERSELECTION = 34;

  private static final int LAYOUT_ITEMQUANTITYPERPASSENGER = 35;

  private static final int LAYOUT_NONSTOP = 36;

  /**
   * The highest index, 37, equals the number of layouts. Adding a layout means a new constant such
   * as 38, a put in the static block below, a case in the switch and a tag entry in
   * InnerLayoutIdLookup. If the put is missing, the lookup gives 0 and the layout falls through to
   * null. If only the case is missing, the switch matches nothing and the result is also null.
   */
  private static final int LAYOUT_PASSENGERSCONTACTDETAILS = 37;

  /**
   * Keyed by R.layout resource id, valued by the local index above. The 37 passed to the
   * constructor is an initial size, not a limit, so the array grows if more entries are put. A
   * lookup of an id that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled when the class is initialized, before any of its methods can run. Each key is a
    // different resource id; putting the same id twice would keep only the later index, and the
    // earlier layout would then reach the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_basic_details, LAYOUT_ADDPASSENGERBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_destination_information, LAYOUT_ADDPASSENGERDESTINATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_emergency_contact, LAYOUT_ADDPASSENGEREMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_infant_basic_details, LAYOUT_ADDPASSENGERINFANTBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_infant_travel_documents, LAYOUT_ADDPASSENGERINFANTTRAVELDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_passport_form, LAYOUT_ADDPASSENGERPASSPORTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_travel_documents, LAYOUT_ADDPASSENGERTRAVELDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passenger_visa_form, LAYOUT_ADDPASSENGERVISAFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_flight, LAYOUT_CONNECTIONFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.essential_flight_info, LAYOUT_ESSENTIALFLIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_stopover_flight, LAYOUT_EXPRESSSTOPOVERFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_personalize, LAYOUT_EXTRAPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_service, LAYOUT_EXTRASERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fare_information, LAYOUT_FAREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_results_journey, LAYOUT_FLIGHTRESULTSJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_passenger, LAYOUT_FRAGMENTADDPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_packet, LAYOUT_FRAGMENTBABYPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cbx, LAYOUT_FRAGMENTCBX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_arpel, LAYOUT_FRAGMENTEXTRAARPEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_carbon_footprint, LAYOUT_FRAGMENTEXTRACARBONFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_full_refund, LAYOUT_FRAGMENTEXTRAFULLREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_pet_in_cargo, LAYOUT_FRAGMENTEXTRAPETINCARGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_details, LAYOUT_FRAGMENTINSURANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passengers, LAYOUT_FRAGMENTPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passengers_login, LAYOUT_FRAGMENTPASSENGERSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_in_cabin, LAYOUT_FRAGMENTPETINCABIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_pass, LAYOUT_FRAGMENTVIPPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viva_bus, LAYOUT_FRAGMENTVIVABUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viva_express, LAYOUT_FRAGMENTVIVAEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viva_play, LAYOUT_FRAGMENTVIVAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viva_transfer, LAYOUT_FRAGMENTVIVATRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_item, LAYOUT_INSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_row, LAYOUT_ITEMINSURANCEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_selection, LAYOUT_ITEMPASSENGERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity_per_passenger, LAYOUT_ITEMQUANTITYPERPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.non_stop, LAYOUT_NONSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passengers_contact_details, LAYOUT_PASSENGERSCONTACTDETAILS);
  }

  /**
   * Handles a layout with a single root view. Example: layoutId = R.layout.non_stop gives index
   * 36. If the view's tag is "layout/non_stop_0", a NonStopBindingImpl is returned. A null tag
   * throws RuntimeException, and any other tag throws IllegalArgumentException. A layoutId not in
   * the table returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Gates every tag check. Only layouts listed here must carry a tag, so a view from a layout
    // this module does not know is never inspected and simply gets null.
    if(localizedLayoutId > 0) {
      // View.getTag returns the view's plain tag, not one of its keyed tags, and that slot is
      // where the expected "layout/..._0" string is read from.
      final Object tag = view.getTag();
      // A known layout without a tag counts as a broken view rather than an unknown one. It
      // therefore fails with an exception instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 37 has a case, and each case either returns or throws. Once this
      // switch is entered, the method never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDPASSENGERBASICDETAILS: {
          // The literal is the receiver of equals, so a tag of any type can be passed in. A tag
          // that is not a String never matches and lands on the exception below. The expected
          // string must equal the key stored for the same layout in InnerLayoutIdLookup.
          if("layout/add_passenger_basic_details_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here, so calling
            // twice for the same view yields two separate bindings. The caller's
            // DataBindingComponent is passed on unchanged and is not checked in this method.
            return new AddPassengerBasicDetailsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the value that was
          // actually found on the view.
          throw new IllegalArgumentException("The tag for add_passenger_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERDESTINATIONINFORMATION: {
          if("layout/add_passenger_destination_information_0".equals(tag)) {
            return new AddPassengerDestinationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_destination_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGEREMERGENCYCONTACT: {
          if("layout/add_passenger_emergency_contact_0".equals(tag)) {
            return new AddPassengerEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERINFANTBASICDETAILS: {
          if("layout/add_passenger_infant_basic_details_0".equals(tag)) {
            return new AddPassengerInfantBasicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_infant_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERINFANTTRAVELDOCUMENTS: {
          if("layout/add_passenger_infant_travel_documents_0".equals(tag)) {
            return new AddPassengerInfantTravelDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_infant_travel_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERPASSPORTFORM: {
          if("layout/add_passenger_passport_form_0".equals(tag)) {
            return new AddPassengerPassportFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_passport_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERTRAVELDOCUMENTS: {
          if("layout/add_passenger_travel_documents_0".equals(tag)) {
            return new AddPassengerTravelDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_travel_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPASSENGERVISAFORM: {
          if("layout/add_passenger_visa_form_0".equals(tag)) {
            return new AddPassengerVisaFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_passenger_visa_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONFLIGHT: {
          if("layout/connection_flight_0".equals(tag)) {
            return new ConnectionFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ESSENTIALFLIGHTINFO: {
          if("layout/essential_flight_info_0".equals(tag)) {
            return new EssentialFlightInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for essential_flight_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSSTOPOVERFLIGHT: {
          if("layout/express_stopover_flight_0".equals(tag)) {
            return new ExpressStopoverFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_stopover_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRAPERSONALIZE: {
          if("layout/extra_personalize_0".equals(tag)) {
            return new ExtraPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRASERVICE: {
          if("layout/extra_service_0".equals(tag)) {
            return new ExtraServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FAREINFORMATION: {
          if("layout/fare_information_0".equals(tag)) {
            return new FareInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fare_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTRESULTSJOURNEY: {
          if("layout/flight_results_journey_0".equals(tag)) {
            return new FlightResultsJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_results_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPASSENGER: {
          if("layout/fragment_add_passenger_0".equals(tag)) {
            return new FragmentAddPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYPACKET: {
          if("layout/fragment_baby_packet_0".equals(tag)) {
            return new FragmentBabyPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCBX: {
          if("layout/fragment_cbx_0".equals(tag)) {
            return new FragmentCbxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cbx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAARPEL: {
          if("layout/fragment_extra_arpel_0".equals(tag)) {
            return new FragmentExtraArpelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_arpel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACARBONFOOTPRINT: {
          if("layout/fragment_extra_carbon_footprint_0".equals(tag)) {
            return new FragmentExtraCarbonFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_carbon_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAFULLREFUND: {
          if("layout/fragment_extra_full_refund_0".equals(tag)) {
            return new FragmentExtraFullRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_full_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAPETINCARGO: {
          if("layout/fragment_extra_pet_in_cargo_0".equals(tag)) {
            return new FragmentExtraPetInCargoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_pet_in_cargo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEDETAILS: {
          if("layout/fragment_insurance_details_0".equals(tag)) {
            return new FragmentInsuranceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_details is invalid. Received: " + tag);
        }
        // fragment_passengers and fragment_passengers_login share a prefix, but equals compares
        // whole strings. The tag "layout/fragment_passengers_login_0" therefore cannot satisfy
        // this case, and the reverse holds in the next case.
        case  LAYOUT_FRAGMENTPASSENGERS: {
          if("layout/fragment_passengers_0".equals(tag)) {
            return new FragmentPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSENGERSLOGIN: {
          if("layout/fragment_passengers_login_0".equals(tag)) {
            return new FragmentPassengersLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passengers_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETINCABIN: {
          if("layout/fragment_pet_in_cabin_0".equals(tag)) {
            return new FragmentPetInCabinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_in_cabin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPASS: {
          if("layout/fragment_vip_pass_0".equals(tag)) {
            return new FragmentVipPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIVABUS: {
          if("layout/fragment_viva_bus_0".equals(tag)) {
            return new FragmentVivaBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viva_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIVAEXPRESS: {
          if("layout/fragment_viva_express_0".equals(tag)) {
            return new FragmentVivaExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viva_express is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIVAPLAY: {
          if("layout/fragment_viva_play_0".equals(tag)) {
            return new FragmentVivaPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viva_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIVATRANSFER: {
          if("layout/fragment_viva_transfer_0".equals(tag)) {
            return new FragmentVivaTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viva_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEITEM: {
          if("layout/insurance_item_0".equals(tag)) {
            return new InsuranceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEROW: {
          if("layout/item_insurance_row_0".equals(tag)) {
            return new ItemInsuranceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERSELECTION: {
          if("layout/item_passenger_selection_0".equals(tag)) {
            return new ItemPassengerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUANTITYPERPASSENGER: {
          if("layout/item_quantity_per_passenger_0".equals(tag)) {
            return new ItemQuantityPerPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quantity_per_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_NONSTOP: {
          if("layout/non_stop_0".equals(tag)) {
            return new NonStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for non_stop is invalid. Received: " + tag);
        }
        // Last case, for index 37. Any index placed in INTERNAL_LAYOUT_ID_LOOKUP without a
        // matching case here would skip the whole switch and return null.
        case  LAYOUT_PASSENGERSCONTACTDETAILS: {
          if("layout/passengers_contact_details_0".equals(tag)) {
            return new PassengersContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passengers_contact_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layoutId this module does not list.
    return null;
  }

  /**
   * Handles a binding that spans several root views. No layout has a case here, so every path ends
   * in null or an exception. A null or empty array gives null, and an unknown id gives null. A
   * known id whose first view has a tag also gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks run before the table lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same rule as the single-view method: a known layout whose first view has no tag
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. Example: "layout/fare_information_0" gives
   * R.layout.fare_information. A null tag, or a tag not in the table such as
   * "layout/fare_information_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before InnerLayoutIdLookup.sKeys is touched, so a null tag does not
    // trigger that holder class's initialization.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. Checking for null before unboxing avoids a
    // NullPointerException for unknown tags, which then map to 0 just as null tags do.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Example: 235 gives "viewModel"
   * and 0 gives "_all". Any id outside 0 to 239, such as 240 or -1, is absent from the
   * SparseArray, and the resulting null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call. The capacity of 13 matches the 13
   * adds below, so the backing array never has to grow. Callers receive the mappers in the order
   * they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The library's mapper for its base adapters is added first. The other twelve are
    // DataBinderMapperImpl classes from other packages of the app, each constructed with no
    // arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.authentication.DataBinderMapperImpl());
    result.add(new com.pellavan.app.baggage.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.bookingPayment.DataBinderMapperImpl());
    result.add(new com.pellavan.app.cart.DataBinderMapperImpl());
    result.add(new com.pellavan.app.components.components.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.myTrips.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    result.add(new com.pellavan.app.selectSeats.DataBinderMapperImpl());
    result.add(new com.pellavan.app.upliftUtils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read, which is the first call to
   * convertBrIdToString. The 240 names are not built until a name is actually asked for, and the
   * JVM's class initialization makes that build happen once even if several threads ask at the
   * same time.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 239 with no gaps, so the 240 entries fill the initial capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(240);

    static {
      // Key 0 is "_all", and the other names follow in alphabetical order, one per id. SparseArray
      // keeps its keys sorted and finds them by binary search, so a lookup over these 240 keys
      // takes about eight comparisons.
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
      sKeys.put(57, "copies");
      sKeys.put(58, "countdownText");
      sKeys.put(59, "countryCode");
      sKeys.put(60, "ctaText");
      sKeys.put(61, "currencyCode");
      sKeys.put(62, "currencySymbol");
      sKeys.put(63, "customBackgroundColor");
      sKeys.put(64, "customButtonTravelTitle");
      sKeys.put(65, "customDrawableIcon");
      sKeys.put(66, "cvv");
      sKeys.put(67, "cvvHint");
      sKeys.put(68, "date");
      sKeys.put(69, "deactivateAccount");
      sKeys.put(70, "departureAmPmLabel");
      sKeys.put(71, "departureStationCode");
      sKeys.put(72, "departureStationName");
      sKeys.put(73, "departureTime");
      sKeys.put(74, "description");
      sKeys.put(75, "destinationCode");
      sKeys.put(76, "destinationName");
      sKeys.put(77, "detailsLabel");
      sKeys.put(78, "disclaimer");
      sKeys.put(79, "discount");
      sKeys.put(80, "doNotShowAgainLabel");
      sKeys.put(81, "documentName");
      sKeys.put(82, "documentsSummary");
      sKeys.put(83, "dotersAmount");
      sKeys.put(84, "dotersAmountLabel");
      sKeys.put(85, "dotersLabel");
      sKeys.put(86, "dotersNumber");
      sKeys.put(87, "dotersNumberLabel");
      sKeys.put(88, "dotersTipsTitle");
      sKeys.put(89, "dotersToRedeemAmount");
      sKeys.put(90, "dotersToRedeemLabel");
      sKeys.put(91, "earned");
      sKeys.put(92, "email");
      sKeys.put(93, "enterCodeLabel");
      sKeys.put(94, "error");
      sKeys.put(95, "expirationDate");
      sKeys.put(96, "explanationText");
      sKeys.put(97, "expressStopoverLabel");
      sKeys.put(98, "fareName");
      sKeys.put(99, "farePrice");
      sKeys.put(100, "fewSeatsLabel");
      sKeys.put(101, "firstName");
      sKeys.put(102, "flightDuration");
      sKeys.put(103, "flightNumber");
      sKeys.put(104, "flightStatus");
      sKeys.put(105, "flightStatusWithTime");
      sKeys.put(106, "flightType");
      sKeys.put(107, "flightsLabel");
      sKeys.put(108, "fullName");
      sKeys.put(109, "fund");
      sKeys.put(110, "gate");
      sKeys.put(111, "gateLabel");
      sKeys.put(112, "goToDotersText");
      sKeys.put(113, "goToPay");
      sKeys.put(114, "hasAction");
      sKeys.put(115, "header");
      sKeys.put(116, "hour");
      sKeys.put(117, "icon");
      sKeys.put(118, "imageUrl");
      sKeys.put(119, "includedByText");
      sKeys.put(120, "includedText");
      sKeys.put(121, "infantData");
      sKeys.put(122, "infantFullName");
      sKeys.put(123, "initials");
      sKeys.put(124, "issueCountry");
      sKeys.put(125, "itemSubtitle");
      sKeys.put(126, "itemTitle");
      sKeys.put(127, "journey");
      sKeys.put(128, "ktnLabel");
      sKeys.put(129, "lastName");
      sKeys.put(130, "level");
      sKeys.put(131, "levelBenefitsTitle");
      sKeys.put(132, "loginButtonLabel");
      sKeys.put(133, "loginText");
      sKeys.put(134, "manufacturer");
      sKeys.put(135, "manufacturerLabel");
      sKeys.put(136, "maxHeight");
      sKeys.put(137, "maxHeightLabel");
      sKeys.put(138, "maxSpeed");
      sKeys.put(139, "maxSpeedLabel");
      sKeys.put(140, "mediaUrl");
      sKeys.put(141, "memberNumber");
      sKeys.put(142, "message");
      sKeys.put(143, "moreAbout");
      sKeys.put(144, "moreAboutLabel");
      sKeys.put(145, "multiplier");
      sKeys.put(146, "name");
      sKeys.put(147, "newBalance");
      sKeys.put(148, "newBalanceText");
      sKeys.put(149, "newCardModel");
      sKeys.put(150, "nonStopLabel");
      sKeys.put(151, "option");
      sKeys.put(152, "optionName");
      sKeys.put(153, "optionText");
      sKeys.put(154, "originCode");
      sKeys.put(155, "originName");
      sKeys.put(156, "otherCharges");
      sKeys.put(157, "partnerFolio");
      sKeys.put(158, "partnerPnr");
      sKeys.put(159, "passengerData");
      sKeys.put(160, "passengerName");
      sKeys.put(161, "passengerType");
      sKeys.put(162, "passportImage");
      sKeys.put(163, "passportLabel");
      sKeys.put(164, "payLabel");
      sKeys.put(165, "payLaterLabel");
      sKeys.put(166, "paymentMethods");
      sKeys.put(167, "paymentMethodsLabel");
      sKeys.put(168, "paymentResultDescription");
      sKeys.put(169, "phoneNumber");
      sKeys.put(170, "placeHolder");
      sKeys.put(171, "plate");
      sKeys.put(172, "plateLabel");
      sKeys.put(173, "plusOneDayLabel");
      sKeys.put(174, "prepayLabel");
      sKeys.put(175, "price");
      sKeys.put(176, "printedVisaDescription");
      sKeys.put(177, "printedVisaSubtitle");
      sKeys.put(178, "promoName");
      sKeys.put(179, "providedBy");
      sKeys.put(180, "providedByLabel");
      sKeys.put(181, "pyamentMethod");
      sKeys.put(182, "quantityText");
      sKeys.put(183, "quantityToUseLabel");
      sKeys.put(184, "receiveConfirmationText");
      sKeys.put(185, "redressLabel");
      sKeys.put(186, "regularVisaDescription");
      sKeys.put(187, "regularVisaSubtitle");
      sKeys.put(188, "rejectText");
      sKeys.put(189, "resendCodeText");
      sKeys.put(190, "reservationsCountWithCopy");
      sKeys.put(191, "result");
      sKeys.put(192, "returnLabel");
      sKeys.put(193, "saveBtnText");
      sKeys.put(194, "seatDescription");
      sKeys.put(195, "seatNumber");
      sKeys.put(196, "seatsImage");
      sKeys.put(197, "seeMore");
      sKeys.put(198, "selected");
      sKeys.put(199, "sentCodeText");
      sKeys.put(200, "serviceIncluded");
      sKeys.put(201, "showMemberNumber");
      sKeys.put(202, "smileAndFlyUrl");
      sKeys.put(203, "startIcon");
      sKeys.put(204, "stationCode");
      sKeys.put(205, "stationName");
      sKeys.put(206, "stationUrl");
      sKeys.put(207, "stationUrlImage");
      sKeys.put(208, "stayInPlaneLabel");
      sKeys.put(209, "subscription");
      sKeys.put(210, "subtitle");
      sKeys.put(211, "subtitleBody");
      sKeys.put(212, "successfulTransactionLabel");
      sKeys.put(213, "tag");
      sKeys.put(214, "tags");
      sKeys.put(215, "terminal");
      sKeys.put(216, "terminalLabel");
      sKeys.put(217, "time");
      sKeys.put(218, "timeLabel");
      sKeys.put(219, "title");
      sKeys.put(220, "titleStyle");
      sKeys.put(221, "toolbarText");
      sKeys.put(222, "total");
      sKeys.put(223, "totalDoters");
      sKeys.put(224, "totalLabel");
      sKeys.put(225, "transactionDate");
      sKeys.put(226, "tuaAmount");
      sKeys.put(227, "tuaDisclaimer");
      sKeys.put(228, "type");
      sKeys.put(229, "urlImage");
      sKeys.put(230, "useEntireAmountLabel");
      sKeys.put(231, "usernameInitials");
      sKeys.put(232, "verifyIdentityLabel");
      sKeys.put(233, "viewCartLabel");
      sKeys.put(234, "viewDetails");
      sKeys.put(235, "viewModel");
      sKeys.put(236, "visaImage");
      sKeys.put(237, "visaLabel");
      sKeys.put(238, "vivaFanAlertBody");
      // Highest key in the table, so convertBrIdToString gives null for any id above 239.
      sKeys.put(239, "vivaFanAlertTitle");
    }
  }

  /**
   * Holder for the tag-to-layout table, loaded on the first getLayoutId call with a non-null tag.
   * Its keys are the exact strings that getDataBinder compares against. Its values are the same
   * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables together lead from a
   * tag to a binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 37 is an initial capacity with one slot per layout. The map may still resize under its
     * load factor, which does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Example round trip: "layout/fare_information_0" maps to R.layout.fare_information, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 14. The case for 14 accepts that same tag and builds
      // FareInformationBindingImpl. Changing a tag in only one of the two places breaks this
      // chain, because getLayoutId would return an id whose case in getDataBinder then rejects the
      // tag.
      sKeys.put("layout/add_passenger_basic_details_0", R.layout.add_passenger_basic_details);
      sKeys.put("layout/add_passenger_destination_information_0", R.layout.add_passenger_destination_information);
      sKeys.put("layout/add_passenger_emergency_contact_0", R.layout.add_passenger_emergency_contact);
      sKeys.put("layout/add_passenger_infant_basic_details_0", R.layout.add_passenger_infant_basic_details);
      sKeys.put("layout/add_passenger_infant_travel_documents_0", R.layout.add_passenger_infant_travel_documents);
      sKeys.put("layout/add_passenger_passport_form_0", R.layout.add_passenger_passport_form);
      sKeys.put("layout/add_passenger_travel_documents_0", R.layout.add_passenger_travel_documents);
      sKeys.put("layout/add_passenger_visa_form_0", R.layout.add_passenger_visa_form);
      sKeys.put("layout/connection_flight_0", R.layout.connection_flight);
      sKeys.put("layout/essential_flight_info_0", R.layout.essential_flight_info);
      sKeys.put("layout/express_stopover_flight_0", R.layout.express_stopover_flight);
      sKeys.put("layout/extra_personalize_0", R.layout.extra_personalize);
      sKeys.put("layout/extra_service_0", R.layout.extra_service);
      sKeys.put("layout/fare_information_0", R.layout.fare_information);
      sKeys.put("layout/flight_results_journey_0", R.layout.flight_results_journey);
      sKeys.put("layout/fragment_add_passenger_0", R.layout.fragment_add_passenger);
      sKeys.put("layout/fragment_baby_packet_0", R.layout.fragment_baby_packet);
      sKeys.put("layout/fragment_cbx_0", R.layout.fragment_cbx);
      sKeys.put("layout/fragment_extra_arpel_0", R.layout.fragment_extra_arpel);
      sKeys.put("layout/fragment_extra_carbon_footprint_0", R.layout.fragment_extra_carbon_footprint);
      sKeys.put("layout/fragment_extra_full_refund_0", R.layout.fragment_extra_full_refund);
      sKeys.put("layout/fragment_extra_pet_in_cargo_0", R.layout.fragment_extra_pet_in_cargo);
      sKeys.put("layout/fragment_insurance_details_0", R.layout.fragment_insurance_details);
      sKeys.put("layout/fragment_passengers_0", R.layout.fragment_passengers);
      sKeys.put("layout/fragment_passengers_login_0", R.layout.fragment_passengers_login);
      sKeys.put("layout/fragment_pet_in_cabin_0", R.layout.fragment_pet_in_cabin);
      sKeys.put("layout/fragment_vip_pass_0", R.layout.fragment_vip_pass);
      sKeys.put("layout/fragment_viva_bus_0", R.layout.fragment_viva_bus);
      sKeys.put("layout/fragment_viva_express_0", R.layout.fragment_viva_express);
      sKeys.put("layout/fragment_viva_play_0", R.layout.fragment_viva_play);
      sKeys.put("layout/fragment_viva_transfer_0", R.layout.fragment_viva_transfer);
      sKeys.put("layout/insurance_item_0", R.layout.insurance_item);
      sKeys.put("layout/item_insurance_row_0", R.layout.item_insurance_row);
      sKeys.put("layout/item_passenger_selection_0", R.layout.item_passenger_selection);
      sKeys.put("layout/item_quantity_per_passenger_0", R.layout.item_quantity_per_passenger);
      sKeys.put("layout/non_stop_0", R.layout.non_stop);
      // Last of the 37 tags; it pairs with index 37, LAYOUT_PASSENGERSCONTACTDETAILS, through the
      // shared resource id.
      sKeys.put("layout/passengers_contact_details_0", R.layout.passengers_contact_details);
    }
  }
}
