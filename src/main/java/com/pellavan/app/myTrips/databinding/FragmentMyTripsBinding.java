/*
 * Builds a view binding for the fragment_my_trips layout, whose root is a CoordinatorLayout. bind
 * looks up nine required children by ID in a fixed order. Two of them are included layouts, which
 * are wrapped at once in their own AvatarProfileBinding and ProgressIndicatorBinding. The first ID
 * that cannot be found stops the search and is reported by resource name in a
 * NullPointerException. inflate always inflates detached and then optionally attaches, so every
 * path ends in bind.
 */
package com.pellavan.app.myTrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellavan.app.myTrips.R;
import com.pellavan.app.resources.databinding.AvatarProfileBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public final class FragmentMyTripsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fragmentMyTripsIvBackground;

  @NonNull
  public final AppBarLayout fragmentTripAppbar;

  @NonNull
  public final CollapsingToolbarLayout fragmentTripCollapsingToolbar;

  /**
   * This holds a nested binding rather than a View, so callers reach the included avatar layout's
   * children through its fields.
   */
  @NonNull
  public final AvatarProfileBinding fragmentTripProfileDetailsInclude;

  /**
   * Like the avatar include, this is a nested binding for the included progress layout.
   */
  @NonNull
  public final ProgressIndicatorBinding fragmentTripProgressInclude;

  @NonNull
  public final TabLayout fragmentTripTabLayout;

  @NonNull
  public final Toolbar fragmentTripToolbar;

  @NonNull
  public final ViewPager2 fragmentTripVpContainer;

  @NonNull
  public final ConstraintLayout fragmentTripsClAccountAvatar;

  private FragmentMyTripsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fragmentMyTripsIvBackground, @NonNull AppBarLayout fragmentTripAppbar,
      @NonNull CollapsingToolbarLayout fragmentTripCollapsingToolbar,
      @NonNull AvatarProfileBinding fragmentTripProfileDetailsInclude,
      @NonNull ProgressIndicatorBinding fragmentTripProgressInclude,
      @NonNull TabLayout fragmentTripTabLayout, @NonNull Toolbar fragmentTripToolbar,
      @NonNull ViewPager2 fragmentTripVpContainer,
      @NonNull ConstraintLayout fragmentTripsClAccountAvatar) {
    this.rootView = rootView;
    this.fragmentMyTripsIvBackground = fragmentMyTripsIvBackground;
    this.fragmentTripAppbar = fragmentTripAppbar;
    this.fragmentTripCollapsingToolbar = fragmentTripCollapsingToolbar;
    this.fragmentTripProfileDetailsInclude = fragmentTripProfileDetailsInclude;
    this.fragmentTripProgressInclude = fragmentTripProgressInclude;
    this.fragmentTripTabLayout = fragmentTripTabLayout;
    this.fragmentTripToolbar = fragmentTripToolbar;
    this.fragmentTripVpContainer = fragmentTripVpContainer;
    this.fragmentTripsClAccountAvatar = fragmentTripsClAccountAvatar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself; addView then attaches it
    // when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for. After a break it still names the view
    // that was not found, and the message below is built from it.
    int id;
    // Every break leaves this labeled block and skips the return, so control falls through to the
    // throw. Only a run in which all nine lookups succeed returns from inside the block.
    missingId: {
      id = R.id.fragment_my_trips_iv_background;
      // ViewBindings.findChildViewById searches the views under rootView. It returns null rather
      // than throwing when the ID is absent.
      ImageView fragmentMyTripsIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsIvBackground == null) {
        break missingId;
      }

      id = R.id.fragment_trip_appbar;
      AppBarLayout fragmentTripAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripAppbar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_collapsing_toolbar;
      CollapsingToolbarLayout fragmentTripCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_profile_details_include;
      // The include is first found as a plain View, because its root type belongs to the included
      // layout.
      View fragmentTripProfileDetailsInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripProfileDetailsInclude == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before any later ID in this
      // method is checked.
      AvatarProfileBinding binding_fragmentTripProfileDetailsInclude = AvatarProfileBinding.bind(fragmentTripProfileDetailsInclude);

      id = R.id.fragment_trip_progress_include;
      View fragmentTripProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripProgressInclude == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_fragmentTripProgressInclude = ProgressIndicatorBinding.bind(fragmentTripProgressInclude);

      id = R.id.fragment_trip_tab_layout;
      TabLayout fragmentTripTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_trip_toolbar;
      Toolbar fragmentTripToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_vp_container;
      ViewPager2 fragmentTripVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripVpContainer == null) {
        break missingId;
      }

      id = R.id.fragment_trips_cl_account_avatar;
      ConstraintLayout fragmentTripsClAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripsClAccountAvatar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup has succeeded. It throws
      // ClassCastException if the layout's root has another type.
      return new FragmentMyTripsBinding((CoordinatorLayout) rootView, fragmentMyTripsIvBackground,
          fragmentTripAppbar, fragmentTripCollapsingToolbar, binding_fragmentTripProfileDetailsInclude,
          binding_fragmentTripProgressInclude, fragmentTripTabLayout, fragmentTripToolbar,
          fragmentTripVpContainer, fragmentTripsClAccountAvatar);
    }
    // getResourceName returns the full package:type/name form. For example, if the tab layout is
    // absent, the message ends with the name fragment_trip_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
