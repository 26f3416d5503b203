/*
 * Binds the bundle-choice modal: its root container, an included header, an included footer and
 * the bundle list. inflate feeds the inflated root to bind. bind hands the two included layouts to
 * ModalChooseBundleFooterBinding.bind and ModalChooseBundleHeaderBinding.bind, so a view missing
 * inside either include also fails this bind. The instance is built only after every nested
 * binding and the list lookup succeed.
 */
package com.pellavan.app.selectBundles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.selectBundles.R;

public final class ModalChooseBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it from a cast of the root rather than from
   * a lookup, so both names reach one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout modalChooseBundleClContainer;

  @NonNull
  public final ModalChooseBundleFooterBinding modalChooseBundleIFooter;

  @NonNull
  public final ModalChooseBundleHeaderBinding modalChooseBundleIHeader;

  @NonNull
  public final RecyclerView modalChooseBundleRvBundles;

  private ModalChooseBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modalChooseBundleClContainer,
      @NonNull ModalChooseBundleFooterBinding modalChooseBundleIFooter,
      @NonNull ModalChooseBundleHeaderBinding modalChooseBundleIHeader,
      @NonNull RecyclerView modalChooseBundleRvBundles) {
    this.rootView = rootView;
    this.modalChooseBundleClContainer = modalChooseBundleClContainer;
    this.modalChooseBundleIFooter = modalChooseBundleIFooter;
    this.modalChooseBundleIHeader = modalChooseBundleIHeader;
    this.modalChooseBundleRvBundles = modalChooseBundleRvBundles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalChooseBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalChooseBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by hand below, so bind always
    // receives the inflated layout rather than the parent, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.modal_choose_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalChooseBundleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-ID check. No ID is set for it, since the container is the root and
      // cannot be missing.
      ConstraintLayout modalChooseBundleClContainer = (ConstraintLayout) rootView;

      id = R.id.modal_choose_bundle_i_footer;
      View modalChooseBundleIFooter = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleIFooter == null) {
        break missingId;
      }
      // The footer is bound before the header. If both includes are broken, the footer's error is
      // the one that surfaces.
      ModalChooseBundleFooterBinding binding_modalChooseBundleIFooter = ModalChooseBundleFooterBinding.bind(modalChooseBundleIFooter);

      id = R.id.modal_choose_bundle_i_header;
      View modalChooseBundleIHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleIHeader == null) {
        break missingId;
      }
      ModalChooseBundleHeaderBinding binding_modalChooseBundleIHeader = ModalChooseBundleHeaderBinding.bind(modalChooseBundleIHeader);

      id = R.id.modal_choose_bundle_rv_bundles;
      RecyclerView modalChooseBundleRvBundles = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleRvBundles == null) {
        break missingId;
      }

      return new ModalChooseBundleBinding((ConstraintLayout) rootView, modalChooseBundleClContainer,
          binding_modalChooseBundleIFooter, binding_modalChooseBundleIHeader,
          modalChooseBundleRvBundles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
