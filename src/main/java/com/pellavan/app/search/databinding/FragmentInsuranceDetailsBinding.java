/*
 * Exposes typed references to the insurance details views and the imageUrl property. It offers
 * static inflate and bind entry points keyed to layout fragment_insurance_details. The five view
 * fields are set once in the constructor. imageUrl is only read here; the subclass's setter writes
 * it and schedules the rebind that loads it.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.search.R;

/**
 * Data-binding base for R.layout.fragment_insurance_details: close, name, description, price and
 * the benefits list, and the bindable imageUrl of the insurance's picture.
 */
public abstract class FragmentInsuranceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentInsuranceDetailsIvClose;

  @NonNull
  public final RecyclerView fragmentInsuranceDetailsRvBenefits;

  @NonNull
  public final TextView fragmentInsuranceDetailsTvDescription;

  @NonNull
  public final TextView fragmentInsuranceDetailsTvPrice;

  @NonNull
  public final TextView fragmentInsuranceDetailsTvTitle;

  /**
   * Read by getImageUrl and by the subclass's executeBindings. It stays null until a setter call,
   * and a null value is passed on as is.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The subclass passes slots 2, 6, 4, 5 and 3 in this order. The parameter order, not the slot
   * order, decides which field gets which view.
   */
  protected FragmentInsuranceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentInsuranceDetailsIvClose,
      RecyclerView fragmentInsuranceDetailsRvBenefits, TextView fragmentInsuranceDetailsTvDescription,
      TextView fragmentInsuranceDetailsTvPrice, TextView fragmentInsuranceDetailsTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInsuranceDetailsIvClose = fragmentInsuranceDetailsIvClose;
    this.fragmentInsuranceDetailsRvBenefits = fragmentInsuranceDetailsRvBenefits;
    this.fragmentInsuranceDetailsTvDescription = fragmentInsuranceDetailsTvDescription;
    this.fragmentInsuranceDetailsTvPrice = fragmentInsuranceDetailsTvPrice;
    this.fragmentInsuranceDetailsTvTitle = fragmentInsuranceDetailsTvTitle;
  }

  /**
   * This is abstract so the subclass can record the change and request a rebind along with the
   * assignment.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library create the binding for this layout id. With attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentInsuranceDetailsBinding>inflateInternal(inflater, R.layout.fragment_insurance_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInsuranceDetailsBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_insurance_details for the layout-id lookup to yield
    // this type.
    return (FragmentInsuranceDetailsBinding)bind(component, view, R.layout.fragment_insurance_details);
  }
}
