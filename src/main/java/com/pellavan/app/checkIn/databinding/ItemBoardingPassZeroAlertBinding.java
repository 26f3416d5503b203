/*
 * View binding for the small zero-alert layout included in the boarding-pass item; it holds that
 * layout's root and its single alert text view, which bind finds by id once.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.checkIn.R;

public final class ItemBoardingPassZeroAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBoardingPassZeroAlertTvAlert;

  private ItemBoardingPassZeroAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBoardingPassZeroAlertTvAlert) {
    this.rootView = rootView;
    this.itemBoardingPassZeroAlertTvAlert = itemBoardingPassZeroAlertTvAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingPassZeroAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingPassZeroAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_boarding_pass_zero_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingPassZeroAlertBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one error path, where the resource name
    // of the missing id goes into the exception message.
    missingId: {
      id = R.id.item_boarding_pass_zero_alert_tv_alert;
      TextView itemBoardingPassZeroAlertTvAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardingPassZeroAlertTvAlert == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the root of this layout.
      return new ItemBoardingPassZeroAlertBinding((ConstraintLayout) rootView,
          itemBoardingPassZeroAlertTvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
