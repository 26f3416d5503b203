/*
 * Binds the contracted services layout, a ConstraintLayout root holding a title, two show texts
 * and a RecyclerView. The inflate overloads inflate the layout and pass the root to bind, and bind
 * can also take an already inflated view. bind first takes the root itself as the
 * contractedServices view, then finds the four children by id, throwing as soon as one is missing.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class ContractedServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the root it was given.
   */
  @NonNull
  public final ConstraintLayout contractedServices;

  @NonNull
  public final TextView itemShortcutExtraTvShowAll;

  @NonNull
  public final AppCompatTextView itemShortcutExtraTvShowMore;

  @NonNull
  public final TextView itemShortcutExtraTvTitle;

  @NonNull
  public final RecyclerView servicesListRv;

  /**
   * Private, so every instance comes from bind with views that passed its checks.
   */
  private ContractedServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contractedServices, @NonNull TextView itemShortcutExtraTvShowAll,
      @NonNull AppCompatTextView itemShortcutExtraTvShowMore,
      @NonNull TextView itemShortcutExtraTvTitle, @NonNull RecyclerView servicesListRv) {
    this.rootView = rootView;
    this.contractedServices = contractedServices;
    this.itemShortcutExtraTvShowAll = itemShortcutExtraTvShowAll;
    this.itemShortcutExtraTvShowMore = itemShortcutExtraTvShowMore;
    this.itemShortcutExtraTvTitle = itemShortcutExtraTvTitle;
    this.servicesListRv = servicesListRv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens in the addView call below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.contracted_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractedServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before every lookup, so a break out of this block leaves the missing view's
    // id for the message built below.
    missingId: {
      // The root doubles as the contractedServices view, so it is cast instead of searched for. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout contractedServices = (ConstraintLayout) rootView;

      id = R.id.item_shortcut_extra_tv_show_all;
      TextView itemShortcutExtraTvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvShowAll == null) {
        break missingId;
      }

      // This child must be an AppCompatTextView, unlike the two plain TextView lookups around it.
      // The found view is typed by the variable it is assigned to.
      id = R.id.item_shortcut_extra_tv_show_more;
      AppCompatTextView itemShortcutExtraTvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvShowMore == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_tv_title;
      TextView itemShortcutExtraTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvTitle == null) {
        break missingId;
      }

      id = R.id.services_list_rv;
      RecyclerView servicesListRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesListRv == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as contractedServices, so getRoot and
      // that field return the same view.
      return new ContractedServicesBinding((ConstraintLayout) rootView, contractedServices,
          itemShortcutExtraTvShowAll, itemShortcutExtraTvShowMore, itemShortcutExtraTvTitle,
          servicesListRv);
    }
    // Only reached after a break. It converts the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
