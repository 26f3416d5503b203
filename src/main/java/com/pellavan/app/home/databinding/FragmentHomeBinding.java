/*
 * Binds the home screen layout R.layout.fragment_home to typed references. Each public final field
 * holds either a view or a nested binding for an included layout, and the constructor assigns each
 * one once. The static inflate overloads build a new view tree from the layout, and the bind
 * overloads attach to a view that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements the abstract setBackgroundImage,
 * and getBackgroundImage returns whatever that setter last stored in mBackgroundImage.
 */
package com.pellavan.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.featurePool.components.alert.databinding.FlexPassCardBinding;
import com.pellavan.app.home.R;
import com.pellavan.app.resources.databinding.AvatarProfileBinding;
import com.pellavan.app.resources.databinding.ItemFlightBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentHomeClProfileDetails;

  @NonNull
  public final MaterialCardView fragmentHomeCvAirplane;

  @NonNull
  public final MaterialCardView fragmentHomeCvCar;

  @NonNull
  public final MaterialCardView fragmentHomeCvHotel;

  @NonNull
  public final MaterialCardView fragmentHomeCvPlaneHotel;

  @NonNull
  public final TextInputEditText fragmentHomeEtFindYourFlight;

  /**
   * Nested binding for an included section, so its child views are reached through this object
   * rather than as direct fields of this class.
   */
  @NonNull
  public final SectionAlertsBinding fragmentHomeIncludeAlerts;

  @NonNull
  public final SectionFlightInformationBinding fragmentHomeIncludeCardsInformation;

  /**
   * Binding type from another module; it is wired up the same way as the section bindings from
   * this module.
   */
  @NonNull
  public final FlexPassCardBinding fragmentHomeIncludeFlexPass;

  @NonNull
  public final SectionPromosBinding fragmentHomeIncludePromotions;

  @NonNull
  public final ImageView fragmentHomeIvBackground;

  @NonNull
  public final ConstraintLayout fragmentHomeProfileContainer;

  @NonNull
  public final AvatarProfileBinding fragmentHomeProfileDetailsInclude;

  @NonNull
  public final ProgressIndicatorBinding fragmentHomeProgressInclude;

  @NonNull
  public final ItemRecentSearchBinding fragmentHomeRecentSearch;

  @NonNull
  public final TextInputLayout fragmentHomeTilFindYourFlight;

  @NonNull
  public final TextView fragmentHomeTvLabelHello;

  @NonNull
  public final TextView fragmentHomeTvName;

  @NonNull
  public final ItemFlightBinding fragmentHomeUpcomingTrips;

  @NonNull
  public final LinearLayout fragmentHomeUsernameLl;

  @Bindable
  protected String mBackgroundImage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 4, one for each contained binding it watches. All view and binding arguments are stored
   * as given, with no null checks here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentHomeClProfileDetails, MaterialCardView fragmentHomeCvAirplane,
      MaterialCardView fragmentHomeCvCar, MaterialCardView fragmentHomeCvHotel,
      MaterialCardView fragmentHomeCvPlaneHotel, TextInputEditText fragmentHomeEtFindYourFlight,
      SectionAlertsBinding fragmentHomeIncludeAlerts,
      SectionFlightInformationBinding fragmentHomeIncludeCardsInformation,
      FlexPassCardBinding fragmentHomeIncludeFlexPass,
      SectionPromosBinding fragmentHomeIncludePromotions, ImageView fragmentHomeIvBackground,
      ConstraintLayout fragmentHomeProfileContainer,
      AvatarProfileBinding fragmentHomeProfileDetailsInclude,
      ProgressIndicatorBinding fragmentHomeProgressInclude,
      ItemRecentSearchBinding fragmentHomeRecentSearch,
      TextInputLayout fragmentHomeTilFindYourFlight, TextView fragmentHomeTvLabelHello,
      TextView fragmentHomeTvName, ItemFlightBinding fragmentHomeUpcomingTrips,
      LinearLayout fragmentHomeUsernameLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeClProfileDetails = fragmentHomeClProfileDetails;
    this.fragmentHomeCvAirplane = fragmentHomeCvAirplane;
    this.fragmentHomeCvCar = fragmentHomeCvCar;
    this.fragmentHomeCvHotel = fragmentHomeCvHotel;
    this.fragmentHomeCvPlaneHotel = fragmentHomeCvPlaneHotel;
    this.fragmentHomeEtFindYourFlight = fragmentHomeEtFindYourFlight;
    this.fragmentHomeIncludeAlerts = fragmentHomeIncludeAlerts;
    this.fragmentHomeIncludeCardsInformation = fragmentHomeIncludeCardsInformation;
    this.fragmentHomeIncludeFlexPass = fragmentHomeIncludeFlexPass;
    this.fragmentHomeIncludePromotions = fragmentHomeIncludePromotions;
    this.fragmentHomeIvBackground = fragmentHomeIvBackground;
    this.fragmentHomeProfileContainer = fragmentHomeProfileContainer;
    this.fragmentHomeProfileDetailsInclude = fragmentHomeProfileDetailsInclude;
    this.fragmentHomeProgressInclude = fragmentHomeProgressInclude;
    this.fragmentHomeRecentSearch = fragmentHomeRecentSearch;
    this.fragmentHomeTilFindYourFlight = fragmentHomeTilFindYourFlight;
    this.fragmentHomeTvLabelHello = fragmentHomeTvLabelHello;
    this.fragmentHomeTvName = fragmentHomeTvName;
    this.fragmentHomeUpcomingTrips = fragmentHomeUpcomingTrips;
    this.fragmentHomeUsernameLl = fragmentHomeUsernameLl;
  }

  /**
   * Abstract so the implementation can mark the value dirty and schedule a rebind, not just store
   * the string.
   */
  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    return mBackgroundImage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree is not
   * added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind using this layout's id, then casts the result to this
    // binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
