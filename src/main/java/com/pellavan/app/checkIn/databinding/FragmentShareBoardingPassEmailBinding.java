/*
 * Gives typed access to the layout for sharing a boarding pass by email. It holds nine view
 * references, two of them bindings of included layouts, a progress indicator and a toolbar, plus
 * one bindable view model variable. Every inflate and bind overload resolves the same layout
 * resource. After obtaining an instance, callers supply the view model through setViewModel, which
 * the concrete subclass implements.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail.ShareBoardingPassEmailViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class FragmentShareBoardingPassEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentShareBoardingPassEmailBtnSend;

  @NonNull
  public final ImageView fragmentShareBoardingPassEmailIv;

  @NonNull
  public final LinearLayout fragmentShareBoardingPassEmailLlBtn;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final ProgressIndicatorBinding fragmentShareBoardingPassEmailLpi;

  @NonNull
  public final MaterialToolbarBinding fragmentShareBoardingPassEmailMaterialToolbar;

  @NonNull
  public final TextInputEditText fragmentShareBoardingPassEmailTietEmail;

  @NonNull
  public final TextInputLayout fragmentShareBoardingPassEmailTilEmail;

  @NonNull
  public final TextView fragmentShareBoardingPassEmailTvNamePassenger;

  @NonNull
  public final TextView fragmentShareBoardingPassEmailTvTitlePassenger;

  /**
   * Holds the view model for the layout's expressions and stays null until a value is stored;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ShareBoardingPassEmailViewModel mViewModel;

  /**
   * Arguments are matched by position, and several share a type. Swapping the two TextView
   * arguments would still compile but would exchange the passenger name and passenger title
   * fields. Each field is assigned once here.
   */
  protected FragmentShareBoardingPassEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentShareBoardingPassEmailBtnSend,
      ImageView fragmentShareBoardingPassEmailIv, LinearLayout fragmentShareBoardingPassEmailLlBtn,
      ProgressIndicatorBinding fragmentShareBoardingPassEmailLpi,
      MaterialToolbarBinding fragmentShareBoardingPassEmailMaterialToolbar,
      TextInputEditText fragmentShareBoardingPassEmailTietEmail,
      TextInputLayout fragmentShareBoardingPassEmailTilEmail,
      TextView fragmentShareBoardingPassEmailTvNamePassenger,
      TextView fragmentShareBoardingPassEmailTvTitlePassenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentShareBoardingPassEmailBtnSend = fragmentShareBoardingPassEmailBtnSend;
    this.fragmentShareBoardingPassEmailIv = fragmentShareBoardingPassEmailIv;
    this.fragmentShareBoardingPassEmailLlBtn = fragmentShareBoardingPassEmailLlBtn;
    this.fragmentShareBoardingPassEmailLpi = fragmentShareBoardingPassEmailLpi;
    this.fragmentShareBoardingPassEmailMaterialToolbar = fragmentShareBoardingPassEmailMaterialToolbar;
    this.fragmentShareBoardingPassEmailTietEmail = fragmentShareBoardingPassEmailTietEmail;
    this.fragmentShareBoardingPassEmailTilEmail = fragmentShareBoardingPassEmailTilEmail;
    this.fragmentShareBoardingPassEmailTvNamePassenger = fragmentShareBoardingPassEmailTvNamePassenger;
    this.fragmentShareBoardingPassEmailTvTitlePassenger = fragmentShareBoardingPassEmailTvTitlePassenger;
  }

  /**
   * Abstract; the concrete binding defines what setting a view model does to the views.
   */
  public abstract void setViewModel(@Nullable ShareBoardingPassEmailViewModel viewModel);

  @Nullable
  public ShareBoardingPassEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root gives the inflated layout its parameters and, when
   * attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static FragmentShareBoardingPassEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers passing an explicit component; the non-deprecated overloads delegate here
   * with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentShareBoardingPassEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBoardingPassEmailBinding>inflateInternal(inflater, R.layout.fragment_share_boarding_pass_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so container layout parameters apply only once the
   * caller adds the root view somewhere.
   */
  @NonNull
  public static FragmentShareBoardingPassEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBoardingPassEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBoardingPassEmailBinding>inflateInternal(inflater, R.layout.fragment_share_boarding_pass_email, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, casting the result to this type.
   */
  public static FragmentShareBoardingPassEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBoardingPassEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareBoardingPassEmailBinding)bind(component, view, R.layout.fragment_share_boarding_pass_email);
  }
}
