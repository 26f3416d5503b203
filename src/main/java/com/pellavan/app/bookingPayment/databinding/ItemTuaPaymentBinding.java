/*
 * Declares the binding for a TUA payment row: the nested price_per_flight binding and the
 * @Bindable title string that the layout shows. inflate creates the row from item_tua_payment, and
 * setting the title is left to the subclass.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.PricePerFlightBinding;

/** One row of the TUA sheet (item_tua_payment): its title and the flight's price (the price_per_flight include). */
public abstract class ItemTuaPaymentBinding extends ViewDataBinding {
  @NonNull
  public final PricePerFlightBinding itemTuaPaymentPricePerFlight;

  /**
   * Backing field for getTitle; it stays null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected ItemTuaPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PricePerFlightBinding itemTuaPaymentPricePerFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTuaPaymentPricePerFlight = itemTuaPaymentPricePerFlight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates item_tua_payment with the default binding component; with attachToRoot true the row
   * is also added to root.
   */
  @NonNull
  public static ItemTuaPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTuaPaymentBinding>inflateInternal(inflater, R.layout.item_tua_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
