/*
 * Supplies the data binding library's lookups for this module: layout id to binding, tag to layout
 * id, and property id to name. Both layout tables are empty, so both getDataBinder overloads
 * return null and getLayoutId returns 0. That leaves real binding to the four mappers returned by
 * collectDependencies. Only convertBrIdToString has data, read from a 45-entry name table.
 */
package com.pellavan.app.selfReaccom;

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
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With no entry for any key, the lookup yields 0, so the tag check below is skipped.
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
    // A null or empty array returns before views[0] is read.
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
    // A null tag returns 0 directly; any other tag also ends as 0 because the map has no keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks: 38 gives "title", while 45 or any negative
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Created empty and never filled, so every get on it returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Created with capacity 0 and never filled; SparseIntArray.get therefore returns its default 0
   * for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  private static class InnerBrLookup {
    /**
     * Keys run 0 to 44 in alphabetical order of name, a numbering separate from BR in this
     * package.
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
}
