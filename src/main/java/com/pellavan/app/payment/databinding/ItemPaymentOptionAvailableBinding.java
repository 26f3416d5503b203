/*
 * View binding for a selectable payment-option card. inflate loads item_payment_option_available
 * unattached and adds it to the parent only on request. bind looks up four child views in order
 * and treats the root itself as the card view, so rootView and itemPaymentOptionAvailableCv are
 * the same object. A missing child stops the bind, and the error names its id.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.payment.R;

public final class ItemPaymentOptionAvailableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout itemPaymentOptionAvailableClCheck;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView itemPaymentOptionAvailableCv;

  @NonNull
  public final MaterialCardView itemPaymentOptionAvailableCvNotChecked;

  @NonNull
  public final ImageView itemPaymentOptionAvailableIvCheck;

  @NonNull
  public final TextView itemPaymentOptionAvailableTvOption;

  /**
   * Private, so instances come only from bind, with all five view fields set.
   */
  private ItemPaymentOptionAvailableBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout itemPaymentOptionAvailableClCheck,
      @NonNull MaterialCardView itemPaymentOptionAvailableCv,
      @NonNull MaterialCardView itemPaymentOptionAvailableCvNotChecked,
      @NonNull ImageView itemPaymentOptionAvailableIvCheck,
      @NonNull TextView itemPaymentOptionAvailableTvOption) {
    this.rootView = rootView;
    this.itemPaymentOptionAvailableClCheck = itemPaymentOptionAvailableClCheck;
    this.itemPaymentOptionAvailableCv = itemPaymentOptionAvailableCv;
    this.itemPaymentOptionAvailableCvNotChecked = itemPaymentOptionAvailableCvNotChecked;
    this.itemPaymentOptionAvailableIvCheck = itemPaymentOptionAvailableIvCheck;
    this.itemPaymentOptionAvailableTvOption = itemPaymentOptionAvailableTvOption;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOptionAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, while the choice to
    // attach stays with the flag below.
    View root = inflater.inflate(R.layout.item_payment_option_available, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionAvailableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this labeled block for the error path below, and the return inside
    // runs only when every lookup succeeded.
    missingId: {
      id = R.id.item_payment_option_available_cl_check;
      ConstraintLayout itemPaymentOptionAvailableClCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentOptionAvailableClCheck == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup and no null check. id is not changed
      // here, and a root that is not a MaterialCardView fails this cast before the later lookups
      // run.
      MaterialCardView itemPaymentOptionAvailableCv = (MaterialCardView) rootView;

      id = R.id.item_payment_option_available_cv_not_checked;
      MaterialCardView itemPaymentOptionAvailableCvNotChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentOptionAvailableCvNotChecked == null) {
        break missingId;
      }

      id = R.id.item_payment_option_available_iv_check;
      ImageView itemPaymentOptionAvailableIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentOptionAvailableIvCheck == null) {
        break missingId;
      }

      id = R.id.item_payment_option_available_tv_option;
      TextView itemPaymentOptionAvailableTvOption = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentOptionAvailableTvOption == null) {
        break missingId;
      }

      // The same cast is repeated for rootView, so both fields reference one card.
      return new ItemPaymentOptionAvailableBinding((MaterialCardView) rootView,
          itemPaymentOptionAvailableClCheck, itemPaymentOptionAvailableCv,
          itemPaymentOptionAvailableCvNotChecked, itemPaymentOptionAvailableIvCheck,
          itemPaymentOptionAvailableTvOption);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
