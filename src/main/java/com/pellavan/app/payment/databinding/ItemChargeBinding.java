/*
 * View binding for a charge row. inflate loads item_charge without attaching it and adds the root
 * to the parent only on request. bind finds the label and total TextViews under the root, or
 * throws naming the first missing id.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.payment.R;

public final class ItemChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChargeTvLabel;

  @NonNull
  public final TextView itemChargeTvTotal;

  private ItemChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChargeTvLabel, @NonNull TextView itemChargeTvTotal) {
    this.rootView = rootView;
    this.itemChargeTvLabel = itemChargeTvLabel;
    this.itemChargeTvTotal = itemChargeTvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the parent supply layout params. With
    // attachToParent true, a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and only a complete
    // set of views returns inside it.
    missingId: {
      id = R.id.item_charge_tv_label;
      TextView itemChargeTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeTvLabel == null) {
        break missingId;
      }

      id = R.id.item_charge_tv_total;
      TextView itemChargeTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeTvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChargeBinding((ConstraintLayout) rootView, itemChargeTvLabel,
          itemChargeTvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
