/*
 * Declares the data-binding surface of the add_manually_passport_fragment layout: public fields
 * for the passport form's views and four bindable string variables. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. Each getter only returns the last
 * value stored in its backing field. Instances come from inflate or bind, which go through
 * ViewDataBinding and use DataBindingUtil's default component unless the caller passes one.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.common.profileOption.ProfileOption;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class AddManuallyPassportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView addManuallyPassportFragmentActvIssueCountry;

  @NonNull
  public final Button addManuallyPassportFragmentBtnConfirm;

  @NonNull
  public final FrameLayout addManuallyPassportFragmentFlSubContainer;

  @NonNull
  public final ImageView addManuallyPassportFragmentIvClose;

  @NonNull
  public final LinearLayout addManuallyPassportFragmentLlMainContainer;

  @NonNull
  public final ProfileOption addManuallyPassportFragmentPoDelete;

  /**
   * This is the included layout's own binding rather than a view, so its variables and lifecycle
   * are reached through that binding object.
   */
  @NonNull
  public final ProgressIndicatorBinding addManuallyPassportFragmentProgressInclude;

  @NonNull
  public final TextInputEditText addManuallyPassportFragmentTietExpirationDate;

  @NonNull
  public final TextInputEditText addManuallyPassportFragmentTietPassportNumber;

  @NonNull
  public final TextInputLayout addManuallyPassportFragmentTilExpirationDate;

  @NonNull
  public final TextInputLayout addManuallyPassportFragmentTilIssueCountry;

  @NonNull
  public final TextInputLayout addManuallyPassportFragmentTilPassportNumber;

  /**
   * Backing field for buttonText. It is read by getButtonText and written by the subclass's
   * setter; the other three protected strings follow the same pattern.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mExpirationDate;

  @Bindable
  protected String mIssueCountry;

  @Bindable
  protected String mPassportLabel;

  /**
   * Every view arrives already resolved from the inflated tree. _localFieldCount is handed
   * unchanged to ViewDataBinding, and the constructor only stores the views after that setup.
   */
  protected AddManuallyPassportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView addManuallyPassportFragmentActvIssueCountry,
      Button addManuallyPassportFragmentBtnConfirm, FrameLayout addManuallyPassportFragmentFlSubContainer,
      ImageView addManuallyPassportFragmentIvClose, LinearLayout addManuallyPassportFragmentLlMainContainer,
      ProfileOption addManuallyPassportFragmentPoDelete,
      ProgressIndicatorBinding addManuallyPassportFragmentProgressInclude,
      TextInputEditText addManuallyPassportFragmentTietExpirationDate,
      TextInputEditText addManuallyPassportFragmentTietPassportNumber,
      TextInputLayout addManuallyPassportFragmentTilExpirationDate,
      TextInputLayout addManuallyPassportFragmentTilIssueCountry,
      TextInputLayout addManuallyPassportFragmentTilPassportNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addManuallyPassportFragmentActvIssueCountry = addManuallyPassportFragmentActvIssueCountry;
    this.addManuallyPassportFragmentBtnConfirm = addManuallyPassportFragmentBtnConfirm;
    this.addManuallyPassportFragmentFlSubContainer = addManuallyPassportFragmentFlSubContainer;
    this.addManuallyPassportFragmentIvClose = addManuallyPassportFragmentIvClose;
    this.addManuallyPassportFragmentLlMainContainer = addManuallyPassportFragmentLlMainContainer;
    this.addManuallyPassportFragmentPoDelete = addManuallyPassportFragmentPoDelete;
    this.addManuallyPassportFragmentProgressInclude = addManuallyPassportFragmentProgressInclude;
    this.addManuallyPassportFragmentTietExpirationDate = addManuallyPassportFragmentTietExpirationDate;
    this.addManuallyPassportFragmentTietPassportNumber = addManuallyPassportFragmentTietPassportNumber;
    this.addManuallyPassportFragmentTilExpirationDate = addManuallyPassportFragmentTilExpirationDate;
    this.addManuallyPassportFragmentTilIssueCountry = addManuallyPassportFragmentTilIssueCountry;
    this.addManuallyPassportFragmentTilPassportNumber = addManuallyPassportFragmentTilPassportNumber;
  }

  /**
   * Declared abstract, so storing the value and refreshing the button depend on the subclass.
   * getButtonText returns whatever that implementation put into mButtonText.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setExpirationDate(@Nullable String expirationDate);

  @Nullable
  public String getExpirationDate() {
    return mExpirationDate;
  }

  public abstract void setIssueCountry(@Nullable String issueCountry);

  @Nullable
  public String getIssueCountry() {
    return mIssueCountry;
  }

  public abstract void setPassportLabel(@Nullable String passportLabel);

  @Nullable
  public String getPassportLabel() {
    return mPassportLabel;
  }

  @NonNull
  public static AddManuallyPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddManuallyPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AddManuallyPassportFragmentBinding>inflateInternal(inflater, R.layout.add_manually_passport_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddManuallyPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddManuallyPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so nothing is attached and the caller places
    // the root itself.
    return ViewDataBinding.<AddManuallyPassportFragmentBinding>inflateInternal(inflater, R.layout.add_manually_passport_fragment, null, false, component);
  }

  public static AddManuallyPassportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddManuallyPassportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id. The cast assumes the view was
    // inflated from add_manually_passport_fragment.
    return (AddManuallyPassportFragmentBinding)bind(component, view, R.layout.add_manually_passport_fragment);
  }
}
