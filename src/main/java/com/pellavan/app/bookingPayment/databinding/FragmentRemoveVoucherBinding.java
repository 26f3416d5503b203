/*
 * Holds the remove-voucher dialog's root LinearLayout and its close icon, title, body, delete
 * button and cancel text. The inflate overloads create the view tree from fragment_remove_voucher
 * and pass it to bind. bind reads the five children by id straight into the private constructor.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.R;

/** View binding of fragment_remove_voucher: the remove-voucher dialog's texts, delete, cancel and close. */
public final class FragmentRemoveVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView fragmentRemoveVoucherIvClose;
  @NonNull
  public final TextView fragmentRemoveVoucherTvTitle;
  @NonNull
  public final TextView fragmentRemoveVoucherTvBody;
  @NonNull
  public final MaterialButton fragmentRemoveVoucherMbDelete;
  @NonNull
  public final TextView fragmentRemoveVoucherTvCancel;

  private FragmentRemoveVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvBody, @NonNull MaterialButton mbDelete,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.fragmentRemoveVoucherIvClose = ivClose;
    this.fragmentRemoveVoucherTvTitle = tvTitle;
    this.fragmentRemoveVoucherTvBody = tvBody;
    this.fragmentRemoveVoucherMbDelete = mbDelete;
    this.fragmentRemoveVoucherTvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentRemoveVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_remove_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants; each result goes to the constructor as
   * returned, in the order close, title, body, delete, cancel, and the root must be a LinearLayout
   * for the cast to succeed.
   */
  @NonNull
  public static FragmentRemoveVoucherBinding bind(@NonNull View rootView) {
    return new FragmentRemoveVoucherBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.fragment_remove_voucher_iv_close),
        rootView.findViewById(R.id.fragment_remove_voucher_tv_title),
        rootView.findViewById(R.id.fragment_remove_voucher_tv_body),
        rootView.findViewById(R.id.fragment_remove_voucher_mb_delete),
        rootView.findViewById(R.id.fragment_remove_voucher_tv_cancel));
  }
}
