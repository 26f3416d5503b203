/*
 * Binds the confirm_seats_pop_up_fragment layout: two buttons and two text views under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order (cancel, confirm, subtitle, title) and builds the
 * binding only once all four are found. A missing child makes bind throw a NullPointerException
 * naming the first id it could not find, so views that later lookups would also miss are not
 * reported.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.selectSeats.R;

public final class ConfirmSeatsPopUpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmSeatsPopUpFragmentBtnCancel;

  @NonNull
  public final Button confirmSeatsPopUpFragmentBtnConfirm;

  @NonNull
  public final TextView confirmSeatsPopUpFragmentTvSubtitle;

  @NonNull
  public final TextView confirmSeatsPopUpFragmentTvTitle;

  private ConfirmSeatsPopUpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmSeatsPopUpFragmentBtnCancel,
      @NonNull Button confirmSeatsPopUpFragmentBtnConfirm,
      @NonNull TextView confirmSeatsPopUpFragmentTvSubtitle,
      @NonNull TextView confirmSeatsPopUpFragmentTvTitle) {
    this.rootView = rootView;
    this.confirmSeatsPopUpFragmentBtnCancel = confirmSeatsPopUpFragmentBtnCancel;
    this.confirmSeatsPopUpFragmentBtnConfirm = confirmSeatsPopUpFragmentBtnConfirm;
    this.confirmSeatsPopUpFragmentTvSubtitle = confirmSeatsPopUpFragmentTvSubtitle;
    this.confirmSeatsPopUpFragmentTvTitle = confirmSeatsPopUpFragmentTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSeatsPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSeatsPopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.confirm_seats_pop_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSeatsPopUpFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, so
    // reaching the return means every view was found.
    missingId: {
      id = R.id.confirm_seats_pop_up_fragment_btn_cancel;
      Button confirmSeatsPopUpFragmentBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmSeatsPopUpFragmentBtnCancel == null) {
        break missingId;
      }

      id = R.id.confirm_seats_pop_up_fragment_btn_confirm;
      Button confirmSeatsPopUpFragmentBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (confirmSeatsPopUpFragmentBtnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_seats_pop_up_fragment_tv_subtitle;
      TextView confirmSeatsPopUpFragmentTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmSeatsPopUpFragmentTvSubtitle == null) {
        break missingId;
      }

      id = R.id.confirm_seats_pop_up_fragment_tv_title;
      TextView confirmSeatsPopUpFragmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmSeatsPopUpFragmentTvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ConfirmSeatsPopUpFragmentBinding((ConstraintLayout) rootView,
          confirmSeatsPopUpFragmentBtnCancel, confirmSeatsPopUpFragmentBtnConfirm,
          confirmSeatsPopUpFragmentTvSubtitle, confirmSeatsPopUpFragmentTvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
