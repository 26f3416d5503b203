/*
 * Gives typed, null-checked references to the views of the fragment_viva_cash_recharge layout, so
 * callers never look them up by ID themselves. Both inflate overloads inflate that layout and pass
 * the result to bind, which is also the entry point when a view tree already exists. bind resolves
 * each required child in a fixed order and wraps the toolbar in its own MaterialToolbarBinding. It
 * then either builds an instance or throws, naming the first ID it could not find. Fields are
 * final and set only by the private constructor, so an instance never changes which views it
 * points to.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.profile.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;

public final class FragmentVivaCashRechargeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentVivaCashRechargeAdviceTv;

  /**
   * The seven chips are stored as separate fields with no group reference, so code that clears or
   * reads them together must name each one.
   */
  @NonNull
  public final Chip fragmentVivaCashRechargeChip1;

  @NonNull
  public final Chip fragmentVivaCashRechargeChip2;

  @NonNull
  public final Chip fragmentVivaCashRechargeChip3;

  @NonNull
  public final Chip fragmentVivaCashRechargeChip4;

  @NonNull
  public final Chip fragmentVivaCashRechargeChip5;

  @NonNull
  public final Chip fragmentVivaCashRechargeChip6;

  @NonNull
  public final Chip fragmentVivaCashRechargeChip7;

  @NonNull
  public final TextView fragmentVivaCashRechargeChipGroupTitle;

  @NonNull
  public final TextInputEditText fragmentVivaCashRechargeEditText;

  @NonNull
  public final ImageView fragmentVivaCashRechargeMinusIv;

  @NonNull
  public final ImageView fragmentVivaCashRechargePlusIv;

  @NonNull
  public final MaterialButton fragmentVivaCashRechargeRechargeBtn;

  @NonNull
  public final TextView fragmentVivaCashRechargeSubtitle;

  @NonNull
  public final TextView fragmentVivaCashRechargeTitle;

  /**
   * A nested binding rather than a view: the toolbar's inner views are reached through this
   * object's own fields, and its root is the view found under the toolbar ID.
   */
  @NonNull
  public final MaterialToolbarBinding fragmentVivaCashRechargeToolbar;

  /**
   * Unlike the other fields, this one is found by the unprefixed ID textInputLayout, so its name
   * follows that ID rather than the fragment_viva_cash_recharge_ pattern.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * passed its null check.
   */
  private FragmentVivaCashRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentVivaCashRechargeAdviceTv, @NonNull Chip fragmentVivaCashRechargeChip1,
      @NonNull Chip fragmentVivaCashRechargeChip2, @NonNull Chip fragmentVivaCashRechargeChip3,
      @NonNull Chip fragmentVivaCashRechargeChip4, @NonNull Chip fragmentVivaCashRechargeChip5,
      @NonNull Chip fragmentVivaCashRechargeChip6, @NonNull Chip fragmentVivaCashRechargeChip7,
      @NonNull TextView fragmentVivaCashRechargeChipGroupTitle,
      @NonNull TextInputEditText fragmentVivaCashRechargeEditText,
      @NonNull ImageView fragmentVivaCashRechargeMinusIv, @NonNull ImageView fragmentVivaCashRechargePlusIv,
      @NonNull MaterialButton fragmentVivaCashRechargeRechargeBtn,
      @NonNull TextView fragmentVivaCashRechargeSubtitle, @NonNull TextView fragmentVivaCashRechargeTitle,
      @NonNull MaterialToolbarBinding fragmentVivaCashRechargeToolbar,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.fragmentVivaCashRechargeAdviceTv = fragmentVivaCashRechargeAdviceTv;
    this.fragmentVivaCashRechargeChip1 = fragmentVivaCashRechargeChip1;
    this.fragmentVivaCashRechargeChip2 = fragmentVivaCashRechargeChip2;
    this.fragmentVivaCashRechargeChip3 = fragmentVivaCashRechargeChip3;
    this.fragmentVivaCashRechargeChip4 = fragmentVivaCashRechargeChip4;
    this.fragmentVivaCashRechargeChip5 = fragmentVivaCashRechargeChip5;
    this.fragmentVivaCashRechargeChip6 = fragmentVivaCashRechargeChip6;
    this.fragmentVivaCashRechargeChip7 = fragmentVivaCashRechargeChip7;
    this.fragmentVivaCashRechargeChipGroupTitle = fragmentVivaCashRechargeChipGroupTitle;
    this.fragmentVivaCashRechargeEditText = fragmentVivaCashRechargeEditText;
    this.fragmentVivaCashRechargeMinusIv = fragmentVivaCashRechargeMinusIv;
    this.fragmentVivaCashRechargePlusIv = fragmentVivaCashRechargePlusIv;
    this.fragmentVivaCashRechargeRechargeBtn = fragmentVivaCashRechargeRechargeBtn;
    this.fragmentVivaCashRechargeSubtitle = fragmentVivaCashRechargeSubtitle;
    this.fragmentVivaCashRechargeTitle = fragmentVivaCashRechargeTitle;
    this.fragmentVivaCashRechargeToolbar = fragmentVivaCashRechargeToolbar;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVivaCashRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; without a parent, the layout
    // parameters of the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVivaCashRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters; attachment, if wanted, is done by addView below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_viva_cash_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVivaCashRechargeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Any missing view breaks out of this block, skipping the return, and control falls through to
    // the throw below. Because the lookups run in this order, the ID reported is the first missing
    // one: with adviceTv and title both absent, only adviceTv is named.
    missingId: {
      id = R.id.fragment_viva_cash_recharge_adviceTv;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when rootView is not a ViewGroup, so a non-group root fails here on the
      // first ID. The result is cast to the variable's type, so a view of another class under this
      // ID throws ClassCastException.
      TextView fragmentVivaCashRechargeAdviceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeAdviceTv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip1;
      Chip fragmentVivaCashRechargeChip1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip1 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip2;
      Chip fragmentVivaCashRechargeChip2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip2 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip3;
      Chip fragmentVivaCashRechargeChip3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip3 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip4;
      Chip fragmentVivaCashRechargeChip4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip4 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip5;
      Chip fragmentVivaCashRechargeChip5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip5 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip6;
      Chip fragmentVivaCashRechargeChip6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip6 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chip7;
      Chip fragmentVivaCashRechargeChip7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChip7 == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_chipGroupTitle;
      TextView fragmentVivaCashRechargeChipGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeChipGroupTitle == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_editText;
      TextInputEditText fragmentVivaCashRechargeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeEditText == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_minusIv;
      ImageView fragmentVivaCashRechargeMinusIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeMinusIv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_plusIv;
      ImageView fragmentVivaCashRechargePlusIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargePlusIv == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_rechargeBtn;
      MaterialButton fragmentVivaCashRechargeRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeRechargeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_subtitle;
      TextView fragmentVivaCashRechargeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_title;
      TextView fragmentVivaCashRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeTitle == null) {
        break missingId;
      }

      id = R.id.fragment_viva_cash_recharge_toolbar;
      // Looked up as a plain View because MaterialToolbarBinding.bind takes the root of the
      // included toolbar layout and resolves its children itself.
      View fragmentVivaCashRechargeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaCashRechargeToolbar == null) {
        break missingId;
      }
      // Runs before textInputLayout is checked, so the toolbar's children are bound even when that
      // last lookup then fails and the whole binding is discarded.
      MaterialToolbarBinding binding_fragmentVivaCashRechargeToolbar = MaterialToolbarBinding.bind(fragmentVivaCashRechargeToolbar);

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a layout whose root is not a
      // ConstraintLayout passes all the checks above and then throws ClassCastException here.
      return new FragmentVivaCashRechargeBinding((ConstraintLayout) rootView,
          fragmentVivaCashRechargeAdviceTv, fragmentVivaCashRechargeChip1,
          fragmentVivaCashRechargeChip2, fragmentVivaCashRechargeChip3, fragmentVivaCashRechargeChip4,
          fragmentVivaCashRechargeChip5, fragmentVivaCashRechargeChip6, fragmentVivaCashRechargeChip7,
          fragmentVivaCashRechargeChipGroupTitle, fragmentVivaCashRechargeEditText,
          fragmentVivaCashRechargeMinusIv, fragmentVivaCashRechargePlusIv,
          fragmentVivaCashRechargeRechargeBtn, fragmentVivaCashRechargeSubtitle,
          fragmentVivaCashRechargeTitle, binding_fragmentVivaCashRechargeToolbar, textInputLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: callers get either a fully populated binding or
    // an exception, never null or a partial instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
