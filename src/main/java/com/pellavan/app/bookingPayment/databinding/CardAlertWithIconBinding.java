/*
 * Wraps the card_alert_with_icon layout, whose root is a Material card holding an exclamation
 * icon, a tooltip icon and a message text. The inflate methods build the view tree and pass its
 * root to bind. bind looks up the three children by id and fails as soon as one is absent, naming
 * it in the error. The root card is stored twice, once as getRoot's value and once as
 * itemJourneySegmentMcvNotification.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.bookingPayment.R;

public final class CardAlertWithIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cardAlertWithIconIvExclamation;

  @NonNull
  public final ImageView cardAlertWithIconIvTooltip;

  @NonNull
  public final TextView cardAlertWithIconTvMessage;

  @NonNull
  public final MaterialCardView itemJourneySegmentMcvNotification;

  private CardAlertWithIconBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cardAlertWithIconIvExclamation,
      @NonNull ImageView cardAlertWithIconIvTooltip, @NonNull TextView cardAlertWithIconTvMessage,
      @NonNull MaterialCardView itemJourneySegmentMcvNotification) {
    this.rootView = rootView;
    this.cardAlertWithIconIvExclamation = cardAlertWithIconIvExclamation;
    this.cardAlertWithIconIvTooltip = cardAlertWithIconIvTooltip;
    this.cardAlertWithIconTvMessage = cardAlertWithIconTvMessage;
    this.itemJourneySegmentMcvNotification = itemJourneySegmentMcvNotification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAlertWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAlertWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and bind needs that root. The parent only lends its layout params here, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.card_alert_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAlertWithIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was searched,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.card_alert_with_icon_iv_exclamation;
      ImageView cardAlertWithIconIvExclamation = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertWithIconIvExclamation == null) {
        break missingId;
      }

      id = R.id.card_alert_with_icon_iv_tooltip;
      ImageView cardAlertWithIconIvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertWithIconIvTooltip == null) {
        break missingId;
      }

      id = R.id.card_alert_with_icon_tv_message;
      TextView cardAlertWithIconTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertWithIconTvMessage == null) {
        break missingId;
      }

      // The root itself is this card, so no lookup is needed; a root that is not a
      // MaterialCardView fails on the cast.
      MaterialCardView itemJourneySegmentMcvNotification = (MaterialCardView) rootView;

      return new CardAlertWithIconBinding((MaterialCardView) rootView,
          cardAlertWithIconIvExclamation, cardAlertWithIconIvTooltip, cardAlertWithIconTvMessage,
          itemJourneySegmentMcvNotification);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
