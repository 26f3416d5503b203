/*
 * Gives typed access to the passenger list and summary toolbar of the passengers-summary layout.
 * inflate inflates the layout unattached, adds it to the parent if asked, and passes the root to
 * bind, which looks up the list and then the toolbar include and throws naming the first one it
 * cannot find.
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

public final class FragmentPassengersSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentPassengersSummaryRvPassengers;

  /**
   * The toolbar include is held as a SummaryToolbarBinding, so its inner views are reached through
   * it.
   */
  @NonNull
  public final SummaryToolbarBinding fragmentPassengersSummaryToolbar;

  /**
   * Only bind calls this, after both views have been found.
   */
  private FragmentPassengersSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentPassengersSummaryRvPassengers,
      @NonNull SummaryToolbarBinding fragmentPassengersSummaryToolbar) {
    this.rootView = rootView;
    this.fragmentPassengersSummaryRvPassengers = fragmentPassengersSummaryRvPassengers;
    this.fragmentPassengersSummaryToolbar = fragmentPassengersSummaryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassengersSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to the parent happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_passengers_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassengersSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A miss breaks out with id set to the view that was not found; success returns from inside
    // the block.
    missingId: {
      id = R.id.fragment_passengers_summary_rv_passengers;
      RecyclerView fragmentPassengersSummaryRvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassengersSummaryRvPassengers == null) {
        break missingId;
      }

      id = R.id.fragment_passengers_summary_toolbar;
      View fragmentPassengersSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassengersSummaryToolbar == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding before building the result.
      SummaryToolbarBinding binding_fragmentPassengersSummaryToolbar = SummaryToolbarBinding.bind(fragmentPassengersSummaryToolbar);

      // Casts the root, so a root that is not a LinearLayout fails with ClassCastException.
      return new FragmentPassengersSummaryBinding((LinearLayout) rootView,
          fragmentPassengersSummaryRvPassengers, binding_fragmentPassengersSummaryToolbar);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
