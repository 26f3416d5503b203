/*
 * Binds a layout whose LinearLayout root holds a RecyclerView of segments and an included toolbar
 * layout. inflate builds the view tree and hands it to bind. bind finds both children by id and
 * wraps the toolbar in its own SummaryToolbarBinding, so callers reach toolbar views through that
 * nested binding. If either child is missing, bind throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.bookingPayment.R;

public final class FragmentSeatsSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSeatsSummaryRvSegments;

  /**
   * Nested binding for the included toolbar. Its typed child views are resolved by
   * SummaryToolbarBinding.bind, not by this class.
   */
  @NonNull
  public final SummaryToolbarBinding fragmentSeatsSummaryToolbar;

  private FragmentSeatsSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSeatsSummaryRvSegments,
      @NonNull SummaryToolbarBinding fragmentSeatsSummaryToolbar) {
    this.rootView = rootView;
    this.fragmentSeatsSummaryRvSegments = fragmentSeatsSummaryRvSegments;
    this.fragmentSeatsSummaryToolbar = fragmentSeatsSummaryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; attaching, if requested,
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_seats_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatsSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_seats_summary_rv_segments;
      RecyclerView fragmentSeatsSummaryRvSegments = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsSummaryRvSegments == null) {
        break missingId;
      }

      id = R.id.fragment_seats_summary_toolbar;
      // Found as a plain View because it is the root of an included layout; typed lookups are left
      // to its own binding class.
      View fragmentSeatsSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeatsSummaryToolbar == null) {
        break missingId;
      }
      // Runs only after both lookups have succeeded, so a missing toolbar is reported through this
      // method's own id message.
      SummaryToolbarBinding binding_fragmentSeatsSummaryToolbar = SummaryToolbarBinding.bind(fragmentSeatsSummaryToolbar);

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentSeatsSummaryBinding((LinearLayout) rootView,
          fragmentSeatsSummaryRvSegments, binding_fragmentSeatsSummaryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
