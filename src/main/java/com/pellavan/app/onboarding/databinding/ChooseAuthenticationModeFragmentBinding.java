/*
 * Binds choose_authentication_mode_fragment, a ConstraintLayout holding a login-or-register
 * MaterialButton, a sign-in-anonymously TextView, a privacy WebView, a content LinearLayout and a
 * title TextView. inflate loads the layout, attaches it to parent only on request, and calls bind.
 * bind resolves the five children by id one after another and either returns a binding holding all
 * of them or throws naming the first id it could not find.
 */
package com.pellavan.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.onboarding.R;

/**
 * A view binding class for the layout named {@code choose_authentication_mode_fragment}.
 */
public final class ChooseAuthenticationModeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseAuthenticationModeFragmentBtnLoginOrRegister;

  @NonNull
  public final TextView chooseAuthenticationModeFragmentTvSignInAnonymously;

  /**
   * Exposed like any other view; the binding does no WebView setup, so loading content is left to
   * whoever holds the binding.
   */
  @NonNull
  public final WebView chooseAuthenticationModeFragmentWvPrivacy;

  @NonNull
  public final LinearLayout llContentItems;

  @NonNull
  public final TextView tvChooseAuthTitle;

  private ChooseAuthenticationModeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseAuthenticationModeFragmentBtnLoginOrRegister,
      @NonNull TextView chooseAuthenticationModeFragmentTvSignInAnonymously,
      @NonNull WebView chooseAuthenticationModeFragmentWvPrivacy,
      @NonNull LinearLayout llContentItems, @NonNull TextView tvChooseAuthTitle) {
    this.rootView = rootView;
    this.chooseAuthenticationModeFragmentBtnLoginOrRegister = chooseAuthenticationModeFragmentBtnLoginOrRegister;
    this.chooseAuthenticationModeFragmentTvSignInAnonymously = chooseAuthenticationModeFragmentTvSignInAnonymously;
    this.chooseAuthenticationModeFragmentWvPrivacy = chooseAuthenticationModeFragmentWvPrivacy;
    this.llContentItems = llContentItems;
    this.tvChooseAuthTitle = tvChooseAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAuthenticationModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAuthenticationModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true it must be non-null,
    // since addView is invoked on it.
    View root = inflater.inflate(R.layout.choose_authentication_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAuthenticationModeFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run in declaration order: button, anonymous text, WebView, content list, title.
    // Example: a layout missing only ll_content_items passes the first three checks, then id holds
    // ll_content_items when the break reports it.
    missingId: {
      id = R.id.choose_authentication_mode_fragment_btn_login_or_register;
      // The cast assumes the view with this id is a MaterialButton; a view of another type throws
      // ClassCastException rather than the missing-view error.
      MaterialButton chooseAuthenticationModeFragmentBtnLoginOrRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chooseAuthenticationModeFragmentBtnLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously;
      TextView chooseAuthenticationModeFragmentTvSignInAnonymously = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseAuthenticationModeFragmentTvSignInAnonymously == null) {
        break missingId;
      }

      id = R.id.choose_authentication_mode_fragment_wv_privacy;
      WebView chooseAuthenticationModeFragmentWvPrivacy = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (chooseAuthenticationModeFragmentWvPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_content_items;
      LinearLayout llContentItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentItems == null) {
        break missingId;
      }

      id = R.id.tv_choose_auth_title;
      TextView tvChooseAuthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAuthTitle == null) {
        break missingId;
      }

      // Only reached with all five views non-null, which keeps the @NonNull fields valid; the root
      // itself is cast to ConstraintLayout.
      return new ChooseAuthenticationModeFragmentBinding((ConstraintLayout) rootView,
          chooseAuthenticationModeFragmentBtnLoginOrRegister,
          chooseAuthenticationModeFragmentTvSignInAnonymously,
          chooseAuthenticationModeFragmentWvPrivacy, llContentItems, tvChooseAuthTitle);
    }
    // The message carries the full resource name of the absent id, for example
    // package:id/tv_choose_auth_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
