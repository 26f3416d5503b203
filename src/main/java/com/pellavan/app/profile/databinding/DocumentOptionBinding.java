/*
 * Binding contract for the document_option row layout. It exposes the row's icon, container and
 * text view, plus one bindable String, mOptionName, that a subclass pushes into the views. The
 * static inflate and bind factories mirror each other: the short forms add DataBindingUtil's
 * default component, and all of them end in inflateInternal or bind with R.layout.document_option.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

public abstract class DocumentOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentOptionIvIcon;

  @NonNull
  public final LinearLayout documentOptionLlMainContainer;

  @NonNull
  public final TextView documentOptionsFragmentTvVisa;

  /**
   * Written by setOptionName and returned unchanged by getOptionName; null until a name is set.
   */
  @Bindable
  protected String mOptionName;

  protected DocumentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentOptionIvIcon, LinearLayout documentOptionLlMainContainer,
      TextView documentOptionsFragmentTvVisa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentOptionIvIcon = documentOptionIvIcon;
    this.documentOptionLlMainContainer = documentOptionLlMainContainer;
    this.documentOptionsFragmentTvVisa = documentOptionsFragmentTvVisa;
  }

  /**
   * DocumentOptionsFragmentBindingImpl calls this on each of its four included rows to show that
   * row's label.
   */
  public abstract void setOptionName(@Nullable String optionName);

  @Nullable
  public String getOptionName() {
    return mOptionName;
  }

  @NonNull
  public static DocumentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type to this binding; root and attachToRoot follow the
    // usual LayoutInflater rules.
    return ViewDataBinding.<DocumentOptionBinding>inflateInternal(inflater, R.layout.document_option, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the row comes back detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<DocumentOptionBinding>inflateInternal(inflater, R.layout.document_option, null, false, component);
  }

  public static DocumentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a document_option layout; the general result is cast to this
    // class.
    return (DocumentOptionBinding)bind(component, view, R.layout.document_option);
  }
}
