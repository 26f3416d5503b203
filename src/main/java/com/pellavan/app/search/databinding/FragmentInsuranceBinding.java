/*
 * Holds direct references to the views of the insurance screen: a toolbar, a scrolling area with
 * two subtitles and a list, an empty-state block, and a footer. Three of them are included layouts
 * and are kept as their own view bindings. All the real work happens in bind. It looks each view
 * up under the root by id in a fixed order, wraps the included ones, and builds the object only if
 * every lookup succeeded. inflate creates the layout and feeds its root to bind, and nothing
 * changes after construction.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.pellavan.app.resources.databinding.BookingToolbarBinding;
import com.pellavan.app.resources.databinding.FooterBookingVariantBinding;
import com.pellavan.app.search.databinding.BookingStepEmptyBinding;
import com.pellavan.app.search.R;

/** View binding of layout/fragment_insurance: the views its screen looks up. */
public final class FragmentInsuranceBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the view it receives to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final BookingToolbarBinding fragmentInsuranceToolbar;
  @NonNull public final NestedScrollView fragmentInsuranceNsvRegularView;
  @NonNull public final TextView fragmentInsuranceTvSubtitle;
  @NonNull public final TextView fragmentInsuranceTvSubtitleSupport;
  @NonNull public final RecyclerView fragmentInsuranceRvInsurances;
  @NonNull public final BookingStepEmptyBinding fragmentInsuranceIEmptyView;
  @NonNull public final FooterBookingVariantBinding fragmentInsuranceFooter;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * reference before calling it.
   */
  private FragmentInsuranceBinding(@NonNull LinearLayout rootView, @NonNull BookingToolbarBinding fragmentInsuranceToolbar, @NonNull NestedScrollView fragmentInsuranceNsvRegularView, @NonNull TextView fragmentInsuranceTvSubtitle, @NonNull TextView fragmentInsuranceTvSubtitleSupport, @NonNull RecyclerView fragmentInsuranceRvInsurances, @NonNull BookingStepEmptyBinding fragmentInsuranceIEmptyView, @NonNull FooterBookingVariantBinding fragmentInsuranceFooter) {
    this.rootView = rootView;
    this.fragmentInsuranceToolbar = fragmentInsuranceToolbar;
    this.fragmentInsuranceNsvRegularView = fragmentInsuranceNsvRegularView;
    this.fragmentInsuranceTvSubtitle = fragmentInsuranceTvSubtitle;
    this.fragmentInsuranceTvSubtitleSupport = fragmentInsuranceTvSubtitleSupport;
    this.fragmentInsuranceRvInsurances = fragmentInsuranceRvInsurances;
    this.fragmentInsuranceIEmptyView = fragmentInsuranceIEmptyView;
    this.fragmentInsuranceFooter = fragmentInsuranceFooter;
  }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the returned root.
   */
  @NonNull public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root. With
    // true it would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    // The root is attached here afterwards instead, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out to the throw below, and only a complete
    // set of views reaches the return.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was
      // missing.
      id = R.id.fragment_insurance_toolbar;
      View fragmentInsuranceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceToolbar == null) break missingId;
      // The include is found by its include id, and that view is then wrapped by the included
      // layout's own bind.
      BookingToolbarBinding bindfragmentInsuranceToolbar = BookingToolbarBinding.bind(fragmentInsuranceToolbar);
      id = R.id.fragment_insurance_nsv_regular_view;
      NestedScrollView fragmentInsuranceNsvRegularView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceNsvRegularView == null) break missingId;
      id = R.id.fragment_insurance_tv_subtitle;
      TextView fragmentInsuranceTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceTvSubtitle == null) break missingId;
      id = R.id.fragment_insurance_tv_subtitle_support;
      TextView fragmentInsuranceTvSubtitleSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceTvSubtitleSupport == null) break missingId;
      id = R.id.fragment_insurance_rv_insurances;
      RecyclerView fragmentInsuranceRvInsurances = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceRvInsurances == null) break missingId;
      id = R.id.fragment_insurance_i_empty_view;
      View fragmentInsuranceIEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceIEmptyView == null) break missingId;
      // Uses the same pattern for the empty-state include: find the view, then wrap it.
      BookingStepEmptyBinding bindfragmentInsuranceIEmptyView = BookingStepEmptyBinding.bind(fragmentInsuranceIEmptyView);
      id = R.id.fragment_insurance_footer;
      View fragmentInsuranceFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceFooter == null) break missingId;
      FooterBookingVariantBinding bindfragmentInsuranceFooter = FooterBookingVariantBinding.bind(fragmentInsuranceFooter);
      // This point is reached only when all seven lookups returned a view.
      return new FragmentInsuranceBinding((LinearLayout) rootView, bindfragmentInsuranceToolbar, fragmentInsuranceNsvRegularView, fragmentInsuranceTvSubtitle, fragmentInsuranceTvSubtitleSupport, fragmentInsuranceRvInsurances, bindfragmentInsuranceIEmptyView, bindfragmentInsuranceFooter);
    }
    // This is reached only through a break. getResourceName turns id into its full
    // package:type/name form; for example, when the footer is absent the message ends in
    // id/fragment_insurance_footer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
