/*
 * Holds typed references to the views of the purchase summary layout, which is rooted in a
 * LinearLayout and includes a toolbar layout wrapped in its own binding. inflate creates the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one not found. A missing view raises a NullPointerException naming that id's
 * resource; otherwise all references go to the private constructor, so every field of a returned
 * binding is non-null.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;

public final class PurchaseSummaryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied view to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton purchaseSummaryFragmentBtnContinue;

  @NonNull
  public final ConstraintLayout purchaseSummaryFragmentLl;

  @NonNull
  public final ProgressBar purchaseSummaryFragmentProgressBar;

  @NonNull
  public final RecyclerView purchaseSummaryFragmentRv;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final MaterialToolbarBinding purchaseSummaryFragmentToolbar;

  @NonNull
  public final TextView purchaseSummaryFragmentTvMoneyTaxes;

  @NonNull
  public final TextView purchaseSummaryFragmentTvMoneyTotal;

  @NonNull
  public final TextView purchaseSummaryFragmentTvMoneyType;

  @NonNull
  public final TextView purchaseSummaryFragmentTvSymbol;

  @NonNull
  public final TextView purchaseSummaryFragmentTvTaxesIncluded;

  @NonNull
  public final TextView purchaseSummaryFragmentTvTotal;

  private PurchaseSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton purchaseSummaryFragmentBtnContinue,
      @NonNull ConstraintLayout purchaseSummaryFragmentLl,
      @NonNull ProgressBar purchaseSummaryFragmentProgressBar,
      @NonNull RecyclerView purchaseSummaryFragmentRv,
      @NonNull MaterialToolbarBinding purchaseSummaryFragmentToolbar,
      @NonNull TextView purchaseSummaryFragmentTvMoneyTaxes,
      @NonNull TextView purchaseSummaryFragmentTvMoneyTotal,
      @NonNull TextView purchaseSummaryFragmentTvMoneyType,
      @NonNull TextView purchaseSummaryFragmentTvSymbol,
      @NonNull TextView purchaseSummaryFragmentTvTaxesIncluded,
      @NonNull TextView purchaseSummaryFragmentTvTotal) {
    this.rootView = rootView;
    this.purchaseSummaryFragmentBtnContinue = purchaseSummaryFragmentBtnContinue;
    this.purchaseSummaryFragmentLl = purchaseSummaryFragmentLl;
    this.purchaseSummaryFragmentProgressBar = purchaseSummaryFragmentProgressBar;
    this.purchaseSummaryFragmentRv = purchaseSummaryFragmentRv;
    this.purchaseSummaryFragmentToolbar = purchaseSummaryFragmentToolbar;
    this.purchaseSummaryFragmentTvMoneyTaxes = purchaseSummaryFragmentTvMoneyTaxes;
    this.purchaseSummaryFragmentTvMoneyTotal = purchaseSummaryFragmentTvMoneyTotal;
    this.purchaseSummaryFragmentTvMoneyType = purchaseSummaryFragmentTvMoneyType;
    this.purchaseSummaryFragmentTvSymbol = purchaseSummaryFragmentTvSymbol;
    this.purchaseSummaryFragmentTvTaxesIncluded = purchaseSummaryFragmentTvTaxesIncluded;
    this.purchaseSummaryFragmentTvTotal = purchaseSummaryFragmentTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent is still passed to the inflater. Attaching is then done by hand, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.purchase_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.purchase_summary_fragment_btn_continue;
      MaterialButton purchaseSummaryFragmentBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentBtnContinue == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_ll;
      ConstraintLayout purchaseSummaryFragmentLl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentLl == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_progressBar;
      ProgressBar purchaseSummaryFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_rv;
      RecyclerView purchaseSummaryFragmentRv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentRv == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_toolbar;
      // Looked up as a plain View because it is the root of an included layout;
      // MaterialToolbarBinding.bind then wraps it.
      View purchaseSummaryFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentToolbar == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_purchaseSummaryFragmentToolbar = MaterialToolbarBinding.bind(purchaseSummaryFragmentToolbar);

      id = R.id.purchase_summary_fragment_tv_money_taxes;
      TextView purchaseSummaryFragmentTvMoneyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentTvMoneyTaxes == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_tv_money_total;
      TextView purchaseSummaryFragmentTvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentTvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_tv_money_type;
      TextView purchaseSummaryFragmentTvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentTvMoneyType == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_tv_symbol;
      TextView purchaseSummaryFragmentTvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentTvSymbol == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_tv_taxes_included;
      TextView purchaseSummaryFragmentTvTaxesIncluded = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentTvTaxesIncluded == null) {
        break missingId;
      }

      id = R.id.purchase_summary_fragment_tv_total;
      TextView purchaseSummaryFragmentTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryFragmentTvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; leaving the block by break skips this return.
      return new PurchaseSummaryFragmentBinding((LinearLayout) rootView,
          purchaseSummaryFragmentBtnContinue, purchaseSummaryFragmentLl,
          purchaseSummaryFragmentProgressBar, purchaseSummaryFragmentRv,
          binding_purchaseSummaryFragmentToolbar, purchaseSummaryFragmentTvMoneyTaxes,
          purchaseSummaryFragmentTvMoneyTotal, purchaseSummaryFragmentTvMoneyType,
          purchaseSummaryFragmentTvSymbol, purchaseSummaryFragmentTvTaxesIncluded,
          purchaseSummaryFragmentTvTotal);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // missing view by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
