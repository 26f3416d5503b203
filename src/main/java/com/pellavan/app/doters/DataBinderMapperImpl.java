/*
 * Turns layout ids into this module's generated bindings for the data binding library.
 * getDataBinder builds a binding only when the id and the root view's tag name the same layout,
 * and returns null otherwise. getLayoutId goes the other way, from tag to id.
 */
package com.pellavan.app.doters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.doters.databinding.ItemDotersPillBindingImpl;
import com.pellavan.app.doters.databinding.SubscriptionFragmentBindingImpl;

/** Resolves this module's layouts (by their root tag) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Both the id and the tag must agree; a matching id with any other tag falls through to the
    // final null.
    Object tag = view.getTag();
    // The Doters cards of the completed payment.
    if (layoutId == R.layout.item_full_doters_view && "layout/item_full_doters_view_0".equals(tag)) return new com.pellavan.app.doters.databinding.ItemFullDotersViewBindingImpl(component, view);
    if (layoutId == R.layout.item_simple_doters_view && "layout/item_simple_doters_view_0".equals(tag)) return new com.pellavan.app.doters.databinding.ItemSimpleDotersViewBindingImpl(component, view);
    if (layoutId == R.layout.row_doter_checked && "layout/row_doter_checked_0".equals(tag)) return new com.pellavan.app.doters.databinding.RowDoterCheckedBindingImpl(component, view);
    if (layoutId == R.layout.item_doters_pill && "layout/item_doters_pill_0".equals(tag)) {
      return new ItemDotersPillBindingImpl(component, view);
    }
    if (layoutId == R.layout.subscription_fragment && "layout/subscription_fragment_0".equals(tag)) {
      return new SubscriptionFragmentBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views get no binding here; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/item_full_doters_view_0".equals(tag)) return R.layout.item_full_doters_view;
    if ("layout/subscription_fragment_0".equals(tag)) return R.layout.subscription_fragment;
    // Only three tags map to ids. For example, "layout/item_doters_pill_0" gives
    // R.layout.item_doters_pill, and any other tag, null included, gives 0.
    return "layout/item_doters_pill_0".equals(tag) ? R.layout.item_doters_pill : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id has a name here; every id gives null.
    return null;
  }
}
