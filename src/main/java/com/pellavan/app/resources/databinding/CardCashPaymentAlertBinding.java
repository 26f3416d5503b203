/*
 * Gives typed access to a vertical linear-layout alert made of an icon, a title, a message and a
 * material button. The inflate overloads create the layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind resolves the four children by id in order, builds the
 * holder when all are present, and otherwise throws, naming the first missing view.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.R;

public final class CardCashPaymentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardCashPaymentAlertIvIcon;

  @NonNull
  public final MaterialButton cardCashPaymentAlertMbSeeReferencePayment;

  @NonNull
  public final TextView cardCashPaymentAlertTvMessage;

  @NonNull
  public final TextView cardCashPaymentAlertTvTitle;

  private CardCashPaymentAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardCashPaymentAlertIvIcon,
      @NonNull MaterialButton cardCashPaymentAlertMbSeeReferencePayment,
      @NonNull TextView cardCashPaymentAlertTvMessage, @NonNull TextView cardCashPaymentAlertTvTitle) {
    this.rootView = rootView;
    this.cardCashPaymentAlertIvIcon = cardCashPaymentAlertIvIcon;
    this.cardCashPaymentAlertMbSeeReferencePayment = cardCashPaymentAlertMbSeeReferencePayment;
    this.cardCashPaymentAlertTvMessage = cardCashPaymentAlertTvMessage;
    this.cardCashPaymentAlertTvTitle = cardCashPaymentAlertTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCashPaymentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCashPaymentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent. parent
    // must be non-null if attachToParent is true, because it is then used directly.
    View root = inflater.inflate(R.layout.card_cash_payment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCashPaymentAlertBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup exits to the shared failure path below with id left at the lookup that failed.
    // The exception therefore reports that view, and later children are not searched.
    missingId: {
      id = R.id.card_cash_payment_alert_iv_icon;
      ImageView cardCashPaymentAlertIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardCashPaymentAlertIvIcon == null) {
        break missingId;
      }

      id = R.id.card_cash_payment_alert_mb_see_reference_payment;
      // The button must be a MaterialButton. Because the lookup's return type is inferred, a plain
      // view with this id would fail with ClassCastException rather than return null.
      MaterialButton cardCashPaymentAlertMbSeeReferencePayment = ViewBindings.findChildViewById(rootView, id);
      if (cardCashPaymentAlertMbSeeReferencePayment == null) {
        break missingId;
      }

      id = R.id.card_cash_payment_alert_tv_message;
      TextView cardCashPaymentAlertTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardCashPaymentAlertTvMessage == null) {
        break missingId;
      }

      id = R.id.card_cash_payment_alert_tv_title;
      TextView cardCashPaymentAlertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCashPaymentAlertTvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new CardCashPaymentAlertBinding((LinearLayout) rootView, cardCashPaymentAlertIvIcon,
          cardCashPaymentAlertMbSeeReferencePayment, cardCashPaymentAlertTvMessage,
          cardCashPaymentAlertTvTitle);
    }
    // The id is turned into its resource name only on failure, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
