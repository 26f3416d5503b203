/*
 * Declares the typed holder for the check_in_confirmation_fragment data-binding layout: thirty-two
 * view and include references plus two bindable String variables, mStationUrlImage and
 * mSmileAndFlyUrl. The class is abstract. A concrete subclass implements the two setters and
 * supplies the located views through the protected constructor. Callers get an instance through
 * inflate or bind, which delegate to ViewDataBinding with the layout id and, in the non-deprecated
 * overloads, DataBindingUtil's default component. The getters then read back whatever was last
 * stored in the two fields.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class CheckInConfirmationFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so the references stay
   * fixed for the binding's lifetime even as the views' content changes.
   */
  @NonNull
  public final Button checkInConfirmationFragmentBtnContinue;

  @NonNull
  public final ConstraintLayout checkInConfirmationFragmentClBackground;

  @NonNull
  public final ConstraintLayout checkInConfirmationFragmentClPnr;

  @NonNull
  public final ConstraintLayout checkInConfirmationFragmentClSmileFly;

  /**
   * Included layouts appear as nested bindings. The restriction alert here and the progress
   * indicator below are reached through their own binding objects, not as Views.
   */
  @NonNull
  public final GenericAlertWithTitleBinding checkInConfirmationFragmentIncludeRestrictionAlert;

  @NonNull
  public final ImageView checkInConfirmationFragmentIvBackground;

  @NonNull
  public final LinearLayout checkInConfirmationFragmentLlBtn;

  @NonNull
  public final ProgressIndicatorBinding checkInConfirmationFragmentProgressInclude;

  @NonNull
  public final RecyclerView checkInConfirmationFragmentRvAlerts;

  @NonNull
  public final RecyclerView checkInConfirmationFragmentRvBoardingPass;

  @NonNull
  public final TextView checkInConfirmationFragmentTextViewArrivalTimeDelay;

  @NonNull
  public final TextView checkInConfirmationFragmentTextViewDepartureTimeDelay;

  @NonNull
  public final TextView checkInConfirmationFragmentTvArrivalTime;

  @NonNull
  public final TextView checkInConfirmationFragmentTvBoardingTime;

  @NonNull
  public final TextView checkInConfirmationFragmentTvDate;

  @NonNull
  public final TextView checkInConfirmationFragmentTvDepartureTime;

  @NonNull
  public final TextView checkInConfirmationFragmentTvDestination;

  @NonNull
  public final TextView checkInConfirmationFragmentTvLabelAlerts;

  @NonNull
  public final TextView checkInConfirmationFragmentTvLabelBoardingPass;

  @NonNull
  public final TextView checkInConfirmationFragmentTvLabelBoardingTime;

  @NonNull
  public final TextView checkInConfirmationFragmentTvLabelComplete;

  @NonNull
  public final TextView checkInConfirmationFragmentTvLabelReady;

  @NonNull
  public final TextView checkInConfirmationFragmentTvOrigin;

  @NonNull
  public final TextView checkInConfirmationFragmentTvSmileFlyContent;

  @NonNull
  public final TextView checkInConfirmationFragmentTvSmileFlyMore;

  @NonNull
  public final TextView checkInConfirmationFragmentTvSmileFlyTitle;

  @NonNull
  public final TextView checkInConfirmationFragmentTvStatusTrip;

  @NonNull
  public final TextView checkInConfirmationFragmentTvStopover;

  @NonNull
  public final TextView checkInConfirmationFragmentTvTerminal;

  @NonNull
  public final TextView checkInConfirmationFragmentTvTerminalNumber;

  /**
   * This field is typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View checkInConfirmationFragmentView;

  @NonNull
  public final TextView headerTripDetailsTvFlightId;

  @Bindable
  protected String mStationUrlImage;

  /**
   * Same pattern as the station image field: null by default, written only by subclass code, and
   * read back by getSmileAndFlyUrl.
   */
  @Bindable
  protected String mSmileAndFlyUrl;

  /**
   * The constructor is protected, so only subclasses create instances, and they must already have
   * located every view. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding, which uses the count for the observable local fields it tracks.
   */
  protected CheckInConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkInConfirmationFragmentBtnContinue,
      ConstraintLayout checkInConfirmationFragmentClBackground,
      ConstraintLayout checkInConfirmationFragmentClPnr,
      ConstraintLayout checkInConfirmationFragmentClSmileFly,
      GenericAlertWithTitleBinding checkInConfirmationFragmentIncludeRestrictionAlert,
      ImageView checkInConfirmationFragmentIvBackground, LinearLayout checkInConfirmationFragmentLlBtn,
      ProgressIndicatorBinding checkInConfirmationFragmentProgressInclude,
      RecyclerView checkInConfirmationFragmentRvAlerts,
      RecyclerView checkInConfirmationFragmentRvBoardingPass,
      TextView checkInConfirmationFragmentTextViewArrivalTimeDelay,
      TextView checkInConfirmationFragmentTextViewDepartureTimeDelay,
      TextView checkInConfirmationFragmentTvArrivalTime,
      TextView checkInConfirmationFragmentTvBoardingTime, TextView checkInConfirmationFragmentTvDate,
      TextView checkInConfirmationFragmentTvDepartureTime,
      TextView checkInConfirmationFragmentTvDestination,
      TextView checkInConfirmationFragmentTvLabelAlerts,
      TextView checkInConfirmationFragmentTvLabelBoardingPass,
      TextView checkInConfirmationFragmentTvLabelBoardingTime,
      TextView checkInConfirmationFragmentTvLabelComplete,
      TextView checkInConfirmationFragmentTvLabelReady, TextView checkInConfirmationFragmentTvOrigin,
      TextView checkInConfirmationFragmentTvSmileFlyContent,
      TextView checkInConfirmationFragmentTvSmileFlyMore,
      TextView checkInConfirmationFragmentTvSmileFlyTitle,
      TextView checkInConfirmationFragmentTvStatusTrip,
      TextView checkInConfirmationFragmentTvStopover,
      TextView checkInConfirmationFragmentTvTerminal,
      TextView checkInConfirmationFragmentTvTerminalNumber, View checkInConfirmationFragmentView,
      TextView headerTripDetailsTvFlightId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInConfirmationFragmentBtnContinue = checkInConfirmationFragmentBtnContinue;
    this.checkInConfirmationFragmentClBackground = checkInConfirmationFragmentClBackground;
    this.checkInConfirmationFragmentClPnr = checkInConfirmationFragmentClPnr;
    this.checkInConfirmationFragmentClSmileFly = checkInConfirmationFragmentClSmileFly;
    this.checkInConfirmationFragmentIncludeRestrictionAlert = checkInConfirmationFragmentIncludeRestrictionAlert;
    this.checkInConfirmationFragmentIvBackground = checkInConfirmationFragmentIvBackground;
    this.checkInConfirmationFragmentLlBtn = checkInConfirmationFragmentLlBtn;
    this.checkInConfirmationFragmentProgressInclude = checkInConfirmationFragmentProgressInclude;
    this.checkInConfirmationFragmentRvAlerts = checkInConfirmationFragmentRvAlerts;
    this.checkInConfirmationFragmentRvBoardingPass = checkInConfirmationFragmentRvBoardingPass;
    this.checkInConfirmationFragmentTextViewArrivalTimeDelay = checkInConfirmationFragmentTextViewArrivalTimeDelay;
    this.checkInConfirmationFragmentTextViewDepartureTimeDelay = checkInConfirmationFragmentTextViewDepartureTimeDelay;
    this.checkInConfirmationFragmentTvArrivalTime = checkInConfirmationFragmentTvArrivalTime;
    this.checkInConfirmationFragmentTvBoardingTime = checkInConfirmationFragmentTvBoardingTime;
    this.checkInConfirmationFragmentTvDate = checkInConfirmationFragmentTvDate;
    this.checkInConfirmationFragmentTvDepartureTime = checkInConfirmationFragmentTvDepartureTime;
    this.checkInConfirmationFragmentTvDestination = checkInConfirmationFragmentTvDestination;
    this.checkInConfirmationFragmentTvLabelAlerts = checkInConfirmationFragmentTvLabelAlerts;
    this.checkInConfirmationFragmentTvLabelBoardingPass = checkInConfirmationFragmentTvLabelBoardingPass;
    this.checkInConfirmationFragmentTvLabelBoardingTime = checkInConfirmationFragmentTvLabelBoardingTime;
    this.checkInConfirmationFragmentTvLabelComplete = checkInConfirmationFragmentTvLabelComplete;
    this.checkInConfirmationFragmentTvLabelReady = checkInConfirmationFragmentTvLabelReady;
    this.checkInConfirmationFragmentTvOrigin = checkInConfirmationFragmentTvOrigin;
    this.checkInConfirmationFragmentTvSmileFlyContent = checkInConfirmationFragmentTvSmileFlyContent;
    this.checkInConfirmationFragmentTvSmileFlyMore = checkInConfirmationFragmentTvSmileFlyMore;
    this.checkInConfirmationFragmentTvSmileFlyTitle = checkInConfirmationFragmentTvSmileFlyTitle;
    this.checkInConfirmationFragmentTvStatusTrip = checkInConfirmationFragmentTvStatusTrip;
    this.checkInConfirmationFragmentTvStopover = checkInConfirmationFragmentTvStopover;
    this.checkInConfirmationFragmentTvTerminal = checkInConfirmationFragmentTvTerminal;
    this.checkInConfirmationFragmentTvTerminalNumber = checkInConfirmationFragmentTvTerminalNumber;
    this.checkInConfirmationFragmentView = checkInConfirmationFragmentView;
    this.headerTripDetailsTvFlightId = headerTripDetailsTvFlightId;
  }

  /**
   * The subclass decides how the value reaches mStationUrlImage and the views. This class only
   * declares the setter and provides the getter.
   */
  public abstract void setStationUrlImage(@Nullable String stationUrlImage);

  @Nullable
  public String getStationUrlImage() {
    return mStationUrlImage;
  }

  /**
   * As with the station image URL, the body lives in the subclass, and the annotation allows a
   * null argument.
   */
  public abstract void setSmileAndFlyUrl(@Nullable String smileAndFlyUrl);

  @Nullable
  public String getSmileAndFlyUrl() {
    return mSmileAndFlyUrl;
  }

  @NonNull
  public static CheckInConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so callers need not
    // supply a binding component. They forward to the deprecated variants that take one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates check_in_confirmation_fragment, attaches it to parent when
    // attachToParent is true, and returns the binding for its root. The explicit type argument
    // fixes the return type to this class.
    return ViewDataBinding.<CheckInConfirmationFragmentBinding>inflateInternal(inflater, R.layout.check_in_confirmation_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static CheckInConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this route always inflates detached, through the null-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no container layout params and is left for the
    // caller to attach.
    return ViewDataBinding.<CheckInConfirmationFragmentBinding>inflateInternal(inflater, R.layout.check_in_confirmation_fragment, null, false, component);
  }

  @NonNull
  public static CheckInConfirmationFragmentBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout, and no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for this layout id over view. The result
    // is cast to this abstract type, so the returned object is whichever subclass that call
    // produced.
    return (CheckInConfirmationFragmentBinding)bind(component, view, R.layout.check_in_confirmation_fragment);
  }
}
