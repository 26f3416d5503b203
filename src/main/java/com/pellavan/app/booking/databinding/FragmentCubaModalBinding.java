/*
 * Exposes the fragment_cuba_modal layout through data binding: four views (a close image, a
 * continue button, an options list and a cancel text) plus seven string variables. The variables
 * are title, image, subtitle, selectReason, disclaimer, continueText and cancelText. Each variable
 * pairs an abstract setter, left to the concrete subclass, with a getter that returns the stored
 * field. The static inflate and bind overloads all route into ViewDataBinding with
 * R.layout.fragment_cuba_modal, and the variants without a component use the DataBindingUtil
 * default.
 */
package com.pellavan.app.booking.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.booking.R;

/**
 * Abstract, so it cannot be constructed directly; callers get the concrete subclass from inflate
 * or bind.
 */
public abstract class FragmentCubaModalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentCubaModalIvClose;

  @NonNull
  public final MaterialButton fragmentCubaModalMbContinue;

  @NonNull
  public final RecyclerView fragmentCubaModalRvOptions;

  @NonNull
  public final TextView fragmentCubaModalTvCancel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mSelectReason;

  @Bindable
  protected String mDisclaimer;

  @Bindable
  protected String mContinueText;

  @Bindable
  protected String mCancelText;

  /**
   * The options list arrives here as a RecyclerView but receives no adapter in this class, so the
   * caller has to supply one before any items show.
   */
  protected FragmentCubaModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentCubaModalIvClose, MaterialButton fragmentCubaModalMbContinue,
      RecyclerView fragmentCubaModalRvOptions, TextView fragmentCubaModalTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCubaModalIvClose = fragmentCubaModalIvClose;
    this.fragmentCubaModalMbContinue = fragmentCubaModalMbContinue;
    this.fragmentCubaModalRvOptions = fragmentCubaModalRvOptions;
    this.fragmentCubaModalTvCancel = fragmentCubaModalTvCancel;
  }

  /**
   * Abstract like the other six setters; each accepts null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSelectReason(@Nullable String selectReason);

  @Nullable
  public String getSelectReason() {
    return mSelectReason;
  }

  public abstract void setDisclaimer(@Nullable String disclaimer);

  @Nullable
  public String getDisclaimer() {
    return mDisclaimer;
  }

  public abstract void setContinueText(@Nullable String continueText);

  @Nullable
  public String getContinueText() {
    return mContinueText;
  }

  public abstract void setCancelText(@Nullable String cancelText);

  @Nullable
  public String getCancelText() {
    return mCancelText;
  }

  @NonNull
  public static FragmentCubaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the result to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCubaModalBinding>inflateInternal(inflater, R.layout.fragment_cuba_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCubaModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so layout parameters from a future parent are not
    // applied during inflation.
    return ViewDataBinding.<FragmentCubaModalBinding>inflateInternal(inflater, R.layout.fragment_cuba_modal, null, false, component);
  }

  public static FragmentCubaModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCubaModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_cuba_modal and narrows the base-class result
    // with a cast.
    return (FragmentCubaModalBinding)bind(component, view, R.layout.fragment_cuba_modal);
  }
}
