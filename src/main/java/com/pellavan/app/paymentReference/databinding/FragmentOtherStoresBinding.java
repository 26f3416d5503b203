/*
 * Wraps the fragment_other_stores layout, whose root is a NestedScrollView holding a barcode
 * image, a stores list, six text views and a separator, so callers get typed references instead of
 * repeated id lookups. Both inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind finds each required child by id and returns a binding
 * holding all of them, or throws naming the first id it could not find. Once built, every
 * reference is final, so a binding stays tied to the one view tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.paymentReference.R;

public final class FragmentOtherStoresBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a NestedScrollView so a fragment can
   * return it from its view-creation method without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView fragmentOtherStoresIvBarcode;

  @NonNull
  public final RecyclerView fragmentOtherStoresRvStores;

  @NonNull
  public final TextView fragmentOtherStoresTvCurrency;

  @NonNull
  public final TextView fragmentOtherStoresTvDate;

  @NonNull
  public final TextView fragmentOtherStoresTvLabelDate;

  @NonNull
  public final TextView fragmentOtherStoresTvPrice;

  @NonNull
  public final TextView fragmentOtherStoresTvReference;

  @NonNull
  public final TextView fragmentOtherStoresTvSimbol;

  @NonNull
  public final View fragmentOtherStoresVSeparator;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments
   * reach it as null.
   */
  private FragmentOtherStoresBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView fragmentOtherStoresIvBarcode,
      @NonNull RecyclerView fragmentOtherStoresRvStores,
      @NonNull TextView fragmentOtherStoresTvCurrency, @NonNull TextView fragmentOtherStoresTvDate,
      @NonNull TextView fragmentOtherStoresTvLabelDate,
      @NonNull TextView fragmentOtherStoresTvPrice,
      @NonNull TextView fragmentOtherStoresTvReference,
      @NonNull TextView fragmentOtherStoresTvSimbol, @NonNull View fragmentOtherStoresVSeparator) {
    this.rootView = rootView;
    this.fragmentOtherStoresIvBarcode = fragmentOtherStoresIvBarcode;
    this.fragmentOtherStoresRvStores = fragmentOtherStoresRvStores;
    this.fragmentOtherStoresTvCurrency = fragmentOtherStoresTvCurrency;
    this.fragmentOtherStoresTvDate = fragmentOtherStoresTvDate;
    this.fragmentOtherStoresTvLabelDate = fragmentOtherStoresTvLabelDate;
    this.fragmentOtherStoresTvPrice = fragmentOtherStoresTvPrice;
    this.fragmentOtherStoresTvReference = fragmentOtherStoresTvReference;
    this.fragmentOtherStoresTvSimbol = fragmentOtherStoresTvSimbol;
    this.fragmentOtherStoresVSeparator = fragmentOtherStoresVSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is not
    // attached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root; passing parent still gives the root that parent's layout params.
    // addView then attaches it manually, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_other_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required: the labelled block returns only after all nine lookups succeed, and
   * any break jumps past the return to the throw below. Lookup order decides which id is reported,
   * e.g. if both the barcode and the separator are absent, only the barcode id is named.
   */
  @NonNull
  public static FragmentOtherStoresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.fragment_other_stores_iv_barcode;
      ImageView fragmentOtherStoresIvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresIvBarcode == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to RecyclerView happens on assignment: a view
      // with this id of another class fails here with ClassCastException, not with the
      // missing-view error.
      id = R.id.fragment_other_stores_rv_stores;
      RecyclerView fragmentOtherStoresRvStores = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresRvStores == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_tv_currency;
      TextView fragmentOtherStoresTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresTvCurrency == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_tv_date;
      TextView fragmentOtherStoresTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresTvDate == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_tv_label_date;
      TextView fragmentOtherStoresTvLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresTvLabelDate == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_tv_price;
      TextView fragmentOtherStoresTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresTvPrice == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_tv_reference;
      TextView fragmentOtherStoresTvReference = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresTvReference == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_tv_simbol;
      TextView fragmentOtherStoresTvSimbol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresTvSimbol == null) {
        break missingId;
      }

      id = R.id.fragment_other_stores_v_separator;
      View fragmentOtherStoresVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherStoresVSeparator == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a NestedScrollView passes every lookup
      // and then fails at this line with ClassCastException.
      return new FragmentOtherStoresBinding((NestedScrollView) rootView,
          fragmentOtherStoresIvBarcode, fragmentOtherStoresRvStores, fragmentOtherStoresTvCurrency,
          fragmentOtherStoresTvDate, fragmentOtherStoresTvLabelDate, fragmentOtherStoresTvPrice,
          fragmentOtherStoresTvReference, fragmentOtherStoresTvSimbol, fragmentOtherStoresVSeparator);
    }
    // getResourceName gives the package:type/entry form, so a missing stores list yields a message
    // ending in "id/fragment_other_stores_rv_stores".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
