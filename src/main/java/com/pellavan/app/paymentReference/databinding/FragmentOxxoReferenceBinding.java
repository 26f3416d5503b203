/*
 * Wraps the fragment_oxxo_reference layout, a NestedScrollView holding a logo image, a reference
 * card, seven text views and a separator, and hands callers typed references to them. The inflate
 * overloads inflate the layout, add it to the parent only when asked, and always finish in bind.
 * bind looks up the ten required children by id in a fixed order and builds the binding only when
 * all are present; otherwise it throws with the resource name of the first missing one. All view
 * fields are final and set once, so a binding cannot be re-pointed at another view tree.
 */
package com.pellavan.app.paymentReference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.paymentReference.R;

public final class FragmentOxxoReferenceBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView fragmentOxxoReferenceIvLogo;

  /**
   * Held as a MaterialCardView, so the view with this id in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialCardView fragmentOxxoReferenceMcvReference;

  @NonNull
  public final TextView fragmentOxxoReferenceTvCurrency;

  @NonNull
  public final TextView fragmentOxxoReferenceTvDate;

  @NonNull
  public final TextView fragmentOxxoReferenceTvLabelDate;

  @NonNull
  public final TextView fragmentOxxoReferenceTvPrice;

  @NonNull
  public final TextView fragmentOxxoReferenceTvReference;

  @NonNull
  public final TextView fragmentOxxoReferenceTvSimbol;

  @NonNull
  public final TextView fragmentOxxoReferenceTvViva;

  @NonNull
  public final View fragmentOxxoReferenceVSeparator;

  /**
   * Private so that bind is the only way in; it passes views only after checking that each one was
   * found.
   */
  private FragmentOxxoReferenceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView fragmentOxxoReferenceIvLogo,
      @NonNull MaterialCardView fragmentOxxoReferenceMcvReference,
      @NonNull TextView fragmentOxxoReferenceTvCurrency,
      @NonNull TextView fragmentOxxoReferenceTvDate,
      @NonNull TextView fragmentOxxoReferenceTvLabelDate,
      @NonNull TextView fragmentOxxoReferenceTvPrice,
      @NonNull TextView fragmentOxxoReferenceTvReference,
      @NonNull TextView fragmentOxxoReferenceTvSimbol, @NonNull TextView fragmentOxxoReferenceTvViva,
      @NonNull View fragmentOxxoReferenceVSeparator) {
    this.rootView = rootView;
    this.fragmentOxxoReferenceIvLogo = fragmentOxxoReferenceIvLogo;
    this.fragmentOxxoReferenceMcvReference = fragmentOxxoReferenceMcvReference;
    this.fragmentOxxoReferenceTvCurrency = fragmentOxxoReferenceTvCurrency;
    this.fragmentOxxoReferenceTvDate = fragmentOxxoReferenceTvDate;
    this.fragmentOxxoReferenceTvLabelDate = fragmentOxxoReferenceTvLabelDate;
    this.fragmentOxxoReferenceTvPrice = fragmentOxxoReferenceTvPrice;
    this.fragmentOxxoReferenceTvReference = fragmentOxxoReferenceTvReference;
    this.fragmentOxxoReferenceTvSimbol = fragmentOxxoReferenceTvSimbol;
    this.fragmentOxxoReferenceTvViva = fragmentOxxoReferenceTvViva;
    this.fragmentOxxoReferenceVSeparator = fragmentOxxoReferenceVSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOxxoReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a container's layout params; the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxxoReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since true would make LayoutInflater
    // return the parent; the parent is still passed so the root picks up matching layout params
    // before addView attaches it.
    View root = inflater.inflate(R.layout.fragment_oxxo_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any break out of the labelled block skips the return and lands on the throw, so a binding
   * exists only when all ten views were found. The reported id is the first missing in lookup
   * order: with both the logo and the viva text absent, only the logo id appears.
   */
  @NonNull
  public static FragmentOxxoReferenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.fragment_oxxo_reference_iv_logo;
      ImageView fragmentOxxoReferenceIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceIvLogo == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a view with this id that is not a
      // MaterialCardView throws ClassCastException here rather than the missing-view error.
      id = R.id.fragment_oxxo_reference_mcv_reference;
      MaterialCardView fragmentOxxoReferenceMcvReference = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceMcvReference == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_currency;
      TextView fragmentOxxoReferenceTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvCurrency == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_date;
      TextView fragmentOxxoReferenceTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvDate == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_label_date;
      TextView fragmentOxxoReferenceTvLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvLabelDate == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_price;
      TextView fragmentOxxoReferenceTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvPrice == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_reference;
      TextView fragmentOxxoReferenceTvReference = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvReference == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_simbol;
      TextView fragmentOxxoReferenceTvSimbol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvSimbol == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_viva;
      TextView fragmentOxxoReferenceTvViva = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceTvViva == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_v_separator;
      View fragmentOxxoReferenceVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOxxoReferenceVSeparator == null) {
        break missingId;
      }

      // The root is cast only at this point; a root of another type passes every lookup and then
      // fails here with ClassCastException.
      return new FragmentOxxoReferenceBinding((NestedScrollView) rootView,
          fragmentOxxoReferenceIvLogo, fragmentOxxoReferenceMcvReference,
          fragmentOxxoReferenceTvCurrency, fragmentOxxoReferenceTvDate,
          fragmentOxxoReferenceTvLabelDate, fragmentOxxoReferenceTvPrice,
          fragmentOxxoReferenceTvReference, fragmentOxxoReferenceTvSimbol, fragmentOxxoReferenceTvViva,
          fragmentOxxoReferenceVSeparator);
    }
    // The name is in package:type/entry form, e.g. a missing separator gives a message ending in
    // "id/fragment_oxxo_reference_v_separator". NullPointerException is unchecked, so it surfaces
    // to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
