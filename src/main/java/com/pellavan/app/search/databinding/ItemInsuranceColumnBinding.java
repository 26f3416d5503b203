/*
 * Binds the item_insurance_column layout: a ConstraintLayout root containing an included price
 * block and an AppCompatTextView. bind finds the price block by id and wraps it with
 * PricePerFlightBinding.bind, so the field holds a nested binding rather than a view. Callers
 * reach the block's views through that object.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.databinding.PricePerFlightBinding;
import com.pellavan.app.search.R;

public final class ItemInsuranceColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PricePerFlightBinding itemInsuranceColumnPrice;

  @NonNull
  public final AppCompatTextView itemInsuranceColumnTv;

  private ItemInsuranceColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull PricePerFlightBinding itemInsuranceColumnPrice,
      @NonNull AppCompatTextView itemInsuranceColumnTv) {
    this.rootView = rootView;
    this.itemInsuranceColumnPrice = itemInsuranceColumnPrice;
    this.itemInsuranceColumnTv = itemInsuranceColumnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is added after inflation so bind still
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_insurance_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_insurance_column_price;
      View itemInsuranceColumnPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceColumnPrice == null) {
        break missingId;
      }
      // The nested bind runs before the text view lookup, so any failure it raises for the price
      // block's own children comes first. Once this succeeds, id moves on to the text view.
      PricePerFlightBinding binding_itemInsuranceColumnPrice = PricePerFlightBinding.bind(itemInsuranceColumnPrice);

      id = R.id.item_insurance_column_tv;
      AppCompatTextView itemInsuranceColumnTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceColumnTv == null) {
        break missingId;
      }

      // Reached only when both the price block and the text view were found.
      return new ItemInsuranceColumnBinding((ConstraintLayout) rootView,
          binding_itemInsuranceColumnPrice, itemInsuranceColumnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
