/*
 * Defines the binding for the flight station selector screen layout. It holds direct references to
 * the layout's toolbar, search view, two titled list sections, nearby-airports container and
 * background image, plus one bindable string for that image. The static inflate and bind methods
 * turn a LayoutInflater or an existing view into a binding by passing this layout's resource id to
 * ViewDataBinding. A concrete subclass hands the located views to the constructor and implements
 * the setter, and callers set the background image for the data-binding runtime to apply later.
 */
package com.pellavan.app.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pellavan.app.navigation.R;

/**
 * Abstract because the setter and the binding logic live in the implementing subclass; inflate and
 * bind are declared to return this type, so callers work against it rather than the subclass.
 */
public abstract class FragmentFlightStationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFlightStationSelectorClBackground;

  @NonNull
  public final FrameLayout fragmentFlightStationSelectorFlToolbar;

  @NonNull
  public final ImageView fragmentFlightStationSelectorIvImage;

  @NonNull
  public final LinearLayout fragmentFlightStationSelectorLl;

  @NonNull
  public final LinearLayout fragmentFlightStationSelectorLlNearbyAirports;

  @NonNull
  public final RecyclerView fragmentFlightStationSelectorRvFirstSection;

  @NonNull
  public final RecyclerView fragmentFlightStationSelectorRvSecondSection;

  @NonNull
  public final SearchView fragmentFlightStationSelectorSv;

  @NonNull
  public final MaterialToolbar fragmentFlightStationSelectorToolbar;

  @NonNull
  public final TextView fragmentFlightStationSelectorTvFirstSectionTitle;

  @NonNull
  public final TextView fragmentFlightStationSelectorTvSecondSectionTitle;

  @NonNull
  public final TextView fragmentFlightStationSelectorTvTitle;

  @NonNull
  public final View fragmentFlightStationSelectorView;

  /**
   * Current background image value, null until set; the subclass setter writes it and
   * getBackgroundImage reads it back unchanged.
   */
  @Bindable
  protected String mBackgroundImage;

  /**
   * Receives views already located in the inflated hierarchy and keeps them in final fields;
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected FragmentFlightStationSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentFlightStationSelectorClBackground,
      FrameLayout fragmentFlightStationSelectorFlToolbar, ImageView fragmentFlightStationSelectorIvImage,
      LinearLayout fragmentFlightStationSelectorLl,
      LinearLayout fragmentFlightStationSelectorLlNearbyAirports,
      RecyclerView fragmentFlightStationSelectorRvFirstSection,
      RecyclerView fragmentFlightStationSelectorRvSecondSection, SearchView fragmentFlightStationSelectorSv,
      MaterialToolbar fragmentFlightStationSelectorToolbar,
      TextView fragmentFlightStationSelectorTvFirstSectionTitle,
      TextView fragmentFlightStationSelectorTvSecondSectionTitle,
      TextView fragmentFlightStationSelectorTvTitle, View fragmentFlightStationSelectorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFlightStationSelectorClBackground = fragmentFlightStationSelectorClBackground;
    this.fragmentFlightStationSelectorFlToolbar = fragmentFlightStationSelectorFlToolbar;
    this.fragmentFlightStationSelectorIvImage = fragmentFlightStationSelectorIvImage;
    this.fragmentFlightStationSelectorLl = fragmentFlightStationSelectorLl;
    this.fragmentFlightStationSelectorLlNearbyAirports = fragmentFlightStationSelectorLlNearbyAirports;
    this.fragmentFlightStationSelectorRvFirstSection = fragmentFlightStationSelectorRvFirstSection;
    this.fragmentFlightStationSelectorRvSecondSection = fragmentFlightStationSelectorRvSecondSection;
    this.fragmentFlightStationSelectorSv = fragmentFlightStationSelectorSv;
    this.fragmentFlightStationSelectorToolbar = fragmentFlightStationSelectorToolbar;
    this.fragmentFlightStationSelectorTvFirstSectionTitle = fragmentFlightStationSelectorTvFirstSectionTitle;
    this.fragmentFlightStationSelectorTvSecondSectionTitle = fragmentFlightStationSelectorTvSecondSectionTitle;
    this.fragmentFlightStationSelectorTvTitle = fragmentFlightStationSelectorTvTitle;
    this.fragmentFlightStationSelectorView = fragmentFlightStationSelectorView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
   * rather than touching the image view directly.
   */
  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    return mBackgroundImage;
  }

  @NonNull
  public static FragmentFlightStationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightStationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the data-binding runtime inflate this layout id and build the matching binding
    // instance; overloads that take an explicit component are deprecated in favour of the default
    // one.
    return ViewDataBinding.<FragmentFlightStationSelectorBinding>inflateInternal(inflater, R.layout.fragment_flight_station_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightStationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightStationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightStationSelectorBinding>inflateInternal(inflater, R.layout.fragment_flight_station_selector, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout, again with the default component.
   */
  public static FragmentFlightStationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightStationSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns the general ViewDataBinding type for a layout id, so the result is cast
    // to this class.
    return (FragmentFlightStationSelectorBinding)bind(component, view, R.layout.fragment_flight_station_selector);
  }
}
