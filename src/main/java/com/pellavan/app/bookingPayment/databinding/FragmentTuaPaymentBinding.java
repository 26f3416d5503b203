/*
 * Declares the binding surface for the fragment_tua_payment layout: final references to its views
 * and included layouts, seven nullable text properties, and static factories that produce an
 * instance. Each setter is abstract, so a concrete subclass must store the value and push it to
 * the views. The getters here only return the stored field and never touch the UI. Callers get an
 * instance either from inflate, which builds the layout, or from bind, which wraps a view that
 * already holds it, and then set the text properties.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;

public abstract class FragmentTuaPaymentBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's own child
   * views are reached through it.
   */
  @NonNull
  public final CardAlertWithIconBinding fragmentTuaPaymentAlertZipp;

  @NonNull
  public final Button fragmentTuaPaymentButtonPayLater;

  @NonNull
  public final Button fragmentTuaPaymentButtonPrepay;

  @NonNull
  public final CoordinatorLayout fragmentTuaPaymentCdlMainContainer;

  @NonNull
  public final FrameLayout fragmentTuaPaymentFlSubContainer2;

  @NonNull
  public final ImageView fragmentTuaPaymentIvClose;

  @NonNull
  public final LinearLayout fragmentTuaPaymentLlFooter;

  @NonNull
  public final LinearLayout fragmentTuaPaymentLlSubContainer;

  @NonNull
  public final LinearLayout fragmentTuaPaymentLlToolbar;

  @NonNull
  public final LinearLayout fragmentTuaPaymentLlTuaAdded;

  @NonNull
  public final LinearLayout fragmentTuaPaymentLlTuaNotAdded;

  @NonNull
  public final RecyclerView fragmentTuaPaymentRvTuaPrices;

  /**
   * Also an included layout's binding, taken from the resources module's databinding package
   * rather than this module's.
   */
  @NonNull
  public final PricePerPersonBinding fragmentTuaPaymentTotalPrice;

  @NonNull
  public final TextView fragmentTuaPaymentTvPayLater;

  @NonNull
  public final TextView fragmentTuaPaymentTvTuaDisclaimer;

  /**
   * Backing fields for the bindable texts. They are protected so the subclass setters can write
   * them, and each is null until its setter runs.
   */
  @Bindable
  protected String mPayLaterLabel;

  @Bindable
  protected String mPrepayLabel;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mSubtitleBody;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTotalLabel;

  @Bindable
  protected String mTuaDisclaimer;

  /**
   * Receives the views the subclass has already located and stores each one once. _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected FragmentTuaPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardAlertWithIconBinding fragmentTuaPaymentAlertZipp, Button fragmentTuaPaymentButtonPayLater,
      Button fragmentTuaPaymentButtonPrepay, CoordinatorLayout fragmentTuaPaymentCdlMainContainer,
      FrameLayout fragmentTuaPaymentFlSubContainer2, ImageView fragmentTuaPaymentIvClose,
      LinearLayout fragmentTuaPaymentLlFooter, LinearLayout fragmentTuaPaymentLlSubContainer,
      LinearLayout fragmentTuaPaymentLlToolbar, LinearLayout fragmentTuaPaymentLlTuaAdded,
      LinearLayout fragmentTuaPaymentLlTuaNotAdded, RecyclerView fragmentTuaPaymentRvTuaPrices,
      PricePerPersonBinding fragmentTuaPaymentTotalPrice, TextView fragmentTuaPaymentTvPayLater,
      TextView fragmentTuaPaymentTvTuaDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTuaPaymentAlertZipp = fragmentTuaPaymentAlertZipp;
    this.fragmentTuaPaymentButtonPayLater = fragmentTuaPaymentButtonPayLater;
    this.fragmentTuaPaymentButtonPrepay = fragmentTuaPaymentButtonPrepay;
    this.fragmentTuaPaymentCdlMainContainer = fragmentTuaPaymentCdlMainContainer;
    this.fragmentTuaPaymentFlSubContainer2 = fragmentTuaPaymentFlSubContainer2;
    this.fragmentTuaPaymentIvClose = fragmentTuaPaymentIvClose;
    this.fragmentTuaPaymentLlFooter = fragmentTuaPaymentLlFooter;
    this.fragmentTuaPaymentLlSubContainer = fragmentTuaPaymentLlSubContainer;
    this.fragmentTuaPaymentLlToolbar = fragmentTuaPaymentLlToolbar;
    this.fragmentTuaPaymentLlTuaAdded = fragmentTuaPaymentLlTuaAdded;
    this.fragmentTuaPaymentLlTuaNotAdded = fragmentTuaPaymentLlTuaNotAdded;
    this.fragmentTuaPaymentRvTuaPrices = fragmentTuaPaymentRvTuaPrices;
    this.fragmentTuaPaymentTotalPrice = fragmentTuaPaymentTotalPrice;
    this.fragmentTuaPaymentTvPayLater = fragmentTuaPaymentTvPayLater;
    this.fragmentTuaPaymentTvTuaDisclaimer = fragmentTuaPaymentTvTuaDisclaimer;
  }

  /**
   * The subclass must both update the backing field and schedule the views to refresh. A null
   * value is accepted.
   */
  public abstract void setPayLaterLabel(@Nullable String payLaterLabel);

  public abstract void setPrepayLabel(@Nullable String prepayLabel);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSubtitleBody(@Nullable String subtitleBody);

  public abstract void setTitle(@Nullable String title);

  public abstract void setTotalLabel(@Nullable String totalLabel);

  public abstract void setTuaDisclaimer(@Nullable String tuaDisclaimer);

  /**
   * Getters return the last stored value. It may be null, and it may not be on screen yet while a
   * rebind is still pending.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getSubtitleBody() {
    return mSubtitleBody;
  }

  @Nullable
  public String getTotalLabel() {
    return mTotalLabel;
  }

  @Nullable
  public String getPrepayLabel() {
    return mPrepayLabel;
  }

  @Nullable
  public String getPayLaterLabel() {
    return mPayLaterLabel;
  }

  @Nullable
  public String getTuaDisclaimer() {
    return mTuaDisclaimer;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTuaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the layout and returns its binding.
   * Passing a component explicitly is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentTuaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTuaPaymentBinding>inflateInternal(inflater, R.layout.fragment_tua_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTuaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTuaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTuaPaymentBinding>inflateInternal(inflater, R.layout.fragment_tua_payment, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new one.
   */
  public static FragmentTuaPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTuaPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentTuaPaymentBinding)bind(component, view, R.layout.fragment_tua_payment);
  }
}
