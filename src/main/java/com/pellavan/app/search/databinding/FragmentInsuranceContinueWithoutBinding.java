/*
 * Exposes the five views of the fragment_insurance_continue_without layout as final fields under a
 * ConstraintLayout root: two MaterialButtons, a close ImageButton, and title and subtitle text
 * views. inflate builds the views and passes the root to bind, which finds each child by id in a
 * fixed order. All five must exist, or bind throws naming the first missing one. Nothing changes
 * after construction, so each access returns the same references.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.search.R;

public final class FragmentInsuranceContinueWithoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentInsuranceContinueWithoutBtnChoose;

  @NonNull
  public final MaterialButton fragmentInsuranceContinueWithoutBtnContinue;

  @NonNull
  public final ImageButton fragmentInsuranceContinueWithoutIbClose;

  @NonNull
  public final TextView fragmentInsuranceContinueWithoutTvSubtitle;

  @NonNull
  public final TextView fragmentInsuranceContinueWithoutTvTitle;

  private FragmentInsuranceContinueWithoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentInsuranceContinueWithoutBtnChoose,
      @NonNull MaterialButton fragmentInsuranceContinueWithoutBtnContinue,
      @NonNull ImageButton fragmentInsuranceContinueWithoutIbClose,
      @NonNull TextView fragmentInsuranceContinueWithoutTvSubtitle,
      @NonNull TextView fragmentInsuranceContinueWithoutTvTitle) {
    this.rootView = rootView;
    this.fragmentInsuranceContinueWithoutBtnChoose = fragmentInsuranceContinueWithoutBtnChoose;
    this.fragmentInsuranceContinueWithoutBtnContinue = fragmentInsuranceContinueWithoutBtnContinue;
    this.fragmentInsuranceContinueWithoutIbClose = fragmentInsuranceContinueWithoutIbClose;
    this.fragmentInsuranceContinueWithoutTvSubtitle = fragmentInsuranceContinueWithoutTvSubtitle;
    this.fragmentInsuranceContinueWithoutTvTitle = fragmentInsuranceContinueWithoutTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceContinueWithoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceContinueWithoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; with attachToParent true, a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_insurance_continue_without, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceContinueWithoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fragment_insurance_continue_without_btn_choose;
      MaterialButton fragmentInsuranceContinueWithoutBtnChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceContinueWithoutBtnChoose == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_continue_without_btn_continue;
      MaterialButton fragmentInsuranceContinueWithoutBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceContinueWithoutBtnContinue == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_continue_without_ib_close;
      ImageButton fragmentInsuranceContinueWithoutIbClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceContinueWithoutIbClose == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_continue_without_tv_subtitle;
      TextView fragmentInsuranceContinueWithoutTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceContinueWithoutTvSubtitle == null) {
        break missingId;
      }

      // Example: a layout without the title view passes the first four lookups, leaves id at
      // fragment_insurance_continue_without_tv_title and breaks out. getResourceName then turns
      // that id into the package-qualified name used in the message.
      id = R.id.fragment_insurance_continue_without_tv_title;
      TextView fragmentInsuranceContinueWithoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceContinueWithoutTvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view error.
      return new FragmentInsuranceContinueWithoutBinding((ConstraintLayout) rootView,
          fragmentInsuranceContinueWithoutBtnChoose, fragmentInsuranceContinueWithoutBtnContinue,
          fragmentInsuranceContinueWithoutIbClose, fragmentInsuranceContinueWithoutTvSubtitle,
          fragmentInsuranceContinueWithoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
