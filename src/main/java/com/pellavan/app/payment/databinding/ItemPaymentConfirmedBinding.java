/*
 * View binding for a confirmed-payment card whose root is a MaterialCardView. inflate loads
 * item_payment_confirmed unattached and adds the root to the parent only when asked. bind then
 * looks up one image, one linear layout and five text views in a fixed order. The first lookup
 * that returns null ends the search and the error names that id, so a binding object exists only
 * when all seven views were found.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.payment.R;

public final class ItemPaymentConfirmedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemPaymentConfirmedIv;

  @NonNull
  public final LinearLayout itemPaymentConfirmedLl;

  @NonNull
  public final TextView itemPaymentConfirmedTvApproved;

  @NonNull
  public final TextView itemPaymentConfirmedTvDate;

  @NonNull
  public final TextView itemPaymentConfirmedTvRappiType;

  @NonNull
  public final TextView itemPaymentConfirmedTvTotal;

  @NonNull
  public final TextView itemPaymentConfirmedTvType;

  /**
   * Private, so bind is the only way in and every instance holds seven non-null child views.
   */
  private ItemPaymentConfirmedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemPaymentConfirmedIv, @NonNull LinearLayout itemPaymentConfirmedLl,
      @NonNull TextView itemPaymentConfirmedTvApproved,
      @NonNull TextView itemPaymentConfirmedTvDate,
      @NonNull TextView itemPaymentConfirmedTvRappiType,
      @NonNull TextView itemPaymentConfirmedTvTotal, @NonNull TextView itemPaymentConfirmedTvType) {
    this.rootView = rootView;
    this.itemPaymentConfirmedIv = itemPaymentConfirmedIv;
    this.itemPaymentConfirmedLl = itemPaymentConfirmedLl;
    this.itemPaymentConfirmedTvApproved = itemPaymentConfirmedTvApproved;
    this.itemPaymentConfirmedTvDate = itemPaymentConfirmedTvDate;
    this.itemPaymentConfirmedTvRappiType = itemPaymentConfirmedTvRappiType;
    this.itemPaymentConfirmedTvTotal = itemPaymentConfirmedTvTotal;
    this.itemPaymentConfirmedTvType = itemPaymentConfirmedTvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the view returned
    // is this item's own root.
    View root = inflater.inflate(R.layout.item_payment_confirmed, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentConfirmedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides the error text. If both the date and total views are missing, the
    // message names the date id, since it is checked first.
    missingId: {
      id = R.id.item_payment_confirmed_iv;
      ImageView itemPaymentConfirmedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedIv == null) {
        break missingId;
      }

      id = R.id.item_payment_confirmed_ll;
      LinearLayout itemPaymentConfirmedLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedLl == null) {
        break missingId;
      }

      id = R.id.item_payment_confirmed_tv_approved;
      TextView itemPaymentConfirmedTvApproved = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedTvApproved == null) {
        break missingId;
      }

      id = R.id.item_payment_confirmed_tv_date;
      TextView itemPaymentConfirmedTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedTvDate == null) {
        break missingId;
      }

      id = R.id.item_payment_confirmed_tv_rappi_type;
      TextView itemPaymentConfirmedTvRappiType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedTvRappiType == null) {
        break missingId;
      }

      id = R.id.item_payment_confirmed_tv_total;
      TextView itemPaymentConfirmedTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedTvTotal == null) {
        break missingId;
      }

      id = R.id.item_payment_confirmed_tv_type;
      TextView itemPaymentConfirmedTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentConfirmedTvType == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new ItemPaymentConfirmedBinding((MaterialCardView) rootView, itemPaymentConfirmedIv,
          itemPaymentConfirmedLl, itemPaymentConfirmedTvApproved, itemPaymentConfirmedTvDate,
          itemPaymentConfirmedTvRappiType, itemPaymentConfirmedTvTotal, itemPaymentConfirmedTvType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
