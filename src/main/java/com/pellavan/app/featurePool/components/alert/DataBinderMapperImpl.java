/*
 * Maps layout resource ids to data binding classes for three layouts of this module, and checks
 * the root view's tag before it builds a binding. A SparseIntArray turns the global layout id into
 * a local constant from 1 to 3; a layout not in the table reads back as 0, and the mapper then
 * returns null. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a numeric binding id into its property name. collectDependencies hands
 * the framework four more mappers to consult alongside this one.
 */
package com.pellavan.app.featurePool.components.alert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.featurePool.components.alert.databinding.FragmentCustomBottomSheetBindingImpl;
import com.pellavan.app.featurePool.components.alert.databinding.FragmentTravelWarningBindingImpl;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0 can mean "not one of these layouts", which is what
   * SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMBOTTOMSHEET = 1;

  private static final int LAYOUT_FRAGMENTTRAVELWARNING = 2;

  private static final int LAYOUT_GENERICALERTWITHTITLE = 3;

  /**
   * The capacity of 3 matches the three layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.featurePool.components.alert.R.layout.fragment_custom_bottom_sheet, LAYOUT_FRAGMENTCUSTOMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.featurePool.components.alert.R.layout.fragment_travel_warning, LAYOUT_FRAGMENTTRAVELWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title, LAYOUT_GENERICALERTWITHTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0, the check
    // fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matching layout must have a tag on its root view, and the tag must equal one exact
      // string per layout; any other tag throws IllegalArgumentException rather than binding the
      // wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return (1, 2 or 3) has a case, and each case either returns a
      // new binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCUSTOMBOTTOMSHEET: {
          if ("layout/fragment_custom_bottom_sheet_0".equals(tag)) {
            return new FragmentCustomBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELWARNING: {
          if ("layout/fragment_travel_warning_0".equals(tag)) {
            return new FragmentTravelWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICALERTWITHTITLE: {
          if ("layout/generic_alert_with_title_0".equals(tag)) {
            return new GenericAlertWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_alert_with_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not register.
    return null;
  }

  /**
   * Multi-root variant: after the tag check on the first view it returns null in every case, so
   * none of the three layouts binds through here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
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
    // A null tag gives 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_travel_warning_0" yields R.layout.fragment_travel_warning, and any
    // other string misses the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 47 are not in the array, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding id to property name, with keys 0 to 47 in alphabetical order after "_all" at 0. The
   * nested class means the table is built on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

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
      sKeys.put(9, "arrow");
      sKeys.put(10, "arrowText");
      sKeys.put(11, "availableAmount");
      sKeys.put(12, "avatarUrl");
      sKeys.put(13, "backgroundImage");
      sKeys.put(14, "body");
      sKeys.put(15, "buttonText");
      sKeys.put(16, "cancelText");
      sKeys.put(17, "changeOrAdd");
      sKeys.put(18, "confirmText");
      sKeys.put(19, "continueLabel");
      sKeys.put(20, "currencyCode");
      sKeys.put(21, "currencySymbol");
      sKeys.put(22, "customBackgroundColor");
      sKeys.put(23, "customDrawableIcon");
      sKeys.put(24, "departureAmPmLabel");
      sKeys.put(25, "departureStationCode");
      sKeys.put(26, "departureStationName");
      sKeys.put(27, "departureTime");
      sKeys.put(28, "destinationCode");
      sKeys.put(29, "error");
      sKeys.put(30, "goToPay");
      sKeys.put(31, "icon");
      sKeys.put(32, "imageUrl");
      sKeys.put(33, "loginText");
      sKeys.put(34, "message");
      sKeys.put(35, "originCode");
      sKeys.put(36, "passengerName");
      sKeys.put(37, "price");
      sKeys.put(38, "startIcon");
      sKeys.put(39, "stationUrlImage");
      sKeys.put(40, "subtitle");
      sKeys.put(41, "title");
      sKeys.put(42, "toolbarText");
      sKeys.put(43, "totalLabel");
      sKeys.put(44, "tuaAmount");
      sKeys.put(45, "urlImage");
      sKeys.put(46, "usernameInitials");
      sKeys.put(47, "viewCartLabel");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder compares against, so a renamed layout needs
   * both places changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_custom_bottom_sheet_0", com.pellavan.app.featurePool.components.alert.R.layout.fragment_custom_bottom_sheet);
      sKeys.put("layout/fragment_travel_warning_0", com.pellavan.app.featurePool.components.alert.R.layout.fragment_travel_warning);
      sKeys.put("layout/generic_alert_with_title_0", com.pellavan.app.featurePool.components.alert.R.layout.generic_alert_with_title);
    }
  }
}
