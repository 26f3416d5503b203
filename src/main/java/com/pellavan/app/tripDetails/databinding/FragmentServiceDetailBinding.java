/*
 * Binds the fragment_service_detail layout to typed fields: a ConstraintLayout root holding
 * images, text views and three nested ConstraintLayouts. inflate creates the tree and passes its
 * root to bind. bind resolves ten ids in field order and returns the binding when all are present.
 * Otherwise it throws a NullPointerException with the name of the first id it could not find. No
 * included layouts are bound here, so every field is a direct view reference.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class FragmentServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView itemBack;

  @NonNull
  public final ConstraintLayout itemBackToHome;

  @NonNull
  public final ConstraintLayout itemExtraBtn;

  @NonNull
  public final ImageView itemShortcutExtraIvHeader;

  @NonNull
  public final ImageView itemShortcutExtraIvHeaderBackground;

  @NonNull
  public final AppCompatTextView itemShortcutExtraTvContent;

  @NonNull
  public final AppCompatTextView itemShortcutExtraTvMoreAbout;

  @NonNull
  public final AppCompatTextView itemShortcutExtraTvReturnToHome;

  @NonNull
  public final AppCompatTextView itemShortcutExtraTvServiceName;

  /**
   * Private and called only from bind, so a caller can rely on every public field being non-null
   * and fixed for the life of the binding.
   */
  private FragmentServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView itemBack,
      @NonNull ConstraintLayout itemBackToHome, @NonNull ConstraintLayout itemExtraBtn,
      @NonNull ImageView itemShortcutExtraIvHeader,
      @NonNull ImageView itemShortcutExtraIvHeaderBackground,
      @NonNull AppCompatTextView itemShortcutExtraTvContent,
      @NonNull AppCompatTextView itemShortcutExtraTvMoreAbout,
      @NonNull AppCompatTextView itemShortcutExtraTvReturnToHome,
      @NonNull AppCompatTextView itemShortcutExtraTvServiceName) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.itemBack = itemBack;
    this.itemBackToHome = itemBackToHome;
    this.itemExtraBtn = itemExtraBtn;
    this.itemShortcutExtraIvHeader = itemShortcutExtraIvHeader;
    this.itemShortcutExtraIvHeaderBackground = itemShortcutExtraIvHeaderBackground;
    this.itemShortcutExtraTvContent = itemShortcutExtraTvContent;
    this.itemShortcutExtraTvMoreAbout = itemShortcutExtraTvMoreAbout;
    this.itemShortcutExtraTvReturnToHome = itemShortcutExtraTvReturnToHome;
    this.itemShortcutExtraTvServiceName = itemShortcutExtraTvServiceName;
  }

  /**
   * Returns the root passed to bind, which is the view the inflate overloads produced. It is not
   * one of the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so bind receives the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_service_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Order matters for error reporting. If constraintLayout2 and item_back are both missing,
      // the exception names constraintLayout2 because its check runs first.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.item_back;
      ImageView itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_back_to_home;
      ConstraintLayout itemBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (itemBackToHome == null) {
        break missingId;
      }

      id = R.id.item_extra_btn;
      ConstraintLayout itemExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemExtraBtn == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_iv_header;
      ImageView itemShortcutExtraIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraIvHeader == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_iv_header_background;
      ImageView itemShortcutExtraIvHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraIvHeaderBackground == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_tv_content;
      // The generic result of findChildViewById is cast on assignment, so a view with this id that
      // is not an AppCompatTextView throws ClassCastException here.
      AppCompatTextView itemShortcutExtraTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvContent == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_tv_more_about;
      AppCompatTextView itemShortcutExtraTvMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvMoreAbout == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_tv_return_to_home;
      AppCompatTextView itemShortcutExtraTvReturnToHome = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvReturnToHome == null) {
        break missingId;
      }

      id = R.id.item_shortcut_extra_tv_service_name;
      AppCompatTextView itemShortcutExtraTvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutExtraTvServiceName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentServiceDetailBinding((ConstraintLayout) rootView, constraintLayout2,
          itemBack, itemBackToHome, itemExtraBtn, itemShortcutExtraIvHeader,
          itemShortcutExtraIvHeaderBackground, itemShortcutExtraTvContent,
          itemShortcutExtraTvMoreAbout, itemShortcutExtraTvReturnToHome,
          itemShortcutExtraTvServiceName);
    }
    // id holds the value from the last assignment before the break, which is the id of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
