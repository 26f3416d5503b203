/*
 * Declares the data-binding surface of the co_brand_card_doters layout: five view fields and two
 * bindable strings, ctaText and title. The setters are abstract, so a concrete subclass decides
 * how values reach the views, and the getters just return the stored fields. The factory methods
 * inflate or bind through ViewDataBinding, using DataBindingUtil's default component unless the
 * caller passes one. Every inflate path and bind path ends in ViewDataBinding with the same layout
 * id, so each one yields a binding for the same view tree.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.profile.R;

public abstract class CoBrandCardDotersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coBrandCardDotersClHeader;

  @NonNull
  public final ConstraintLayout coBrandCardDotersClRequest;

  @NonNull
  public final ImageView coBrandCardDotersIvImage;

  @NonNull
  public final RecyclerView coBrandCardDotersRvBenefits;

  @NonNull
  public final TextView coBrandCardDotersTvBenefits;

  /**
   * Backing fields for the two variables. They are written only by the subclass's setters and read
   * by the getters here.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already resolved from the inflated tree. It stores them only after
   * ViewDataBinding's own setup, to which _localFieldCount is passed unchanged.
   */
  protected CoBrandCardDotersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout coBrandCardDotersClHeader,
      ConstraintLayout coBrandCardDotersClRequest, ImageView coBrandCardDotersIvImage,
      RecyclerView coBrandCardDotersRvBenefits, TextView coBrandCardDotersTvBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coBrandCardDotersClHeader = coBrandCardDotersClHeader;
    this.coBrandCardDotersClRequest = coBrandCardDotersClRequest;
    this.coBrandCardDotersIvImage = coBrandCardDotersIvImage;
    this.coBrandCardDotersRvBenefits = coBrandCardDotersRvBenefits;
    this.coBrandCardDotersTvBenefits = coBrandCardDotersTvBenefits;
  }

  /**
   * Declared abstract, so whether the new text reaches any view depends on the subclass;
   * getCtaText returns whatever that implementation stored.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CoBrandCardDotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoBrandCardDotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CoBrandCardDotersBinding>inflateInternal(inflater, R.layout.co_brand_card_doters, root, attachToRoot, component);
  }

  @NonNull
  public static CoBrandCardDotersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoBrandCardDotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<CoBrandCardDotersBinding>inflateInternal(inflater, R.layout.co_brand_card_doters, null, false, component);
  }

  public static CoBrandCardDotersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoBrandCardDotersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id. The cast assumes the view was
    // inflated from co_brand_card_doters.
    return (CoBrandCardDotersBinding)bind(component, view, R.layout.co_brand_card_doters);
  }
}
