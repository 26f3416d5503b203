/*
 * Abstract data-binding holder for the documents_summary layout. It keeps references to a check
 * icon and a documents text view, plus one bindable summary string whose setter a subclass must
 * supply. The static factories either inflate the layout or attach to a view tree that already
 * exists. The short overloads pass DataBindingUtil's default component to the longer ones, which
 * hand R.layout.documents_summary to ViewDataBinding.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

public abstract class DocumentsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPartnerIvDocumentsCheck;

  @NonNull
  public final TextView itemPartnerTvDocuments;

  /**
   * Holds the last value given to the setter. It is null until set, and getDocumentsSummary
   * returns it directly, so it can be read before the pending rebind has reached the text view.
   */
  @Bindable
  protected String mDocumentsSummary;

  protected DocumentsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPartnerIvDocumentsCheck, TextView itemPartnerTvDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPartnerIvDocumentsCheck = itemPartnerIvDocumentsCheck;
    this.itemPartnerTvDocuments = itemPartnerTvDocuments;
  }

  /**
   * An implementation must store the value, flag it dirty and request a rebind; the text view is
   * written on the next binding pass, not inside this call.
   */
  public abstract void setDocumentsSummary(@Nullable String documentsSummary);

  @Nullable
  public String getDocumentsSummary() {
    return mDocumentsSummary;
  }

  @NonNull
  public static DocumentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component; when attachToRoot is
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentsSummaryBinding>inflateInternal(inflater, R.layout.documents_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<DocumentsSummaryBinding>inflateInternal(inflater, R.layout.documents_summary, null, false, component);
  }

  @NonNull
  public static DocumentsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated documents_summary tree for the lookup by layout id
    // to yield this type.
    return (DocumentsSummaryBinding)bind(component, view, R.layout.documents_summary);
  }
}
