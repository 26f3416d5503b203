/*
 * Abstract data binding for journey_details. It exposes a button, an icon, a
 * connection-information row and two nested SegmentDetailsBinding objects, and it holds three
 * nullable string variables. Each variable's field is protected and its setter is abstract, while
 * each getter only reads the field. The static inflate and bind overloads resolve the concrete
 * binding through inflateInternal or ViewDataBinding.bind with the layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.pellavan.app.resources.databinding.SegmentDetailsBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for journey_details: the views with ids, no variables. */
public abstract class JourneyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button journeyDetailsBSelectJourney;

  /**
   * A whole binding object rather than a view; the views of that segment are reached through it.
   */
  @NonNull
  public final SegmentDetailsBinding journeyDetailsIFirstSegment;

  @NonNull
  public final SegmentDetailsBinding journeyDetailsISecondSegment;

  @NonNull
  public final ImageView journeyDetailsIvConnectionIcon;

  @NonNull
  public final LinearLayout journeyDetailsLlConnectionInformation;

  /**
   * Null until an implementation of setConnectionType stores a value; getConnectionType returns it
   * unchanged.
   */
  @Nullable
  protected String mConnectionType;

  /**
   * Abstract, and the getter reads mConnectionType, so an implementation must store the value
   * there for getConnectionType to return it; the same holds for the other two variables.
   */
  public abstract void setConnectionType(@Nullable String connectionType);

  @Nullable
  public String getConnectionType() {
    return mConnectionType;
  }

  @Nullable
  protected String mConnectionDetails;

  public abstract void setConnectionDetails(@Nullable String connectionDetails);

  @Nullable
  public String getConnectionDetails() {
    return mConnectionDetails;
  }

  @Nullable
  protected String mSelectLabel;

  public abstract void setSelectLabel(@Nullable String selectLabel);

  @Nullable
  public String getSelectLabel() {
    return mSelectLabel;
  }

  /**
   * All five view and nested-binding fields are final, so they are fixed here for the life of the
   * binding.
   */
  protected JourneyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button journeyDetailsBSelectJourney, SegmentDetailsBinding journeyDetailsIFirstSegment, SegmentDetailsBinding journeyDetailsISecondSegment, ImageView journeyDetailsIvConnectionIcon, LinearLayout journeyDetailsLlConnectionInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyDetailsBSelectJourney = journeyDetailsBSelectJourney;
    this.journeyDetailsIFirstSegment = journeyDetailsIFirstSegment;
    this.journeyDetailsISecondSegment = journeyDetailsISecondSegment;
    this.journeyDetailsIvConnectionIcon = journeyDetailsIvConnectionIcon;
    this.journeyDetailsLlConnectionInformation = journeyDetailsLlConnectionInformation;
  }

  @NonNull
  public static JourneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyDetailsBinding>inflateInternal(inflater, R.layout.journey_details, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static JourneyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyDetailsBinding)bind(component, view, R.layout.journey_details);
  }
}
