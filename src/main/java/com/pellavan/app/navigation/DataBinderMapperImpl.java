/*
 * Maps layout resource ids to this module's generated binding classes, and answers tag-to-layout
 * and id-to-name lookups for the data binding runtime. A layout id is first translated through a
 * SparseIntArray to a small local number. The root view's tag string is then matched before the
 * binding is constructed. The module knows one layout, and lookups it cannot answer return null or
 * 0. collectDependencies lists three further mappers: the library's base adapters and two sibling
 * modules.
 */
package com.pellavan.app.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.navigation.databinding.FragmentFlightStationSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * checks below treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTFLIGHTSTATIONSELECTOR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_station_selector, LAYOUT_FRAGMENTFLIGHTSTATIONSELECTOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error, not as an unknown
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFLIGHTSTATIONSELECTOR: {
          // The tag string ends in _0 and is also the key stored in InnerLayoutIdLookup.
          if ("layout/fragment_flight_station_selector_0".equals(tag)) {
            return new FragmentFlightStationSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_station_selector is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for every layout id this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, so no index error is possible.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Because no case exists, even the known layout returns null from this array form once its
      // tag is present.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from InnerBrLookup, such as 45 or any negative
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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
     * The keys run densely from 0 to 44 over 45 names and do not follow the values in BR: addLabel
     * is 1 here but 4 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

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
      sKeys.put(12, "backgroundImage");
      sKeys.put(13, "body");
      sKeys.put(14, "buttonText");
      sKeys.put(15, "changeOrAdd");
      sKeys.put(16, "continueLabel");
      sKeys.put(17, "currencyCode");
      sKeys.put(18, "currencySymbol");
      sKeys.put(19, "customBackgroundColor");
      sKeys.put(20, "customDrawableIcon");
      sKeys.put(21, "departureAmPmLabel");
      sKeys.put(22, "departureStationCode");
      sKeys.put(23, "departureStationName");
      sKeys.put(24, "departureTime");
      sKeys.put(25, "destinationCode");
      sKeys.put(26, "error");
      sKeys.put(27, "goToPay");
      sKeys.put(28, "icon");
      sKeys.put(29, "imageUrl");
      sKeys.put(30, "loginText");
      sKeys.put(31, "message");
      sKeys.put(32, "originCode");
      sKeys.put(33, "passengerName");
      sKeys.put(34, "price");
      sKeys.put(35, "startIcon");
      sKeys.put(36, "stationUrlImage");
      sKeys.put(37, "subtitle");
      sKeys.put(38, "title");
      sKeys.put(39, "toolbarText");
      sKeys.put(40, "totalLabel");
      sKeys.put(41, "tuaAmount");
      sKeys.put(42, "urlImage");
      sKeys.put(43, "usernameInitials");
      sKeys.put(44, "viewCartLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The single entry pairs the tag checked in getDataBinder with the layout id registered in
     * INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId for that tag therefore returns the id that
     * getDataBinder recognises.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_flight_station_selector_0", R.layout.fragment_flight_station_selector);
    }
  }
}
