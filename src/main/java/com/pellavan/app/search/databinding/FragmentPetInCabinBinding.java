/*
 * Binds the pet-in-cabin layout. It exposes the views that carry ids as public final fields, four
 * of them nested bindings for included layouts. It also declares the bindable imageUrl variable,
 * whose setter the concrete subclass supplies. The subclass maps the view tree into an array and
 * passes each slot to the protected constructor, which only stores them. The static inflate and
 * bind methods resolve a component and hand off to ViewDataBinding with
 * R.layout.fragment_pet_in_cabin.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.search.R;

/** Data binding of layout/fragment_pet_in_cabin: the pet-in-cabin extra, per passenger and flight. */
public abstract class FragmentPetInCabinBinding extends ViewDataBinding {
  /**
   * Nested toolbar binding, which the subclass builds with that type's bind on the view in slot 1;
   * it stays null if that view is missing.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentPetInCabinToolbar;

  @NonNull
  public final android.widget.TextView fragmentPetInCabinTvMessage;

  /**
   * Nested alert binding, built the same way from slot 3.
   */
  @NonNull
  public final com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding fragmentPetInCabinAlert;

  @NonNull
  public final android.widget.LinearLayout fragmentPetInCabinLlIncluded;

  @NonNull
  public final android.widget.ImageView fragmentPetInCabinIvIncludedIcon;

  @NonNull
  public final android.widget.TextView fragmentPetInCabinTvIncludedText;

  /**
   * Included cobrand label. Unlike the other nested bindings, it is created while the views are
   * mapped and is registered as a contained binding. That makes its rebinds, lifecycle owner and
   * invalidation follow this binding.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding fragmentPetInCabinHsbcCobrand;

  /**
   * This switch and the two lists (slots 8 to 10) are plain references; this class sets no
   * listener, adapter or data on them.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat fragmentPetInCabinScSelectBothFlights;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentPetInCabinRvRoundTrip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentPetInCabinRvSeparatedFlights;

  @NonNull
  public final android.widget.LinearLayout fragmentPetInCabinLlFooter;

  @NonNull
  public final android.widget.TextView fragmentPetInCabinTvTotal;

  /**
   * Price binding, built from slot 13 through its bind method; it stays null if that view is
   * missing.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentPetInCabinTotalPrice;

  @NonNull
  public final android.widget.TextView fragmentPetInCabinTvRemove;

  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentPetInCabinButtonAddOrUpdate;

  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * The subclass passes 1 as _localFieldCount and the remaining arguments in slot order from the
   * mapped array; they are stored unchanged.
   */
  protected FragmentPetInCabinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding fragmentPetInCabinToolbar,
      android.widget.TextView fragmentPetInCabinTvMessage,
      com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding fragmentPetInCabinAlert,
      android.widget.LinearLayout fragmentPetInCabinLlIncluded,
      android.widget.ImageView fragmentPetInCabinIvIncludedIcon,
      android.widget.TextView fragmentPetInCabinTvIncludedText,
      com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding fragmentPetInCabinHsbcCobrand,
      androidx.appcompat.widget.SwitchCompat fragmentPetInCabinScSelectBothFlights,
      androidx.recyclerview.widget.RecyclerView fragmentPetInCabinRvRoundTrip,
      androidx.recyclerview.widget.RecyclerView fragmentPetInCabinRvSeparatedFlights,
      android.widget.LinearLayout fragmentPetInCabinLlFooter,
      android.widget.TextView fragmentPetInCabinTvTotal,
      com.pellavan.app.resources.databinding.PricePerPersonBinding fragmentPetInCabinTotalPrice,
      android.widget.TextView fragmentPetInCabinTvRemove,
      com.google.android.material.button.MaterialButton fragmentPetInCabinButtonAddOrUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPetInCabinToolbar = fragmentPetInCabinToolbar;
    this.fragmentPetInCabinTvMessage = fragmentPetInCabinTvMessage;
    this.fragmentPetInCabinAlert = fragmentPetInCabinAlert;
    this.fragmentPetInCabinLlIncluded = fragmentPetInCabinLlIncluded;
    this.fragmentPetInCabinIvIncludedIcon = fragmentPetInCabinIvIncludedIcon;
    this.fragmentPetInCabinTvIncludedText = fragmentPetInCabinTvIncludedText;
    this.fragmentPetInCabinHsbcCobrand = fragmentPetInCabinHsbcCobrand;
    this.fragmentPetInCabinScSelectBothFlights = fragmentPetInCabinScSelectBothFlights;
    this.fragmentPetInCabinRvRoundTrip = fragmentPetInCabinRvRoundTrip;
    this.fragmentPetInCabinRvSeparatedFlights = fragmentPetInCabinRvSeparatedFlights;
    this.fragmentPetInCabinLlFooter = fragmentPetInCabinLlFooter;
    this.fragmentPetInCabinTvTotal = fragmentPetInCabinTvTotal;
    this.fragmentPetInCabinTotalPrice = fragmentPetInCabinTotalPrice;
    this.fragmentPetInCabinTvRemove = fragmentPetInCabinTvRemove;
    this.fragmentPetInCabinButtonAddOrUpdate = fragmentPetInCabinButtonAddOrUpdate;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind; null is accepted and
   * handled like any other value.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  /**
   * Returns the last value set through setImageUrl or setVariable, or null before any is set.
   */
  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Resolves DataBindingUtil's default component, possibly null, and inflates into root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPetInCabinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path with an explicit component; each inflate overload ends here or in its
   * no-parent twin.
   */
  @NonNull
  @Deprecated
  public static FragmentPetInCabinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetInCabinBinding>inflateInternal(inflater, R.layout.fragment_pet_in_cabin, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_* attributes only take effect once the caller adds
   * the view to a container.
   */
  @NonNull
  public static FragmentPetInCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInCabinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetInCabinBinding>inflateInternal(inflater, R.layout.fragment_pet_in_cabin, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pet_in_cabin inflation, or the lookup by layout id
   * rejects it.
   */
  public static FragmentPetInCabinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetInCabinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPetInCabinBinding)bind(component, view, R.layout.fragment_pet_in_cabin);
  }
}
