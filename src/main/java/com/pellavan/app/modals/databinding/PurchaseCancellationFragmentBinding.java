/*
 * Binds the purchase-cancellation dialog layout to typed fields: the title and body texts, the
 * continue MaterialButton, the cancel text and the close ImageButton. Both inflate overloads end
 * in bind, which resolves each field by id under the root. The one-argument form inflates without
 * a parent and does not attach.
 */
package com.pellavan.app.modals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.modals.R;

/** The view binding of layout/purchase_cancellation_fragment: title, body, leave and stay actions, close. */
public final class PurchaseCancellationFragmentBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView purchaseCancellationFragmentTitle;
  @NonNull public final TextView purchaseCancellationFragmentTvBody;
  @NonNull public final MaterialButton purchaseCancellationFragmentMbContinue;
  @NonNull public final TextView purchaseCancellationFragmentTvCancel;
  @NonNull public final ImageButton purchaseCancellationFragmentIbClose;

  private PurchaseCancellationFragmentBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView body,
      @NonNull MaterialButton cont, @NonNull TextView cancel, @NonNull ImageButton close) {
    this.rootView = rootView;
    this.purchaseCancellationFragmentTitle = title;
    this.purchaseCancellationFragmentTvBody = body;
    this.purchaseCancellationFragmentMbContinue = cont;
    this.purchaseCancellationFragmentTvCancel = cancel;
    this.purchaseCancellationFragmentIbClose = close;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCancellationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and because
    // attachToParent is false the addView path is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCancellationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's root rather than the parent, so bind receives the
    // right view. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_cancellation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCancellationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup searches rootView's hierarchy by id, and the lookups follow the constructor's
    // parameter order: title, body, continue, cancel, close.
    return new PurchaseCancellationFragmentBinding(rootView,
        rootView.findViewById(R.id.purchase_cancellation_fragment_title),
        rootView.findViewById(R.id.purchase_cancellation_fragment_tv_body),
        rootView.findViewById(R.id.purchase_cancellation_fragment_mb_continue),
        rootView.findViewById(R.id.purchase_cancellation_fragment_tv_cancel),
        rootView.findViewById(R.id.purchase_cancellation_fragment_ib_close));
  }
}
