/*
 * Declares the change-password screen's binding type: public view fields, the view model variable
 * and an inflate helper. The concrete subclass supplies the bindings themselves, and it passes the
 * views into this constructor in a fixed argument order. inflate goes through data binding, which
 * uses the module's mapper to build the subclass from the layout's root tag.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.change_password.ChangePasswordViewModel;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/** Change password: current and new password (two-way with the view model), the rules checklist, save. */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull public final MaterialToolbarBinding fragmentChangePasswordMtbInclude;
  /**
   * The progress include; its bindings run from the subclass's executeBindings, not by themselves.
   */
  @NonNull public final ProgressIndicatorBinding forgotPasswordFragmentProgressInclude;
  @NonNull public final TextInputLayout fragmentChangePasswordTilCurrentPassword;
  @NonNull public final TextInputEditText fragmentChangePasswordTietCurrentPassword;
  @NonNull public final TextInputLayout fragmentChangePasswordTilNewPassword;
  @NonNull public final TextInputEditText fragmentChangePasswordTietNewPassword;
  @NonNull public final LinearLayout llConteainerCheckList;
  @NonNull public final TextView fragmentChangePasswordTvOneUpperCase;
  @NonNull public final TextView fragmentChangePasswordTvOneLowerCase;
  @NonNull public final TextView fragmentChangePasswordTvOneNumber;
  @NonNull public final TextView fragmentChangePasswordTvCharacters;
  @NonNull public final TextView fragmentChangePasswordTvWithoutSpecialCharacter;
  @NonNull public final MaterialButton fragmentChangePasswordBtnContinue;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable protected ChangePasswordViewModel mViewModel;

  /**
   * The argument order must match the slot order the subclass casts. For example, slot 8 arrives
   * as upper and slot 13 as save.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbarBinding toolbar, ProgressIndicatorBinding progress, TextInputLayout tilCurrent,
      TextInputEditText tietCurrent, TextInputLayout tilNew, TextInputEditText tietNew, LinearLayout checkList,
      TextView upper, TextView lower, TextView number, TextView characters, TextView special, MaterialButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentChangePasswordMtbInclude = toolbar;
    this.forgotPasswordFragmentProgressInclude = progress;
    this.fragmentChangePasswordTilCurrentPassword = tilCurrent;
    this.fragmentChangePasswordTietCurrentPassword = tietCurrent;
    this.fragmentChangePasswordTilNewPassword = tilNew;
    this.fragmentChangePasswordTietNewPassword = tietNew;
    this.llConteainerCheckList = checkList;
    this.fragmentChangePasswordTvOneUpperCase = upper;
    this.fragmentChangePasswordTvOneLowerCase = lower;
    this.fragmentChangePasswordTvOneNumber = number;
    this.fragmentChangePasswordTvCharacters = characters;
    this.fragmentChangePasswordTvWithoutSpecialCharacter = special;
    this.fragmentChangePasswordBtnContinue = save;
  }

  /**
   * The subclass also uses this call to connect the view model's inputs to the two password
   * fields.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The mapper then checks for the tag
    // "layout/fragment_change_password_0" on the root and returns the Impl subclass.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
