/*
 * Binds the cash payment screen's layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and wraps the two included layouts in
 * their own bindings. It then builds a holder whose root is a LinearLayout. If any child is
 * missing, bind throws a NullPointerException naming the first missing id, so a caller gets either
 * a complete binding or none.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellavan.app.payment.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so each
 * field refers to a view found in the supplied tree.
 */
public final class CashPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included progress layout, not a raw view, so reach the indicator
   * through that binding's own fields.
   */
  @NonNull
  public final ProgressIndicatorBinding cashPaymentFragmentMaterialProgressInclude;

  @NonNull
  public final EndIconMaterialToolbarBinding cashPaymentFragmentMaterialToolbar;

  @NonNull
  public final TabLayout cashPaymentFragmentTabLayout;

  @NonNull
  public final TextView cashPaymentFragmentTvLabel;

  @NonNull
  public final ViewPager2 cashPaymentFragmentVp;

  private CashPaymentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressIndicatorBinding cashPaymentFragmentMaterialProgressInclude,
      @NonNull EndIconMaterialToolbarBinding cashPaymentFragmentMaterialToolbar,
      @NonNull TabLayout cashPaymentFragmentTabLayout, @NonNull TextView cashPaymentFragmentTvLabel,
      @NonNull ViewPager2 cashPaymentFragmentVp) {
    this.rootView = rootView;
    this.cashPaymentFragmentMaterialProgressInclude = cashPaymentFragmentMaterialProgressInclude;
    this.cashPaymentFragmentMaterialToolbar = cashPaymentFragmentMaterialToolbar;
    this.cashPaymentFragmentTabLayout = cashPaymentFragmentTabLayout;
    this.cashPaymentFragmentTvLabel = cashPaymentFragmentTvLabel;
    this.cashPaymentFragmentVp = cashPaymentFragmentVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so its layout_ attributes
   * are not applied until the root is added to a container.
   */
  @NonNull
  public static CashPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing the parent still lets the inflater build layout params
    // for the root, while the returned view stays the layout root that bind expects rather than
    // the parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.cash_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view; rootView must be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CashPaymentFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cash_payment_fragment_material_progress_include;
      View cashPaymentFragmentMaterialProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentFragmentMaterialProgressInclude == null) {
        break missingId;
      }
      // The found view is wrapped by the progress layout's own bind, which gives typed access to
      // its children.
      ProgressIndicatorBinding binding_cashPaymentFragmentMaterialProgressInclude = ProgressIndicatorBinding.bind(cashPaymentFragmentMaterialProgressInclude);

      id = R.id.cash_payment_fragment_material_toolbar;
      View cashPaymentFragmentMaterialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentFragmentMaterialToolbar == null) {
        break missingId;
      }
      EndIconMaterialToolbarBinding binding_cashPaymentFragmentMaterialToolbar = EndIconMaterialToolbarBinding.bind(cashPaymentFragmentMaterialToolbar);

      id = R.id.cash_payment_fragment_tab_layout;
      TabLayout cashPaymentFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.cash_payment_fragment_tv_label;
      TextView cashPaymentFragmentTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentFragmentTvLabel == null) {
        break missingId;
      }

      id = R.id.cash_payment_fragment_vp;
      ViewPager2 cashPaymentFragmentVp = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentFragmentVp == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; a break out of the labeled block skips
      // this return and falls through to the throw.
      return new CashPaymentFragmentBinding((LinearLayout) rootView,
          binding_cashPaymentFragmentMaterialProgressInclude, binding_cashPaymentFragmentMaterialToolbar,
          cashPaymentFragmentTabLayout, cashPaymentFragmentTvLabel, cashPaymentFragmentVp);
    }
    // getResourceName turns the last id tried into its full resource name for the message; for
    // example, if only the tab layout lookup returns null, the message names the tab layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
