/*
 * Binds the item_cbx layout to typed fields. bind looks up the check box and the price-per-person
 * include under a given root, wraps the include in its own PricePerPersonBinding and keeps the
 * root as a MaterialCardView. inflate first creates that root from R.layout.item_cbx and then
 * hands it to bind.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

/** View binding of layout/item_cbx: one Cbx (border bridge) option, its check box and price per person. */
public final class ItemCbxBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final AppCompatCheckBox itemCbxCbSelectOption;
  @NonNull public final PricePerPersonBinding itemCbxPricePerPerson;

  private ItemCbxBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatCheckBox itemCbxCbSelectOption, @NonNull PricePerPersonBinding itemCbxPricePerPerson) {
    this.rootView = rootView;
    this.itemCbxCbSelectOption = itemCbxCbSelectOption;
    this.itemCbxPricePerPerson = itemCbxPricePerPerson;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only supplying layout parameters, and is
    // added by addView only when attachToParent is true, so the returned view is the layout's root
    // and is added once.
    View root = inflater.inflate(R.layout.item_cbx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbxBinding bind(@NonNull View rootView) {
    AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, R.id.item_cbx_cb_select_option);
    View price = ViewBindings.findChildViewById(rootView, R.id.item_cbx_price_per_person);
    // Either ID missing under the root fails the whole bind, and one message covers both cases, so
    // it does not say which view was absent.
    if (check == null || price == null) {
      throw new NullPointerException("Missing required view in item_cbx");
    }
    // The cast needs the root itself to be a MaterialCardView; any other root type fails here with
    // ClassCastException.
    return new ItemCbxBinding((MaterialCardView) rootView, check, PricePerPersonBinding.bind(price));
  }
}
