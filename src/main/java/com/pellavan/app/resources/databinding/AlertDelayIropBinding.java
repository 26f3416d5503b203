/*
 * Wraps the alert_delay_irop layout, whose LinearLayout root holds a single alert text view that
 * callers reach through a public field. Either inflate overload inflates without attaching, adds
 * the root to the parent if asked, then calls bind.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for alert_delay_irop. */
public final class AlertDelayIropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDelayIropTvAlert;

  private AlertDelayIropBinding(@NonNull LinearLayout rootView, @NonNull TextView alertDelayIropTvAlert) {
    this.rootView = rootView;
    this.alertDelayIropTvAlert = alertDelayIropTvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDelayIropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDelayIropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still gives it the parent's
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_delay_irop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDelayIropBinding bind(@NonNull View rootView) {
    // If the layout lacks this id, bind throws NullPointerException with the id in its message
    // instead of returning a binding.
    TextView alertDelayIropTvAlert = rootView.findViewById(R.id.alert_delay_irop_tv_alert);
    if (alertDelayIropTvAlert == null) throw new NullPointerException("Missing required view with ID: alert_delay_irop_tv_alert");
    return new AlertDelayIropBinding((LinearLayout) rootView, alertDelayIropTvAlert);
  }
}
