/*
 * Turns a layout resource id and its root view's tag into the binding object for one of three
 * layouts, and turns a tag back into its layout id. Layouts it does not know yield null or 0, and
 * collectDependencies adds the base adapters mapper as its single dependency.
 */
package com.pellavan.app.tripDetails;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.tripDetails.databinding.HeaderTripDetailsBindingImpl;
import com.pellavan.app.tripDetails.databinding.ItemExtraBindingImpl;
import com.pellavan.app.tripDetails.databinding.TripDetailsBodyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The trip details module's data-binding layouts (the header and the body of the details screen, a contracted extra's row). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout id from outside this module.
   */
  private static final int LAYOUT_HEADERTRIPDETAILS = 1;

  private static final int LAYOUT_TRIPDETAILSBODY = 2;

  private static final int LAYOUT_ITEMEXTRA = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_trip_details, LAYOUT_HEADERTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_body, LAYOUT_TRIPDETAILSBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extra, LAYOUT_ITEMEXTRA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id not in the table gives 0, skips the switch and returns null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_HEADERTRIPDETAILS: {
          // The tag must match exactly, including the _0 suffix; this layout's view under any
          // other tag throws IllegalArgumentException naming that tag.
          if ("layout/header_trip_details_0".equals(tag)) {
            return new HeaderTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_trip_details is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPDETAILSBODY: {
          if ("layout/trip_details_body_0".equals(tag)) {
            return new TripDetailsBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_body is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXTRA: {
          if ("layout/item_extra_0".equals(tag)) {
            return new ItemExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extra is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root binding is not offered for any of these layouts, so this form always returns
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/header_trip_details_0".equals(tag)) {
      return R.layout.header_trip_details;
    }
    if ("layout/trip_details_body_0".equals(tag)) {
      return R.layout.trip_details_body;
    }
    if ("layout/item_extra_0".equals(tag)) {
      return R.layout.item_extra;
    }
    // 0 means the tag names none of the three layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No id-to-name table is kept here, so every id maps to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
