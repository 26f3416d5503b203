/*
 * Binds the modal header: a ConstraintLayout with a close icon, title and subtitle text views, and
 * an included switch layout bound through ItemVivaFanSwitchBinding from the resources package.
 * Instances come only from bind, reached directly, through inflate, or from
 * ModalChooseBundleBinding.bind with the included header view. The switch layout is checked first,
 * so its failures surface before any of this layout's own views are looked up.
 */
package com.pellavan.app.selectBundles.databinding;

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

import com.pellavan.app.resources.databinding.ItemVivaFanSwitchBinding;
import com.pellavan.app.selectBundles.R;

public final class ModalChooseBundleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding from the resources module, not a view. Its root is the included switch
   * layout.
   */
  @NonNull
  public final ItemVivaFanSwitchBinding modalChooseBundleHeaderIVivaFan;

  @NonNull
  public final ImageView modalChooseBundleHeaderIvClose;

  /**
   * The title and subtitle are typed as AppCompatTextView. findChildViewById's result is cast on
   * assignment, so a view of another class under these IDs fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView modalChooseBundleHeaderTvSubtitle;

  @NonNull
  public final AppCompatTextView modalChooseBundleHeaderTvTitle;

  private ModalChooseBundleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVivaFanSwitchBinding modalChooseBundleHeaderIVivaFan,
      @NonNull ImageView modalChooseBundleHeaderIvClose,
      @NonNull AppCompatTextView modalChooseBundleHeaderTvSubtitle,
      @NonNull AppCompatTextView modalChooseBundleHeaderTvTitle) {
    this.rootView = rootView;
    this.modalChooseBundleHeaderIVivaFan = modalChooseBundleHeaderIVivaFan;
    this.modalChooseBundleHeaderIvClose = modalChooseBundleHeaderIvClose;
    this.modalChooseBundleHeaderTvSubtitle = modalChooseBundleHeaderTvSubtitle;
    this.modalChooseBundleHeaderTvTitle = modalChooseBundleHeaderTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalChooseBundleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalChooseBundleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand, so bind always receives the header root and never the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_choose_bundle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalChooseBundleHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.modal_choose_bundle_header_i_viva_fan;
      // Found as a plain View and handed to ItemVivaFanSwitchBinding.bind. Anything that call
      // throws leaves this method before the close icon is looked up.
      View modalChooseBundleHeaderIVivaFan = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleHeaderIVivaFan == null) {
        break missingId;
      }
      ItemVivaFanSwitchBinding binding_modalChooseBundleHeaderIVivaFan = ItemVivaFanSwitchBinding.bind(modalChooseBundleHeaderIVivaFan);

      id = R.id.modal_choose_bundle_header_iv_close;
      ImageView modalChooseBundleHeaderIvClose = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleHeaderIvClose == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_header_tv_subtitle;
      AppCompatTextView modalChooseBundleHeaderTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleHeaderTvSubtitle == null) {
        break missingId;
      }

      id = R.id.modal_choose_bundle_header_tv_title;
      AppCompatTextView modalChooseBundleHeaderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalChooseBundleHeaderTvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups pass.
      return new ModalChooseBundleHeaderBinding((ConstraintLayout) rootView,
          binding_modalChooseBundleHeaderIVivaFan, modalChooseBundleHeaderIvClose,
          modalChooseBundleHeaderTvSubtitle, modalChooseBundleHeaderTvTitle);
    }
    // id names the first missing view. For example, a layout without the title passes the three
    // earlier lookups and leaves id at modal_choose_bundle_header_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
