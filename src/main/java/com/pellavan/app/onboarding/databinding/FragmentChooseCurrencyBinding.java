/*
 * View binding for the currency screen. inflate builds the view tree; bind looks up the six
 * required children by id and wraps them, with the root, in an immutable holder. A missing child
 * makes bind throw with the name of the first id not found, so the layout and this class must keep
 * the same ids and view types. getRoot returns the root LinearLayout.
 */
package com.pellavan.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.onboarding.R;

/**
 * View binding for fragment_choose_currency: the animation card, the title, the currency list and
 * the footer with back and continue.
 */
public final class FragmentChooseCurrencyBinding implements ViewBinding {
  /**
   * The inflated root; every public view field below is found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentChooseCurrencyClFooter;

  @NonNull
  public final LottieAnimationView fragmentChooseCurrencyLavCard;

  @NonNull
  public final MaterialButton fragmentChooseCurrencyMbBack;

  @NonNull
  public final MaterialButton fragmentChooseCurrencyMbContinue;

  @NonNull
  public final RecyclerView fragmentChooseCurrencyRvCurrencies;

  @NonNull
  public final TextView fragmentChooseCurrencyTvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentChooseCurrencyClFooter,
      @NonNull LottieAnimationView fragmentChooseCurrencyLavCard,
      @NonNull MaterialButton fragmentChooseCurrencyMbBack,
      @NonNull MaterialButton fragmentChooseCurrencyMbContinue,
      @NonNull RecyclerView fragmentChooseCurrencyRvCurrencies,
      @NonNull TextView fragmentChooseCurrencyTvTitle) {
    this.rootView = rootView;
    this.fragmentChooseCurrencyClFooter = fragmentChooseCurrencyClFooter;
    this.fragmentChooseCurrencyLavCard = fragmentChooseCurrencyLavCard;
    this.fragmentChooseCurrencyMbBack = fragmentChooseCurrencyMbBack;
    this.fragmentChooseCurrencyMbContinue = fragmentChooseCurrencyMbContinue;
    this.fragmentChooseCurrencyRvCurrencies = fragmentChooseCurrencyRvCurrencies;
    this.fragmentChooseCurrencyTvTitle = fragmentChooseCurrencyTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but the inflater never attaches the view;
    // addView does that. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // naming that view, the search stops at the first gap, and later views are never checked.
    missingId: {
      id = R.id.fragment_choose_currency_cl_footer;
      LinearLayout fragmentChooseCurrencyClFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseCurrencyClFooter == null) {
        break missingId;
      }

      id = R.id.fragment_choose_currency_lav_card;
      LottieAnimationView fragmentChooseCurrencyLavCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseCurrencyLavCard == null) {
        break missingId;
      }

      id = R.id.fragment_choose_currency_mb_back;
      MaterialButton fragmentChooseCurrencyMbBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseCurrencyMbBack == null) {
        break missingId;
      }

      id = R.id.fragment_choose_currency_mb_continue;
      MaterialButton fragmentChooseCurrencyMbContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseCurrencyMbContinue == null) {
        break missingId;
      }

      id = R.id.fragment_choose_currency_rv_currencies;
      RecyclerView fragmentChooseCurrencyRvCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseCurrencyRvCurrencies == null) {
        break missingId;
      }

      id = R.id.fragment_choose_currency_tv_title;
      TextView fragmentChooseCurrencyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseCurrencyTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentChooseCurrencyBinding((LinearLayout) rootView, fragmentChooseCurrencyClFooter,
          fragmentChooseCurrencyLavCard, fragmentChooseCurrencyMbBack, fragmentChooseCurrencyMbContinue,
          fragmentChooseCurrencyRvCurrencies, fragmentChooseCurrencyTvTitle);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
