/*
 * View binding for the alerts section. bind finds the RecyclerView and the title TextView by id
 * inside the given root and keeps them together with the root, cast to LinearLayout. It fails
 * fast: a missing id throws NullPointerException naming the resource, and a root of any other type
 * throws ClassCastException.
 */
package com.pellavan.app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.home.R;

/** View binding of the home's section_alerts section (what the home screen fills: its title and list). */
public final class SectionAlertsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView sectionAlertsRvAlerts;
  @NonNull public final TextView sectionAlertsTvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private SectionAlertsBinding(@NonNull LinearLayout rootView, RecyclerView sectionAlertsRvAlerts, TextView sectionAlertsTvTitle) {
    this.rootView = rootView;
    this.sectionAlertsRvAlerts = sectionAlertsRvAlerts;
    this.sectionAlertsTvTitle = sectionAlertsTvTitle;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static SectionAlertsBinding bind(@NonNull View rootView) {
    RecyclerView sectionAlertsRvAlerts = rootView.findViewById(R.id.section_alerts_rv_alerts);
    // The list is checked first, so if both views are missing the error names the list's id.
    if (sectionAlertsRvAlerts == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_alerts_rv_alerts));
    TextView sectionAlertsTvTitle = rootView.findViewById(R.id.section_alerts_tv_title);
    if (sectionAlertsTvTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_alerts_tv_title));
    return new SectionAlertsBinding((LinearLayout) rootView, sectionAlertsRvAlerts, sectionAlertsTvTitle);
  }
}
