/*
 * Resolves layout ids and property ids for the data binding library on behalf of this module and
 * names two further mappers for the library to consult. Both getDataBinder overloads return null,
 * and the name lookups answer 0 or null when nothing matches.
 */
package com.pellavan.app.components.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with no entries, so get returns its default 0 for any layoutId and the tag checks
   * below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, since reading it would
    // otherwise throw.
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
    // A null tag returns 0 without touching the map; a tag that is not in the map also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id above 43, such as 227, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the library's base adapters mapper first and then the resources module's mapper; the
    // initial capacity of 2 fits both.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 44 matches the keys 0 through 43, which run unbroken with the names
     * in character order.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
