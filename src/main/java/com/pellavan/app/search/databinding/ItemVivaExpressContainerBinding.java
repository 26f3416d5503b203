/*
 * Wraps the container layout for the express item: a LinearLayout root holding an alert, an icon,
 * a passengers list and a title. Both inflate overloads build the view tree and pass it to bind.
 * bind searches the children one id at a time and stops at the first that is missing. In that case
 * it throws a NullPointerException carrying the resource name. Otherwise it returns an instance
 * whose fields point at the found views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding;
import com.pellavan.app.search.R;

public final class ItemVivaExpressContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericAlertBinding itemVivaExpressAlert;

  @NonNull
  public final ImageView itemVivaExpressContainerIvIcon;

  /**
   * Only the RecyclerView is exposed; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView itemVivaExpressContainerRvPassengers;

  @NonNull
  public final TextView itemVivaExpressContainerTvTitle;

  private ItemVivaExpressContainerBinding(@NonNull LinearLayout rootView,
      @NonNull GenericAlertBinding itemVivaExpressAlert,
      @NonNull ImageView itemVivaExpressContainerIvIcon,
      @NonNull RecyclerView itemVivaExpressContainerRvPassengers,
      @NonNull TextView itemVivaExpressContainerTvTitle) {
    this.rootView = rootView;
    this.itemVivaExpressAlert = itemVivaExpressAlert;
    this.itemVivaExpressContainerIvIcon = itemVivaExpressContainerIvIcon;
    this.itemVivaExpressContainerRvPassengers = itemVivaExpressContainerRvPassengers;
    this.itemVivaExpressContainerTvTitle = itemVivaExpressContainerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVivaExpressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVivaExpressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is always false, so the root is added by hand below; passing true for
    // attachToParent with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.item_viva_express_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVivaExpressContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path with id still set.
    missingId: {
      id = R.id.item_viva_express_alert;
      View itemVivaExpressAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressAlert == null) {
        break missingId;
      }
      // The alert binding is built as soon as its root is found, so a problem inside the alert
      // layout surfaces before the icon, list and title are looked up.
      GenericAlertBinding binditemVivaExpressAlert = GenericAlertBinding.bind(itemVivaExpressAlert);

      id = R.id.item_viva_express_container_iv_icon;
      ImageView itemVivaExpressContainerIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressContainerIvIcon == null) {
        break missingId;
      }

      id = R.id.item_viva_express_container_rv_passengers;
      RecyclerView itemVivaExpressContainerRvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressContainerRvPassengers == null) {
        break missingId;
      }

      id = R.id.item_viva_express_container_tv_title;
      TextView itemVivaExpressContainerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVivaExpressContainerTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVivaExpressContainerBinding((LinearLayout) rootView, binditemVivaExpressAlert,
          itemVivaExpressContainerIvIcon, itemVivaExpressContainerRvPassengers,
          itemVivaExpressContainerTvTitle);
    }
    // The error text ends with the full resource name of the first missing view, for example the
    // name of the title id if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
