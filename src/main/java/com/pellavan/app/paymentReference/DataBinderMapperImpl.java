/*
 * Lets the androidx data binding runtime create the binding for this module's one layout,
 * fragment_payment_reference, and convert between layout tags, layout resource ids and property
 * ids. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag string then selects the binding class. For
 * layouts that this mapper does not know, getDataBinder returns null, and the runtime can then try
 * the mappers listed by collectDependencies.
 */
package com.pellavan.app.paymentReference;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.paymentReference.databinding.FragmentPaymentReferenceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPAYMENTREFERENCE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.paymentReference.R.layout.fragment_payment_reference, LAYOUT_FRAGMENTPAYMENTREFERENCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so any
    // layout that is not registered here fails the > 0 check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAYMENTREFERENCE: {
          // The tag must match the exact string stored on the root view for variant 0; on a
          // recognised layout any other tag throws an exception instead of returning null.
          if ("layout/fragment_payment_reference_0".equals(tag)) {
            return new FragmentPaymentReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_reference is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array form only checks that the first view carries a tag. It then returns null in every
    // case, including for fragment_payment_reference.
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
    // A null or unknown tag returns 0, the same not-found value that SparseIntArray uses above;
    // the tag layout/fragment_payment_reference_0 returns R.layout.fragment_payment_reference.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry, for example 44 or anything higher.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys run from 0 to 43 over 44 names in alphabetical order and are numbered separately
     * from BR in this package: here amount is 3, while BR.amount is 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLabel");
      sKeys.put(2, "addedLabel");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_payment_reference_0", com.pellavan.app.paymentReference.R.layout.fragment_payment_reference);
    }
  }
}
