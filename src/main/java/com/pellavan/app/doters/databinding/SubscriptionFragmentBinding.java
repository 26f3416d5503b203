/*
 * Declares how the subscription_fragment layout binds to data. It exposes seven views from the
 * layout as final fields, among them a button, a close image, a WebView and a RecyclerView. It
 * also has two bindable variables, a SubscriptionViewModel and a SubscriptionBottomSheet stored as
 * mTags, each with an abstract setter and a getter. The static inflate and bind factories resolve
 * the layout resource; the overloads that take no component forward DataBindingUtil's default
 * component. Code that holds this binding reaches the views directly through the fields and
 * supplies data through the two setters.
 */
package com.pellavan.app.doters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.doters.R;
import com.pellavan.app.doters.subscription.SubscriptionBottomSheet;
import com.pellavan.app.doters.subscription.SubscriptionViewModel;

public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, so they keep the same references for the binding's
   * whole life.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button dotersButton;

  @NonNull
  public final ImageView dotersCloseDialog;

  @NonNull
  public final WebView dotersTermsText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setViewModel so the change is flagged for rebinding; assigning the field directly
   * skips that.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Holds a SubscriptionBottomSheet under the variable name Tags; it is read back through getTags
   * and written through setTags.
   */
  @Bindable
  protected SubscriptionBottomSheet mTags;

  /**
   * Each view argument is stored in the field of the same name, in the order they are declared.
   */
  protected SubscriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, Button dotersButton,
      ImageView dotersCloseDialog, WebView dotersTermsText, ImageView imageView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.constraintLayout = constraintLayout;
    this.dotersButton = dotersButton;
    this.dotersCloseDialog = dotersCloseDialog;
    this.dotersTermsText = dotersTermsText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  /**
   * The parameter keeps the capitalised name Tags to match the layout variable.
   */
  public abstract void setTags(@Nullable SubscriptionBottomSheet Tags);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SubscriptionBottomSheet getTags() {
    return mTags;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false root only supplies layout params and the view is returned
    // unattached; with true it is added to root.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, so the returned view has no parent layout params until a caller
    // adds it somewhere.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, null, false, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is subscription_fragment.
    return (SubscriptionFragmentBinding)bind(component, view, R.layout.subscription_fragment);
  }
}
