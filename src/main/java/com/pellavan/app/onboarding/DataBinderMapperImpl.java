/*
 * Maps this module's single data-binding layout to its binding class and lists the mappers of
 * other modules as dependencies. getDataBinder first turns the layout id into a local index, then
 * checks the root view's tag before building the binding.
 */
package com.pellavan.app.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** This module's data-binding layouts and their binding classes; other layouts return null. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  static {
    LAYOUT_IDS.put(com.pellavan.app.onboarding.R.layout.authentication_with_email_fragment, 1);
    TAGS.put("layout/authentication_with_email_fragment_0", com.pellavan.app.onboarding.R.layout.authentication_with_email_fragment);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout outside this module yields
    // null here.
    int local = LAYOUT_IDS.get(layoutId);
    if (local <= 0) return null;
    final Object tag = view.getTag();
    // A null tag throws, whereas an unknown layout only returns null.
    if (tag == null) throw new RuntimeException("view must have a tag");
    switch (local) {
      case 1:
        if ("layout/authentication_with_email_fragment_0".equals(tag)) return new com.pellavan.app.onboarding.databinding.AuthenticationWithEmailFragmentBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for authentication_with_email_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : TAGS.get(tag);
    // An unknown or null tag maps to 0, which is never a valid resource id.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return new com.pellavan.app.resources.DataBinderMapperImpl().convertBrIdToString(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are listed so that layouts and ids from the base adapters and the resources
    // module can be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }
}
