/*
 * Binds the layout of a pending-purchase card to typed fields. inflate builds the tree and passes
 * its root to bind, which finds five required children by id in a fixed order and wraps them, with
 * the card root, in an immutable holder. If a child is missing, the lookup stops and bind throws a
 * NullPointerException carrying that child's resource name, so no partial binding is returned.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.payment.R;

/**
 * All fields are final and filled by the private constructor, which bind calls only after every
 * lookup succeeds.
 */
public final class FragmentCancelRappiPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView fragmentCancelRappiPaymentChangePaymentForm;

  /**
   * The field is typed as MaterialButton, so the view with this id must be one; otherwise the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton fragmentCancelRappiPaymentCompletePayment;

  @NonNull
  public final ImageView fragmentCancelRappiPaymentIbClose;

  @NonNull
  public final TextView fragmentCancelRappiPaymentPendingPurchaseInfo;

  @NonNull
  public final TextView fragmentCancelRappiPaymentPendingPurchaseTitle;

  private FragmentCancelRappiPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView fragmentCancelRappiPaymentChangePaymentForm,
      @NonNull MaterialButton fragmentCancelRappiPaymentCompletePayment,
      @NonNull ImageView fragmentCancelRappiPaymentIbClose,
      @NonNull TextView fragmentCancelRappiPaymentPendingPurchaseInfo,
      @NonNull TextView fragmentCancelRappiPaymentPendingPurchaseTitle) {
    this.rootView = rootView;
    this.fragmentCancelRappiPaymentChangePaymentForm = fragmentCancelRappiPaymentChangePaymentForm;
    this.fragmentCancelRappiPaymentCompletePayment = fragmentCancelRappiPaymentCompletePayment;
    this.fragmentCancelRappiPaymentIbClose = fragmentCancelRappiPaymentIbClose;
    this.fragmentCancelRappiPaymentPendingPurchaseInfo = fragmentCancelRappiPaymentPendingPurchaseInfo;
    this.fragmentCancelRappiPaymentPendingPurchaseTitle = fragmentCancelRappiPaymentPendingPurchaseTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelRappiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the card, so its layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRappiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params while still
    // returning the card itself, which is what bind must receive. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cancel_rappi_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelRappiPaymentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_cancel_rappi_payment_change_payment_form;
      TextView fragmentCancelRappiPaymentChangePaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelRappiPaymentChangePaymentForm == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_rappi_payment_complete_payment;
      MaterialButton fragmentCancelRappiPaymentCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelRappiPaymentCompletePayment == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_rappi_payment_ib_close;
      ImageView fragmentCancelRappiPaymentIbClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelRappiPaymentIbClose == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_rappi_payment_pending_purchase_info;
      TextView fragmentCancelRappiPaymentPendingPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelRappiPaymentPendingPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_rappi_payment_pending_purchase_title;
      TextView fragmentCancelRappiPaymentPendingPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelRappiPaymentPendingPurchaseTitle == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out of the labeled block.
      return new FragmentCancelRappiPaymentBinding((MaterialCardView) rootView,
          fragmentCancelRappiPaymentChangePaymentForm, fragmentCancelRappiPaymentCompletePayment,
          fragmentCancelRappiPaymentIbClose, fragmentCancelRappiPaymentPendingPurchaseInfo,
          fragmentCancelRappiPaymentPendingPurchaseTitle);
    }
    // id still holds the lookup that failed; for example, if the first two views were found but
    // the close icon was not, the message carries the close icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
