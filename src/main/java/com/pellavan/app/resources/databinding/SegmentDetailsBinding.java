/*
 * Gives typed access to the segment_details layout through seventeen final view references, eight
 * nullable string variables with getters, and static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.segment_details and casts to this
 * type, so callers receive a concrete subclass that implements the abstract setters. The origin
 * and destination airport entries and the first and last dot entries are held as nested binding
 * objects rather than plain views, so their inner views are reached through those objects. The
 * getters read the protected fields directly and return null until a setter has stored a value.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public abstract class SegmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout segmentDetailsClContainer;

  @NonNull
  public final ConstraintLayout segmentDetailsClDivider;

  /**
   * An included layout, so it is typed as its own binding; its views are reached through this
   * object rather than by looking them up from the root.
   */
  @NonNull
  public final ItemSupportTextBinding segmentDetailsIDestinationAirport;

  /**
   * The first and last dot share one binding type, so a change to that type affects both ends
   * alike.
   */
  @NonNull
  public final DotSurroundedChateauGreenBinding segmentDetailsIFirstDotSurrounded;

  @NonNull
  public final DotSurroundedChateauGreenBinding segmentDetailsILastDotSurrounded;

  @NonNull
  public final ItemSupportTextBinding segmentDetailsIOriginAirport;

  /**
   * Like every view field here, assigned once by the constructor and never reassigned for the life
   * of the binding.
   */
  @NonNull
  public final LinearLayout segmentDetailsLlFirstDot;

  @NonNull
  public final LinearLayout segmentDetailsLlLastDot;

  @NonNull
  public final LinearLayout segmentDetailsLlSegmentData;

  @NonNull
  public final MaterialCardView segmentDetailsMcvFirstDotFilled;

  @NonNull
  public final MaterialCardView segmentDetailsMcvLastDotFilled;

  /**
   * Only the reference is held; this class attaches no adapter, so items appear only after a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView segmentDetailsRvDetails;

  @NonNull
  public final TextView segmentDetailsTvArrivalAmPm;

  @NonNull
  public final TextView segmentDetailsTvArrivalTime;

  @NonNull
  public final TextView segmentDetailsTvDepartureAmPm;

  @NonNull
  public final TextView segmentDetailsTvDepartureTime;

  @NonNull
  public final View segmentDetailsVLine;

  /**
   * Protected so the concrete subclass setters can write it; getDepartureTime reads it back
   * unchanged.
   */
  @Bindable
  protected String mDepartureTime;

  @Bindable
  protected String mDepartureStationName;

  @Bindable
  protected String mDepartureStationCode;

  @Bindable
  protected String mArrivalTime;

  @Bindable
  protected String mArrivalStationName;

  @Bindable
  protected String mArrivalStationCode;

  /**
   * Kept separate from mDepartureTime, so the time and its label can be set independently and
   * either may be null.
   */
  @Bindable
  protected String mDepartureAmPmLabel;

  @Bindable
  protected String mArrivalAmPmLabel;

  protected SegmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout segmentDetailsClContainer, ConstraintLayout segmentDetailsClDivider,
      ItemSupportTextBinding segmentDetailsIDestinationAirport,
      DotSurroundedChateauGreenBinding segmentDetailsIFirstDotSurrounded,
      DotSurroundedChateauGreenBinding segmentDetailsILastDotSurrounded,
      ItemSupportTextBinding segmentDetailsIOriginAirport, LinearLayout segmentDetailsLlFirstDot,
      LinearLayout segmentDetailsLlLastDot, LinearLayout segmentDetailsLlSegmentData,
      MaterialCardView segmentDetailsMcvFirstDotFilled,
      MaterialCardView segmentDetailsMcvLastDotFilled, RecyclerView segmentDetailsRvDetails,
      TextView segmentDetailsTvArrivalAmPm, TextView segmentDetailsTvArrivalTime,
      TextView segmentDetailsTvDepartureAmPm, TextView segmentDetailsTvDepartureTime,
      View segmentDetailsVLine) {
    // The superclass receives the component, root and local field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentDetailsClContainer = segmentDetailsClContainer;
    this.segmentDetailsClDivider = segmentDetailsClDivider;
    this.segmentDetailsIDestinationAirport = segmentDetailsIDestinationAirport;
    this.segmentDetailsIFirstDotSurrounded = segmentDetailsIFirstDotSurrounded;
    this.segmentDetailsILastDotSurrounded = segmentDetailsILastDotSurrounded;
    this.segmentDetailsIOriginAirport = segmentDetailsIOriginAirport;
    this.segmentDetailsLlFirstDot = segmentDetailsLlFirstDot;
    this.segmentDetailsLlLastDot = segmentDetailsLlLastDot;
    this.segmentDetailsLlSegmentData = segmentDetailsLlSegmentData;
    this.segmentDetailsMcvFirstDotFilled = segmentDetailsMcvFirstDotFilled;
    this.segmentDetailsMcvLastDotFilled = segmentDetailsMcvLastDotFilled;
    this.segmentDetailsRvDetails = segmentDetailsRvDetails;
    this.segmentDetailsTvArrivalAmPm = segmentDetailsTvArrivalAmPm;
    this.segmentDetailsTvArrivalTime = segmentDetailsTvArrivalTime;
    this.segmentDetailsTvDepartureAmPm = segmentDetailsTvDepartureAmPm;
    this.segmentDetailsTvDepartureTime = segmentDetailsTvDepartureTime;
    this.segmentDetailsVLine = segmentDetailsVLine;
  }

  /**
   * Abstract: the concrete binding decides how the value reaches the views, so writing
   * mDepartureTime directly would skip that step.
   */
  public abstract void setDepartureTime(@Nullable String departureTime);

  @Nullable
  public String getDepartureTime() {
    return mDepartureTime;
  }

  public abstract void setDepartureStationName(@Nullable String departureStationName);

  @Nullable
  public String getDepartureStationName() {
    return mDepartureStationName;
  }

  public abstract void setDepartureStationCode(@Nullable String departureStationCode);

  @Nullable
  public String getDepartureStationCode() {
    return mDepartureStationCode;
  }

  public abstract void setArrivalTime(@Nullable String arrivalTime);

  @Nullable
  public String getArrivalTime() {
    return mArrivalTime;
  }

  public abstract void setArrivalStationName(@Nullable String arrivalStationName);

  @Nullable
  public String getArrivalStationName() {
    return mArrivalStationName;
  }

  public abstract void setArrivalStationCode(@Nullable String arrivalStationCode);

  @Nullable
  public String getArrivalStationCode() {
    return mArrivalStationCode;
  }

  public abstract void setDepartureAmPmLabel(@Nullable String departureAmPmLabel);

  @Nullable
  public String getDepartureAmPmLabel() {
    return mDepartureAmPmLabel;
  }

  public abstract void setArrivalAmPmLabel(@Nullable String arrivalAmPmLabel);

  @Nullable
  public String getArrivalAmPmLabel() {
    return mArrivalAmPmLabel;
  }

  @NonNull
  public static SegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return ViewDataBinding.<SegmentDetailsBinding>inflateInternal(inflater, R.layout.segment_details, root, attachToRoot, component);
  }

  @NonNull
  public static SegmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and has no parent
    // layout params until it is added.
    return ViewDataBinding.<SegmentDetailsBinding>inflateInternal(inflater, R.layout.segment_details, null, false, component);
  }

  public static SegmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes segment_details as the layout id and narrows the general ViewDataBinding result to
    // this type with a cast.
    return (SegmentDetailsBinding)bind(component, view, R.layout.segment_details);
  }
}
