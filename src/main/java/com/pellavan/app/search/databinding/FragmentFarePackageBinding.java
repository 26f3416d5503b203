/*
 * View binding for the fare package layout, with no bindable variables and no dirty tracking. bind
 * looks up each required child by id in a fixed order. The first child that is missing jumps out
 * of the labelled block to a NullPointerException naming that id. When every child is present,
 * bind builds the instance, casting the root to ConstraintLayout and wrapping the included switch
 * layout in its own binding. The inflate overloads always inflate detached and attach by hand if
 * asked, then hand the root to bind.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.databinding.ItemVivaFanSwitchBinding;
import com.pellavan.app.search.R;

public final class FragmentFarePackageBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final LinearLayout contentVivaFanSelected;

  @NonNull
  public final RecyclerView fragmentFarePackageItemsRv;

  @NonNull
  public final ImageView fragmentFarePackageIvClose;

  @NonNull
  public final CardView fragmentFarePackageLayout;

  @NonNull
  public final AppCompatTextView fragmentFarePackageSubTitleTv;

  @NonNull
  public final AppCompatTextView fragmentFarePackageTitleTv;

  @NonNull
  public final TextView fragmentFarePackageTvDisclaimer;

  /**
   * Nested binding for the included switch layout; its views are reached through this object.
   */
  @NonNull
  public final ItemVivaFanSwitchBinding vivaFanSelected;

  /**
   * Private, so bind is the only path to an instance; because bind checks every lookup, no field
   * is ever null.
   */
  private FragmentFarePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout3, @NonNull LinearLayout contentVivaFanSelected,
      @NonNull RecyclerView fragmentFarePackageItemsRv, @NonNull ImageView fragmentFarePackageIvClose,
      @NonNull CardView fragmentFarePackageLayout, @NonNull AppCompatTextView fragmentFarePackageSubTitleTv,
      @NonNull AppCompatTextView fragmentFarePackageTitleTv,
      @NonNull TextView fragmentFarePackageTvDisclaimer,
      @NonNull ItemVivaFanSwitchBinding vivaFanSelected) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.contentVivaFanSelected = contentVivaFanSelected;
    this.fragmentFarePackageItemsRv = fragmentFarePackageItemsRv;
    this.fragmentFarePackageIvClose = fragmentFarePackageIvClose;
    this.fragmentFarePackageLayout = fragmentFarePackageLayout;
    this.fragmentFarePackageSubTitleTv = fragmentFarePackageSubTitleTv;
    this.fragmentFarePackageTitleTv = fragmentFarePackageTitleTv;
    this.fragmentFarePackageTvDisclaimer = fragmentFarePackageTvDisclaimer;
    this.vivaFanSelected = vivaFanSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params.
   */
  @NonNull
  public static FragmentFarePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentFarePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from the parent, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_fare_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarePackageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Label scope: each break missingId skips the return and continues at the throw below the
    // block.
    missingId: {
      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.content_viva_fan_selected;
      LinearLayout contentVivaFanSelected = ViewBindings.findChildViewById(rootView, id);
      if (contentVivaFanSelected == null) {
        break missingId;
      }

      id = R.id.fragment_fare_package_itemsRv;
      RecyclerView fragmentFarePackageItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFarePackageItemsRv == null) {
        break missingId;
      }

      id = R.id.fragment_fare_package_iv_close;
      ImageView fragmentFarePackageIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFarePackageIvClose == null) {
        break missingId;
      }

      id = R.id.fragment_fare_package_layout;
      CardView fragmentFarePackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFarePackageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_fare_package_subTitleTv;
      AppCompatTextView fragmentFarePackageSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFarePackageSubTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_fare_package_titleTv;
      AppCompatTextView fragmentFarePackageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFarePackageTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_fare_package_tv_disclaimer;
      TextView fragmentFarePackageTvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFarePackageTvDisclaimer == null) {
        break missingId;
      }

      id = R.id.viva_fan_selected;
      // Found as a plain View because the include becomes a nested binding rather than a field of
      // its own type.
      View vivaFanSelected = ViewBindings.findChildViewById(rootView, id);
      if (vivaFanSelected == null) {
        break missingId;
      }
      ItemVivaFanSwitchBinding binding_vivaFanSelected = ItemVivaFanSwitchBinding.bind(vivaFanSelected);

      // The cast throws ClassCastException if rootView is not the ConstraintLayout root of this
      // layout.
      return new FragmentFarePackageBinding((ConstraintLayout) rootView, constraintLayout3,
          contentVivaFanSelected, fragmentFarePackageItemsRv, fragmentFarePackageIvClose,
          fragmentFarePackageLayout, fragmentFarePackageSubTitleTv, fragmentFarePackageTitleTv,
          fragmentFarePackageTvDisclaimer, binding_vivaFanSelected);
    }
    // getResourceName yields the package:type/entry form. For example, if the close icon is
    // absent, id holds R.id.fragment_fare_package_iv_close and the message ends in
    // id/fragment_fare_package_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
