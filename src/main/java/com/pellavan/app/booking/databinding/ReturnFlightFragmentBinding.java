/*
 * Wraps the inflated return_flight_fragment layout and exposes each of its required views as a
 * typed final field. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes the root to bind. bind looks up fifteen child ids in a fixed order
 * and builds the binding only when every one of them is found. The first id that finds nothing
 * stops the bind with a NullPointerException naming that id. The included progress layout is not
 * kept as a plain view but wrapped in its own ProgressIndicatorBinding.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pellavan.app.booking.R;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public final class ReturnFlightFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a layout whose root is any other type fails with a ClassCastException before this field is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView returnFlightFragmentActvOperatedByPartner;

  @NonNull
  public final ConstraintLayout returnFlightFragmentClBackground;

  @NonNull
  public final FrameLayout returnFlightFragmentFlToolbar;

  @NonNull
  public final ImageView returnFlightFragmentIv;

  @NonNull
  public final LinearLayout returnFlightFragmentLl;

  @NonNull
  public final LinearLayout returnFlightFragmentLlPopularDestinations;

  /**
   * Holds a nested binding rather than a view. Callers reach the progress views through this
   * object's own fields, not through ids of this layout.
   */
  @NonNull
  public final ProgressIndicatorBinding returnFlightFragmentProgressInclude;

  @NonNull
  public final RecyclerView returnFlightFragmentRvDestinations;

  @NonNull
  public final RecyclerView returnFlightFragmentRvPopularDestinations;

  @NonNull
  public final SearchView returnFlightFragmentSv;

  @NonNull
  public final MaterialToolbar returnFlightFragmentToolbar;

  @NonNull
  public final TextView returnFlightFragmentTvDestinations;

  @NonNull
  public final TextView returnFlightFragmentTvPopularDestinations;

  @NonNull
  public final TextView returnFlightFragmentTvTitle;

  @NonNull
  public final View returnFlightFragmentView;

  private ReturnFlightFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView returnFlightFragmentActvOperatedByPartner,
      @NonNull ConstraintLayout returnFlightFragmentClBackground,
      @NonNull FrameLayout returnFlightFragmentFlToolbar,
      @NonNull ImageView returnFlightFragmentIv, @NonNull LinearLayout returnFlightFragmentLl,
      @NonNull LinearLayout returnFlightFragmentLlPopularDestinations,
      @NonNull ProgressIndicatorBinding returnFlightFragmentProgressInclude,
      @NonNull RecyclerView returnFlightFragmentRvDestinations,
      @NonNull RecyclerView returnFlightFragmentRvPopularDestinations,
      @NonNull SearchView returnFlightFragmentSv,
      @NonNull MaterialToolbar returnFlightFragmentToolbar,
      @NonNull TextView returnFlightFragmentTvDestinations,
      @NonNull TextView returnFlightFragmentTvPopularDestinations,
      @NonNull TextView returnFlightFragmentTvTitle, @NonNull View returnFlightFragmentView) {
    this.rootView = rootView;
    this.returnFlightFragmentActvOperatedByPartner = returnFlightFragmentActvOperatedByPartner;
    this.returnFlightFragmentClBackground = returnFlightFragmentClBackground;
    this.returnFlightFragmentFlToolbar = returnFlightFragmentFlToolbar;
    this.returnFlightFragmentIv = returnFlightFragmentIv;
    this.returnFlightFragmentLl = returnFlightFragmentLl;
    this.returnFlightFragmentLlPopularDestinations = returnFlightFragmentLlPopularDestinations;
    this.returnFlightFragmentProgressInclude = returnFlightFragmentProgressInclude;
    this.returnFlightFragmentRvDestinations = returnFlightFragmentRvDestinations;
    this.returnFlightFragmentRvPopularDestinations = returnFlightFragmentRvPopularDestinations;
    this.returnFlightFragmentSv = returnFlightFragmentSv;
    this.returnFlightFragmentToolbar = returnFlightFragmentToolbar;
    this.returnFlightFragmentTvDestinations = returnFlightFragmentTvDestinations;
    this.returnFlightFragmentTvPopularDestinations = returnFlightFragmentTvPopularDestinations;
    this.returnFlightFragmentTvTitle = returnFlightFragmentTvTitle;
    this.returnFlightFragmentView = returnFlightFragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root from its XML attributes, so the caller must set them if it adds the
   * root somewhere later.
   */
  @NonNull
  public static ReturnFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand on the next lines. That keeps
    // the returned view as the layout root, which bind needs. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.return_flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so the binding is built from the same root that now sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ReturnFlightFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it still holds the id that failed.
      // The order of the lookups decides which id is reported when more than one view is absent.
      id = R.id.return_flight_fragment_actv_operated_by_partner;
      // findChildViewById searches below rootView, not rootView itself. A match on the root's own
      // id would therefore not count here.
      AppCompatTextView returnFlightFragmentActvOperatedByPartner = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentActvOperatedByPartner == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_cl_background;
      ConstraintLayout returnFlightFragmentClBackground = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentClBackground == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_fl_toolbar;
      FrameLayout returnFlightFragmentFlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentFlToolbar == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_iv;
      ImageView returnFlightFragmentIv = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentIv == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_ll;
      LinearLayout returnFlightFragmentLl = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentLl == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_ll_popular_destinations;
      LinearLayout returnFlightFragmentLlPopularDestinations = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentLlPopularDestinations == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root carries this id. The views
      // inside it are resolved by ProgressIndicatorBinding.bind on the next step, not by this
      // class.
      id = R.id.return_flight_fragment_progress_include;
      View returnFlightFragmentProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentProgressInclude == null) {
        break missingId;
      }
      // Binding the include happens inside the labelled block, before the remaining lookups. An
      // exception thrown here therefore surfaces before any later missing id could be reported.
      ProgressIndicatorBinding binding_returnFlightFragmentProgressInclude = ProgressIndicatorBinding.bind(returnFlightFragmentProgressInclude);

      id = R.id.return_flight_fragment_rv_destinations;
      RecyclerView returnFlightFragmentRvDestinations = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentRvDestinations == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_rv_popular_destinations;
      RecyclerView returnFlightFragmentRvPopularDestinations = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentRvPopularDestinations == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_sv;
      SearchView returnFlightFragmentSv = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentSv == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_toolbar;
      MaterialToolbar returnFlightFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_tv_destinations;
      TextView returnFlightFragmentTvDestinations = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentTvDestinations == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_tv_popular_destinations;
      TextView returnFlightFragmentTvPopularDestinations = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentTvPopularDestinations == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_tv_title;
      TextView returnFlightFragmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentTvTitle == null) {
        break missingId;
      }

      id = R.id.return_flight_fragment_view;
      View returnFlightFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightFragmentView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView itself is not checked for an id;
      // it is only cast.
      return new ReturnFlightFragmentBinding((ConstraintLayout) rootView,
          returnFlightFragmentActvOperatedByPartner, returnFlightFragmentClBackground,
          returnFlightFragmentFlToolbar, returnFlightFragmentIv, returnFlightFragmentLl,
          returnFlightFragmentLlPopularDestinations, binding_returnFlightFragmentProgressInclude,
          returnFlightFragmentRvDestinations, returnFlightFragmentRvPopularDestinations,
          returnFlightFragmentSv, returnFlightFragmentToolbar, returnFlightFragmentTvDestinations,
          returnFlightFragmentTvPopularDestinations, returnFlightFragmentTvTitle,
          returnFlightFragmentView);
    }
    // Turns the numeric id into its resource name for the message. For example, if only the title
    // text view is absent, the twelve earlier lookups pass, id holds
    // R.id.return_flight_fragment_tv_title, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
