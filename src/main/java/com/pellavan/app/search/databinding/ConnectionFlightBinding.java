/*
 * Declares the binding for the connection_flight layout. It holds one icon reference plus three
 * string variables: station code, connection label and change-plane label. The strings are kept in
 * @Bindable fields with plain getters, while the setters are abstract and
 * ConnectionFlightBindingImpl implements them. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the overloads that take one.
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

public abstract class ConnectionFlightBinding extends ViewDataBinding {
  /**
   * Only the icon is exposed as a field; the text views that show the three strings are held
   * privately by ConnectionFlightBindingImpl.
   */
  public final ImageView connectionFlightIvConnectionIcon;

  /**
   * These three fields are written by the subclass setters and returned unchanged by the getters;
   * each is null until it is set.
   */
  @Bindable
  protected String mChangePlaneLabel;

  @Bindable
  protected String mConnectionLabel;

  @Bindable
  protected String mStationCode;

  protected ConnectionFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectionFlightIvConnectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionFlightIvConnectionIcon = connectionFlightIvConnectionIcon;
  }

  /**
   * In ConnectionFlightBindingImpl, each setter stores the value, marks a dirty bit and requests a
   * rebind, so the matching text view changes on the next binding pass rather than at once.
   */
  public abstract void setChangePlaneLabel(@Nullable String changePlaneLabel);

  @Nullable
  public String getChangePlaneLabel() {
    return mChangePlaneLabel;
  }

  public abstract void setConnectionLabel(@Nullable String connectionLabel);

  @Nullable
  public String getConnectionLabel() {
    return mConnectionLabel;
  }

  public abstract void setStationCode(@Nullable String stationCode);

  @Nullable
  public String getStationCode() {
    return mStationCode;
  }

  @NonNull
  public static ConnectionFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attach set to false leaves the returned root detached.
    return ViewDataBinding.<ConnectionFlightBinding>inflateInternal(inflater, R.layout.connection_flight, null, false, component);
  }

  @NonNull
  public static ConnectionFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to connection_flight; root and attachToRoot only control where
    // the new views are placed.
    return ViewDataBinding.<ConnectionFlightBinding>inflateInternal(inflater, R.layout.connection_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from connection_flight; the base bind resolves the binding
    // from that layout id.
    return (ConnectionFlightBinding)bind(component, view, R.layout.connection_flight);
  }
}
