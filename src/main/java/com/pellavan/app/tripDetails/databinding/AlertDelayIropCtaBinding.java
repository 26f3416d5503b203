/*
 * Binds the alert_delay_irop_cta layout, an icon and two text views under a ConstraintLayout, to
 * typed fields. inflate creates the view tree, using the parent only for layout params, and hands
 * its root to bind. bind looks up each child by id in field order. If every child is found, it
 * casts the root and constructs the binding; otherwise it throws a NullPointerException that names
 * the missing id.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class AlertDelayIropCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertDelayIropCtaIvIcon;

  @NonNull
  public final TextView alertDelayIropCtaTvBody;

  @NonNull
  public final TextView alertDelayIropCtaTvSeeOptions;

  /**
   * Private, so instances come from bind. Each field is assigned once here and never reassigned.
   */
  private AlertDelayIropCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertDelayIropCtaIvIcon, @NonNull TextView alertDelayIropCtaTvBody,
      @NonNull TextView alertDelayIropCtaTvSeeOptions) {
    this.rootView = rootView;
    this.alertDelayIropCtaIvIcon = alertDelayIropCtaIvIcon;
    this.alertDelayIropCtaTvBody = alertDelayIropCtaTvBody;
    this.alertDelayIropCtaTvSeeOptions = alertDelayIropCtaTvSeeOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDelayIropCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDelayIropCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is a separate step, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.alert_delay_irop_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDelayIropCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins. If the icon and body are found but the
      // see-options text is not, id still holds R.id.alert_delay_irop_cta_tv_see_options at the
      // break, and the exception names that resource.
      id = R.id.alert_delay_irop_cta_iv_icon;
      ImageView alertDelayIropCtaIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertDelayIropCtaIvIcon == null) {
        break missingId;
      }

      id = R.id.alert_delay_irop_cta_tv_body;
      TextView alertDelayIropCtaTvBody = ViewBindings.findChildViewById(rootView, id);
      if (alertDelayIropCtaTvBody == null) {
        break missingId;
      }

      id = R.id.alert_delay_irop_cta_tv_see_options;
      TextView alertDelayIropCtaTvSeeOptions = ViewBindings.findChildViewById(rootView, id);
      if (alertDelayIropCtaTvSeeOptions == null) {
        break missingId;
      }

      return new AlertDelayIropCtaBinding((ConstraintLayout) rootView, alertDelayIropCtaIvIcon,
          alertDelayIropCtaTvBody, alertDelayIropCtaTvSeeOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
