/*
 * Maps this module's four layouts to their binding classes. getDataBinder turns a layout id into a
 * private constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the
 * same layout, and builds the binding. getLayoutId goes the other way, from tag to layout id.
 * Layouts outside the table get null or 0, which leaves them to other mappers, such as the base
 * adapters mapper listed by collectDependencies.
 */
package com.pellavan.app.cart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.cart.databinding.ItemChargeDetailBindingImpl;
import com.pellavan.app.cart.databinding.ItemChargeFlightBindingImpl;
import com.pellavan.app.cart.databinding.ItemFlightCartBindingImpl;
import com.pellavan.app.cart.databinding.PriceCartBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The shopping cart's data-binding layouts (flights, charge groups, charge lines, the total). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, which the check
   * below treats as unknown.
   */
  private static final int LAYOUT_ITEMCHARGEDETAIL = 1;

  private static final int LAYOUT_ITEMCHARGEFLIGHT = 2;

  private static final int LAYOUT_ITEMFLIGHTCART = 3;

  private static final int LAYOUT_PRICECART = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_detail, LAYOUT_ITEMCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_flight, LAYOUT_ITEMCHARGEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_cart, LAYOUT_ITEMFLIGHTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_cart, LAYOUT_PRICECART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 here means the layout id is not one of the four.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout variant, so it fails outright.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMCHARGEDETAIL: {
          // Only the exact tag "layout/item_charge_detail_0" builds this binding; any other tag
          // throws with the tag received.
          if ("layout/item_charge_detail_0".equals(tag)) {
            return new ItemChargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHARGEFLIGHT: {
          if ("layout/item_charge_flight_0".equals(tag)) {
            return new ItemChargeFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_flight is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLIGHTCART: {
          if ("layout/item_flight_cart_0".equals(tag)) {
            return new ItemFlightCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_cart is invalid. Received: " + tag);
        }
        case LAYOUT_PRICECART: {
          if ("layout/price_cart_0".equals(tag)) {
            return new PriceCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_cart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/item_charge_detail_0".equals(tag)) {
      return R.layout.item_charge_detail;
    }
    if ("layout/item_charge_flight_0".equals(tag)) {
      return R.layout.item_charge_flight;
    }
    if ("layout/item_flight_cart_0".equals(tag)) {
      return R.layout.item_flight_cart;
    }
    if ("layout/price_cart_0".equals(tag)) {
      return R.layout.price_cart;
    }
    // 0 means the tag is not one of this module's layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No names are given for binding variable ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the data-binding library's base adapters mapper, so its bindings are found alongside
    // this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
