/*
 * Gives typed access to the views of the fragment_new_card layout and holds a slot for a
 * NewCardViewModel. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete binding and returns it through this abstract type, so callers never
 * name the subclass. The subclass fills every final field through the constructor and implements
 * setViewModel. getViewModel only reads back mViewModel, which stays null until a view model is
 * set.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardViewModel;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class FragmentNewCardBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentNewCardBtnContinue;

  @NonNull
  public final CheckBox fragmentNewCardCbRememberCard;

  @NonNull
  public final HsbcCobrandLabelBinding fragmentNewCardICobrand;

  @NonNull
  public final ProgressIndicatorBinding fragmentNewCardIclProgressBar;

  @NonNull
  public final ImageView fragmentNewCardIvCardType;

  @NonNull
  public final LinearLayout fragmentNewCardLlButton;

  /**
   * The only view field marked nullable: the subclass passes null here when no toolbar view was
   * found in the inflated layout, so callers must check it before use.
   */
  @Nullable
  public final EndIconMaterialToolbarBinding fragmentNewCardMaterialToolbar;

  @NonNull
  public final TextInputEditText fragmentNewCardTietCardNumber;

  @NonNull
  public final TextInputEditText fragmentNewCardTietDate;

  @NonNull
  public final TextInputEditText fragmentNewCardTietLastName;

  @NonNull
  public final TextInputEditText fragmentNewCardTietName;

  @NonNull
  public final TextInputLayout fragmentNewCardTilCardNumber;

  @NonNull
  public final TextInputLayout fragmentNewCardTilDate;

  @NonNull
  public final TextInputLayout fragmentNewCardTilLastName;

  @NonNull
  public final TextInputLayout fragmentNewCardTilName;

  @NonNull
  public final TextView fragmentNewCardTvSubtitle;

  @NonNull
  public final View hide;

  @Bindable
  protected NewCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks in its own numbered slots;
   * every other argument is a view or included binding found in the layout, stored as given.
   */
  protected FragmentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentNewCardBtnContinue, CheckBox fragmentNewCardCbRememberCard,
      HsbcCobrandLabelBinding fragmentNewCardICobrand,
      ProgressIndicatorBinding fragmentNewCardIclProgressBar, ImageView fragmentNewCardIvCardType,
      LinearLayout fragmentNewCardLlButton,
      EndIconMaterialToolbarBinding fragmentNewCardMaterialToolbar,
      TextInputEditText fragmentNewCardTietCardNumber, TextInputEditText fragmentNewCardTietDate,
      TextInputEditText fragmentNewCardTietLastName, TextInputEditText fragmentNewCardTietName,
      TextInputLayout fragmentNewCardTilCardNumber, TextInputLayout fragmentNewCardTilDate,
      TextInputLayout fragmentNewCardTilLastName, TextInputLayout fragmentNewCardTilName,
      TextView fragmentNewCardTvSubtitle, View hide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewCardBtnContinue = fragmentNewCardBtnContinue;
    this.fragmentNewCardCbRememberCard = fragmentNewCardCbRememberCard;
    this.fragmentNewCardICobrand = fragmentNewCardICobrand;
    this.fragmentNewCardIclProgressBar = fragmentNewCardIclProgressBar;
    this.fragmentNewCardIvCardType = fragmentNewCardIvCardType;
    this.fragmentNewCardLlButton = fragmentNewCardLlButton;
    this.fragmentNewCardMaterialToolbar = fragmentNewCardMaterialToolbar;
    this.fragmentNewCardTietCardNumber = fragmentNewCardTietCardNumber;
    this.fragmentNewCardTietDate = fragmentNewCardTietDate;
    this.fragmentNewCardTietLastName = fragmentNewCardTietLastName;
    this.fragmentNewCardTietName = fragmentNewCardTietName;
    this.fragmentNewCardTilCardNumber = fragmentNewCardTilCardNumber;
    this.fragmentNewCardTilDate = fragmentNewCardTilDate;
    this.fragmentNewCardTilLastName = fragmentNewCardTilLastName;
    this.fragmentNewCardTilName = fragmentNewCardTilName;
    this.fragmentNewCardTvSubtitle = fragmentNewCardTvSubtitle;
    this.hide = hide;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind; null is
   * accepted, and the four edit texts are then bound with null values.
   */
  public abstract void setViewModel(@Nullable NewCardViewModel viewModel);

  @Nullable
  public NewCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil holds. With attachToRoot true the new views
   * are added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_card and returns the binding made for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentNewCardBinding>inflateInternal(inflater, R.layout.fragment_new_card, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters on the layout's root are not resolved until the caller
   * adds the view to a parent.
   */
  @NonNull
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCardBinding>inflateInternal(inflater, R.layout.fragment_new_card, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_new_card; view should be that layout's root.
   */
  public static FragmentNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast holds because the id is
    // always fragment_new_card.
    return (FragmentNewCardBinding)bind(component, view, R.layout.fragment_new_card);
  }
}
