/*
 * Maps this module's five data-binding layouts to their binding classes, and translates between
 * layout resource ids, root-view tag strings and binding-variable names. getDataBinder takes a
 * layout resource id and turns it into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then match that layout before a binding is built. getLayoutId and
 * convertBrIdToString read two nested static tables, which are only loaded on first use.
 * collectDependencies returns the mappers of other modules, so their layouts and ids can be
 * resolved as well.
 */
package com.pellavan.app.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.payment.databinding.DeferredPaymentFragmentBindingImpl;
import com.pellavan.app.payment.databinding.ItemCardSavedBindingImpl;
import com.pellavan.app.payment.databinding.PaymentFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ADDCARDFRAGMENT = 1;

  private static final int LAYOUT_DEFERREDPAYMENTFRAGMENT = 2;

  private static final int LAYOUT_ITEMCARDSAVED = 3;

  private static final int LAYOUT_PAYMENTCOMPLETEDFRAGMENT = 4;

  private static final int LAYOUT_PAYMENTFRAGMENT = 5;

  /**
   * Keys are R.layout ids and values are the local constants above. Adding a layout needs an entry
   * here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_card_fragment, LAYOUT_ADDCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deferred_payment_fragment, LAYOUT_DEFERREDPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_saved, LAYOUT_ITEMCARDSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_completed_fragment, LAYOUT_PAYMENTCOMPLETEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_fragment, LAYOUT_PAYMENTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so this yields 0, the block is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags are required for this module's layouts. A missing tag throws here, before any case is
      // chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDCARDFRAGMENT: {
          // The tag must match this exact string. A different tag on a view of this layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/add_card_fragment_0".equals(tag)) {
            return new com.pellavan.app.payment.databinding.AddCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFERREDPAYMENTFRAGMENT: {
          if("layout/deferred_payment_fragment_0".equals(tag)) {
            return new DeferredPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deferred_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSAVED: {
          if("layout/item_card_saved_0".equals(tag)) {
            return new ItemCardSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCOMPLETEDFRAGMENT: {
          if("layout/payment_completed_fragment_0".equals(tag)) {
            return new com.pellavan.app.payment.databinding.PaymentCompletedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_completed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTFRAGMENT: {
          if("layout/payment_fragment_0".equals(tag)) {
            return new PaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/payment_fragment_0" gives R.layout.payment_fragment. An unknown tag
    // gives null from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 62 are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper and the mappers of four other app modules, in the
    // order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.doters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 63 names at dense indexes 0 to 62, with "_all" at 0. A variable id maps to its name by
     * plain index lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedTerms");
      sKeys.put(2, "actionType");
      sKeys.put(3, "addLabel");
      sKeys.put(4, "addedLabel");
      sKeys.put(5, "affiliation");
      sKeys.put(6, "amount");
      sKeys.put(7, "amountWithCurrency");
      sKeys.put(8, "arrivalAmPmLabel");
      sKeys.put(9, "arrivalStationCode");
      sKeys.put(10, "arrivalStationName");
      sKeys.put(11, "arrivalTime");
      sKeys.put(12, "arrowText");
      sKeys.put(13, "availableAmount");
      sKeys.put(14, "avatarUrl");
      sKeys.put(15, "backgroundImage");
      sKeys.put(16, "body");
      sKeys.put(17, "buttonText");
      sKeys.put(18, "cardType");
      sKeys.put(19, "changeOrAdd");
      sKeys.put(20, "continueLabel");
      sKeys.put(21, "copies");
      sKeys.put(22, "currencyCode");
      sKeys.put(23, "currencySymbol");
      sKeys.put(24, "customBackgroundColor");
      sKeys.put(25, "customDrawableIcon");
      sKeys.put(26, "departureAmPmLabel");
      sKeys.put(27, "departureStationCode");
      sKeys.put(28, "departureStationName");
      sKeys.put(29, "departureTime");
      sKeys.put(30, "destinationCode");
      sKeys.put(31, "earned");
      sKeys.put(32, "error");
      sKeys.put(33, "fund");
      sKeys.put(34, "goToPay");
      sKeys.put(35, "icon");
      sKeys.put(36, "imageUrl");
      sKeys.put(37, "level");
      sKeys.put(38, "loginText");
      sKeys.put(39, "memberNumber");
      sKeys.put(40, "message");
      sKeys.put(41, "newCardModel");
      sKeys.put(42, "originCode");
      sKeys.put(43, "passengerName");
      sKeys.put(44, "paymentMethods");
      sKeys.put(45, "price");
      sKeys.put(46, "showMemberNumber");
      sKeys.put(47, "startIcon");
      sKeys.put(48, "stationUrlImage");
      sKeys.put(49, "subtitle");
      sKeys.put(50, "tag");
      sKeys.put(51, "tags");
      sKeys.put(52, "title");
      sKeys.put(53, "toolbarText");
      sKeys.put(54, "total");
      sKeys.put(55, "totalDoters");
      sKeys.put(56, "totalLabel");
      sKeys.put(57, "tuaAmount");
      sKeys.put(58, "type");
      sKeys.put(59, "urlImage");
      sKeys.put(60, "usernameInitials");
      sKeys.put(61, "viewCartLabel");
      sKeys.put(62, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both places must
     * change together when a tag changes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/add_card_fragment_0", com.pellavan.app.payment.R.layout.add_card_fragment);
      sKeys.put("layout/deferred_payment_fragment_0", com.pellavan.app.payment.R.layout.deferred_payment_fragment);
      sKeys.put("layout/item_card_saved_0", com.pellavan.app.payment.R.layout.item_card_saved);
      sKeys.put("layout/payment_completed_fragment_0", com.pellavan.app.payment.R.layout.payment_completed_fragment);
      sKeys.put("layout/payment_fragment_0", com.pellavan.app.payment.R.layout.payment_fragment);
    }
  }
}
