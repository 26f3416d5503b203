/*
 * Declares the binding for the essential_flight_info layout. It holds four string variables: hour,
 * am/pm label, station code and plus-one-day label. It also keeps references to an icon, a main
 * LinearLayout container and an ItemSupportTextBinding from the resources module. The strings sit
 * in @Bindable fields with plain getters, while a concrete subclass supplies the setters. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * call the overloads that take one.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.databinding.ItemSupportTextBinding;
import com.pellavan.app.search.R;

public abstract class EssentialFlightInfoBinding extends ViewDataBinding {
  /**
   * This field holds another binding object rather than a view, so the views it covers are reached
   * through that binding's own fields.
   */
  public final ItemSupportTextBinding essentialFlightInfoIAirport;

  public final ImageView essentialFlightInfoIvIcon;

  public final LinearLayout essentialFlightInfoLlMainContainer;

  @Bindable
  protected String mAmPmLabel;

  @Bindable
  protected String mHour;

  @Bindable
  protected String mPlusOneDayLabel;

  @Bindable
  protected String mStationCode;

  /**
   * The three references are stored exactly as passed; _localFieldCount goes to the base class
   * untouched.
   */
  protected EssentialFlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSupportTextBinding essentialFlightInfoIAirport, ImageView essentialFlightInfoIvIcon,
      LinearLayout essentialFlightInfoLlMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.essentialFlightInfoIAirport = essentialFlightInfoIAirport;
    this.essentialFlightInfoIvIcon = essentialFlightInfoIvIcon;
    this.essentialFlightInfoLlMainContainer = essentialFlightInfoLlMainContainer;
  }

  /**
   * The setters are abstract, so how and when each value reaches the layout is decided by the
   * concrete subclass; null is accepted.
   */
  public abstract void setAmPmLabel(@Nullable String amPmLabel);

  @Nullable
  public String getAmPmLabel() {
    return mAmPmLabel;
  }

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setStationCode(@Nullable String stationCode);

  @Nullable
  public String getStationCode() {
    return mStationCode;
  }

  public abstract void setPlusOneDayLabel(@Nullable String plusOneDayLabel);

  @Nullable
  public String getPlusOneDayLabel() {
    return mPlusOneDayLabel;
  }

  @NonNull
  public static EssentialFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EssentialFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attach set to false leaves the returned root detached from any
    // view group.
    return ViewDataBinding.<EssentialFlightInfoBinding>inflateInternal(inflater, R.layout.essential_flight_info, null, false, component);
  }

  @NonNull
  public static EssentialFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EssentialFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to essential_flight_info; root and attachToRoot only affect
    // where the new views are placed.
    return ViewDataBinding.<EssentialFlightInfoBinding>inflateInternal(inflater, R.layout.essential_flight_info, root, attachToRoot, component);
  }

  @NonNull
  public static EssentialFlightInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EssentialFlightInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from essential_flight_info; the base bind looks up
    // the binding by that layout id.
    return (EssentialFlightInfoBinding)bind(component, view, R.layout.essential_flight_info);
  }
}
