/*
 * Gives typed, non-null access to the item_cabin_type layout. Its root is a ConstraintLayout
 * holding two dividers and three sections (exit, lavatory and no-exit), each a ConstraintLayout,
 * plus a left and a right ImageView for each section. inflate builds the tree and passes its root
 * to bind. bind resolves all eleven children by ID before constructing the holder, so a caller
 * gets either every reference or an exception. No included layout is wrapped here; every field is
 * a plain view.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.selectSeats.R;

public final class ItemCabinTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so nothing beyond the base View API is assumed about either divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView itemCabinTypeExitLeftIv;

  @NonNull
  public final ImageView itemCabinTypeExitRightIv;

  @NonNull
  public final ConstraintLayout itemCabinTypeExitSection;

  @NonNull
  public final ImageView itemCabinTypeLavatoryLeftIv;

  @NonNull
  public final ImageView itemCabinTypeLavatoryRightIv;

  @NonNull
  public final ConstraintLayout itemCabinTypeLavatorySection;

  @NonNull
  public final ImageView itemCabinTypeNoExitLeftIv;

  @NonNull
  public final ImageView itemCabinTypeNoExitRightIv;

  @NonNull
  public final ConstraintLayout itemCabinTypeNoExitSection;

  /**
   * Private; the only caller is bind, after every argument has been found and null-checked.
   */
  private ItemCabinTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView itemCabinTypeExitLeftIv,
      @NonNull ImageView itemCabinTypeExitRightIv,
      @NonNull ConstraintLayout itemCabinTypeExitSection,
      @NonNull ImageView itemCabinTypeLavatoryLeftIv,
      @NonNull ImageView itemCabinTypeLavatoryRightIv,
      @NonNull ConstraintLayout itemCabinTypeLavatorySection,
      @NonNull ImageView itemCabinTypeNoExitLeftIv, @NonNull ImageView itemCabinTypeNoExitRightIv,
      @NonNull ConstraintLayout itemCabinTypeNoExitSection) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.itemCabinTypeExitLeftIv = itemCabinTypeExitLeftIv;
    this.itemCabinTypeExitRightIv = itemCabinTypeExitRightIv;
    this.itemCabinTypeExitSection = itemCabinTypeExitSection;
    this.itemCabinTypeLavatoryLeftIv = itemCabinTypeLavatoryLeftIv;
    this.itemCabinTypeLavatoryRightIv = itemCabinTypeLavatoryRightIv;
    this.itemCabinTypeLavatorySection = itemCabinTypeLavatorySection;
    this.itemCabinTypeNoExitLeftIv = itemCabinTypeNoExitLeftIv;
    this.itemCabinTypeNoExitRightIv = itemCabinTypeNoExitRightIv;
    this.itemCabinTypeNoExitSection = itemCabinTypeNoExitSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because attaching there would make
    // inflate return the parent. Attaching happens below by addView instead, so root stays the
    // item's own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_cabin_type, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are checked in the order listed, so when several are missing, the first in this order
      // is reported. With both dividers gone, the exception names divider, not divider2.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_exit_leftIv;
      ImageView itemCabinTypeExitLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeExitLeftIv == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_exit_rightIv;
      ImageView itemCabinTypeExitRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeExitRightIv == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_exitSection;
      // The result is assigned to a ConstraintLayout variable, and findChildViewById returns
      // whatever type the variable asks for. A view of another class under this ID would therefore
      // fail here with ClassCastException.
      ConstraintLayout itemCabinTypeExitSection = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeExitSection == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_lavatory_leftIv;
      ImageView itemCabinTypeLavatoryLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeLavatoryLeftIv == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_lavatory_rightIv;
      ImageView itemCabinTypeLavatoryRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeLavatoryRightIv == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_lavatorySection;
      ConstraintLayout itemCabinTypeLavatorySection = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeLavatorySection == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_no_exit_leftIv;
      ImageView itemCabinTypeNoExitLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeNoExitLeftIv == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_no_exit_rightIv;
      ImageView itemCabinTypeNoExitRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeNoExitRightIv == null) {
        break missingId;
      }

      id = R.id.item_cabin_type_no_exitSection;
      ConstraintLayout itemCabinTypeNoExitSection = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinTypeNoExitSection == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; only views found under rootView reach
      // this call.
      return new ItemCabinTypeBinding((ConstraintLayout) rootView, divider, divider2,
          itemCabinTypeExitLeftIv, itemCabinTypeExitRightIv, itemCabinTypeExitSection,
          itemCabinTypeLavatoryLeftIv, itemCabinTypeLavatoryRightIv, itemCabinTypeLavatorySection,
          itemCabinTypeNoExitLeftIv, itemCabinTypeNoExitRightIv, itemCabinTypeNoExitSection);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns that
    // integer into its resource name, so the message shows, for example, the package followed by
    // :id/item_cabin_type_no_exitSection rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
