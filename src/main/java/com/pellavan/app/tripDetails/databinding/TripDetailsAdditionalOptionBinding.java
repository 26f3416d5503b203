/*
 * Binds the trip_details_additional_option layout, rooted at a MaterialCardView, to typed fields
 * for a container, an icon card, a link image and a title text. inflate creates the tree without
 * attaching it through the inflater and hands it to bind. bind finds each child by id in a fixed
 * order and builds an instance only when all four are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.tripDetails.R;

public final class TripDetailsAdditionalOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout fragmentTripDetailsClCheckBaggage;

  /**
   * A nested card found among rootView's descendants, so it is a different object from the root
   * even though both are MaterialCardView.
   */
  @NonNull
  public final MaterialCardView itemAditionalOptionCvIcon;

  @NonNull
  public final ImageView itemAditionalOptionIvLink;

  @NonNull
  public final TextView itemAditionalOptionTvTitle;

  private TripDetailsAdditionalOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout fragmentTripDetailsClCheckBaggage,
      @NonNull MaterialCardView itemAditionalOptionCvIcon,
      @NonNull ImageView itemAditionalOptionIvLink, @NonNull TextView itemAditionalOptionTvTitle) {
    this.rootView = rootView;
    this.fragmentTripDetailsClCheckBaggage = fragmentTripDetailsClCheckBaggage;
    this.itemAditionalOptionCvIcon = itemAditionalOptionCvIcon;
    this.itemAditionalOptionIvLink = itemAditionalOptionIvLink;
    this.itemAditionalOptionTvTitle = itemAditionalOptionTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsAdditionalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsAdditionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The root is attached with addView afterwards, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_details_additional_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsAdditionalOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_trip_details_cl_check_baggage;
      // The first lookup. If the container is missing, no other child is searched and the error
      // names fragment_trip_details_cl_check_baggage.
      ConstraintLayout fragmentTripDetailsClCheckBaggage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripDetailsClCheckBaggage == null) {
        break missingId;
      }

      id = R.id.item_aditional_option_cv_icon;
      MaterialCardView itemAditionalOptionCvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAditionalOptionCvIcon == null) {
        break missingId;
      }

      id = R.id.item_aditional_option_iv_link;
      ImageView itemAditionalOptionIvLink = ViewBindings.findChildViewById(rootView, id);
      if (itemAditionalOptionIvLink == null) {
        break missingId;
      }

      id = R.id.item_aditional_option_tv_title;
      // The last lookup. Reaching the constructor below means all four children were found.
      TextView itemAditionalOptionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAditionalOptionTvTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after every lookup. A root of another type
      // throws ClassCastException at this point rather than the missing-view error.
      return new TripDetailsAdditionalOptionBinding((MaterialCardView) rootView,
          fragmentTripDetailsClCheckBaggage, itemAditionalOptionCvIcon, itemAditionalOptionIvLink,
          itemAditionalOptionTvTitle);
    }
    // Only reached by a break. id still holds the failed lookup's id, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
