/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this module's
 * screens and list items. It also exposes a table of binding variable names. A caller hands
 * getDataBinder a layout resource id and an inflated root view. The id is first turned into a
 * small internal index through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then equal one
 * exact string before the binding is constructed. getLayoutId goes the other way, turning a tag
 * back into a resource id through InnerLayoutIdLookup. All tables are static and filled once in
 * static initializers, and the shown methods only read them.
 */
package com.pellavan.app.bookingPayment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.databinding.BookingPaymentMethodsBindingImpl;
import com.pellavan.app.bookingPayment.databinding.BottomSheetFragmentZippBanksBindingImpl;
import com.pellavan.app.bookingPayment.databinding.CarbonOffsetOptionItemBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FooterBookingPaymentBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentAddVoucherBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentAvailableTradesBanksBindingImpl;
import com.pellavan.app.bookingPayment.databinding.SummaryToolbarBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentCarbonOffsetBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentCardDeferredPaymentBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentNewCardBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentPaymentAttemptLimitBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentPaymentProcessLoaderBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentTuaPaymentBindingImpl;
import com.pellavan.app.bookingPayment.databinding.FragmentVivaCashAmountSelectionBindingImpl;
import com.pellavan.app.bookingPayment.databinding.ItemCardStoredBindingImpl;
import com.pellavan.app.bookingPayment.databinding.ItemPassengerAddOnsBindingImpl;
import com.pellavan.app.bookingPayment.databinding.ItemPassengersSummaryBindingImpl;
import com.pellavan.app.bookingPayment.databinding.ItemOtherPaymentMethodBindingImpl;
import com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBindingImpl;
import com.pellavan.app.bookingPayment.databinding.ItemSummaryVariantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every override reads the static tables below, so separate
 * instances of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 32, one per layout, and serve as the switch labels in
   * getDataBinder. They start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * must stay free to mean a layout this table does not know. Each value must stay unique so each
   * layout reaches its own branch.
   */
  private static final int LAYOUT_BOOKINGPAYMENTMETHODS = 1;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTZIPPBANKS = 2;

  private static final int LAYOUT_CARBONOFFSETOPTIONITEM = 3;

  private static final int LAYOUT_FOOTERBOOKINGPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTADDVOUCHER = 5;

  private static final int LAYOUT_FRAGMENTAVAILABLETRADESBANKS = 6;

  private static final int LAYOUT_FRAGMENTBILLINGINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTBOOKINGPAYMENT = 8;

  private static final int LAYOUT_FRAGMENTCARBONOFFSET = 9;

  private static final int LAYOUT_FRAGMENTCARDDEFERREDPAYMENT = 10;

  private static final int LAYOUT_FRAGMENTDOTERSAMOUNTSELECTION = 11;

  private static final int LAYOUT_FRAGMENTFARESUMMARY = 12;

  private static final int LAYOUT_FRAGMENTNEWCARD = 13;

  private static final int LAYOUT_FRAGMENTPAYMENTATTEMPTLIMIT = 14;

  private static final int LAYOUT_FRAGMENTPAYMENTPROCESSLOADER = 15;

  private static final int LAYOUT_FRAGMENTTUAPAYMENT = 16;

  private static final int LAYOUT_FRAGMENTVIVACASHAMOUNTSELECTION = 17;

  private static final int LAYOUT_ITEMADDONDETAIL = 18;

  private static final int LAYOUT_ITEMBAGGAGEADDONS = 19;

  private static final int LAYOUT_ITEMCARDSTORED = 20;

  private static final int LAYOUT_ITEMEXTERNALPAYMENTMETHOD = 21;

  private static final int LAYOUT_ITEMFARESUMMARY = 22;

  private static final int LAYOUT_ITEMFLIGHTBAGGAGE = 23;

  private static final int LAYOUT_ITEMFLIGHTSUMMARY = 24;

  private static final int LAYOUT_ITEMOTHERPAYMENTMETHOD = 25;

  private static final int LAYOUT_ITEMPASSENGERADDONS = 26;

  private static final int LAYOUT_ITEMPASSENGERSSUMMARY = 27;

  private static final int LAYOUT_ITEMPAYMENTCAPSULES = 28;

  private static final int LAYOUT_ITEMSUMMARYVARIANT = 29;

  private static final int LAYOUT_ITEMTUAPAYMENT = 30;

  private static final int LAYOUT_ITEMUPLIFTPAYMENTMETHOD = 31;

  private static final int LAYOUT_SUMMARYTOOLBAR = 32;

  /**
   * Keyed by R.layout resource id, with the internal index above as the value. It is sized for the
   * 32 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id from the module's R class is paired with its index. For getDataBinder to
    // build a binding for a layout, that layout needs four things: an entry here, a constant
    // above, a tag entry in InnerLayoutIdLookup and a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.booking_payment_methods, LAYOUT_BOOKINGPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.bottom_sheet_fragment_zipp_banks, LAYOUT_BOTTOMSHEETFRAGMENTZIPPBANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.carbon_offset_option_item, LAYOUT_CARBONOFFSETOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.footer_booking_payment, LAYOUT_FOOTERBOOKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_add_voucher, LAYOUT_FRAGMENTADDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_available_trades_banks, LAYOUT_FRAGMENTAVAILABLETRADESBANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_billing_information, LAYOUT_FRAGMENTBILLINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_booking_payment, LAYOUT_FRAGMENTBOOKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_carbon_offset, LAYOUT_FRAGMENTCARBONOFFSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_card_deferred_payment, LAYOUT_FRAGMENTCARDDEFERREDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_doters_amount_selection, LAYOUT_FRAGMENTDOTERSAMOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_fare_summary, LAYOUT_FRAGMENTFARESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_new_card, LAYOUT_FRAGMENTNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_payment_attempt_limit, LAYOUT_FRAGMENTPAYMENTATTEMPTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_payment_process_loader, LAYOUT_FRAGMENTPAYMENTPROCESSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_tua_payment, LAYOUT_FRAGMENTTUAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.fragment_viva_cash_amount_selection, LAYOUT_FRAGMENTVIVACASHAMOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_add_on_detail, LAYOUT_ITEMADDONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_baggage_add_ons, LAYOUT_ITEMBAGGAGEADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_card_stored, LAYOUT_ITEMCARDSTORED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_external_payment_method, LAYOUT_ITEMEXTERNALPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_fare_summary, LAYOUT_ITEMFARESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_flight_baggage, LAYOUT_ITEMFLIGHTBAGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_flight_summary, LAYOUT_ITEMFLIGHTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_other_payment_method, LAYOUT_ITEMOTHERPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_passenger_add_ons, LAYOUT_ITEMPASSENGERADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_passengers_summary, LAYOUT_ITEMPASSENGERSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_payment_capsules, LAYOUT_ITEMPAYMENTCAPSULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_summary_variant, LAYOUT_ITEMSUMMARYVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_tua_payment, LAYOUT_ITEMTUAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.item_uplift_payment_method, LAYOUT_ITEMUPLIFTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.bookingPayment.R.layout.summary_toolbar, LAYOUT_SUMMARYTOOLBAR);
  }

  /**
   * Builds the binding object for a single root view. A resource id unknown to this table returns
   * null without touching the view. A known id with a missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_new_card yields 13 (LAYOUT_FRAGMENTNEWCARD). An id that
    // was never put into the table is not a key, so get returns the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this table, so the tag checks are skipped entirely and the
    // method falls through to return null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a view without any tag fails fast with a
      // RuntimeException, whichever layout index matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as the argument. A tag that is
      // not a String, or a String with any other text, makes equals return false and reaches that
      // case's IllegalArgumentException.
      switch(localizedLayoutId) {
        // Every case follows one pattern: on an exact tag match it constructs the binding with the
        // given component and view, and on any other tag it throws. The received tag is put into
        // the message so a mismatch can be traced to the view that was passed.
        case  LAYOUT_BOOKINGPAYMENTMETHODS: {
          if ("layout/booking_payment_methods_0".equals(tag)) {
            return new BookingPaymentMethodsBindingImpl(component, view);
          }
          // Thrown when the resource id says booking_payment_methods but the view carries some
          // other tag, for example a view inflated from another layout paired with this id.
          throw new IllegalArgumentException("The tag for booking_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTZIPPBANKS: {
          if ("layout/bottom_sheet_fragment_zipp_banks_0".equals(tag)) {
            return new BottomSheetFragmentZippBanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_zipp_banks is invalid. Received: " + tag);
        }
        case  LAYOUT_CARBONOFFSETOPTIONITEM: {
          if ("layout/carbon_offset_option_item_0".equals(tag)) {
            return new CarbonOffsetOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carbon_offset_option_item is invalid. Received: " + tag);
        }
        // The cases are not in index order. A switch dispatches by value, so the order of its
        // cases has no effect on which one runs.
        case  LAYOUT_FRAGMENTBILLINGINFORMATION: {
          if ("layout/fragment_billing_information_0".equals(tag)) {
            return new com.pellavan.app.bookingPayment.databinding.FragmentBillingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_information is invalid. Received: " + tag);
        }
        // The binding classes in this case and the one above are named by fully qualified name
        // instead of an import. Construction and tag checking work exactly as in the other cases.
        case  LAYOUT_ITEMTUAPAYMENT: {
          if ("layout/item_tua_payment_0".equals(tag)) {
            return new com.pellavan.app.bookingPayment.databinding.ItemTuaPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tua_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBOOKINGPAYMENT: {
          if ("layout/footer_booking_payment_0".equals(tag)) {
            return new FooterBookingPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_booking_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLETRADESBANKS: {
          if ("layout/fragment_available_trades_banks_0".equals(tag)) {
            return new FragmentAvailableTradesBanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_trades_banks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVOUCHER: {
          if ("layout/fragment_add_voucher_0".equals(tag)) {
            return new FragmentAddVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_voucher is invalid. Received: " + tag);
        }
        // summary_toolbar has the highest index, 32, yet its case sits in the middle of the
        // switch, which is allowed because case order is free.
        case  LAYOUT_SUMMARYTOOLBAR: {
          if ("layout/summary_toolbar_0".equals(tag)) {
            return new SummaryToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGPAYMENT: {
          if ("layout/fragment_booking_payment_0".equals(tag)) {
            return new FragmentBookingPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARBONOFFSET: {
          if ("layout/fragment_carbon_offset_0".equals(tag)) {
            return new FragmentCarbonOffsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carbon_offset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDEFERREDPAYMENT: {
          if ("layout/fragment_card_deferred_payment_0".equals(tag)) {
            return new FragmentCardDeferredPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_deferred_payment is invalid. Received: " + tag);
        }
        // Worked example: with R.layout.fragment_new_card the lookup gave 13, so control lands
        // here. A view tagged "layout/fragment_new_card_0" gets a FragmentNewCardBindingImpl. A
        // view tagged "layout/fragment_new_card", without the suffix, throws
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTNEWCARD: {
          if ("layout/fragment_new_card_0".equals(tag)) {
            return new FragmentNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTATTEMPTLIMIT: {
          if ("layout/fragment_payment_attempt_limit_0".equals(tag)) {
            return new FragmentPaymentAttemptLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_attempt_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPROCESSLOADER: {
          if ("layout/fragment_payment_process_loader_0".equals(tag)) {
            return new FragmentPaymentProcessLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_process_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUAPAYMENT: {
          if ("layout/fragment_tua_payment_0".equals(tag)) {
            return new FragmentTuaPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tua_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIVACASHAMOUNTSELECTION: {
          if ("layout/fragment_viva_cash_amount_selection_0".equals(tag)) {
            return new FragmentVivaCashAmountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viva_cash_amount_selection is invalid. Received: " + tag);
        }
        // A stored-card item view reaches this branch only when its root view's tag is exactly the
        // string checked here. The same exact match applies to every item layout below.
        case  LAYOUT_ITEMCARDSTORED: {
          if ("layout/item_card_stored_0".equals(tag)) {
            return new ItemCardStoredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_stored is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERPAYMENTMETHOD: {
          if ("layout/item_other_payment_method_0".equals(tag)) {
            return new ItemOtherPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERADDONS: {
          if ("layout/item_passenger_add_ons_0".equals(tag)) {
            return new ItemPassengerAddOnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_add_ons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERSSUMMARY: {
          if ("layout/item_passengers_summary_0".equals(tag)) {
            return new ItemPassengersSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passengers_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTCAPSULES: {
          if ("layout/item_payment_capsules_0".equals(tag)) {
            return new ItemPaymentCapsulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_capsules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYVARIANT: {
          if ("layout/item_summary_variant_0".equals(tag)) {
            return new ItemSummaryVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_variant is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id had no index, or when the index matched none of the case
    // labels, since the switch has no default branch.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. It validates only the tag of the
   * first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, where 0 means the id is not in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and a missing tag throws the same RuntimeException
      // as the single-view path. Tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null or
   * unrecognised tag, the same value the binding lookup treats as absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits a null tag. HashMap.get(null) would also find nothing here because no null
    // key is ever put, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/summary_toolbar_0" yields R.layout.summary_toolbar, while
    // "layout/summary_toolbar" yields null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check must come before auto-unboxing. Returning a null Integer straight as
    // an int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding variable index, for example 0 gives "_all" and
   * 214 gives "viewModel". Any index not put into InnerBrLookup, including negatives and anything
   * above 218, returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the mappers of other modules. One comes from the
   * data-binding library's base adapters and four come from app modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Each entry is a fresh instance in a fresh list, so a caller can modify the returned list
    // without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables, loaded lazily by the JVM the first time
   * convertBrIdToString touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 219 equals the number of keys put below, 0 through 218, so the array is
     * sized for every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(219);

    static {
      // Keys run contiguously from 0 with no gaps, so the highest key, 218, is one less than the
      // table size. A new name needs the next free index to keep that property.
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
      sKeys.put(11, "amount");
      sKeys.put(12, "amountWithCurrency");
      sKeys.put(13, "amountWithCurrencyAndSymbol");
      sKeys.put(14, "approvedLabel");
      sKeys.put(15, "arrivalAmPmLabel");
      sKeys.put(16, "arrivalStationCode");
      sKeys.put(17, "arrivalStationName");
      sKeys.put(18, "arrivalTime");
      sKeys.put(19, "arrow");
      sKeys.put(20, "arrowText");
      sKeys.put(21, "availableAmount");
      sKeys.put(22, "avatarUrl");
      sKeys.put(23, "backgroundImage");
      sKeys.put(24, "baggageType");
      sKeys.put(25, "barcodeData");
      sKeys.put(26, "birthdate");
      sKeys.put(27, "birthday");
      sKeys.put(28, "body");
      sKeys.put(29, "bookingPassenger");
      sKeys.put(30, "buttonText");
      sKeys.put(31, "cancelBtnText");
      sKeys.put(32, "cancelLabel");
      sKeys.put(33, "cancelText");
      sKeys.put(34, "capacity");
      sKeys.put(35, "capacityLabel");
      sKeys.put(36, "cardAddress");
      sKeys.put(37, "cardExpirationDate");
      sKeys.put(38, "cardIssueCountry");
      sKeys.put(39, "cardNumber");
      sKeys.put(40, "cardOwnerName");
      sKeys.put(41, "cardType");
      sKeys.put(42, "cardVisaLabel");
      sKeys.put(43, "changeLabel");
      sKeys.put(44, "changeOrAdd");
      sKeys.put(45, "changePaymentMethod");
      sKeys.put(46, "checkListTitle");
      sKeys.put(47, "city");
      sKeys.put(48, "companionName");
      sKeys.put(49, "confirmDataText");
      sKeys.put(50, "confirmText");
      sKeys.put(51, "contactUsMessage");
      sKeys.put(52, "continueLabel");
      sKeys.put(53, "copies");
      sKeys.put(54, "countdownText");
      sKeys.put(55, "countryCode");
      sKeys.put(56, "ctaText");
      sKeys.put(57, "currencyCode");
      sKeys.put(58, "currencySymbol");
      sKeys.put(59, "customBackgroundColor");
      sKeys.put(60, "customButtonTravelTitle");
      sKeys.put(61, "customDrawableIcon");
      sKeys.put(62, "cvv");
      sKeys.put(63, "cvvHint");
      sKeys.put(64, "date");
      sKeys.put(65, "deactivateAccount");
      sKeys.put(66, "departureAmPmLabel");
      sKeys.put(67, "departureStationCode");
      sKeys.put(68, "departureStationName");
      sKeys.put(69, "departureTime");
      sKeys.put(70, "description");
      sKeys.put(71, "destinationCode");
      sKeys.put(72, "destinationName");
      sKeys.put(73, "disclaimer");
      sKeys.put(74, "discount");
      sKeys.put(75, "documentName");
      sKeys.put(76, "documentsSummary");
      sKeys.put(77, "dotersAmount");
      sKeys.put(78, "dotersAmountLabel");
      sKeys.put(79, "dotersLabel");
      sKeys.put(80, "dotersNumber");
      sKeys.put(81, "dotersNumberLabel");
      sKeys.put(82, "dotersTipsTitle");
      sKeys.put(83, "dotersToRedeemAmount");
      sKeys.put(84, "dotersToRedeemLabel");
      sKeys.put(85, "earned");
      sKeys.put(86, "email");
      sKeys.put(87, "enterCodeLabel");
      sKeys.put(88, "error");
      sKeys.put(89, "expirationDate");
      sKeys.put(90, "explanationText");
      sKeys.put(91, "firstName");
      sKeys.put(92, "flightNumber");
      sKeys.put(93, "flightStatus");
      sKeys.put(94, "flightStatusWithTime");
      sKeys.put(95, "flightType");
      sKeys.put(96, "flightsLabel");
      sKeys.put(97, "fullName");
      sKeys.put(98, "fund");
      sKeys.put(99, "gate");
      sKeys.put(100, "gateLabel");
      sKeys.put(101, "goToDotersText");
      sKeys.put(102, "goToPay");
      sKeys.put(103, "hasAction");
      sKeys.put(104, "header");
      sKeys.put(105, "hour");
      sKeys.put(106, "icon");
      sKeys.put(107, "imageUrl");
      sKeys.put(108, "includedByText");
      sKeys.put(109, "includedText");
      sKeys.put(110, "infantData");
      sKeys.put(111, "infantFullName");
      sKeys.put(112, "initials");
      sKeys.put(113, "issueCountry");
      sKeys.put(114, "itemSubtitle");
      sKeys.put(115, "itemTitle");
      sKeys.put(116, "journey");
      sKeys.put(117, "ktnLabel");
      sKeys.put(118, "lastName");
      sKeys.put(119, "level");
      sKeys.put(120, "levelBenefitsTitle");
      sKeys.put(121, "loginText");
      sKeys.put(122, "manufacturer");
      sKeys.put(123, "manufacturerLabel");
      sKeys.put(124, "maxHeight");
      sKeys.put(125, "maxHeightLabel");
      sKeys.put(126, "maxSpeed");
      sKeys.put(127, "maxSpeedLabel");
      sKeys.put(128, "mediaUrl");
      sKeys.put(129, "memberNumber");
      sKeys.put(130, "message");
      sKeys.put(131, "moreAbout");
      sKeys.put(132, "moreAboutLabel");
      sKeys.put(133, "multiplier");
      sKeys.put(134, "name");
      sKeys.put(135, "newBalance");
      sKeys.put(136, "newBalanceText");
      sKeys.put(137, "newCardModel");
      sKeys.put(138, "option");
      sKeys.put(139, "optionName");
      sKeys.put(140, "optionText");
      sKeys.put(141, "originCode");
      sKeys.put(142, "originName");
      sKeys.put(143, "otherCharges");
      sKeys.put(144, "partnerFolio");
      sKeys.put(145, "partnerPnr");
      sKeys.put(146, "passengerData");
      sKeys.put(147, "passengerName");
      sKeys.put(148, "passengerType");
      sKeys.put(149, "passportImage");
      sKeys.put(150, "passportLabel");
      sKeys.put(151, "payLabel");
      sKeys.put(152, "payLaterLabel");
      sKeys.put(153, "paymentMethods");
      sKeys.put(154, "paymentMethodsLabel");
      sKeys.put(155, "paymentResultDescription");
      sKeys.put(156, "phoneNumber");
      sKeys.put(157, "placeHolder");
      sKeys.put(158, "plate");
      sKeys.put(159, "plateLabel");
      sKeys.put(160, "prepayLabel");
      sKeys.put(161, "price");
      sKeys.put(162, "printedVisaDescription");
      sKeys.put(163, "printedVisaSubtitle");
      sKeys.put(164, "pyamentMethod");
      sKeys.put(165, "quantityToUseLabel");
      sKeys.put(166, "receiveConfirmationText");
      sKeys.put(167, "redressLabel");
      sKeys.put(168, "regularVisaDescription");
      sKeys.put(169, "regularVisaSubtitle");
      sKeys.put(170, "rejectText");
      sKeys.put(171, "resendCodeText");
      sKeys.put(172, "result");
      sKeys.put(173, "returnLabel");
      sKeys.put(174, "saveBtnText");
      sKeys.put(175, "seatDescription");
      sKeys.put(176, "seatNumber");
      sKeys.put(177, "seatsImage");
      sKeys.put(178, "selected");
      sKeys.put(179, "sentCodeText");
      sKeys.put(180, "serviceIncluded");
      sKeys.put(181, "showMemberNumber");
      sKeys.put(182, "smileAndFlyUrl");
      sKeys.put(183, "startIcon");
      sKeys.put(184, "stationCode");
      sKeys.put(185, "stationName");
      sKeys.put(186, "stationUrl");
      sKeys.put(187, "stationUrlImage");
      sKeys.put(188, "subscription");
      sKeys.put(189, "subtitle");
      sKeys.put(190, "subtitleBody");
      sKeys.put(191, "successfulTransactionLabel");
      sKeys.put(192, "tag");
      sKeys.put(193, "tags");
      sKeys.put(194, "terminal");
      sKeys.put(195, "terminalLabel");
      sKeys.put(196, "time");
      sKeys.put(197, "timeLabel");
      sKeys.put(198, "title");
      sKeys.put(199, "titleStyle");
      sKeys.put(200, "toolbarText");
      sKeys.put(201, "total");
      sKeys.put(202, "totalDoters");
      sKeys.put(203, "totalLabel");
      sKeys.put(204, "transactionDate");
      sKeys.put(205, "tuaAmount");
      sKeys.put(206, "tuaDisclaimer");
      sKeys.put(207, "type");
      sKeys.put(208, "urlImage");
      sKeys.put(209, "useEntireAmountLabel");
      sKeys.put(210, "usernameInitials");
      sKeys.put(211, "verifyIdentityLabel");
      sKeys.put(212, "viewCartLabel");
      sKeys.put(213, "viewDetails");
      sKeys.put(214, "viewModel");
      sKeys.put(215, "visaImage");
      sKeys.put(216, "visaLabel");
      sKeys.put(217, "vivaFanAlertBody");
      sKeys.put(218, "vivaFanAlertTitle");
    }
  }

  /**
   * Tag-to-resource-id table backing getLayoutId. It holds the same 32 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, one entry each. So a layout's tag passed through getLayoutId gives
   * the resource id that getDataBinder then maps to an index.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 32 and the default load factor of 0.75, the resize threshold is 24, so
     * the map grows once while the 32 entries go in. Lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" plus the layout name plus "_0", exactly the literal that
      // getDataBinder compares against. A tag change here must be made in the matching switch case
      // too, or that layout's tag check throws.
      sKeys.put("layout/booking_payment_methods_0", com.pellavan.app.bookingPayment.R.layout.booking_payment_methods);
      sKeys.put("layout/bottom_sheet_fragment_zipp_banks_0", com.pellavan.app.bookingPayment.R.layout.bottom_sheet_fragment_zipp_banks);
      sKeys.put("layout/carbon_offset_option_item_0", com.pellavan.app.bookingPayment.R.layout.carbon_offset_option_item);
      sKeys.put("layout/footer_booking_payment_0", com.pellavan.app.bookingPayment.R.layout.footer_booking_payment);
      sKeys.put("layout/fragment_add_voucher_0", com.pellavan.app.bookingPayment.R.layout.fragment_add_voucher);
      sKeys.put("layout/fragment_available_trades_banks_0", com.pellavan.app.bookingPayment.R.layout.fragment_available_trades_banks);
      sKeys.put("layout/fragment_billing_information_0", com.pellavan.app.bookingPayment.R.layout.fragment_billing_information);
      sKeys.put("layout/fragment_booking_payment_0", com.pellavan.app.bookingPayment.R.layout.fragment_booking_payment);
      sKeys.put("layout/fragment_carbon_offset_0", com.pellavan.app.bookingPayment.R.layout.fragment_carbon_offset);
      sKeys.put("layout/fragment_card_deferred_payment_0", com.pellavan.app.bookingPayment.R.layout.fragment_card_deferred_payment);
      sKeys.put("layout/fragment_doters_amount_selection_0", com.pellavan.app.bookingPayment.R.layout.fragment_doters_amount_selection);
      sKeys.put("layout/fragment_fare_summary_0", com.pellavan.app.bookingPayment.R.layout.fragment_fare_summary);
      sKeys.put("layout/fragment_new_card_0", com.pellavan.app.bookingPayment.R.layout.fragment_new_card);
      sKeys.put("layout/fragment_payment_attempt_limit_0", com.pellavan.app.bookingPayment.R.layout.fragment_payment_attempt_limit);
      sKeys.put("layout/fragment_payment_process_loader_0", com.pellavan.app.bookingPayment.R.layout.fragment_payment_process_loader);
      sKeys.put("layout/fragment_tua_payment_0", com.pellavan.app.bookingPayment.R.layout.fragment_tua_payment);
      sKeys.put("layout/fragment_viva_cash_amount_selection_0", com.pellavan.app.bookingPayment.R.layout.fragment_viva_cash_amount_selection);
      sKeys.put("layout/item_add_on_detail_0", com.pellavan.app.bookingPayment.R.layout.item_add_on_detail);
      sKeys.put("layout/item_baggage_add_ons_0", com.pellavan.app.bookingPayment.R.layout.item_baggage_add_ons);
      sKeys.put("layout/item_card_stored_0", com.pellavan.app.bookingPayment.R.layout.item_card_stored);
      sKeys.put("layout/item_external_payment_method_0", com.pellavan.app.bookingPayment.R.layout.item_external_payment_method);
      sKeys.put("layout/item_fare_summary_0", com.pellavan.app.bookingPayment.R.layout.item_fare_summary);
      sKeys.put("layout/item_flight_baggage_0", com.pellavan.app.bookingPayment.R.layout.item_flight_baggage);
      sKeys.put("layout/item_flight_summary_0", com.pellavan.app.bookingPayment.R.layout.item_flight_summary);
      sKeys.put("layout/item_other_payment_method_0", com.pellavan.app.bookingPayment.R.layout.item_other_payment_method);
      sKeys.put("layout/item_passenger_add_ons_0", com.pellavan.app.bookingPayment.R.layout.item_passenger_add_ons);
      sKeys.put("layout/item_passengers_summary_0", com.pellavan.app.bookingPayment.R.layout.item_passengers_summary);
      sKeys.put("layout/item_payment_capsules_0", com.pellavan.app.bookingPayment.R.layout.item_payment_capsules);
      sKeys.put("layout/item_summary_variant_0", com.pellavan.app.bookingPayment.R.layout.item_summary_variant);
      sKeys.put("layout/item_tua_payment_0", com.pellavan.app.bookingPayment.R.layout.item_tua_payment);
      sKeys.put("layout/item_uplift_payment_method_0", com.pellavan.app.bookingPayment.R.layout.item_uplift_payment_method);
      sKeys.put("layout/summary_toolbar_0", com.pellavan.app.bookingPayment.R.layout.summary_toolbar);
    }
  }
}
