/*
 * Binds the views of the express passenger card: a selection checkbox, a row holding an "included"
 * icon and text, and a nested price-per-person binding. inflate always inflates without attaching
 * and then optionally adds the root to the parent itself. bind resolves the five children by id in
 * declaration order and stops at the first id with no matching view, raising a
 * NullPointerException that names it. On success the private constructor stores the
 * MaterialCardView root and the five children in final fields.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.search.R;

public final class ItemVivaExpressPassengerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The checkbox view only; this binding neither reads nor listens to its checked state.
   */
  @NonNull
  public final AppCompatCheckBox itemVivaExpressCbItemSelected;

  @NonNull
  public final ImageView itemVivaExpressIvIncludedIcon;

  /**
   * The row that holds the included icon and text is exposed as its own field, separate from those
   * two children.
   */
  @NonNull
  public final LinearLayout itemVivaExpressLlIncluded;

  /**
   * Holds the nested binding, not the included root view; the root of the included layout is
   * reached through that binding.
   */
  @NonNull
  public final PricePerPersonBinding itemVivaExpressPricePerPerson;

  @NonNull
  public final TextView itemVivaExpressTvIncludedText;

  private ItemVivaExpressPassengerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox itemVivaExpressCbItemSelected,
      @NonNull ImageView itemVivaExpressIvIncludedIcon,
      @NonNull LinearLayout itemVivaExpressLlIncluded,
      @NonNull PricePerPersonBinding itemVivaExpressPricePerPerson,
      @NonNull TextView itemVivaExpressTvIncludedText) {
    this.rootView = rootView;
    this.itemVivaExpressCbItemSelected = itemVivaExpressCbItemSelected;
    this.itemVivaExpressIvIncludedIcon = itemVivaExpressIvIncludedIcon;
    this.itemVivaExpressLlIncluded = itemVivaExpressLlIncluded;
    this.itemVivaExpressPricePerPerson = itemVivaExpressPricePerPerson;
    this.itemVivaExpressTvIncludedText = itemVivaExpressTvIncludedText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVivaExpressPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVivaExpressPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the card itself; the addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viva_express_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVivaExpressPassengerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id is updated before each lookup, so after any break it holds the id that was not found.
    missingId: {
      id = R.id.item_viva_express_cb_item_selected;
      AppCompatCheckBox itemVivaExpressCbItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressCbItemSelected == null) {
        break missingId;
      }

      id = R.id.item_viva_express_iv_included_icon;
      ImageView itemVivaExpressIvIncludedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressIvIncludedIcon == null) {
        break missingId;
      }

      id = R.id.item_viva_express_ll_included;
      LinearLayout itemVivaExpressLlIncluded = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressLlIncluded == null) {
        break missingId;
      }

      id = R.id.item_viva_express_price_per_person;
      // Looked up as a plain View because only the included layout's own binding knows its child
      // types.
      View itemVivaExpressPricePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressPricePerPerson == null) {
        break missingId;
      }
      // Can throw on its own if a child inside the included layout is missing, even though the
      // included root was found.
      PricePerPersonBinding binditemVivaExpressPricePerPerson = PricePerPersonBinding.bind(itemVivaExpressPricePerPerson);

      id = R.id.item_viva_express_tv_included_text;
      TextView itemVivaExpressTvIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressTvIncludedText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to MaterialCardView, which
      // fails with ClassCastException for any other root type.
      return new ItemVivaExpressPassengerBinding((MaterialCardView) rootView,
          itemVivaExpressCbItemSelected, itemVivaExpressIvIncludedIcon, itemVivaExpressLlIncluded,
          binditemVivaExpressPricePerPerson, itemVivaExpressTvIncludedText);
    }
    // The message names the missing view by resource name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
