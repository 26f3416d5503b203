/*
 * Holds typed references to the views of the profile_fragment layout and to two bindable
 * variables, a ProfileViewModel and an avatar URL string, so a fragment can reach its widgets and
 * data without looking them up by id. Instances come from the static inflate overloads, which
 * inflate R.layout.profile_fragment, or from bind on a view already inflated from that layout.
 * Every overload ends in ViewDataBinding's inflateInternal or bind, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The class is abstract:
 * a subclass supplies setViewModel and setAvatarUrl, while the getters here read the protected
 * fields back.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellavan.app.doters.databinding.ItemDotersPillBinding;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.common.profileOption.ProfileOption;
import com.pellavan.app.profile.presentation.profile.ProfileViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Abstract because the two variable setters have no body here; callers still use this type for
 * inflating, binding and reading the view fields.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as nested binding objects rather than raw views, so their own
   * children are reached through this field.
   */
  @NonNull
  public final ItemDotersPillBinding dotersPill;

  @NonNull
  public final FloatingActionButton profileFragmentFabEditAvatar;

  @NonNull
  public final FrameLayout profileFragmentFlAvatar;

  /**
   * Shares its binding type with profileFragmentITravelDocumentsHeader, so both sections' headers
   * expose the same child views and are told apart only by which field is used.
   */
  @NonNull
  public final TravelDocumentsHeaderBinding profileFragmentICompanionsHeader;

  /**
   * One of three LayoutInformationNotFoundBinding fields, one each for documents, partner trips
   * and payment methods; they share a type but are separate view instances.
   */
  @NonNull
  public final LayoutInformationNotFoundBinding profileFragmentIDocumentsNotFound;

  @NonNull
  public final LayoutInformationNotFoundBinding profileFragmentIPartnersTripsNotFound;

  @NonNull
  public final LayoutInformationNotFoundBinding profileFragmentIPaymentMethodsNotFound;

  @NonNull
  public final TravelDocumentsHeaderBinding profileFragmentITravelDocumentsHeader;

  @NonNull
  public final ImageView profileFragmentIvAddDocument;

  @NonNull
  public final ImageView profileFragmentIvAddPartnerTrip;

  @NonNull
  public final ImageView profileFragmentIvAddPaymentMethod;

  @NonNull
  public final LinearLayout profileFragmentLlCompanions;

  @NonNull
  public final LinearLayout profileFragmentLlTravelDocuments;

  @NonNull
  public final LinearLayout profileFragmentLlVivaFanSince;

  @NonNull
  public final MaterialCardView profileFragmentMcvAvatar;

  @NonNull
  public final MaterialCardView profileFragmentMcvCompanions;

  @NonNull
  public final MaterialCardView profileFragmentMcvTravelDocuments;

  /**
   * The ProfileOption fields are custom views held directly, not included layouts, so each field
   * is the widget itself.
   */
  @NonNull
  public final ProfileOption profileFragmentPoChangePassword;

  @NonNull
  public final ProfileOption profileFragmentPoDeleteAccount;

  @NonNull
  public final ProfileOption profileFragmentPoLogOut;

  @NonNull
  public final ProfileOption profileFragmentPoPersonalDetails;

  @NonNull
  public final ProfileOption profileFragmentPoSmileAndFly;

  @NonNull
  public final ProfileOption profileFragmentPoVivaCash;

  /**
   * Included progress indicator layout, exposed as its own binding.
   */
  @NonNull
  public final ProgressIndicatorBinding profileFragmentProgressInclude;

  /**
   * The three RecyclerViews need their adapters and layout managers set by the caller; this class
   * only holds the references.
   */
  @NonNull
  public final RecyclerView profileFragmentRvPartnersTrip;

  @NonNull
  public final RecyclerView profileFragmentRvPaymentMethods;

  @NonNull
  public final RecyclerView profileFragmentRvTravelDocuments;

  /**
   * Loader bindings for the companions and travel documents sections, kept beside the real content
   * containers profileFragmentLlCompanions and profileFragmentLlTravelDocuments.
   */
  @NonNull
  public final CompanionsSkeletonBinding profileFragmentSflCompanionsLoader;

  @NonNull
  public final TravelDocumentsSkeletonBinding profileFragmentSflTravelDocumentsLoader;

  @NonNull
  public final ImageView profileFragmentSivAvatar;

  /**
   * Toolbar comes from a shared resources module binding, so its child views are defined outside
   * this layout.
   */
  @NonNull
  public final MaterialToolbarBinding profileFragmentToolbar;

  @NonNull
  public final TextView profileFragmentTvInitialUsername;

  @NonNull
  public final TextView profileFragmentTvLabelAccountSettings;

  @NonNull
  public final TextView profileFragmentTvLabelAccountSupport;

  @NonNull
  public final AppCompatTextView profileFragmentTvTitleDocuments;

  @NonNull
  public final AppCompatTextView profileFragmentTvTitlePartnersTrip;

  @NonNull
  public final AppCompatTextView profileFragmentTvTitlePaymentMethods;

  @NonNull
  public final TextView profileFragmentTvUsername;

  @NonNull
  public final AppCompatTextView profileFragmentTvVivafanMembershipDate;

  /**
   * Null until setViewModel has been given a value, so getViewModel returns null before that.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Null until setAvatarUrl is called; a null value is allowed by the setter's annotation.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Every view argument is stored as given, in the same order as the parameter list, so a caller
   * must pass them in exactly this order. The first three arguments go to ViewDataBinding, with
   * _localFieldCount giving how many local fields it observes.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDotersPillBinding dotersPill, FloatingActionButton profileFragmentFabEditAvatar,
      FrameLayout profileFragmentFlAvatar, TravelDocumentsHeaderBinding profileFragmentICompanionsHeader,
      LayoutInformationNotFoundBinding profileFragmentIDocumentsNotFound,
      LayoutInformationNotFoundBinding profileFragmentIPartnersTripsNotFound,
      LayoutInformationNotFoundBinding profileFragmentIPaymentMethodsNotFound,
      TravelDocumentsHeaderBinding profileFragmentITravelDocumentsHeader,
      ImageView profileFragmentIvAddDocument, ImageView profileFragmentIvAddPartnerTrip,
      ImageView profileFragmentIvAddPaymentMethod, LinearLayout profileFragmentLlCompanions,
      LinearLayout profileFragmentLlTravelDocuments, LinearLayout profileFragmentLlVivaFanSince,
      MaterialCardView profileFragmentMcvAvatar, MaterialCardView profileFragmentMcvCompanions,
      MaterialCardView profileFragmentMcvTravelDocuments, ProfileOption profileFragmentPoChangePassword,
      ProfileOption profileFragmentPoDeleteAccount, ProfileOption profileFragmentPoLogOut,
      ProfileOption profileFragmentPoPersonalDetails, ProfileOption profileFragmentPoSmileAndFly,
      ProfileOption profileFragmentPoVivaCash, ProgressIndicatorBinding profileFragmentProgressInclude,
      RecyclerView profileFragmentRvPartnersTrip, RecyclerView profileFragmentRvPaymentMethods,
      RecyclerView profileFragmentRvTravelDocuments,
      CompanionsSkeletonBinding profileFragmentSflCompanionsLoader,
      TravelDocumentsSkeletonBinding profileFragmentSflTravelDocumentsLoader,
      ImageView profileFragmentSivAvatar, MaterialToolbarBinding profileFragmentToolbar,
      TextView profileFragmentTvInitialUsername, TextView profileFragmentTvLabelAccountSettings,
      TextView profileFragmentTvLabelAccountSupport,
      AppCompatTextView profileFragmentTvTitleDocuments,
      AppCompatTextView profileFragmentTvTitlePartnersTrip,
      AppCompatTextView profileFragmentTvTitlePaymentMethods, TextView profileFragmentTvUsername,
      AppCompatTextView profileFragmentTvVivafanMembershipDate) {
    // Must run first, as Java requires, before any final field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotersPill = dotersPill;
    this.profileFragmentFabEditAvatar = profileFragmentFabEditAvatar;
    this.profileFragmentFlAvatar = profileFragmentFlAvatar;
    this.profileFragmentICompanionsHeader = profileFragmentICompanionsHeader;
    this.profileFragmentIDocumentsNotFound = profileFragmentIDocumentsNotFound;
    this.profileFragmentIPartnersTripsNotFound = profileFragmentIPartnersTripsNotFound;
    this.profileFragmentIPaymentMethodsNotFound = profileFragmentIPaymentMethodsNotFound;
    this.profileFragmentITravelDocumentsHeader = profileFragmentITravelDocumentsHeader;
    this.profileFragmentIvAddDocument = profileFragmentIvAddDocument;
    this.profileFragmentIvAddPartnerTrip = profileFragmentIvAddPartnerTrip;
    this.profileFragmentIvAddPaymentMethod = profileFragmentIvAddPaymentMethod;
    this.profileFragmentLlCompanions = profileFragmentLlCompanions;
    this.profileFragmentLlTravelDocuments = profileFragmentLlTravelDocuments;
    this.profileFragmentLlVivaFanSince = profileFragmentLlVivaFanSince;
    this.profileFragmentMcvAvatar = profileFragmentMcvAvatar;
    this.profileFragmentMcvCompanions = profileFragmentMcvCompanions;
    this.profileFragmentMcvTravelDocuments = profileFragmentMcvTravelDocuments;
    this.profileFragmentPoChangePassword = profileFragmentPoChangePassword;
    this.profileFragmentPoDeleteAccount = profileFragmentPoDeleteAccount;
    this.profileFragmentPoLogOut = profileFragmentPoLogOut;
    this.profileFragmentPoPersonalDetails = profileFragmentPoPersonalDetails;
    this.profileFragmentPoSmileAndFly = profileFragmentPoSmileAndFly;
    this.profileFragmentPoVivaCash = profileFragmentPoVivaCash;
    this.profileFragmentProgressInclude = profileFragmentProgressInclude;
    this.profileFragmentRvPartnersTrip = profileFragmentRvPartnersTrip;
    this.profileFragmentRvPaymentMethods = profileFragmentRvPaymentMethods;
    this.profileFragmentRvTravelDocuments = profileFragmentRvTravelDocuments;
    this.profileFragmentSflCompanionsLoader = profileFragmentSflCompanionsLoader;
    this.profileFragmentSflTravelDocumentsLoader = profileFragmentSflTravelDocumentsLoader;
    this.profileFragmentSivAvatar = profileFragmentSivAvatar;
    this.profileFragmentToolbar = profileFragmentToolbar;
    this.profileFragmentTvInitialUsername = profileFragmentTvInitialUsername;
    this.profileFragmentTvLabelAccountSettings = profileFragmentTvLabelAccountSettings;
    this.profileFragmentTvLabelAccountSupport = profileFragmentTvLabelAccountSupport;
    this.profileFragmentTvTitleDocuments = profileFragmentTvTitleDocuments;
    this.profileFragmentTvTitlePartnersTrip = profileFragmentTvTitlePartnersTrip;
    this.profileFragmentTvTitlePaymentMethods = profileFragmentTvTitlePaymentMethods;
    this.profileFragmentTvUsername = profileFragmentTvUsername;
    this.profileFragmentTvVivafanMembershipDate = profileFragmentTvVivafanMembershipDate;
  }

  /**
   * Accepts null; the value then shows up through getViewModel.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns the field as it stands, with no copy or check.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a plain String URL or null.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * Use from a fragment's onCreateView, for example inflate(inflater, container, false), which
   * gives a binding whose root view is not yet attached to container; the default component is
   * filled in here.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that carries an explicit binding component; with attachToRoot true the
   * root view is added to root as it is inflated.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to profile_fragment; inflating any other layout through this
    // path would not give matching views.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; the parent is fixed to null and
   * attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so nothing is attached, matching the one-argument overload.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated profile_fragment layout; the default component is
   * used.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; the layout
    // id chooses which binding is built for the view.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
