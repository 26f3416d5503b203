/*
 * Wraps an inflated price_per_person layout, whose root is a LinearLayout, and keeps direct
 * references to its icon and six text views so callers can set them without repeated lookups. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up every child by
 * id and fails at once if any is absent. The private constructor only stores what bind found, and
 * getRoot hands back the layout root for adding to a parent or a window.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for price_per_person. */
public final class PricePerPersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; held privately and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pricePerPersonIvIcon;

  @NonNull
  public final TextView pricePerPersonTvAmount;

  @NonNull
  public final TextView pricePerPersonTvCurrency;

  @NonNull
  public final TextView pricePerPersonTvCurrencySymbol;

  @NonNull
  public final TextView pricePerPersonTvDiagonal;

  @NonNull
  public final TextView pricePerPersonTvFrom;

  @NonNull
  public final TextView pricePerPersonTvHyphen;

  private PricePerPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView pricePerPersonIvIcon, @NonNull TextView pricePerPersonTvAmount, @NonNull TextView pricePerPersonTvCurrency, @NonNull TextView pricePerPersonTvCurrencySymbol, @NonNull TextView pricePerPersonTvDiagonal, @NonNull TextView pricePerPersonTvFrom, @NonNull TextView pricePerPersonTvHyphen) {
    this.rootView = rootView;
    this.pricePerPersonIvIcon = pricePerPersonIvIcon;
    this.pricePerPersonTvAmount = pricePerPersonTvAmount;
    this.pricePerPersonTvCurrency = pricePerPersonTvCurrency;
    this.pricePerPersonTvCurrencySymbol = pricePerPersonTvCurrencySymbol;
    this.pricePerPersonTvDiagonal = pricePerPersonTvDiagonal;
    this.pricePerPersonTvFrom = pricePerPersonTvFrom;
    this.pricePerPersonTvHyphen = pricePerPersonTvHyphen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricePerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePerPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than the parent, while the parent still supplies layout params. When attachToParent
    // is true the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.price_per_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricePerPersonBinding bind(@NonNull View rootView) {
    // All seven lookups must succeed: the first missing id throws a NullPointerException naming
    // it, so a binding never holds a null view.
    ImageView pricePerPersonIvIcon = rootView.findViewById(R.id.price_per_person_iv_icon);
    if (pricePerPersonIvIcon == null) throw new NullPointerException("Missing required view with ID: price_per_person_iv_icon");
    TextView pricePerPersonTvAmount = rootView.findViewById(R.id.price_per_person_tv_amount);
    if (pricePerPersonTvAmount == null) throw new NullPointerException("Missing required view with ID: price_per_person_tv_amount");
    TextView pricePerPersonTvCurrency = rootView.findViewById(R.id.price_per_person_tv_currency);
    if (pricePerPersonTvCurrency == null) throw new NullPointerException("Missing required view with ID: price_per_person_tv_currency");
    TextView pricePerPersonTvCurrencySymbol = rootView.findViewById(R.id.price_per_person_tv_currency_symbol);
    if (pricePerPersonTvCurrencySymbol == null) throw new NullPointerException("Missing required view with ID: price_per_person_tv_currency_symbol");
    TextView pricePerPersonTvDiagonal = rootView.findViewById(R.id.price_per_person_tv_diagonal);
    if (pricePerPersonTvDiagonal == null) throw new NullPointerException("Missing required view with ID: price_per_person_tv_diagonal");
    TextView pricePerPersonTvFrom = rootView.findViewById(R.id.price_per_person_tv_from);
    if (pricePerPersonTvFrom == null) throw new NullPointerException("Missing required view with ID: price_per_person_tv_from");
    TextView pricePerPersonTvHyphen = rootView.findViewById(R.id.price_per_person_tv_hyphen);
    if (pricePerPersonTvHyphen == null) throw new NullPointerException("Missing required view with ID: price_per_person_tv_hyphen");
    // The cast assumes the bound view is this layout's LinearLayout root; any other view type
    // throws ClassCastException here.
    return new PricePerPersonBinding((LinearLayout) rootView, pricePerPersonIvIcon, pricePerPersonTvAmount, pricePerPersonTvCurrency, pricePerPersonTvCurrencySymbol, pricePerPersonTvDiagonal, pricePerPersonTvFrom, pricePerPersonTvHyphen);
  }
}
