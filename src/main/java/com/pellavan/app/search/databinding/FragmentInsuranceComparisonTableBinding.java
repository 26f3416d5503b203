/*
 * Holds typed references to the views of the fragment_insurance_comparison_table layout: a card, a
 * horizontal scroller, a scrolling row container, a list, a toolbar and a label. Callers therefore
 * avoid repeated id lookups. Both inflate overloads inflate the layout and pass the new view tree
 * to bind, which is the only way to create an instance. bind resolves each id in a fixed order and
 * either builds the binding or throws an exception naming the first id it could not find. The
 * toolbar is exposed as a nested EndIconMaterialToolbarBinding, and the root LinearLayout can be
 * reached through getRoot and also through its own field.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.search.R;

public final class FragmentInsuranceComparisonTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView fragmentInsuranceComparisonTableCv;

  @NonNull
  public final HorizontalScrollView fragmentInsuranceComparisonTableHsv;

  @NonNull
  public final LinearLayout fragmentInsuranceComparisonTableLlScrolling;

  /**
   * Holds the same object as rootView, because bind casts the root it was given and passes it
   * twice; both references point at one view.
   */
  @NonNull
  public final LinearLayout fragmentInsuranceComparisonTableRoot;

  @NonNull
  public final RecyclerView fragmentInsuranceComparisonTableRv;

  /**
   * A nested binding, not a View: bind wraps the view found under
   * fragment_insurance_comparison_table_toolbar, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final EndIconMaterialToolbarBinding fragmentInsuranceComparisonTableToolbar;

  @NonNull
  public final TextView fragmentInsuranceComparisonTableTvMoveLabel;

  private FragmentInsuranceComparisonTableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView fragmentInsuranceComparisonTableCv,
      @NonNull HorizontalScrollView fragmentInsuranceComparisonTableHsv,
      @NonNull LinearLayout fragmentInsuranceComparisonTableLlScrolling,
      @NonNull LinearLayout fragmentInsuranceComparisonTableRoot,
      @NonNull RecyclerView fragmentInsuranceComparisonTableRv,
      @NonNull EndIconMaterialToolbarBinding fragmentInsuranceComparisonTableToolbar,
      @NonNull TextView fragmentInsuranceComparisonTableTvMoveLabel) {
    this.rootView = rootView;
    this.fragmentInsuranceComparisonTableCv = fragmentInsuranceComparisonTableCv;
    this.fragmentInsuranceComparisonTableHsv = fragmentInsuranceComparisonTableHsv;
    this.fragmentInsuranceComparisonTableLlScrolling = fragmentInsuranceComparisonTableLlScrolling;
    this.fragmentInsuranceComparisonTableRoot = fragmentInsuranceComparisonTableRoot;
    this.fragmentInsuranceComparisonTableRv = fragmentInsuranceComparisonTableRv;
    this.fragmentInsuranceComparisonTableToolbar = fragmentInsuranceComparisonTableToolbar;
    this.fragmentInsuranceComparisonTableTvMoveLabel = fragmentInsuranceComparisonTableTvMoveLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceComparisonTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceComparisonTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching is done
    // by hand below so that bind receives the layout root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_insurance_comparison_table, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceComparisonTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Control then reaches
    // the throw with id still holding the id that failed. If several views are missing, the one
    // reported is the first in this order.
    missingId: {
      id = R.id.fragment_insurance_comparison_table_cv;
      // findChildViewById searches rootView's descendants and returns the first match in child
      // order. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      MaterialCardView fragmentInsuranceComparisonTableCv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceComparisonTableCv == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_comparison_table_hsv;
      HorizontalScrollView fragmentInsuranceComparisonTableHsv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceComparisonTableHsv == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_comparison_table_ll_scrolling;
      LinearLayout fragmentInsuranceComparisonTableLlScrolling = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceComparisonTableLlScrolling == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      LinearLayout fragmentInsuranceComparisonTableRoot = (LinearLayout) rootView;

      id = R.id.fragment_insurance_comparison_table_rv;
      RecyclerView fragmentInsuranceComparisonTableRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceComparisonTableRv == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_comparison_table_toolbar;
      View fragmentInsuranceComparisonTableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceComparisonTableToolbar == null) {
        break missingId;
      }
      // Only the presence of the toolbar view is checked above; the wrapped binding is what gets
      // stored.
      EndIconMaterialToolbarBinding binding_fragmentInsuranceComparisonTableToolbar = EndIconMaterialToolbarBinding.bind(fragmentInsuranceComparisonTableToolbar);

      id = R.id.fragment_insurance_comparison_table_tv_move_label;
      TextView fragmentInsuranceComparisonTableTvMoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceComparisonTableTvMoveLabel == null) {
        break missingId;
      }

      return new FragmentInsuranceComparisonTableBinding((LinearLayout) rootView,
          fragmentInsuranceComparisonTableCv, fragmentInsuranceComparisonTableHsv,
          fragmentInsuranceComparisonTableLlScrolling, fragmentInsuranceComparisonTableRoot,
          fragmentInsuranceComparisonTableRv, binding_fragmentInsuranceComparisonTableToolbar,
          fragmentInsuranceComparisonTableTvMoveLabel);
    }
    // Example: if the card and scroller are found but ll_scrolling is not, id still holds
    // R.id.fragment_insurance_comparison_table_ll_scrolling, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
