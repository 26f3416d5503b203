/*
 * View binding for the other-stores screen, a ConstraintLayout root holding two buttons, a card, a
 * divider, a barcode image, a button row, a list and five text views. inflate loads
 * other_stores_fragment unattached and adds it to the parent only on request. bind finds all
 * twelve children under the root in a fixed order. The first one not found ends the search and the
 * thrown NullPointerException names that id, so a binding object exists only once all twelve views
 * are in place.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.payment.R;

public final class OtherStoresFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no click listeners on these buttons, so callers must attach them.
   */
  @NonNull
  public final Button otherStoresFragmentBtnDone;

  @NonNull
  public final Button otherStoresFragmentBtnDownload;

  @NonNull
  public final MaterialCardView otherStoresFragmentCv;

  /**
   * Typed as plain View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View otherStoresFragmentDivider;

  /**
   * bind sets no image on the barcode view, so it shows whatever the layout gives it until a
   * caller sets one.
   */
  @NonNull
  public final ImageView otherStoresFragmentIvBarcode;

  @NonNull
  public final LinearLayout otherStoresFragmentLlBtn;

  /**
   * bind only finds this list, and no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView otherStoresFragmentRv;

  @NonNull
  public final TextView otherStoresFragmentTvCurrency;

  @NonNull
  public final TextView otherStoresFragmentTvDate;

  @NonNull
  public final TextView otherStoresFragmentTvDollarSign;

  @NonNull
  public final TextView otherStoresFragmentTvLabelValid;

  @NonNull
  public final TextView otherStoresFragmentTvTotal;

  /**
   * Private, so bind is the only way to build one, and each instance holds twelve non-null
   * children.
   */
  private OtherStoresFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button otherStoresFragmentBtnDone, @NonNull Button otherStoresFragmentBtnDownload,
      @NonNull MaterialCardView otherStoresFragmentCv, @NonNull View otherStoresFragmentDivider,
      @NonNull ImageView otherStoresFragmentIvBarcode, @NonNull LinearLayout otherStoresFragmentLlBtn,
      @NonNull RecyclerView otherStoresFragmentRv, @NonNull TextView otherStoresFragmentTvCurrency,
      @NonNull TextView otherStoresFragmentTvDate,
      @NonNull TextView otherStoresFragmentTvDollarSign,
      @NonNull TextView otherStoresFragmentTvLabelValid,
      @NonNull TextView otherStoresFragmentTvTotal) {
    this.rootView = rootView;
    this.otherStoresFragmentBtnDone = otherStoresFragmentBtnDone;
    this.otherStoresFragmentBtnDownload = otherStoresFragmentBtnDownload;
    this.otherStoresFragmentCv = otherStoresFragmentCv;
    this.otherStoresFragmentDivider = otherStoresFragmentDivider;
    this.otherStoresFragmentIvBarcode = otherStoresFragmentIvBarcode;
    this.otherStoresFragmentLlBtn = otherStoresFragmentLlBtn;
    this.otherStoresFragmentRv = otherStoresFragmentRv;
    this.otherStoresFragmentTvCurrency = otherStoresFragmentTvCurrency;
    this.otherStoresFragmentTvDate = otherStoresFragmentTvDate;
    this.otherStoresFragmentTvDollarSign = otherStoresFragmentTvDollarSign;
    this.otherStoresFragmentTvLabelValid = otherStoresFragmentTvLabelValid;
    this.otherStoresFragmentTvTotal = otherStoresFragmentTvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherStoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets the parent supply layout params, and the
    // returned view is the screen's own root, not the parent.
    View root = inflater.inflate(R.layout.other_stores_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherStoresFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in the order below, and the first miss decides the message. With both the
    // barcode and the list absent, the error names the barcode id.
    missingId: {
      id = R.id.other_stores_fragment_btn_done;
      Button otherStoresFragmentBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentBtnDone == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_btn_download;
      Button otherStoresFragmentBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentBtnDownload == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_cv;
      MaterialCardView otherStoresFragmentCv = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentCv == null) {
        break missingId;
      }

      // findChildViewById searches inside the root's children at any depth but never matches the
      // root itself, so the divider need not be a direct child.
      id = R.id.other_stores_fragment_divider;
      View otherStoresFragmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentDivider == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_iv_barcode;
      ImageView otherStoresFragmentIvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentIvBarcode == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_ll_btn;
      LinearLayout otherStoresFragmentLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentLlBtn == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_rv;
      RecyclerView otherStoresFragmentRv = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentRv == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_tv_currency;
      TextView otherStoresFragmentTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentTvCurrency == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_tv_date;
      TextView otherStoresFragmentTvDate = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentTvDate == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_tv_dollar_sign;
      TextView otherStoresFragmentTvDollarSign = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentTvDollarSign == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_tv_label_valid;
      TextView otherStoresFragmentTvLabelValid = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentTvLabelValid == null) {
        break missingId;
      }

      id = R.id.other_stores_fragment_tv_total;
      TextView otherStoresFragmentTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (otherStoresFragmentTvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup has passed.
      return new OtherStoresFragmentBinding((ConstraintLayout) rootView, otherStoresFragmentBtnDone,
          otherStoresFragmentBtnDownload, otherStoresFragmentCv, otherStoresFragmentDivider,
          otherStoresFragmentIvBarcode, otherStoresFragmentLlBtn, otherStoresFragmentRv,
          otherStoresFragmentTvCurrency, otherStoresFragmentTvDate, otherStoresFragmentTvDollarSign,
          otherStoresFragmentTvLabelValid, otherStoresFragmentTvTotal);
    }
    // getResourceName gives the package:type/name form of the failing id, and concat appends it to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
