/*
 * View binding for the promotions section. bind looks up three views by id under the given root:
 * the promotions RecyclerView, the "see more" TextView and the title TextView. It keeps them with
 * the root, cast to LinearLayout. Lookups run in that order, and the first missing one throws
 * NullPointerException naming its resource id. A root of any other type throws ClassCastException
 * after the lookups.
 */
package com.pellavan.app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.home.R;

/** View binding of the home's section_promos section (what the home screen fills: its title and list). */
public final class SectionPromosBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView sectionPromosRvPromotions;
  @NonNull public final TextView sectionPromosTvSeeMore;
  @NonNull public final TextView sectionPromosTvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private SectionPromosBinding(@NonNull LinearLayout rootView, RecyclerView sectionPromosRvPromotions, TextView sectionPromosTvSeeMore, TextView sectionPromosTvTitle) {
    this.rootView = rootView;
    this.sectionPromosRvPromotions = sectionPromosRvPromotions;
    this.sectionPromosTvSeeMore = sectionPromosTvSeeMore;
    this.sectionPromosTvTitle = sectionPromosTvTitle;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static SectionPromosBinding bind(@NonNull View rootView) {
    RecyclerView sectionPromosRvPromotions = rootView.findViewById(R.id.section_promos_rv_promotions);
    if (sectionPromosRvPromotions == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_promos_rv_promotions));
    // The "see more" view is checked before the title. If both are missing, the error names the
    // "see more" id.
    TextView sectionPromosTvSeeMore = rootView.findViewById(R.id.section_promos_tv_see_more);
    if (sectionPromosTvSeeMore == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_promos_tv_see_more));
    TextView sectionPromosTvTitle = rootView.findViewById(R.id.section_promos_tv_title);
    if (sectionPromosTvTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.section_promos_tv_title));
    // All three views are known to be non-null by this point, which matches the @NonNull fields.
    return new SectionPromosBinding((LinearLayout) rootView, sectionPromosRvPromotions, sectionPromosTvSeeMore, sectionPromosTvTitle);
  }
}
