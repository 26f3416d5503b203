/*
 * Wraps the journey itinerary card, whose root is a ConstraintLayout: bind finds five
 * LinearLayouts, three MaterialCardView dots and four included segment views, and wraps each
 * include in its own SegmentItineraryDetailsBinding. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent when asked and passes it to bind. bind walks the ids
 * in a fixed order, and the first one not found ends the walk with a NullPointerException that
 * names it. Each include is bound as soon as it is found, so whatever its own bind throws surfaces
 * before later ids are checked.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
// The resources R lists none of this layout's ids (the layout is written here): they are the app's R.
import com.pellavan.app.R;

public final class JourneysItineraryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connection;

  @NonNull
  public final LinearLayout dotConnection;

  @NonNull
  public final LinearLayout itemJourneyItineraryFirstDivider;

  @NonNull
  public final LinearLayout itemJourneyItineraryFourDivider;

  /**
   * The four include fields share one binding class but hold separate instances, one per included
   * view.
   */
  @NonNull
  public final SegmentItineraryDetailsBinding itemJourneyItineraryIncludeFirst;

  @NonNull
  public final SegmentItineraryDetailsBinding itemJourneyItineraryIncludeSecond;

  @NonNull
  public final SegmentItineraryDetailsBinding itemJourneyItineraryIncludeStopoverFirst;

  @NonNull
  public final SegmentItineraryDetailsBinding itemJourneyItineraryIncludeStopoverSecond;

  @NonNull
  public final MaterialCardView itemJourneyItineraryLastDot;

  @NonNull
  public final MaterialCardView itemJourneyItineraryLastDotSecond;

  @NonNull
  public final MaterialCardView itemJourneyItineraryLastDotThird;

  @NonNull
  public final LinearLayout itemJourneyItineraryThirdDivider;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private JourneysItineraryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connection, @NonNull LinearLayout dotConnection,
      @NonNull LinearLayout itemJourneyItineraryFirstDivider,
      @NonNull LinearLayout itemJourneyItineraryFourDivider,
      @NonNull SegmentItineraryDetailsBinding itemJourneyItineraryIncludeFirst,
      @NonNull SegmentItineraryDetailsBinding itemJourneyItineraryIncludeSecond,
      @NonNull SegmentItineraryDetailsBinding itemJourneyItineraryIncludeStopoverFirst,
      @NonNull SegmentItineraryDetailsBinding itemJourneyItineraryIncludeStopoverSecond,
      @NonNull MaterialCardView itemJourneyItineraryLastDot,
      @NonNull MaterialCardView itemJourneyItineraryLastDotSecond,
      @NonNull MaterialCardView itemJourneyItineraryLastDotThird,
      @NonNull LinearLayout itemJourneyItineraryThirdDivider) {
    this.rootView = rootView;
    this.connection = connection;
    this.dotConnection = dotConnection;
    this.itemJourneyItineraryFirstDivider = itemJourneyItineraryFirstDivider;
    this.itemJourneyItineraryFourDivider = itemJourneyItineraryFourDivider;
    this.itemJourneyItineraryIncludeFirst = itemJourneyItineraryIncludeFirst;
    this.itemJourneyItineraryIncludeSecond = itemJourneyItineraryIncludeSecond;
    this.itemJourneyItineraryIncludeStopoverFirst = itemJourneyItineraryIncludeStopoverFirst;
    this.itemJourneyItineraryIncludeStopoverSecond = itemJourneyItineraryIncludeStopoverSecond;
    this.itemJourneyItineraryLastDot = itemJourneyItineraryLastDot;
    this.itemJourneyItineraryLastDotSecond = itemJourneyItineraryLastDotSecond;
    this.itemJourneyItineraryLastDotThird = itemJourneyItineraryLastDotThird;
    this.itemJourneyItineraryThirdDivider = itemJourneyItineraryThirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneysItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so its layout_* attributes wait
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneysItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the inflated layout rather than the parent, which bind
    // requires. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.journeys_itinerary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneysItineraryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was just not found, which the code after this
    // labeled block reports.
    missingId: {
      id = R.id.connection;
      LinearLayout connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }

      id = R.id.dot_connection;
      LinearLayout dotConnection = ViewBindings.findChildViewById(rootView, id);
      if (dotConnection == null) {
        break missingId;
      }

      id = R.id.item_journey_itinerary_first_divider;
      LinearLayout itemJourneyItineraryFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryFirstDivider == null) {
        break missingId;
      }

      id = R.id.item_journey_itinerary_four_divider;
      LinearLayout itemJourneyItineraryFourDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryFourDivider == null) {
        break missingId;
      }

      id = R.id.item_journey_itinerary_include_first;
      // The include is fetched as a plain View and handed to SegmentItineraryDetailsBinding.bind
      // to get its wrapper.
      View itemJourneyItineraryIncludeFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryIncludeFirst == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates directly rather than through the break, so it
      // stops the walk before include_second is even looked up.
      SegmentItineraryDetailsBinding binditemJourneyItineraryIncludeFirst = SegmentItineraryDetailsBinding.bind(itemJourneyItineraryIncludeFirst);

      id = R.id.item_journey_itinerary_include_second;
      View itemJourneyItineraryIncludeSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryIncludeSecond == null) {
        break missingId;
      }
      SegmentItineraryDetailsBinding binditemJourneyItineraryIncludeSecond = SegmentItineraryDetailsBinding.bind(itemJourneyItineraryIncludeSecond);

      // The two stopover includes follow the same find-then-bind steps as the first two.
      id = R.id.item_journey_itinerary_include_stopover_first;
      View itemJourneyItineraryIncludeStopoverFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryIncludeStopoverFirst == null) {
        break missingId;
      }
      SegmentItineraryDetailsBinding binditemJourneyItineraryIncludeStopoverFirst = SegmentItineraryDetailsBinding.bind(itemJourneyItineraryIncludeStopoverFirst);

      id = R.id.item_journey_itinerary_include_stopover_second;
      View itemJourneyItineraryIncludeStopoverSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryIncludeStopoverSecond == null) {
        break missingId;
      }
      SegmentItineraryDetailsBinding binditemJourneyItineraryIncludeStopoverSecond = SegmentItineraryDetailsBinding.bind(itemJourneyItineraryIncludeStopoverSecond);

      // findChildViewById returns the generic type asked for, so a view of another type under this
      // id fails with ClassCastException at this assignment.
      id = R.id.item_journey_itinerary_last_dot;
      MaterialCardView itemJourneyItineraryLastDot = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryLastDot == null) {
        break missingId;
      }

      id = R.id.item_journey_itinerary_last_dot_second;
      MaterialCardView itemJourneyItineraryLastDotSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryLastDotSecond == null) {
        break missingId;
      }

      id = R.id.item_journey_itinerary_last_dot_third;
      MaterialCardView itemJourneyItineraryLastDotThird = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryLastDotThird == null) {
        break missingId;
      }

      // The third divider is the last lookup; when several ids are absent, the order of this walk
      // decides which one is reported.
      id = R.id.item_journey_itinerary_third_divider;
      LinearLayout itemJourneyItineraryThirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyItineraryThirdDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type throws
      // ClassCastException only after all lookups pass.
      return new JourneysItineraryDetailsBinding((ConstraintLayout) rootView, connection,
          dotConnection, itemJourneyItineraryFirstDivider, itemJourneyItineraryFourDivider,
          binditemJourneyItineraryIncludeFirst, binditemJourneyItineraryIncludeSecond,
          binditemJourneyItineraryIncludeStopoverFirst,
          binditemJourneyItineraryIncludeStopoverSecond, itemJourneyItineraryLastDot,
          itemJourneyItineraryLastDotSecond, itemJourneyItineraryLastDotThird,
          itemJourneyItineraryThirdDivider);
    }
    // For example, if dot_connection is not found, the walk stops with id equal to
    // R.id.dot_connection, and getResourceName gives its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
