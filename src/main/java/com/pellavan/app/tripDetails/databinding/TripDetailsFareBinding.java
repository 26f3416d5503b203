/*
 * Binds trip_details_fare: a caption title and message, a hand-luggage image, three baggage
 * TextViews and a section name under a LinearLayout root. Unlike the find-based bindings, bind
 * looks up every view itself inside a labeled block, passes them to a constructor that only
 * assigns, and offers only the three-argument inflate. Before each lookup, id is set to the id
 * about to be searched, so a break leaves id on the missing one and the code after the block
 * reports it.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding of trip_details_fare.xml (the views the trip details screen reads). */
public final class TripDetailsFareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tripDetailsFareActvCaptionMessage;

  @NonNull
  public final AppCompatTextView tripDetailsFareActvCaptionTitle;

  @NonNull
  public final ImageView tripDetailsFareIvHandLuggage;

  @NonNull
  public final TextView tripDetailsFareTvBaggage10Kg;

  @NonNull
  public final TextView tripDetailsFareTvBaggage15Kg;

  @NonNull
  public final TextView tripDetailsFareTvBaggage25Kg;

  @NonNull
  public final TextView tripDetailsFareTvSectionName;

  /**
   * Receives views that were already found, so it does no lookups and cannot fail. bind is its
   * only caller.
   */
  private TripDetailsFareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tripDetailsFareActvCaptionMessage, @NonNull AppCompatTextView tripDetailsFareActvCaptionTitle, @NonNull ImageView tripDetailsFareIvHandLuggage, @NonNull TextView tripDetailsFareTvBaggage10Kg, @NonNull TextView tripDetailsFareTvBaggage15Kg, @NonNull TextView tripDetailsFareTvBaggage25Kg, @NonNull TextView tripDetailsFareTvSectionName) {
    this.rootView = rootView;
    this.tripDetailsFareActvCaptionMessage = tripDetailsFareActvCaptionMessage;
    this.tripDetailsFareActvCaptionTitle = tripDetailsFareActvCaptionTitle;
    this.tripDetailsFareIvHandLuggage = tripDetailsFareIvHandLuggage;
    this.tripDetailsFareTvBaggage10Kg = tripDetailsFareTvBaggage10Kg;
    this.tripDetailsFareTvBaggage15Kg = tripDetailsFareTvBaggage15Kg;
    this.tripDetailsFareTvBaggage25Kg = tripDetailsFareTvBaggage25Kg;
    this.tripDetailsFareTvSectionName = tripDetailsFareTvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here, so attaching is decided only by the addView below.
    View root = inflater.inflate(R.layout.trip_details_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsFareBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return at the end of the block and falls through to the error path. The
    // label shares its name with the String below, which Java keeps in a separate namespace.
    missingId: {
      id = R.id.trip_details_fare_actv_caption_message;
      // The local's declared type is the cast target. A view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than breaking out.
      AppCompatTextView tripDetailsFareActvCaptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareActvCaptionMessage == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_actv_caption_title;
      AppCompatTextView tripDetailsFareActvCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareActvCaptionTitle == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_iv_hand_luggage;
      ImageView tripDetailsFareIvHandLuggage = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareIvHandLuggage == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_baggage_10_kg;
      TextView tripDetailsFareTvBaggage10Kg = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvBaggage10Kg == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_baggage_15_kg;
      TextView tripDetailsFareTvBaggage15Kg = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvBaggage15Kg == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_baggage_25_kg;
      TextView tripDetailsFareTvBaggage25Kg = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvBaggage25Kg == null) {
        break missingId;
      }

      id = R.id.trip_details_fare_tv_section_name;
      TextView tripDetailsFareTvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsFareTvSectionName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing id is reported even
      // when the root type is also wrong.
      return new TripDetailsFareBinding((LinearLayout) rootView, tripDetailsFareActvCaptionMessage, tripDetailsFareActvCaptionTitle, tripDetailsFareIvHandLuggage, tripDetailsFareTvBaggage10Kg, tripDetailsFareTvBaggage15Kg, tripDetailsFareTvBaggage25Kg, tripDetailsFareTvSectionName);
    }
    // Example: if the 15 kg TextView is absent, the first four lookups pass. At the break, id
    // holds trip_details_fare_tv_baggage_15_kg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
