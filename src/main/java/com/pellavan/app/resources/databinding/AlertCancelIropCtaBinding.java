/*
 * Holds direct references to the icon, body text and see-options text of the alert_cancel_irop_cta
 * layout, which sit under a LinearLayout root. Both inflate overloads end in bind. bind looks up
 * each view once by id, so callers then reach the views through the public fields without further
 * lookups.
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

/** View binding for alert_cancel_irop_cta. */
public final class AlertCancelIropCtaBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever root it is given to LinearLayout, so a root of
   * any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertCancelIropCtaIvIcon;

  @NonNull
  public final TextView alertCancelIropCtaTvBody;

  @NonNull
  public final TextView alertCancelIropCtaTvSeeOptions;

  private AlertCancelIropCtaBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertCancelIropCtaIvIcon, @NonNull TextView alertCancelIropCtaTvBody, @NonNull TextView alertCancelIropCtaTvSeeOptions) {
    this.rootView = rootView;
    this.alertCancelIropCtaIvIcon = alertCancelIropCtaIvIcon;
    this.alertCancelIropCtaTvBody = alertCancelIropCtaTvBody;
    this.alertCancelIropCtaTvSeeOptions = alertCancelIropCtaTvSeeOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCancelIropCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCancelIropCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so it happens once, after inflation. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.alert_cancel_irop_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCancelIropCtaBinding bind(@NonNull View rootView) {
    // Views are checked in field order, and the first missing one stops bind with a
    // NullPointerException that names its id. So no binding is ever built with a null field.
    ImageView alertCancelIropCtaIvIcon = rootView.findViewById(R.id.alert_cancel_irop_cta_iv_icon);
    if (alertCancelIropCtaIvIcon == null) throw new NullPointerException("Missing required view with ID: alert_cancel_irop_cta_iv_icon");
    TextView alertCancelIropCtaTvBody = rootView.findViewById(R.id.alert_cancel_irop_cta_tv_body);
    if (alertCancelIropCtaTvBody == null) throw new NullPointerException("Missing required view with ID: alert_cancel_irop_cta_tv_body");
    TextView alertCancelIropCtaTvSeeOptions = rootView.findViewById(R.id.alert_cancel_irop_cta_tv_see_options);
    if (alertCancelIropCtaTvSeeOptions == null) throw new NullPointerException("Missing required view with ID: alert_cancel_irop_cta_tv_see_options");
    // The three views found above go into the constructor in the same order as the fields they
    // fill.
    return new AlertCancelIropCtaBinding((LinearLayout) rootView, alertCancelIropCtaIvIcon, alertCancelIropCtaTvBody, alertCancelIropCtaTvSeeOptions);
  }
}
