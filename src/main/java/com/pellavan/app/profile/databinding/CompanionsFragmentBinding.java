/*
 * Declares typed references to the views of a layout with name, last name, birthday, gender and
 * nationality inputs, a save button and a cancel text, together with bindable string and
 * view-model properties. The setters are left abstract for a concrete subclass, which also decides
 * how each value reaches the views. Views reach the final fields only through the constructor,
 * which a subclass calls with views mapped from the inflated layout. Every static inflate and bind
 * method goes through ViewDataBinding for R.layout.companions_fragment, using the default
 * DataBindingComponent unless one of the deprecated overloads is given a component.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.companions.CompanionsViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class CompanionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton companionFragmentFabEditAvatar;

  /**
   * This holds a binding of an included layout rather than a view; the included layout's views are
   * reached through it, and the same holds for the other Binding-typed fields.
   */
  @NonNull
  public final ProfileOptionBinding companionFragmentIDeleteCompanion;

  @NonNull
  public final TravelDocumentsHeaderBinding companionFragmentITravelDocuments;

  @NonNull
  public final GenericAlertWithTitleBinding companionFragmentIVivaFanAlert;

  /**
   * The avatar image, its card, its edit button and its row are separate fields, so each can be
   * shown or changed on its own.
   */
  @NonNull
  public final ImageView companionFragmentIvAvatar;

  @NonNull
  public final LinearLayout companionFragmentLlAddDocument;

  @NonNull
  public final LinearLayout companionFragmentLlAvatar;

  @NonNull
  public final LinearLayout companionFragmentLlPassengerName;

  @NonNull
  public final LinearLayout companionFragmentLlTravelDocuments;

  @NonNull
  public final MaterialCardView companionFragmentMcvAvatar;

  /**
   * Only the list view is held here; its adapter and items are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView companionFragmentRvTravelDocuments;

  @NonNull
  public final AutoCompleteTextView companionsFragmentActvGender;

  @NonNull
  public final AutoCompleteTextView companionsFragmentActvNationality;

  @NonNull
  public final TextInputEditText companionsFragmentEtBirthday;

  @NonNull
  public final TextInputEditText companionsFragmentEtLastname;

  @NonNull
  public final TextInputEditText companionsFragmentEtName;

  @NonNull
  public final TextInputEditText companionsFragmentEtVivaFanMembership;

  @NonNull
  public final DocumentsSummaryBinding companionsFragmentIDocuments;

  @NonNull
  public final MaterialButton companionsFragmentMbSave;

  @NonNull
  public final MaterialToolbarBinding companionsFragmentMtb;

  @NonNull
  public final ProgressIndicatorBinding companionsFragmentProgressInclude;

  @NonNull
  public final TextInputLayout companionsFragmentTilBirthday;

  @NonNull
  public final TextInputLayout companionsFragmentTilGender;

  @NonNull
  public final TextInputLayout companionsFragmentTilLastname;

  @NonNull
  public final TextInputLayout companionsFragmentTilName;

  @NonNull
  public final TextInputLayout companionsFragmentTilNationality;

  @NonNull
  public final TextInputLayout companionsFragmentTilVivaFanMembership;

  @NonNull
  public final TextView companionsFragmentTvCancel;

  /**
   * Nothing in this class assigns these protected fields; the getters return whatever a subclass
   * setter last stored, or null before any set.
   */
  @Bindable
  protected CompanionsViewModel mViewModel;

  @Bindable
  protected String mAddDocumentsLabel;

  @Bindable
  protected String mCompanionName;

  @Bindable
  protected String mCancelLabel;

  @Bindable
  protected String mVivaFanAlertTitle;

  @Bindable
  protected String mVivaFanAlertBody;

  protected CompanionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton companionFragmentFabEditAvatar,
      ProfileOptionBinding companionFragmentIDeleteCompanion,
      TravelDocumentsHeaderBinding companionFragmentITravelDocuments,
      GenericAlertWithTitleBinding companionFragmentIVivaFanAlert, ImageView companionFragmentIvAvatar,
      LinearLayout companionFragmentLlAddDocument, LinearLayout companionFragmentLlAvatar,
      LinearLayout companionFragmentLlPassengerName, LinearLayout companionFragmentLlTravelDocuments,
      MaterialCardView companionFragmentMcvAvatar, RecyclerView companionFragmentRvTravelDocuments,
      AutoCompleteTextView companionsFragmentActvGender,
      AutoCompleteTextView companionsFragmentActvNationality,
      TextInputEditText companionsFragmentEtBirthday, TextInputEditText companionsFragmentEtLastname,
      TextInputEditText companionsFragmentEtName,
      TextInputEditText companionsFragmentEtVivaFanMembership,
      DocumentsSummaryBinding companionsFragmentIDocuments, MaterialButton companionsFragmentMbSave,
      MaterialToolbarBinding companionsFragmentMtb,
      ProgressIndicatorBinding companionsFragmentProgressInclude,
      TextInputLayout companionsFragmentTilBirthday, TextInputLayout companionsFragmentTilGender,
      TextInputLayout companionsFragmentTilLastname, TextInputLayout companionsFragmentTilName,
      TextInputLayout companionsFragmentTilNationality,
      TextInputLayout companionsFragmentTilVivaFanMembership,
      TextView companionsFragmentTvCancel) {
    // The base class is set up with the root first, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.companionFragmentFabEditAvatar = companionFragmentFabEditAvatar;
    this.companionFragmentIDeleteCompanion = companionFragmentIDeleteCompanion;
    this.companionFragmentITravelDocuments = companionFragmentITravelDocuments;
    this.companionFragmentIVivaFanAlert = companionFragmentIVivaFanAlert;
    this.companionFragmentIvAvatar = companionFragmentIvAvatar;
    this.companionFragmentLlAddDocument = companionFragmentLlAddDocument;
    this.companionFragmentLlAvatar = companionFragmentLlAvatar;
    this.companionFragmentLlPassengerName = companionFragmentLlPassengerName;
    this.companionFragmentLlTravelDocuments = companionFragmentLlTravelDocuments;
    this.companionFragmentMcvAvatar = companionFragmentMcvAvatar;
    this.companionFragmentRvTravelDocuments = companionFragmentRvTravelDocuments;
    this.companionsFragmentActvGender = companionsFragmentActvGender;
    this.companionsFragmentActvNationality = companionsFragmentActvNationality;
    this.companionsFragmentEtBirthday = companionsFragmentEtBirthday;
    this.companionsFragmentEtLastname = companionsFragmentEtLastname;
    this.companionsFragmentEtName = companionsFragmentEtName;
    this.companionsFragmentEtVivaFanMembership = companionsFragmentEtVivaFanMembership;
    this.companionsFragmentIDocuments = companionsFragmentIDocuments;
    this.companionsFragmentMbSave = companionsFragmentMbSave;
    this.companionsFragmentMtb = companionsFragmentMtb;
    this.companionsFragmentProgressInclude = companionsFragmentProgressInclude;
    this.companionsFragmentTilBirthday = companionsFragmentTilBirthday;
    this.companionsFragmentTilGender = companionsFragmentTilGender;
    this.companionsFragmentTilLastname = companionsFragmentTilLastname;
    this.companionsFragmentTilName = companionsFragmentTilName;
    this.companionsFragmentTilNationality = companionsFragmentTilNationality;
    this.companionsFragmentTilVivaFanMembership = companionsFragmentTilVivaFanMembership;
    this.companionsFragmentTvCancel = companionsFragmentTvCancel;
  }

  /**
   * Abstract, so whether and when the value is applied to views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable CompanionsViewModel viewModel);

  @Nullable
  public CompanionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAddDocumentsLabel(@Nullable String addDocumentsLabel);

  @Nullable
  public String getAddDocumentsLabel() {
    return mAddDocumentsLabel;
  }

  public abstract void setCompanionName(@Nullable String companionName);

  @Nullable
  public String getCompanionName() {
    return mCompanionName;
  }

  public abstract void setCancelLabel(@Nullable String cancelLabel);

  @Nullable
  public String getCancelLabel() {
    return mCancelLabel;
  }

  public abstract void setVivaFanAlertTitle(@Nullable String vivaFanAlertTitle);

  @Nullable
  public String getVivaFanAlertTitle() {
    return mVivaFanAlertTitle;
  }

  public abstract void setVivaFanAlertBody(@Nullable String vivaFanAlertBody);

  @Nullable
  public String getVivaFanAlertBody() {
    return mVivaFanAlertBody;
  }

  @NonNull
  public static CompanionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component that the non-deprecated overloads
    // would otherwise leave out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only if attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<CompanionsFragmentBinding>inflateInternal(inflater, R.layout.companions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompanionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the returned binding's root has no container until
    // the caller adds it.
    return ViewDataBinding.<CompanionsFragmentBinding>inflateInternal(inflater, R.layout.companions_fragment, null, false, component);
  }

  @NonNull
  public static CompanionsFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id asks the base class for a binding of exactly this layout, which the
    // cast then narrows to this type.
    return (CompanionsFragmentBinding)bind(component, view, R.layout.companions_fragment);
  }
}
