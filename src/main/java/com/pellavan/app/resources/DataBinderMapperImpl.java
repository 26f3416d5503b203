/*
 * Maps layout resource ids and view tags to binding classes for 32 layouts, so a caller holding a
 * layout id and an inflated root view gets back the matching ViewDataBinding. The single-view
 * getDataBinder converts the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the one string each layout is
 * expected to carry before building the binding. getLayoutId runs the other way, turning such a
 * tag string back into a resource id through InnerLayoutIdLookup. convertBrIdToString turns a
 * numeric binding-variable id into its name through InnerBrLookup, and collectDependencies hands
 * back one more mapper for the caller to consult. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.pellavan.app.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.databinding.AlertFlatMatchParentBindingImpl;
import com.pellavan.app.resources.databinding.AvailableAmountPillBindingImpl;
import com.pellavan.app.resources.databinding.AvatarProfileBindingImpl;
import com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconBindingImpl;
import com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconVariantBindingImpl;
import com.pellavan.app.resources.databinding.CheckInMaterialToolbarBindingImpl;
import com.pellavan.app.resources.databinding.CustomFlightStatusButtonBindingImpl;
import com.pellavan.app.resources.databinding.CustomSnackbarBindingImpl;
import com.pellavan.app.resources.databinding.DetailsCoBrandBenefitsBindingImpl;
import com.pellavan.app.resources.databinding.FlightSummaryHeaderBindingImpl;
import com.pellavan.app.resources.databinding.FooterBookingVariantBindingImpl;
import com.pellavan.app.resources.databinding.FooterMmbBindingImpl;
import com.pellavan.app.resources.databinding.FooterSingleButtonBindingImpl;
import com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBindingImpl;
import com.pellavan.app.resources.databinding.GuestFeeAlertBindingImpl;
import com.pellavan.app.resources.databinding.HeaderTitleSubtitleHorizontalBindingImpl;
import com.pellavan.app.resources.databinding.HeaderWithTitleSubtitleBindingImpl;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBindingImpl;
import com.pellavan.app.resources.databinding.ItemFlightBindingImpl;
import com.pellavan.app.resources.databinding.ItemTravelInfoBindingImpl;
import com.pellavan.app.resources.databinding.ItemUrlImageBindingImpl;
import com.pellavan.app.resources.databinding.MaterialToolbarBindingImpl;
import com.pellavan.app.resources.databinding.MmbToolbarBindingImpl;
import com.pellavan.app.resources.databinding.PassengerNameItemBindingImpl;
import com.pellavan.app.resources.databinding.PointsOrCashInsertionBindingImpl;
import com.pellavan.app.resources.databinding.PricePerFlightBindingImpl;
import com.pellavan.app.resources.databinding.PricePerPersonSmallBindingImpl;
import com.pellavan.app.resources.databinding.ProgressIndicatorBindingImpl;
import com.pellavan.app.resources.databinding.RouteHeaderBindingImpl;
import com.pellavan.app.resources.databinding.SegmentDetailsBindingImpl;
import com.pellavan.app.resources.databinding.TextWithIconItemBindingImpl;
import com.pellavan.app.resources.databinding.ToolbarTitleCloseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers identically and all lookups go through the
 * static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps or repeats; they start at 1 because the
   * lookup below answers 0 for an unknown resource id, so 0 must never name a real layout.
   */
  private static final int LAYOUT_ALERTFLATMATCHPARENT = 1;

  private static final int LAYOUT_AVAILABLEAMOUNTPILL = 2;

  private static final int LAYOUT_AVATARPROFILE = 3;

  private static final int LAYOUT_BOTTOMSHEETTOOLBARTITLEICON = 4;

  private static final int LAYOUT_BOTTOMSHEETTOOLBARTITLEICONVARIANT = 5;

  private static final int LAYOUT_CHECKINMATERIALTOOLBAR = 6;

  private static final int LAYOUT_CUSTOMFLIGHTSTATUSBUTTON = 7;

  private static final int LAYOUT_CUSTOMSNACKBAR = 8;

  private static final int LAYOUT_DETAILSCOBRANDBENEFITS = 9;

  private static final int LAYOUT_FLIGHTSUMMARYHEADER = 10;

  private static final int LAYOUT_FOOTERBOOKINGVARIANT = 11;

  private static final int LAYOUT_FOOTERMMB = 12;

  private static final int LAYOUT_FOOTERSINGLEBUTTON = 13;

  private static final int LAYOUT_GENERALBOTTOMSHEETHEADER = 14;

  private static final int LAYOUT_GUESTFEEALERT = 15;

  private static final int LAYOUT_HEADERTITLESUBTITLEHORIZONTAL = 16;

  private static final int LAYOUT_HEADERWITHTITLESUBTITLE = 17;

  private static final int LAYOUT_HSBCCOBRANDLABEL = 18;

  private static final int LAYOUT_ITEMFLIGHT = 19;

  private static final int LAYOUT_ITEMTRAVELINFO = 20;

  private static final int LAYOUT_ITEMURLIMAGE = 21;

  private static final int LAYOUT_MATERIALTOOLBAR = 22;

  private static final int LAYOUT_MMBTOOLBAR = 23;

  private static final int LAYOUT_PASSENGERNAMEITEM = 24;

  private static final int LAYOUT_POINTSORCASHINSERTION = 25;

  private static final int LAYOUT_PRICEPERFLIGHT = 26;

  private static final int LAYOUT_PRICEPERPERSONSMALL = 27;

  private static final int LAYOUT_PROGRESSINDICATOR = 28;

  private static final int LAYOUT_ROUTEHEADER = 29;

  private static final int LAYOUT_SEGMENTDETAILS = 30;

  private static final int LAYOUT_TEXTWITHICONITEM = 31;

  private static final int LAYOUT_TOOLBARTITLECLOSE = 32;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above; the initial
   * capacity matches the 32 entries put in the static block, and get on a missing key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id must map to the local number whose switch case in getDataBinder builds that
    // layout's binding; pairing an id with the wrong constant would make the tag check throw for a
    // correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.alert_flat_match_parent, LAYOUT_ALERTFLATMATCHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.available_amount_pill, LAYOUT_AVAILABLEAMOUNTPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.avatar_profile, LAYOUT_AVATARPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon, LAYOUT_BOTTOMSHEETTOOLBARTITLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon_variant, LAYOUT_BOTTOMSHEETTOOLBARTITLEICONVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.check_in_material_toolbar, LAYOUT_CHECKINMATERIALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.custom_flight_status_button, LAYOUT_CUSTOMFLIGHTSTATUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.custom_snackbar, LAYOUT_CUSTOMSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.details_co_brand_benefits, LAYOUT_DETAILSCOBRANDBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.flight_summary_header, LAYOUT_FLIGHTSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.footer_booking_variant, LAYOUT_FOOTERBOOKINGVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.footer_mmb, LAYOUT_FOOTERMMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.footer_single_button, LAYOUT_FOOTERSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.general_bottom_sheet_header, LAYOUT_GENERALBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.guest_fee_alert, LAYOUT_GUESTFEEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.header_title_subtitle_horizontal, LAYOUT_HEADERTITLESUBTITLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.header_with_title_subtitle, LAYOUT_HEADERWITHTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.hsbc_cobrand_label, LAYOUT_HSBCCOBRANDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.item_flight, LAYOUT_ITEMFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.item_travel_info, LAYOUT_ITEMTRAVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.item_url_image, LAYOUT_ITEMURLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.material_toolbar, LAYOUT_MATERIALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.mmb_toolbar, LAYOUT_MMBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.passenger_name_item, LAYOUT_PASSENGERNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.points_or_cash_insertion, LAYOUT_POINTSORCASHINSERTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.price_per_flight, LAYOUT_PRICEPERFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.price_per_person_small, LAYOUT_PRICEPERPERSONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.progress_indicator, LAYOUT_PROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.route_header, LAYOUT_ROUTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.segment_details, LAYOUT_SEGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.text_with_icon_item, LAYOUT_TEXTWITHICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.resources.R.layout.toolbar_title_close, LAYOUT_TOOLBARTITLECLOSE);
  }

  /**
   * Builds the binding for one root view, returning null for layout ids this mapper does not know
   * and throwing when a known layout's view has no tag or an unexpected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, which fails the check below and drops straight to the final
    // return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts may have any tag,
      // including none.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as an error rather than a miss, so
      // the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a single expected string and either
      // construct that layout's binding from the component and view, or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTFLATMATCHPARENT: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a cast error; the only accepted
          // tag here is the one ending in _0.
          if ("layout/alert_flat_match_parent_0".equals(tag)) {
            return new AlertFlatMatchParentBindingImpl(component, view);
          }
          // Example: a view inflated for alert_flat_match_parent but tagged
          // "layout/route_header_0" gets past the lookup as local number 1 and then lands here,
          // with the received tag quoted in the message.
          throw new IllegalArgumentException("The tag for alert_flat_match_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLEAMOUNTPILL: {
          if ("layout/available_amount_pill_0".equals(tag)) {
            return new AvailableAmountPillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_amount_pill is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARPROFILE: {
          if ("layout/avatar_profile_0".equals(tag)) {
            return new AvatarProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTOOLBARTITLEICON: {
          if ("layout/bottom_sheet_toolbar_title_icon_0".equals(tag)) {
            return new BottomSheetToolbarTitleIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_toolbar_title_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTOOLBARTITLEICONVARIANT: {
          if ("layout/bottom_sheet_toolbar_title_icon_variant_0".equals(tag)) {
            return new BottomSheetToolbarTitleIconVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_toolbar_title_icon_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKINMATERIALTOOLBAR: {
          if ("layout/check_in_material_toolbar_0".equals(tag)) {
            return new CheckInMaterialToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_material_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFLIGHTSTATUSBUTTON: {
          if ("layout/custom_flight_status_button_0".equals(tag)) {
            return new CustomFlightStatusButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_flight_status_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSNACKBAR: {
          if ("layout/custom_snackbar_0".equals(tag)) {
            return new CustomSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSCOBRANDBENEFITS: {
          if ("layout/details_co_brand_benefits_0".equals(tag)) {
            return new DetailsCoBrandBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_co_brand_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTSUMMARYHEADER: {
          if ("layout/flight_summary_header_0".equals(tag)) {
            return new FlightSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_summary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBOOKINGVARIANT: {
          if ("layout/footer_booking_variant_0".equals(tag)) {
            return new FooterBookingVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_booking_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERMMB: {
          if ("layout/footer_mmb_0".equals(tag)) {
            return new FooterMmbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_mmb is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERSINGLEBUTTON: {
          if ("layout/footer_single_button_0".equals(tag)) {
            return new FooterSingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_single_button is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALBOTTOMSHEETHEADER: {
          if ("layout/general_bottom_sheet_header_0".equals(tag)) {
            return new GeneralBottomSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_bottom_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GUESTFEEALERT: {
          if ("layout/guest_fee_alert_0".equals(tag)) {
            return new GuestFeeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_fee_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTITLESUBTITLEHORIZONTAL: {
          if ("layout/header_title_subtitle_horizontal_0".equals(tag)) {
            return new HeaderTitleSubtitleHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_title_subtitle_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERWITHTITLESUBTITLE: {
          if ("layout/header_with_title_subtitle_0".equals(tag)) {
            return new HeaderWithTitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_with_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_HSBCCOBRANDLABEL: {
          if ("layout/hsbc_cobrand_label_0".equals(tag)) {
            return new HsbcCobrandLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hsbc_cobrand_label is invalid. Received: " + tag);
        }
        // Example trace: R.layout.item_flight maps to local number 19, so a view tagged
        // "layout/item_flight_0" comes here and yields a new ItemFlightBindingImpl.
        case  LAYOUT_ITEMFLIGHT: {
          if ("layout/item_flight_0".equals(tag)) {
            return new ItemFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELINFO: {
          if ("layout/item_travel_info_0".equals(tag)) {
            return new ItemTravelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURLIMAGE: {
          if ("layout/item_url_image_0".equals(tag)) {
            return new ItemUrlImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_url_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALTOOLBAR: {
          if ("layout/material_toolbar_0".equals(tag)) {
            return new MaterialToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MMBTOOLBAR: {
          if ("layout/mmb_toolbar_0".equals(tag)) {
            return new MmbToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mmb_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERNAMEITEM: {
          if ("layout/passenger_name_item_0".equals(tag)) {
            return new PassengerNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSORCASHINSERTION: {
          if ("layout/points_or_cash_insertion_0".equals(tag)) {
            return new PointsOrCashInsertionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_or_cash_insertion is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEPERFLIGHT: {
          if ("layout/price_per_flight_0".equals(tag)) {
            return new PricePerFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_per_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEPERPERSONSMALL: {
          if ("layout/price_per_person_small_0".equals(tag)) {
            return new PricePerPersonSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_per_person_small is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSINDICATOR: {
          if ("layout/progress_indicator_0".equals(tag)) {
            return new ProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEHEADER: {
          if ("layout/route_header_0".equals(tag)) {
            return new RouteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEGMENTDETAILS: {
          if ("layout/segment_details_0".equals(tag)) {
            return new SegmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for segment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTWITHICONITEM: {
          if ("layout/text_with_icon_item_0".equals(tag)) {
            return new TextWithIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_with_icon_item is invalid. Received: " + tag);
        }
        // Last case, local number 32; any new layout needs a constant, a lookup entry, a case here
        // and a tag entry in InnerLayoutIdLookup, all kept in agreement.
        case  LAYOUT_TOOLBARTITLECLOSE: {
          if ("layout/toolbar_title_close_0".equals(tag)) {
            return new ToolbarTitleCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title_close is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown, since every known case either returns or throws; null
    // tells the caller this mapper does not handle the id.
    return null;
  }

  /**
   * Multi-view form of the lookup; as written it never constructs a binding and returns null for
   * every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any table access, so no element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view form, with 0 meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout this throws when the first view has no tag, matching the single-view
        // method; otherwise control falls through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown ids, for known ids whose first view is tagged, and for empty input
    // alike.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_flight_0"
   * into R.layout.item_flight, with 0 as the answer for anything not recognised.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front rather than passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact strings compared in getDataBinder; a tag with a different suffix, such as
    // _1, is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry exists, so a missing key gives 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable number into its name; numbers outside 0 to 43 are not in the
   * table and come back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies exactly one further mapper, the library's base adapters mapper, for the caller to
   * consult alongside this one; a new instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, this table is only initialised when it is first used, so the 44 strings
   * are built on the first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 44 matches the entries numbered 0 to 43 put in the static block, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Number 0 is reserved for the name "_all" rather than for one of the named variables that
      // follow from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "addLabel");
      sKeys.put(2, "addedLabel");
      // Numbers follow the alphabetical order of the names, so adding a name in the middle shifts
      // every later number; each number must stay equal to the one the binding classes use for the
      // same variable.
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
      sKeys.put(14, "changeOrAdd");
      sKeys.put(15, "continueLabel");
      sKeys.put(16, "currencyCode");
      sKeys.put(17, "currencySymbol");
      sKeys.put(18, "customBackgroundColor");
      sKeys.put(19, "customDrawableIcon");
      sKeys.put(20, "departureAmPmLabel");
      sKeys.put(21, "departureStationCode");
      sKeys.put(22, "departureStationName");
      sKeys.put(23, "departureTime");
      sKeys.put(24, "destinationCode");
      sKeys.put(25, "error");
      sKeys.put(26, "goToPay");
      sKeys.put(27, "icon");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "loginText");
      sKeys.put(30, "message");
      sKeys.put(31, "originCode");
      sKeys.put(32, "passengerName");
      sKeys.put(33, "price");
      sKeys.put(34, "startIcon");
      sKeys.put(35, "stationUrlImage");
      sKeys.put(36, "subtitle");
      sKeys.put(37, "title");
      sKeys.put(38, "toolbarText");
      sKeys.put(39, "totalLabel");
      sKeys.put(40, "tuaAmount");
      sKeys.put(41, "urlImage");
      sKeys.put(42, "usernameInitials");
      sKeys.put(43, "viewCartLabel");
    }
  }

  /**
   * Like InnerBrLookup, this table is built on first use, here the first call to getLayoutId with
   * a non-null tag; it holds the same 32 tags that the switch in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 matches the number of tag entries; lookups are by exact string equality.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag must be the string the matching switch case in getDataBinder accepts and must
      // point at the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps for that layout, so both
      // directions of the mapping agree.
      sKeys.put("layout/alert_flat_match_parent_0", com.pellavan.app.resources.R.layout.alert_flat_match_parent);
      sKeys.put("layout/available_amount_pill_0", com.pellavan.app.resources.R.layout.available_amount_pill);
      sKeys.put("layout/avatar_profile_0", com.pellavan.app.resources.R.layout.avatar_profile);
      sKeys.put("layout/bottom_sheet_toolbar_title_icon_0", com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon);
      sKeys.put("layout/bottom_sheet_toolbar_title_icon_variant_0", com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon_variant);
      sKeys.put("layout/check_in_material_toolbar_0", com.pellavan.app.resources.R.layout.check_in_material_toolbar);
      sKeys.put("layout/custom_flight_status_button_0", com.pellavan.app.resources.R.layout.custom_flight_status_button);
      sKeys.put("layout/custom_snackbar_0", com.pellavan.app.resources.R.layout.custom_snackbar);
      sKeys.put("layout/details_co_brand_benefits_0", com.pellavan.app.resources.R.layout.details_co_brand_benefits);
      sKeys.put("layout/flight_summary_header_0", com.pellavan.app.resources.R.layout.flight_summary_header);
      sKeys.put("layout/footer_booking_variant_0", com.pellavan.app.resources.R.layout.footer_booking_variant);
      sKeys.put("layout/footer_mmb_0", com.pellavan.app.resources.R.layout.footer_mmb);
      sKeys.put("layout/footer_single_button_0", com.pellavan.app.resources.R.layout.footer_single_button);
      sKeys.put("layout/general_bottom_sheet_header_0", com.pellavan.app.resources.R.layout.general_bottom_sheet_header);
      sKeys.put("layout/guest_fee_alert_0", com.pellavan.app.resources.R.layout.guest_fee_alert);
      sKeys.put("layout/header_title_subtitle_horizontal_0", com.pellavan.app.resources.R.layout.header_title_subtitle_horizontal);
      sKeys.put("layout/header_with_title_subtitle_0", com.pellavan.app.resources.R.layout.header_with_title_subtitle);
      sKeys.put("layout/hsbc_cobrand_label_0", com.pellavan.app.resources.R.layout.hsbc_cobrand_label);
      sKeys.put("layout/item_flight_0", com.pellavan.app.resources.R.layout.item_flight);
      sKeys.put("layout/item_travel_info_0", com.pellavan.app.resources.R.layout.item_travel_info);
      sKeys.put("layout/item_url_image_0", com.pellavan.app.resources.R.layout.item_url_image);
      sKeys.put("layout/material_toolbar_0", com.pellavan.app.resources.R.layout.material_toolbar);
      sKeys.put("layout/mmb_toolbar_0", com.pellavan.app.resources.R.layout.mmb_toolbar);
      sKeys.put("layout/passenger_name_item_0", com.pellavan.app.resources.R.layout.passenger_name_item);
      sKeys.put("layout/points_or_cash_insertion_0", com.pellavan.app.resources.R.layout.points_or_cash_insertion);
      sKeys.put("layout/price_per_flight_0", com.pellavan.app.resources.R.layout.price_per_flight);
      sKeys.put("layout/price_per_person_small_0", com.pellavan.app.resources.R.layout.price_per_person_small);
      sKeys.put("layout/progress_indicator_0", com.pellavan.app.resources.R.layout.progress_indicator);
      sKeys.put("layout/route_header_0", com.pellavan.app.resources.R.layout.route_header);
      sKeys.put("layout/segment_details_0", com.pellavan.app.resources.R.layout.segment_details);
      sKeys.put("layout/text_with_icon_item_0", com.pellavan.app.resources.R.layout.text_with_icon_item);
      sKeys.put("layout/toolbar_title_close_0", com.pellavan.app.resources.R.layout.toolbar_title_close);
    }
  }
}
