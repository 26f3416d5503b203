/*
 * Binds the views of the fragment_viva_cash_summary layout to typed final fields, so callers reach
 * the amount, bar code, store list, buttons and toolbar without ID lookups of their own. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called on
 * an existing tree. bind checks each required view in a fixed order and wraps the included toolbar
 * in a MaterialToolbarBinding. It throws with the first missing ID instead of returning a partial
 * object. Once built, an instance keeps the same view references for its whole life.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.profile.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;

public final class FragmentVivaCashSummaryBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the bind argument itself, so that view must be a
   * ConstraintLayout for construction to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class placed under the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fragmentVivaCashSummaryAmountTv;

  @NonNull
  public final ImageView fragmentVivaCashSummaryBarCodeIv;

  /**
   * Refers to the CardView itself; the bar code image and text are held in their own fields,
   * separate from this container.
   */
  @NonNull
  public final CardView fragmentVivaCashSummaryBarCodeSection;

  @NonNull
  public final TextView fragmentVivaCashSummaryBarCodeTv;

  @NonNull
  public final TextView fragmentVivaCashSummaryClarification;

  @NonNull
  public final TextView fragmentVivaCashSummaryCurrencyTv;

  @NonNull
  public final MaterialButton fragmentVivaCashSummaryDoneBtn;

  @NonNull
  public final TextView fragmentVivaCashSummaryExpirationDateTv;

  @NonNull
  public final TextView fragmentVivaCashSummaryIndication;

  @NonNull
  public final ImageView fragmentVivaCashSummaryPaynetIcon;

  @NonNull
  public final MaterialButton fragmentVivaCashSummaryShareBtn;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it,
   * so the code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView fragmentVivaCashSummaryStoresRv;

  @NonNull
  public final TextView fragmentVivaCashSummarySubTitle;

  @NonNull
  public final TextView fragmentVivaCashSummaryTitleTv;

  /**
   * Nested binding: toolbar children are reached through this object's fields, built from the view
   * found under the toolbar ID.
   */
  @NonNull
  public final MaterialToolbarBinding fragmentVivaCashSummaryToolbar;

  @NonNull
  public final TextView fragmentVivaCashSummaryValidToTv;

  /**
   * Found by the unprefixed ID linearLayout, like divider, so both depend on IDs that are not
   * scoped to this layout's name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so bind is the sole creator and each argument has already been checked for null.
   */
  private FragmentVivaCashSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView fragmentVivaCashSummaryAmountTv,
      @NonNull ImageView fragmentVivaCashSummaryBarCodeIv,
      @NonNull CardView fragmentVivaCashSummaryBarCodeSection,
      @NonNull TextView fragmentVivaCashSummaryBarCodeTv,
      @NonNull TextView fragmentVivaCashSummaryClarification,
      @NonNull TextView fragmentVivaCashSummaryCurrencyTv,
      @NonNull MaterialButton fragmentVivaCashSummaryDoneBtn,
      @NonNull TextView fragmentVivaCashSummaryExpirationDateTv,
      @NonNull TextView fragmentVivaCashSummaryIndication,
      @NonNull ImageView fragmentVivaCashSummaryPaynetIcon,
      @NonNull MaterialButton fragmentVivaCashSummaryShareBtn,
      @NonNull RecyclerView fragmentVivaCashSummaryStoresRv,
      @NonNull TextView fragmentVivaCashSummarySubTitle, @NonNull TextView fragmentVivaCashSummaryTitleTv,
      @NonNull MaterialToolbarBinding fragmentVivaCashSummaryToolbar,
      @NonNull TextView fragmentVivaCashSummaryValidToTv, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentVivaCashSummaryAmountTv = fragmentVivaCashSummaryAmountTv;
    this.fragmentVivaCashSummaryBarCodeIv = fragmentVivaCashSummaryBarCodeIv;
    this.fragmentVivaCashSummaryBarCodeSection = fragmentVivaCashSummaryBarCodeSection;
    this.fragmentVivaCashSummaryBarCodeTv = fragmentVivaCashSummaryBarCodeTv;
    this.fragmentVivaCashSummaryClarification = fragmentVivaCashSummaryClarification;
    this.fragmentVivaCashSummaryCurrencyTv = fragmentVivaCashSummaryCurrencyTv;
    this.fragmentVivaCashSummaryDoneBtn = fragmentVivaCashSummaryDoneBtn;
    this.fragmentVivaCashSummaryExpirationDateTv = fragmentVivaCashSummaryExpirationDateTv;
    this.fragmentVivaCashSummaryIndication = fragmentVivaCashSummaryIndication;
    this.fragmentVivaCashSummaryPaynetIcon = fragmentVivaCashSummaryPaynetIcon;
    this.fragmentVivaCashSummaryShareBtn = fragmentVivaCashSummaryShareBtn;
    this.fragmentVivaCashSummaryStoresRv = fragmentVivaCashSummaryStoresRv;
    this.fragmentVivaCashSummarySubTitle = fragmentVivaCashSummarySubTitle;
    this.fragmentVivaCashSummaryTitleTv = fragmentVivaCashSummaryTitleTv;
    this.fragmentVivaCashSummaryToolbar = fragmentVivaCashSummaryToolbar;
    this.fragmentVivaCashSummaryValidToTv = fragmentVivaCashSummaryValidToTv;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVivaCashSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVivaCashSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it create matching layout
    // parameters. addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viva_cash_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVivaCashSummaryBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below can report which lookup failed.
    int id;
    // Each null result breaks out of this block past the return. The order of lookups fixes which
    // ID is reported: with divider and linearLayout both missing, the message names divider, the
    // first one checked.
    missingId: {
      id = R.id.divider;
      // findChildViewById looks only among rootView's descendants and returns null for a root that
      // is not a ViewGroup; in that case this first lookup already fails and divider is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_amountTv;
      TextView fragmentVivaCashSummaryAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryAmountTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_barCodeIv;
      ImageView fragmentVivaCashSummaryBarCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryBarCodeIv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_barCodeSection;
      // The generic result is cast to CardView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      CardView fragmentVivaCashSummaryBarCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryBarCodeSection == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_barCodeTv;
      TextView fragmentVivaCashSummaryBarCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryBarCodeTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_clarification;
      TextView fragmentVivaCashSummaryClarification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryClarification == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_currencyTv;
      TextView fragmentVivaCashSummaryCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryCurrencyTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_doneBtn;
      MaterialButton fragmentVivaCashSummaryDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryDoneBtn == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_expirationDateTv;
      TextView fragmentVivaCashSummaryExpirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryExpirationDateTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_indication;
      TextView fragmentVivaCashSummaryIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryIndication == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_paynet_icon;
      ImageView fragmentVivaCashSummaryPaynetIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryPaynetIcon == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_shareBtn;
      MaterialButton fragmentVivaCashSummaryShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryShareBtn == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_storesRv;
      RecyclerView fragmentVivaCashSummaryStoresRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryStoresRv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_subTitle;
      TextView fragmentVivaCashSummarySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummarySubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_titleTv;
      TextView fragmentVivaCashSummaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_summary_toolbar;
      // Taken as a plain View and handed to MaterialToolbarBinding.bind, which resolves the
      // included layout's own children.
      View fragmentVivaCashSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryToolbar == null) {
        break missingId;
      }
      // Bound before validToTv and linearLayout are checked; if either of those is missing
      // afterwards, this toolbar binding is dropped along with the rest.
      MaterialToolbarBinding binding_fragmentVivaCashSummaryToolbar = MaterialToolbarBinding.bind(fragmentVivaCashSummaryToolbar);

      id = R.id.fragment_viva_cash_summary_validToTv;
      TextView fragmentVivaCashSummaryValidToTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashSummaryValidToTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast is the last check, and
      // a root of any other class throws ClassCastException here.
      return new FragmentVivaCashSummaryBinding((ConstraintLayout) rootView, divider,
          fragmentVivaCashSummaryAmountTv, fragmentVivaCashSummaryBarCodeIv,
          fragmentVivaCashSummaryBarCodeSection, fragmentVivaCashSummaryBarCodeTv,
          fragmentVivaCashSummaryClarification, fragmentVivaCashSummaryCurrencyTv,
          fragmentVivaCashSummaryDoneBtn, fragmentVivaCashSummaryExpirationDateTv,
          fragmentVivaCashSummaryIndication, fragmentVivaCashSummaryPaynetIcon,
          fragmentVivaCashSummaryShareBtn, fragmentVivaCashSummaryStoresRv,
          fragmentVivaCashSummarySubTitle, fragmentVivaCashSummaryTitleTv,
          binding_fragmentVivaCashSummaryToolbar, fragmentVivaCashSummaryValidToTv, linearLayout);
    }
    // Only a break gets here; the numeric ID is turned into its package:id/entry name, so the
    // message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception, not null, so the @NonNull return always means a complete binding with every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
