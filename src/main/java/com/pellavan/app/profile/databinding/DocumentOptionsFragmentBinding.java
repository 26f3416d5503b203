/*
 * Binding contract for the document_options_fragment screen: four included document_option rows, a
 * close icon, and six bindable Strings for a title, a subtitle and one label per row. Each String
 * has a getter that returns the stored field and an abstract setter that a subclass implements.
 * DocumentOptionsFragmentBindingImpl's setters mark a dirty bit, and its binding pass copies each
 * label into the matching row through that row's setOptionName. The static factories inflate or
 * attach R.layout.document_options_fragment, with the short overloads supplying DataBindingUtil's
 * default component.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

public abstract class DocumentOptionsFragmentBinding extends ViewDataBinding {
  /**
   * Each row is its own DocumentOptionBinding, so its icon and text are reached through that
   * binding and its label is set with setOptionName.
   */
  @NonNull
  public final DocumentOptionBinding documentOptionsFragmentIKtn;

  @NonNull
  public final DocumentOptionBinding documentOptionsFragmentIPassport;

  @NonNull
  public final DocumentOptionBinding documentOptionsFragmentIRedress;

  @NonNull
  public final DocumentOptionBinding documentOptionsFragmentIVisa;

  @NonNull
  public final ImageView documentOptionsFragmentIvClose;

  /**
   * Passed by the implementation to the documentOptionsFragmentIKtn row; null until set.
   */
  @Bindable
  protected String mKtnLabel;

  /**
   * Goes to the documentOptionsFragmentIPassport row.
   */
  @Bindable
  protected String mPassportLabel;

  /**
   * Goes to the documentOptionsFragmentIRedress row.
   */
  @Bindable
  protected String mRedressLabel;

  /**
   * The subtitle and the title below are shown in TextViews that have no public field here, only
   * private ones in the implementation.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Goes to the documentOptionsFragmentIVisa row.
   */
  @Bindable
  protected String mVisaLabel;

  /**
   * Views arrive already resolved; the implementation passes 4 as _localFieldCount, one for each
   * included row.
   */
  protected DocumentOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocumentOptionBinding documentOptionsFragmentIKtn,
      DocumentOptionBinding documentOptionsFragmentIPassport,
      DocumentOptionBinding documentOptionsFragmentIRedress,
      DocumentOptionBinding documentOptionsFragmentIVisa, ImageView documentOptionsFragmentIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentOptionsFragmentIKtn = documentOptionsFragmentIKtn;
    this.documentOptionsFragmentIPassport = documentOptionsFragmentIPassport;
    this.documentOptionsFragmentIRedress = documentOptionsFragmentIRedress;
    this.documentOptionsFragmentIVisa = documentOptionsFragmentIVisa;
    this.documentOptionsFragmentIvClose = documentOptionsFragmentIvClose;
  }

  public abstract void setKtnLabel(@Nullable String ktnLabel);

  @Nullable
  public String getKtnLabel() {
    return mKtnLabel;
  }

  public abstract void setPassportLabel(@Nullable String passportLabel);

  @Nullable
  public String getPassportLabel() {
    return mPassportLabel;
  }

  public abstract void setRedressLabel(@Nullable String redressLabel);

  @Nullable
  public String getRedressLabel() {
    return mRedressLabel;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisaLabel(@Nullable String visaLabel);

  @Nullable
  public String getVisaLabel() {
    return mVisaLabel;
  }

  @NonNull
  public static DocumentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentOptionsFragmentBinding>inflateInternal(inflater, R.layout.document_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the result is detached until the caller places it.
    return ViewDataBinding.<DocumentOptionsFragmentBinding>inflateInternal(inflater, R.layout.document_options_fragment, null, false, component);
  }

  public static DocumentOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a document_options_fragment layout; the general result is cast
    // to this class.
    return (DocumentOptionsFragmentBinding)bind(component, view, R.layout.document_options_fragment);
  }
}
