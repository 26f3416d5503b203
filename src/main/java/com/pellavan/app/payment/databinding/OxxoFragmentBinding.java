/*
 * Holds typed references to the thirteen required child views of the oxxo_fragment layout plus its
 * ConstraintLayout root, so callers reach them without repeated lookups. An instance comes from
 * inflate, which builds the layout and passes its root to bind, or from bind called directly on a
 * view that is already inflated. bind looks up each required view by id in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. All fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.pellavan.app.payment.R;

public final class OxxoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button oxxoFragmentBtnDone;

  @NonNull
  public final Button oxxoFragmentBtnDownload;

  @NonNull
  public final Chip oxxoFragmentChipCode;

  @NonNull
  public final MaterialCardView oxxoFragmentCv;

  @NonNull
  public final View oxxoFragmentDivider;

  @NonNull
  public final ImageView oxxoFragmentIv;

  @NonNull
  public final LinearLayout oxxoFragmentLlBtn;

  @NonNull
  public final TextView oxxoFragmentTvCurrency;

  @NonNull
  public final TextView oxxoFragmentTvDate;

  @NonNull
  public final TextView oxxoFragmentTvDollarSign;

  @NonNull
  public final TextView oxxoFragmentTvLabelValid;

  @NonNull
  public final TextView oxxoFragmentTvLabelViva;

  @NonNull
  public final TextView oxxoFragmentTvTotal;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private OxxoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button oxxoFragmentBtnDone,
      @NonNull Button oxxoFragmentBtnDownload, @NonNull Chip oxxoFragmentChipCode,
      @NonNull MaterialCardView oxxoFragmentCv, @NonNull View oxxoFragmentDivider,
      @NonNull ImageView oxxoFragmentIv, @NonNull LinearLayout oxxoFragmentLlBtn,
      @NonNull TextView oxxoFragmentTvCurrency, @NonNull TextView oxxoFragmentTvDate,
      @NonNull TextView oxxoFragmentTvDollarSign, @NonNull TextView oxxoFragmentTvLabelValid,
      @NonNull TextView oxxoFragmentTvLabelViva, @NonNull TextView oxxoFragmentTvTotal) {
    this.rootView = rootView;
    this.oxxoFragmentBtnDone = oxxoFragmentBtnDone;
    this.oxxoFragmentBtnDownload = oxxoFragmentBtnDownload;
    this.oxxoFragmentChipCode = oxxoFragmentChipCode;
    this.oxxoFragmentCv = oxxoFragmentCv;
    this.oxxoFragmentDivider = oxxoFragmentDivider;
    this.oxxoFragmentIv = oxxoFragmentIv;
    this.oxxoFragmentLlBtn = oxxoFragmentLlBtn;
    this.oxxoFragmentTvCurrency = oxxoFragmentTvCurrency;
    this.oxxoFragmentTvDate = oxxoFragmentTvDate;
    this.oxxoFragmentTvDollarSign = oxxoFragmentTvDollarSign;
    this.oxxoFragmentTvLabelValid = oxxoFragmentTvLabelValid;
    this.oxxoFragmentTvLabelViva = oxxoFragmentTvLabelViva;
    this.oxxoFragmentTvTotal = oxxoFragmentTvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OxxoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OxxoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which is what bind needs; the parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.oxxo_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OxxoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // for example, if the download button is absent, id equals R.id.oxxo_fragment_btn_download
      // when control reaches the throw.
      id = R.id.oxxo_fragment_btn_done;
      Button oxxoFragmentBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentBtnDone == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_btn_download;
      Button oxxoFragmentBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentBtnDownload == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_chip_code;
      Chip oxxoFragmentChipCode = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentChipCode == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_cv;
      MaterialCardView oxxoFragmentCv = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentCv == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_divider;
      View oxxoFragmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentDivider == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_iv;
      ImageView oxxoFragmentIv = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentIv == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_ll_btn;
      LinearLayout oxxoFragmentLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentLlBtn == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_tv_currency;
      TextView oxxoFragmentTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentTvCurrency == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_tv_date;
      TextView oxxoFragmentTvDate = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentTvDate == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_tv_dollar_sign;
      TextView oxxoFragmentTvDollarSign = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentTvDollarSign == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_tv_label_valid;
      TextView oxxoFragmentTvLabelValid = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentTvLabelValid == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_tv_label_viva;
      TextView oxxoFragmentTvLabelViva = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentTvLabelViva == null) {
        break missingId;
      }

      id = R.id.oxxo_fragment_tv_total;
      TextView oxxoFragmentTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (oxxoFragmentTvTotal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new OxxoFragmentBinding((ConstraintLayout) rootView, oxxoFragmentBtnDone,
          oxxoFragmentBtnDownload, oxxoFragmentChipCode, oxxoFragmentCv, oxxoFragmentDivider,
          oxxoFragmentIv, oxxoFragmentLlBtn, oxxoFragmentTvCurrency, oxxoFragmentTvDate,
          oxxoFragmentTvDollarSign, oxxoFragmentTvLabelValid, oxxoFragmentTvLabelViva,
          oxxoFragmentTvTotal);
    }
    // Turns the numeric id into its resource name, so the message identifies the view by name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
