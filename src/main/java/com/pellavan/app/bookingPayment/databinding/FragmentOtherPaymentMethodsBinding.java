/*
 * Gives typed access to the views of the other-payment-methods layout, so callers do not look each
 * one up by id. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then pass the root to bind. bind finds each required child in a
 * fixed order and wraps the progress and toolbar includes in their own bindings. If any required
 * view is absent, bind throws rather than returning a partly filled binding, so every public field
 * of an instance is non-null.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public final class FragmentOtherPaymentMethodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The progress include is kept as its own binding rather than as a raw view, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final ProgressIndicatorBinding fragmentOtherPaymentMethodsMaterialProgress;

  @NonNull
  public final EndIconMaterialToolbarBinding fragmentOtherPaymentMethodsMaterialToolbar;

  @NonNull
  public final RecyclerView fragmentOtherPaymentMethodsRvMethods;

  /**
   * A second list kept apart from fragmentOtherPaymentMethodsRvMethods, with its own title view
   * below.
   */
  @NonNull
  public final RecyclerView fragmentOtherPaymentMethodsRvNotAvailableMethods;

  @NonNull
  public final TextView fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentOtherPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressIndicatorBinding fragmentOtherPaymentMethodsMaterialProgress,
      @NonNull EndIconMaterialToolbarBinding fragmentOtherPaymentMethodsMaterialToolbar,
      @NonNull RecyclerView fragmentOtherPaymentMethodsRvMethods,
      @NonNull RecyclerView fragmentOtherPaymentMethodsRvNotAvailableMethods,
      @NonNull TextView fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle) {
    this.rootView = rootView;
    this.fragmentOtherPaymentMethodsMaterialProgress = fragmentOtherPaymentMethodsMaterialProgress;
    this.fragmentOtherPaymentMethodsMaterialToolbar = fragmentOtherPaymentMethodsMaterialToolbar;
    this.fragmentOtherPaymentMethodsRvMethods = fragmentOtherPaymentMethodsRvMethods;
    this.fragmentOtherPaymentMethodsRvNotAvailableMethods = fragmentOtherPaymentMethodsRvNotAvailableMethods;
    this.fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle = fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned on its own and no parent supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so that the returned view is the
    // layout root itself; the parent still supplies layout params. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_other_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPaymentMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id; the
    // success path returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.fragment_other_payment_methods_material_progress;
      View fragmentOtherPaymentMethodsMaterialProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherPaymentMethodsMaterialProgress == null) {
        break missingId;
      }
      // The found include root is handed to ProgressIndicatorBinding.bind, and the field keeps
      // that binding.
      ProgressIndicatorBinding binding_fragmentOtherPaymentMethodsMaterialProgress = ProgressIndicatorBinding.bind(fragmentOtherPaymentMethodsMaterialProgress);

      id = R.id.fragment_other_payment_methods_material_toolbar;
      View fragmentOtherPaymentMethodsMaterialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherPaymentMethodsMaterialToolbar == null) {
        break missingId;
      }
      EndIconMaterialToolbarBinding binding_fragmentOtherPaymentMethodsMaterialToolbar = EndIconMaterialToolbarBinding.bind(fragmentOtherPaymentMethodsMaterialToolbar);

      id = R.id.fragment_other_payment_methods_rv_methods;
      RecyclerView fragmentOtherPaymentMethodsRvMethods = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherPaymentMethodsRvMethods == null) {
        break missingId;
      }

      id = R.id.fragment_other_payment_methods_rv_not_available_methods;
      RecyclerView fragmentOtherPaymentMethodsRvNotAvailableMethods = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherPaymentMethodsRvNotAvailableMethods == null) {
        break missingId;
      }

      id = R.id.fragment_other_payment_methods_rv_not_available_methods_title;
      TextView fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentOtherPaymentMethodsBinding((LinearLayout) rootView,
          binding_fragmentOtherPaymentMethodsMaterialProgress,
          binding_fragmentOtherPaymentMethodsMaterialToolbar, fragmentOtherPaymentMethodsRvMethods,
          fragmentOtherPaymentMethodsRvNotAvailableMethods,
          fragmentOtherPaymentMethodsRvNotAvailableMethodsTitle);
    }
    // Turns the int id into its full resource name for the message; for example, a missing toolbar
    // puts the toolbar id's name into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
