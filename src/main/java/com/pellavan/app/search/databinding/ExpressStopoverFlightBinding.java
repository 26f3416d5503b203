/*
 * Declares the binding for the express_stopover_flight layout. It holds one icon reference and
 * three string variables: express stopover label, station code and stay-in-plane label. The
 * strings sit in @Bindable fields with plain getters, while the setters are abstract and left to a
 * concrete subclass. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.search.R;

public abstract class ExpressStopoverFlightBinding extends ViewDataBinding {
  /**
   * The icon is the only view kept as a field here; any text views in the layout are not exposed
   * by this class.
   */
  public final ImageView expressStopoverFlightIvStopoverIcon;

  /**
   * These strings are null until set and are returned unchanged by their getters.
   */
  @Bindable
  protected String mExpressStopoverLabel;

  @Bindable
  protected String mStationCode;

  @Bindable
  protected String mStayInPlaneLabel;

  /**
   * The icon is stored exactly as passed, and _localFieldCount goes to the base class untouched.
   */
  protected ExpressStopoverFlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expressStopoverFlightIvStopoverIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressStopoverFlightIvStopoverIcon = expressStopoverFlightIvStopoverIcon;
  }

  /**
   * The concrete subclass decides how storing each value updates the layout; null is accepted.
   */
  public abstract void setExpressStopoverLabel(@Nullable String expressStopoverLabel);

  @Nullable
  public String getExpressStopoverLabel() {
    return mExpressStopoverLabel;
  }

  public abstract void setStationCode(@Nullable String stationCode);

  @Nullable
  public String getStationCode() {
    return mStationCode;
  }

  public abstract void setStayInPlaneLabel(@Nullable String stayInPlaneLabel);

  @Nullable
  public String getStayInPlaneLabel() {
    return mStayInPlaneLabel;
  }

  @NonNull
  public static ExpressStopoverFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressStopoverFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the returned root detached.
    return ViewDataBinding.<ExpressStopoverFlightBinding>inflateInternal(inflater, R.layout.express_stopover_flight, null, false, component);
  }

  @NonNull
  public static ExpressStopoverFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressStopoverFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to express_stopover_flight; root and attachToRoot only affect
    // where the new views are placed.
    return ViewDataBinding.<ExpressStopoverFlightBinding>inflateInternal(inflater, R.layout.express_stopover_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressStopoverFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressStopoverFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from express_stopover_flight; the base bind resolves
    // the binding from that layout id.
    return (ExpressStopoverFlightBinding)bind(component, view, R.layout.express_stopover_flight);
  }
}
