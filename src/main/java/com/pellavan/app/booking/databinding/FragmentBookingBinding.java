/*
 * Binds the fragment_booking layout, a CoordinatorLayout that contains the collapsing app bar
 * include, the maintenance include and a ViewPager2. Each include is resolved by its ID in this
 * layout and then handed to the bind method of its own binding class. The result therefore nests a
 * BackgroundCollapsingBarBinding and a BookerMaintenanceBinding rather than raw views.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavan.app.booking.R;

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included app bar; its views are reached through this object, for
   * example fragmentBookingIAppbar.backgroundCollapsingBarTl.
   */
  @NonNull
  public final BackgroundCollapsingBarBinding fragmentBookingIAppbar;

  @NonNull
  public final BookerMaintenanceBinding fragmentBookingIMaintenance;

  @NonNull
  public final ViewPager2 fragmentBookingVpContainer;

  private FragmentBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackgroundCollapsingBarBinding fragmentBookingIAppbar,
      @NonNull BookerMaintenanceBinding fragmentBookingIMaintenance,
      @NonNull ViewPager2 fragmentBookingVpContainer) {
    this.rootView = rootView;
    this.fragmentBookingIAppbar = fragmentBookingIAppbar;
    this.fragmentBookingIMaintenance = fragmentBookingIMaintenance;
    this.fragmentBookingVpContainer = fragmentBookingVpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by the ID it carries in this layout, not by any ID inside the
      // included file.
      id = R.id.fragment_booking_i_appbar;
      View fragmentBookingIAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingIAppbar == null) {
        break missingId;
      }
      // If a child view is missing inside the include, the nested bind throws its own
      // NullPointerException, so the error names the inner view rather than this include.
      BackgroundCollapsingBarBinding binding_fragmentBookingIAppbar = BackgroundCollapsingBarBinding.bind(fragmentBookingIAppbar);

      id = R.id.fragment_booking_i_maintenance;
      View fragmentBookingIMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingIMaintenance == null) {
        break missingId;
      }
      BookerMaintenanceBinding binding_fragmentBookingIMaintenance = BookerMaintenanceBinding.bind(fragmentBookingIMaintenance);

      id = R.id.fragment_booking_vp_container;
      ViewPager2 fragmentBookingVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingVpContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups and both nested binds succeed; the root is cast
      // without a check, so it must be a CoordinatorLayout.
      return new FragmentBookingBinding((CoordinatorLayout) rootView, binding_fragmentBookingIAppbar,
          binding_fragmentBookingIMaintenance, fragmentBookingVpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
