/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * answers the data-binding runtime's lookups by layout id and by root-view tag. A layout id first
 * goes through LAYOUT_IDS to a local index from 1 to 5. The root view's tag is then checked
 * against the expected string before the matching binding is built. Id-to-name conversion and the
 * layouts of other modules are handed to the mappers listed in collectDependencies.
 */
package com.pellavan.app.authentication;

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
  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local indexes start at 1: a
   * result of 0 means the layout is not one of these five.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  static {
    LAYOUT_IDS.put(com.pellavan.app.authentication.R.layout.change_password_fragment, 1);
    LAYOUT_IDS.put(com.pellavan.app.authentication.R.layout.create_account_fragment, 2);
    LAYOUT_IDS.put(com.pellavan.app.authentication.R.layout.forgot_password_fragment, 3);
    LAYOUT_IDS.put(com.pellavan.app.authentication.R.layout.fragment_login, 4);
    LAYOUT_IDS.put(com.pellavan.app.authentication.R.layout.user_information_fragment, 5);
    // The tags keep the "_0" suffix carried by the inflated root, and getLayoutId matches only
    // these exact strings.
    TAGS.put("layout/change_password_fragment_0", com.pellavan.app.authentication.R.layout.change_password_fragment);
    TAGS.put("layout/create_account_fragment_0", com.pellavan.app.authentication.R.layout.create_account_fragment);
    TAGS.put("layout/forgot_password_fragment_0", com.pellavan.app.authentication.R.layout.forgot_password_fragment);
    TAGS.put("layout/fragment_login_0", com.pellavan.app.authentication.R.layout.fragment_login);
    TAGS.put("layout/user_information_fragment_0", com.pellavan.app.authentication.R.layout.user_information_fragment);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int local = LAYOUT_IDS.get(layoutId);
    if (local <= 0) return null;
    final Object tag = view.getTag();
    // A layout known here but inflated without a root tag throws instead of returning null.
    if (tag == null) throw new RuntimeException("view must have a tag");
    switch (local) {
      case 1:
        // A tag that is present but different, for example another layout's tag, throws
        // IllegalArgumentException and names the received value.
        if ("layout/change_password_fragment_0".equals(tag)) return new com.pellavan.app.authentication.databinding.ChangePasswordFragmentBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
      case 2:
        if ("layout/create_account_fragment_0".equals(tag)) return new com.pellavan.app.authentication.databinding.CreateAccountFragmentBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
      case 3:
        if ("layout/forgot_password_fragment_0".equals(tag)) return new com.pellavan.app.authentication.databinding.ForgotPasswordFragmentBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      case 4:
        if ("layout/fragment_login_0".equals(tag)) return new com.pellavan.app.authentication.databinding.FragmentLoginBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      case 5:
        if ("layout/user_information_fragment_0".equals(tag)) return new com.pellavan.app.authentication.databinding.UserInformationFragmentBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for user_information_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings built from several root views are not handled by this mapper, so this overload
    // always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same not-found value that LAYOUT_IDS uses.
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A new resources mapper is created on every call, and that mapper alone turns the id into a
    // name.
    return new com.pellavan.app.resources.DataBinderMapperImpl().convertBrIdToString(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }
}
