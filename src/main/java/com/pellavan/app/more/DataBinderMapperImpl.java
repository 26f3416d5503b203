/*
 * Resolves this module's two layouts to their binding classes and answers name lookups in both
 * directions. A layout resource id is first reduced to a small local number through a sparse
 * table. The root view's tag is then checked against the expected "layout/<name>_0" string before
 * a binding is built. getLayoutId goes the other way, from such a tag string back to the resource
 * id, and convertBrIdToString turns a property id into its name.
 */
package com.pellavan.app.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.more.databinding.FragmentVivaBotBindingImpl;
import com.pellavan.app.more.databinding.ItemMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTVIVABOT = 1;

  private static final int LAYOUT_ITEMMORE = 2;

  /**
   * Keys are R.layout ids and values are the local numbers 1 and 2. SparseIntArray.get returns 0
   * for a missing key, which is why the local numbers start at 1 and the callers test for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viva_bot, LAYOUT_FRAGMENTVIVABOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table, for example R.layout.fragment_more, looks up as 0, and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws even for a known layout, because in this method the tag is the only
      // check that the view came from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVIVABOT: {
          // The string constant is the receiver of equals, so a tag of any type can be compared
          // without a cast. Any other value, including another layout's tag, ends in
          // IllegalArgumentException naming the tag received.
          if ("layout/fragment_viva_bot_0".equals(tag)) {
            return new FragmentVivaBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viva_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws for either listed layout.
      // Every other path returns null, since no case here builds a binding from several root
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, because HashMap.get returns null and the ternary turns it into
    // 0. For example, "layout/item_more_0" gives R.layout.item_more.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 98 yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and it ends up holding four mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Modules whose mapper is not in the build are left out; the merged mapper
    // (androidx.databinding.DataBinderMapperImpl) adds every module's mapper by name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Filled once, when the nested class is first used, since Java runs a nested class's static
     * initializer only on first access. The capacity of 99 matches the keys 0 through 98.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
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
      sKeys.put(84, "textLang");
      sKeys.put(85, "title");
      sKeys.put(86, "toolbarText");
      sKeys.put(87, "total");
      sKeys.put(88, "totalDoters");
      sKeys.put(89, "totalLabel");
      sKeys.put(90, "tuaAmount");
      sKeys.put(91, "type");
      sKeys.put(92, "url");
      sKeys.put(93, "urlImage");
      sKeys.put(94, "usernameInitials");
      sKeys.put(95, "viewCartLabel");
      sKeys.put(96, "viewDetails");
      sKeys.put(97, "viewModel");
      sKeys.put(98, "visaImage");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder accepts. Each maps to the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP turns into a local number, so both tables stay in step for these
     * two layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_viva_bot_0", com.pellavan.app.more.R.layout.fragment_viva_bot);
      sKeys.put("layout/item_more_0", com.pellavan.app.more.R.layout.item_more);
    }
  }
}
