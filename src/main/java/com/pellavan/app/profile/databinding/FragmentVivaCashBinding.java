/*
 * Holds typed references to the views of the fragment_viva_cash layout, whose root is a
 * NestedScrollView. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by ID in a fixed order and passes them all to the private constructor. The toolbar is an
 * included layout, so bind wraps the view it finds in a MaterialToolbarBinding. If any lookup
 * returns null, bind stops at that ID and throws a NullPointerException naming the resource, so a
 * layout that drops or renames one of these IDs fails at bind time.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.profile.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;

/**
 * Instances are built only by bind after every lookup has succeeded, so each field is non-null for
 * the life of the object.
 */
public final class FragmentVivaCashBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and kept private, unlike the child fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView fragmentVivaCashArrowIndicator;

  @NonNull
  public final TextView fragmentVivaCashBalanceTv;

  @NonNull
  public final MaterialButton fragmentVivaCashBtnPaymentReference;

  @NonNull
  public final MaterialButton fragmentVivaCashBtnRecharge;

  @NonNull
  public final MaterialCardView fragmentVivaCashCardView;

  @NonNull
  public final TextView fragmentVivaCashCashbackTitleTv;

  @NonNull
  public final TextView fragmentVivaCashCashbackTv;

  @NonNull
  public final TextView fragmentVivaCashDepositsTitleTv;

  @NonNull
  public final TextView fragmentVivaCashDepositsTv;

  @NonNull
  public final LinearLayout fragmentVivaCashDetailContent;

  @NonNull
  public final ProgressBar fragmentVivaCashProgressIndicator;

  @NonNull
  public final TextView fragmentVivaCashRewardsTitleTv;

  @NonNull
  public final TextView fragmentVivaCashRewardsTv;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final MaterialToolbarBinding fragmentVivaCashToolbar;

  @NonNull
  public final RecyclerView fragmentVivaCashTransactionsRv;

  @NonNull
  public final TextView fragmentVivaCashVivaCashTitleTv;

  @NonNull
  public final TextView vivaCashTransactionNotTransactionsDescription;

  @NonNull
  public final TextView vivaCashTransactionTitle;

  @NonNull
  public final TextView vivaCashTvBonus;

  /**
   * Only assigns views that bind has already checked; bind is its only caller.
   */
  private FragmentVivaCashBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView fragmentVivaCashArrowIndicator, @NonNull TextView fragmentVivaCashBalanceTv,
      @NonNull MaterialButton fragmentVivaCashBtnPaymentReference,
      @NonNull MaterialButton fragmentVivaCashBtnRecharge,
      @NonNull MaterialCardView fragmentVivaCashCardView,
      @NonNull TextView fragmentVivaCashCashbackTitleTv, @NonNull TextView fragmentVivaCashCashbackTv,
      @NonNull TextView fragmentVivaCashDepositsTitleTv, @NonNull TextView fragmentVivaCashDepositsTv,
      @NonNull LinearLayout fragmentVivaCashDetailContent,
      @NonNull ProgressBar fragmentVivaCashProgressIndicator,
      @NonNull TextView fragmentVivaCashRewardsTitleTv, @NonNull TextView fragmentVivaCashRewardsTv,
      @NonNull MaterialToolbarBinding fragmentVivaCashToolbar,
      @NonNull RecyclerView fragmentVivaCashTransactionsRv,
      @NonNull TextView fragmentVivaCashVivaCashTitleTv,
      @NonNull TextView vivaCashTransactionNotTransactionsDescription,
      @NonNull TextView vivaCashTransactionTitle, @NonNull TextView vivaCashTvBonus) {
    this.rootView = rootView;
    this.fragmentVivaCashArrowIndicator = fragmentVivaCashArrowIndicator;
    this.fragmentVivaCashBalanceTv = fragmentVivaCashBalanceTv;
    this.fragmentVivaCashBtnPaymentReference = fragmentVivaCashBtnPaymentReference;
    this.fragmentVivaCashBtnRecharge = fragmentVivaCashBtnRecharge;
    this.fragmentVivaCashCardView = fragmentVivaCashCardView;
    this.fragmentVivaCashCashbackTitleTv = fragmentVivaCashCashbackTitleTv;
    this.fragmentVivaCashCashbackTv = fragmentVivaCashCashbackTv;
    this.fragmentVivaCashDepositsTitleTv = fragmentVivaCashDepositsTitleTv;
    this.fragmentVivaCashDepositsTv = fragmentVivaCashDepositsTv;
    this.fragmentVivaCashDetailContent = fragmentVivaCashDetailContent;
    this.fragmentVivaCashProgressIndicator = fragmentVivaCashProgressIndicator;
    this.fragmentVivaCashRewardsTitleTv = fragmentVivaCashRewardsTitleTv;
    this.fragmentVivaCashRewardsTv = fragmentVivaCashRewardsTv;
    this.fragmentVivaCashToolbar = fragmentVivaCashToolbar;
    this.fragmentVivaCashTransactionsRv = fragmentVivaCashTransactionsRv;
    this.fragmentVivaCashVivaCashTitleTv = fragmentVivaCashVivaCashTitleTv;
    this.vivaCashTransactionNotTransactionsDescription = vivaCashTransactionNotTransactionsDescription;
    this.vivaCashTransactionTitle = vivaCashTransactionTitle;
    this.vivaCashTvBonus = vivaCashTvBonus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentVivaCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVivaCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root by hand when asked. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_viva_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVivaCashBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: a break skips the return and falls through to the error path below it.
    missingId: {
      id = R.id.fragment_viva_cash_arrowIndicator;
      // ViewBindings.findChildViewById searches below the root for the ID. The result is cast to
      // the declared type, so a view of another class with that ID throws ClassCastException.
      ImageView fragmentVivaCashArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashArrowIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_balanceTv;
      TextView fragmentVivaCashBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashBalanceTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_btn_payment_reference;
      MaterialButton fragmentVivaCashBtnPaymentReference = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashBtnPaymentReference == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_btn_recharge;
      MaterialButton fragmentVivaCashBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashBtnRecharge == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_cardView;
      MaterialCardView fragmentVivaCashCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashCardView == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_cashbackTitleTv;
      TextView fragmentVivaCashCashbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashCashbackTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_cashbackTv;
      TextView fragmentVivaCashCashbackTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashCashbackTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_depositsTitleTv;
      TextView fragmentVivaCashDepositsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashDepositsTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_depositsTv;
      TextView fragmentVivaCashDepositsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashDepositsTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_detailContent;
      LinearLayout fragmentVivaCashDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashDetailContent == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_progressIndicator;
      ProgressBar fragmentVivaCashProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashProgressIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_rewardsTitleTv;
      TextView fragmentVivaCashRewardsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRewardsTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_rewardsTv;
      TextView fragmentVivaCashRewardsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRewardsTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_toolbar;
      // Looked up as a plain View because the included layout is bound on the next step.
      View fragmentVivaCashToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar's view in its own binding before the remaining lookups go on.
      MaterialToolbarBinding binding_fragmentVivaCashToolbar = MaterialToolbarBinding.bind(fragmentVivaCashToolbar);

      id = R.id.fragment_viva_cash_transactionsRv;
      RecyclerView fragmentVivaCashTransactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashTransactionsRv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_vivaCashTitleTv;
      TextView fragmentVivaCashVivaCashTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashVivaCashTitleTv == null) {
        break missingId;
      }

      // These three IDs carry a viva_cash_ prefix instead of fragment_viva_cash_ but are looked up
      // the same way.
      id = R.id.viva_cash_transaction_notTransactionsDescription;
      TextView vivaCashTransactionNotTransactionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (vivaCashTransactionNotTransactionsDescription == null) {
        break missingId;
      }

      id = R.id.viva_cash_transaction_title;
      TextView vivaCashTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vivaCashTransactionTitle == null) {
        break missingId;
      }

      id = R.id.viva_cash_tv_bonus;
      TextView vivaCashTvBonus = ViewBindings.findChildViewById(rootView, id);
      if (vivaCashTvBonus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // NestedScrollView.
      return new FragmentVivaCashBinding((NestedScrollView) rootView,
          fragmentVivaCashArrowIndicator, fragmentVivaCashBalanceTv,
          fragmentVivaCashBtnPaymentReference, fragmentVivaCashBtnRecharge, fragmentVivaCashCardView,
          fragmentVivaCashCashbackTitleTv, fragmentVivaCashCashbackTv,
          fragmentVivaCashDepositsTitleTv, fragmentVivaCashDepositsTv, fragmentVivaCashDetailContent,
          fragmentVivaCashProgressIndicator, fragmentVivaCashRewardsTitleTv,
          fragmentVivaCashRewardsTv, binding_fragmentVivaCashToolbar, fragmentVivaCashTransactionsRv,
          fragmentVivaCashVivaCashTitleTv, vivaCashTransactionNotTransactionsDescription,
          vivaCashTransactionTitle, vivaCashTvBonus);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
