/*
 * A view binding for the cancel alert layout. It inflates the layout or binds a view that is
 * already inflated, finds the icon and text views by id, and keeps them together with the root
 * LinearLayout. Both inflate overloads end in bind, which is where a missing view is detected.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for alert_cancel_irop. */
public final class AlertCancelIropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertCancelIropIvIcon;

  @NonNull
  public final TextView alertCancelIropTvAlert;

  private AlertCancelIropBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertCancelIropIvIcon, @NonNull TextView alertCancelIropTvAlert) {
    this.rootView = rootView;
    this.alertCancelIropIvIcon = alertCancelIropIvIcon;
    this.alertCancelIropTvAlert = alertCancelIropTvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCancelIropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCancelIropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; when attaching is
    // asked for, it is done explicitly afterwards.
    View root = inflater.inflate(R.layout.alert_cancel_irop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCancelIropBinding bind(@NonNull View rootView) {
    ImageView alertCancelIropIvIcon = rootView.findViewById(R.id.alert_cancel_irop_iv_icon);
    // A layout without this id fails here, with the missing id in the message, rather than later
    // when the view is used.
    if (alertCancelIropIvIcon == null) throw new NullPointerException("Missing required view with ID: alert_cancel_irop_iv_icon");
    TextView alertCancelIropTvAlert = rootView.findViewById(R.id.alert_cancel_irop_tv_alert);
    if (alertCancelIropTvAlert == null) throw new NullPointerException("Missing required view with ID: alert_cancel_irop_tv_alert");
    // The cast assumes the layout's root is a LinearLayout.
    return new AlertCancelIropBinding((LinearLayout) rootView, alertCancelIropIvIcon, alertCancelIropTvAlert);
  }
}
