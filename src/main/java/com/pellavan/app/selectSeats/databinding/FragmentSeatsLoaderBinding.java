/*
 * Gives typed, non-null access to the views of the fragment_seats_loader layout. inflate builds
 * the tree from that layout, optionally adds it to a parent, and hands the root to bind. bind
 * finds each required child by ID, wraps the included toolbar in its own binding, and only then
 * constructs the object. A caller keeps the returned instance and reads its public fields instead
 * of searching the tree again.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.selectSeats.R;

/**
 * Instances are immutable: every field is final and set once. The non-null promises hold because
 * bind constructs an instance only after every lookup has succeeded.
 */
public final class FragmentSeatsLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentSeatsLoaderBtn;

  @NonNull
  public final ConstraintLayout fragmentSeatsLoaderLlBtn;

  @NonNull
  public final LottieAnimationView fragmentSeatsLoaderLottie;

  /**
   * This is a nested binding rather than a view: the toolbar layout is included here, and the
   * toolbar binding's own public fields reach the toolbar's children.
   */
  @NonNull
  public final EndIconMaterialToolbarBinding fragmentSeatsLoaderToolbar;

  @NonNull
  public final TextView fragmentSeatsLoaderTvCurrency;

  @NonNull
  public final TextView fragmentSeatsLoaderTvCurrencySymbol;

  @NonNull
  public final TextView fragmentSeatsLoaderTvLabelTotalSeats;

  @NonNull
  public final TextView fragmentSeatsLoaderTvTotal;

  /**
   * Private, so bind is the only way to build one; it receives views that are already found and
   * checked, and does no lookup itself.
   */
  private FragmentSeatsLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentSeatsLoaderBtn, @NonNull ConstraintLayout fragmentSeatsLoaderLlBtn,
      @NonNull LottieAnimationView fragmentSeatsLoaderLottie,
      @NonNull EndIconMaterialToolbarBinding fragmentSeatsLoaderToolbar,
      @NonNull TextView fragmentSeatsLoaderTvCurrency,
      @NonNull TextView fragmentSeatsLoaderTvCurrencySymbol,
      @NonNull TextView fragmentSeatsLoaderTvLabelTotalSeats,
      @NonNull TextView fragmentSeatsLoaderTvTotal) {
    this.rootView = rootView;
    this.fragmentSeatsLoaderBtn = fragmentSeatsLoaderBtn;
    this.fragmentSeatsLoaderLlBtn = fragmentSeatsLoaderLlBtn;
    this.fragmentSeatsLoaderLottie = fragmentSeatsLoaderLottie;
    this.fragmentSeatsLoaderToolbar = fragmentSeatsLoaderToolbar;
    this.fragmentSeatsLoaderTvCurrency = fragmentSeatsLoaderTvCurrency;
    this.fragmentSeatsLoaderTvCurrencySymbol = fragmentSeatsLoaderTvCurrencySymbol;
    this.fragmentSeatsLoaderTvLabelTotalSeats = fragmentSeatsLoaderTvLabelTotalSeats;
    this.fragmentSeatsLoaderTvTotal = fragmentSeatsLoaderTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, so the caller adds getRoot() to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because with
    // attachment it would return the parent instead of the layout root. The parent is still passed
    // so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_seats_loader, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView runs on the
      // parent with no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatsLoaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fragment_seats_loader_btn;
      Button fragmentSeatsLoaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderBtn == null) {
        break missingId;
      }

      id = R.id.fragment_seats_loader_ll_btn;
      ConstraintLayout fragmentSeatsLoaderLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderLlBtn == null) {
        break missingId;
      }

      id = R.id.fragment_seats_loader_lottie;
      LottieAnimationView fragmentSeatsLoaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderLottie == null) {
        break missingId;
      }

      id = R.id.fragment_seats_loader_toolbar;
      View fragmentSeatsLoaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderToolbar == null) {
        break missingId;
      }
      EndIconMaterialToolbarBinding binding_fragmentSeatsLoaderToolbar = EndIconMaterialToolbarBinding.bind(fragmentSeatsLoaderToolbar);

      id = R.id.fragment_seats_loader_tv_currency;
      TextView fragmentSeatsLoaderTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderTvCurrency == null) {
        break missingId;
      }

      id = R.id.fragment_seats_loader_tv_currency_symbol;
      TextView fragmentSeatsLoaderTvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderTvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.fragment_seats_loader_tv_label_total_seats;
      TextView fragmentSeatsLoaderTvLabelTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderTvLabelTotalSeats == null) {
        break missingId;
      }

      id = R.id.fragment_seats_loader_tv_total;
      TextView fragmentSeatsLoaderTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsLoaderTvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the root of another layout fails this cast with
      // ClassCastException even if every ID happened to be found.
      return new FragmentSeatsLoaderBinding((LinearLayout) rootView, fragmentSeatsLoaderBtn,
          fragmentSeatsLoaderLlBtn, fragmentSeatsLoaderLottie, binding_fragmentSeatsLoaderToolbar,
          fragmentSeatsLoaderTvCurrency, fragmentSeatsLoaderTvCurrencySymbol,
          fragmentSeatsLoaderTvLabelTotalSeats, fragmentSeatsLoaderTvTotal);
    }
    // Reached only by break, with id still holding the lookup that failed. If the button and the
    // currency text are both absent, the button is checked first, so only
    // fragment_seats_loader_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null or a partial binding, is what lets every field be
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
