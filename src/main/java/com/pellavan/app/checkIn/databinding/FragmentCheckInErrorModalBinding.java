/*
 * Gives typed access to the check-in error modal layout. It holds five view references as final
 * fields and four text variables: title, subtitle, confirm text and cancel text. Every inflate and
 * bind overload resolves the same layout resource, so callers pick whichever fits and then pass
 * text through the setters. The concrete subclass records each value and schedules the view
 * update, while the getters here only return the stored field.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.R;

public abstract class FragmentCheckInErrorModalBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentCheckInErrorModalButtonAccept;

  @NonNull
  public final LinearLayout fragmentCheckInErrorModalLlFooter;

  @NonNull
  public final TextView fragmentCheckInErrorModalTvCancel;

  @NonNull
  public final TextView fragmentCheckInErrorModalTvSubtitle;

  @NonNull
  public final TextView fragmentCheckInErrorModalTvTitle;

  /**
   * Each of these four fields holds the last value given to the matching setter. Because the view
   * update is deferred, a getter can return a new value before the views show it.
   */
  @Bindable
  protected String mCancelText;

  @Bindable
  protected String mConfirmText;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Each view argument is stored once and never reassigned. _localFieldCount goes to the base
   * class, which uses it as the number of observable fields the binding tracks.
   */
  protected FragmentCheckInErrorModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentCheckInErrorModalButtonAccept,
      LinearLayout fragmentCheckInErrorModalLlFooter, TextView fragmentCheckInErrorModalTvCancel,
      TextView fragmentCheckInErrorModalTvSubtitle, TextView fragmentCheckInErrorModalTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCheckInErrorModalButtonAccept = fragmentCheckInErrorModalButtonAccept;
    this.fragmentCheckInErrorModalLlFooter = fragmentCheckInErrorModalLlFooter;
    this.fragmentCheckInErrorModalTvCancel = fragmentCheckInErrorModalTvCancel;
    this.fragmentCheckInErrorModalTvSubtitle = fragmentCheckInErrorModalTvSubtitle;
    this.fragmentCheckInErrorModalTvTitle = fragmentCheckInErrorModalTvTitle;
  }

  public abstract void setCancelText(@Nullable String cancelText);

  @Nullable
  public String getCancelText() {
    return mCancelText;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  @Nullable
  public String getConfirmText() {
    return mConfirmText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Uses the default binding component. root supplies the inflated layout's parameters and, when
   * attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static FragmentCheckInErrorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the non-deprecated overloads delegate here
   * with DataBindingUtil's default, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckInErrorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInErrorModalBinding>inflateInternal(inflater, R.layout.fragment_check_in_error_modal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentCheckInErrorModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInErrorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInErrorModalBinding>inflateInternal(inflater, R.layout.fragment_check_in_error_modal, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, and casts
   * the result to this type.
   */
  public static FragmentCheckInErrorModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInErrorModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckInErrorModalBinding)bind(component, view, R.layout.fragment_check_in_error_modal);
  }
}
