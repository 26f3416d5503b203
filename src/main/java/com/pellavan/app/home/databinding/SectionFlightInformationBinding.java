/*
 * View binding for the flight-information section. bind looks up the card RecyclerView and the
 * title TextView by id under the given root and stores them with the root, cast to LinearLayout.
 * The first missing view stops binding with a NullPointerException that names its resource id. A
 * root of any other type throws ClassCastException.
 */
package com.pellavan.app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.home.R;

/** View binding of the home's section_flight_information section (what the home screen fills: its title and list). */
public final class SectionFlightInformationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView sectionFlightInformationRvCards;
  @NonNull public final TextView sectionFlightInformationTvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private SectionFlightInformationBinding(@NonNull LinearLayout rootView, RecyclerView sectionFlightInformationRvCards, TextView sectionFlightInformationTvTitle) {
    this.rootView = rootView;
    this.sectionFlightInformationRvCards = sectionFlightInformationRvCards;
    this.sectionFlightInformationTvTitle = sectionFlightInformationTvTitle;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static SectionFlightInformationBinding bind(@NonNull View rootView) {
    // The lookup searches the root's own subtree, so both views must sit inside this section's
    // root.
    RecyclerView sectionFlightInformationRvCards = rootView.findViewById(R.id.section_flight_information_rv_cards);
    if (sectionFlightInformationRvCards == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_flight_information_rv_cards));
    TextView sectionFlightInformationTvTitle = rootView.findViewById(R.id.section_flight_information_tv_title);
    if (sectionFlightInformationTvTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_flight_information_tv_title));
    // The root is cast only after both lookups succeed, so a missing view is reported before a
    // wrong root type.
    return new SectionFlightInformationBinding((LinearLayout) rootView, sectionFlightInformationRvCards, sectionFlightInformationTvTitle);
  }
}
