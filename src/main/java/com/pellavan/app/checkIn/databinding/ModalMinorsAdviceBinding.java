/*
 * Binds the minors-advice modal layout to typed references under a ConstraintLayout root. The
 * sixteen references are three checkboxes, three LinearLayouts, a continue button, an accept text
 * field with its TextInputLayout, and seven text views. Both inflate overloads end in bind. bind
 * resolves all sixteen children by id before it constructs anything, so a returned instance never
 * holds a null field. The references are final and stay fixed for the lifetime of the instance, so
 * callers can attach listeners or read the checkbox and text states directly from them.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.checkIn.R;

public final class ModalMinorsAdviceBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three checkboxes and the three LinearLayouts are independent fields; nothing in this class
   * ties a checkbox to a row.
   */
  @NonNull
  public final AppCompatCheckBox modalMinorsAdviceCbBanMinors;

  @NonNull
  public final AppCompatCheckBox modalMinorsAdviceCbDocumentsMinor;

  @NonNull
  public final AppCompatCheckBox modalMinorsAdviceCbTravelMinor;

  @NonNull
  public final LinearLayout modalMinorsAdviceLlBanMinors;

  @NonNull
  public final LinearLayout modalMinorsAdviceLlDocumentsMinor;

  @NonNull
  public final LinearLayout modalMinorsAdviceLlTravelMinor;

  @NonNull
  public final MaterialButton modalMinorsAdviceMbContinue;

  /**
   * The edit text and its enclosing TextInputLayout are held separately. The edit text holds the
   * typed value, and the layout is the Material wrapper that shows the hint and error display.
   */
  @NonNull
  public final TextInputEditText modalMinorsAdviceTietAccept;

  @NonNull
  public final TextInputLayout modalMinorsAdviceTilAccept;

  @NonNull
  public final TextView modalMinorsAdviceTvAccept;

  @NonNull
  public final TextView modalMinorsAdviceTvBanMinors;

  @NonNull
  public final TextView modalMinorsAdviceTvCancel;

  @NonNull
  public final TextView modalMinorsAdviceTvDocumentsMinor;

  @NonNull
  public final TextView modalMinorsAdviceTvSubtitle;

  @NonNull
  public final TextView modalMinorsAdviceTvTitle;

  @NonNull
  public final TextView modalMinorsAdviceTvTravelMinor;

  /**
   * Private, so instances come only from bind, which passes only views it has already found to be
   * non-null.
   */
  private ModalMinorsAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox modalMinorsAdviceCbBanMinors,
      @NonNull AppCompatCheckBox modalMinorsAdviceCbDocumentsMinor,
      @NonNull AppCompatCheckBox modalMinorsAdviceCbTravelMinor,
      @NonNull LinearLayout modalMinorsAdviceLlBanMinors,
      @NonNull LinearLayout modalMinorsAdviceLlDocumentsMinor,
      @NonNull LinearLayout modalMinorsAdviceLlTravelMinor,
      @NonNull MaterialButton modalMinorsAdviceMbContinue,
      @NonNull TextInputEditText modalMinorsAdviceTietAccept,
      @NonNull TextInputLayout modalMinorsAdviceTilAccept, @NonNull TextView modalMinorsAdviceTvAccept,
      @NonNull TextView modalMinorsAdviceTvBanMinors, @NonNull TextView modalMinorsAdviceTvCancel,
      @NonNull TextView modalMinorsAdviceTvDocumentsMinor,
      @NonNull TextView modalMinorsAdviceTvSubtitle, @NonNull TextView modalMinorsAdviceTvTitle,
      @NonNull TextView modalMinorsAdviceTvTravelMinor) {
    this.rootView = rootView;
    this.modalMinorsAdviceCbBanMinors = modalMinorsAdviceCbBanMinors;
    this.modalMinorsAdviceCbDocumentsMinor = modalMinorsAdviceCbDocumentsMinor;
    this.modalMinorsAdviceCbTravelMinor = modalMinorsAdviceCbTravelMinor;
    this.modalMinorsAdviceLlBanMinors = modalMinorsAdviceLlBanMinors;
    this.modalMinorsAdviceLlDocumentsMinor = modalMinorsAdviceLlDocumentsMinor;
    this.modalMinorsAdviceLlTravelMinor = modalMinorsAdviceLlTravelMinor;
    this.modalMinorsAdviceMbContinue = modalMinorsAdviceMbContinue;
    this.modalMinorsAdviceTietAccept = modalMinorsAdviceTietAccept;
    this.modalMinorsAdviceTilAccept = modalMinorsAdviceTilAccept;
    this.modalMinorsAdviceTvAccept = modalMinorsAdviceTvAccept;
    this.modalMinorsAdviceTvBanMinors = modalMinorsAdviceTvBanMinors;
    this.modalMinorsAdviceTvCancel = modalMinorsAdviceTvCancel;
    this.modalMinorsAdviceTvDocumentsMinor = modalMinorsAdviceTvDocumentsMinor;
    this.modalMinorsAdviceTvSubtitle = modalMinorsAdviceTvSubtitle;
    this.modalMinorsAdviceTvTitle = modalMinorsAdviceTvTitle;
    this.modalMinorsAdviceTvTravelMinor = modalMinorsAdviceTvTravelMinor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMinorsAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMinorsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is the modal's own root and
    // never the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.modal_minors_advice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMinorsAdviceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The sixteen lookups run in a fixed order, and the first one that finds nothing breaks out of
    // this block with id still set to that view's id.
    missingId: {
      // For example, if the ban-minors checkbox is found but the documents-minor checkbox is not,
      // id ends as modal_minors_advice_cb_documents_minor and the remaining lookups never run.
      id = R.id.modal_minors_advice_cb_ban_minors;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type. A view of a different type under this id therefore throws ClassCastException instead
      // of yielding null.
      AppCompatCheckBox modalMinorsAdviceCbBanMinors = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceCbBanMinors == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_cb_documents_minor;
      AppCompatCheckBox modalMinorsAdviceCbDocumentsMinor = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceCbDocumentsMinor == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_cb_travel_minor;
      AppCompatCheckBox modalMinorsAdviceCbTravelMinor = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceCbTravelMinor == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_ll_ban_minors;
      LinearLayout modalMinorsAdviceLlBanMinors = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceLlBanMinors == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_ll_documents_minor;
      LinearLayout modalMinorsAdviceLlDocumentsMinor = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceLlDocumentsMinor == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_ll_travel_minor;
      LinearLayout modalMinorsAdviceLlTravelMinor = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceLlTravelMinor == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_mb_continue;
      MaterialButton modalMinorsAdviceMbContinue = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceMbContinue == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up separately, and both are required; a
      // layout that nests one without the other id still fails here.
      id = R.id.modal_minors_advice_tiet_accept;
      TextInputEditText modalMinorsAdviceTietAccept = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTietAccept == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_til_accept;
      TextInputLayout modalMinorsAdviceTilAccept = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTilAccept == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_accept;
      TextView modalMinorsAdviceTvAccept = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvAccept == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_ban_minors;
      TextView modalMinorsAdviceTvBanMinors = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvBanMinors == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_cancel;
      TextView modalMinorsAdviceTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvCancel == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_documents_minor;
      TextView modalMinorsAdviceTvDocumentsMinor = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvDocumentsMinor == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_subtitle;
      TextView modalMinorsAdviceTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvSubtitle == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_title;
      TextView modalMinorsAdviceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvTitle == null) {
        break missingId;
      }

      id = R.id.modal_minors_advice_tv_travel_minor;
      TextView modalMinorsAdviceTvTravelMinor = ViewBindings.findChildViewById(rootView, id);
      if (modalMinorsAdviceTvTravelMinor == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child has been found.
      return new ModalMinorsAdviceBinding((ConstraintLayout) rootView,
          modalMinorsAdviceCbBanMinors, modalMinorsAdviceCbDocumentsMinor,
          modalMinorsAdviceCbTravelMinor, modalMinorsAdviceLlBanMinors,
          modalMinorsAdviceLlDocumentsMinor, modalMinorsAdviceLlTravelMinor,
          modalMinorsAdviceMbContinue, modalMinorsAdviceTietAccept, modalMinorsAdviceTilAccept,
          modalMinorsAdviceTvAccept, modalMinorsAdviceTvBanMinors, modalMinorsAdviceTvCancel,
          modalMinorsAdviceTvDocumentsMinor, modalMinorsAdviceTvSubtitle, modalMinorsAdviceTvTitle,
          modalMinorsAdviceTvTravelMinor);
    }
    // getResourceName gives the full package:id/name string, so the message names the exact
    // missing view, such as modal_minors_advice_tv_cancel, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
