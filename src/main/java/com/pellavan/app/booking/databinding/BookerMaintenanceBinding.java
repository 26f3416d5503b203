/*
 * Wraps the booker_maintenance layout, a ConstraintLayout holding a plug image, a web navigation
 * button and title and subtitle text, as a view binding. inflate creates the view detached,
 * optionally adds it to a parent, and passes it to bind. bind resolves all four children by ID and
 * throws, naming the first one it cannot find.
 */
package com.pellavan.app.booking.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.booking.R;

public final class BookerMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookerMaintenanceIvPlug;

  @NonNull
  public final MaterialButton bookerMaintenanceMbWebNavigate;

  @NonNull
  public final TextView bookerMaintenanceTvSubtitle;

  @NonNull
  public final TextView bookerMaintenanceTvTitle;

  private BookerMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookerMaintenanceIvPlug,
      @NonNull MaterialButton bookerMaintenanceMbWebNavigate,
      @NonNull TextView bookerMaintenanceTvSubtitle, @NonNull TextView bookerMaintenanceTvTitle) {
    this.rootView = rootView;
    this.bookerMaintenanceIvPlug = bookerMaintenanceIvPlug;
    this.bookerMaintenanceMbWebNavigate = bookerMaintenanceMbWebNavigate;
    this.bookerMaintenanceTvSubtitle = bookerMaintenanceTvSubtitle;
    this.bookerMaintenanceTvTitle = bookerMaintenanceTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookerMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookerMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added with addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.booker_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookerMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this block leaves id pointing
    // at the missing view for the message below.
    missingId: {
      id = R.id.booker_maintenance_iv_plug;
      ImageView bookerMaintenanceIvPlug = ViewBindings.findChildViewById(rootView, id);
      if (bookerMaintenanceIvPlug == null) {
        break missingId;
      }

      id = R.id.booker_maintenance_mb_web_navigate;
      MaterialButton bookerMaintenanceMbWebNavigate = ViewBindings.findChildViewById(rootView, id);
      if (bookerMaintenanceMbWebNavigate == null) {
        break missingId;
      }

      id = R.id.booker_maintenance_tv_subtitle;
      TextView bookerMaintenanceTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bookerMaintenanceTvSubtitle == null) {
        break missingId;
      }

      id = R.id.booker_maintenance_tv_title;
      TextView bookerMaintenanceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookerMaintenanceTvTitle == null) {
        break missingId;
      }

      // The root is cast rather than checked, so bind expects a view whose top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BookerMaintenanceBinding((ConstraintLayout) rootView, bookerMaintenanceIvPlug,
          bookerMaintenanceMbWebNavigate, bookerMaintenanceTvSubtitle, bookerMaintenanceTvTitle);
    }
    // Only a failed lookup reaches this point; the exception carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
