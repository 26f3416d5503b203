/*
 * Binds luggage_details_fragment for LuggageDetailsFragment: a toolbar, the policy text, a list, a
 * button row, the add-luggage button and an included progress indicator, each resolved once under
 * a LinearLayout root. Construction goes from inflate to bind to the constructor, which calls find
 * for every id. Any missing id throws a NullPointerException naming that resource, so every field
 * is non-null once the binding is built.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding for luggage_details_fragment. */
public final class LuggageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar luggageDetailsFragmentToolbar;

  @NonNull
  public final android.widget.TextView luggageDetailsFragmentTvPolitic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView luggageDetailsFragmentRv;

  @NonNull
  public final android.widget.LinearLayout luggageDetailsFragmentLlBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton luggageDetailsFragmentBtnAddLuggage;

  /**
   * Kept as a nested binding rather than a View, so callers reach the indicator through its root,
   * as LuggageDetailsFragment does to show and hide it.
   */
  @NonNull
  public final com.pellavan.app.resources.databinding.ProgressIndicatorBinding luggageDetailsFragmentProgressInclude;

  private LuggageDetailsFragmentBinding(@NonNull View rootView) {
    // The root cast comes before any lookup, so a wrong root type fails before any missing id is
    // reported.
    this.rootView = (android.widget.LinearLayout) rootView;
    this.luggageDetailsFragmentToolbar = find(rootView, R.id.luggage_details_fragment_toolbar);
    this.luggageDetailsFragmentTvPolitic = find(rootView, R.id.luggage_details_fragment_tv_politic);
    this.luggageDetailsFragmentRv = find(rootView, R.id.luggage_details_fragment_rv);
    this.luggageDetailsFragmentLlBtn = find(rootView, R.id.luggage_details_fragment_ll_btn);
    this.luggageDetailsFragmentBtnAddLuggage = find(rootView, R.id.luggage_details_fragment_btn_add_luggage);
    // The include's id names the included layout's root view. find resolves that view here, and
    // the nested bind then looks up the views inside it, throwing its own error if one is absent.
    this.luggageDetailsFragmentProgressInclude = com.pellavan.app.resources.databinding.ProgressIndicatorBinding.bind(
        find(rootView, R.id.luggage_details_fragment_progress_include));
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuggageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes have no parent to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuggageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luggage_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuggageDetailsFragmentBinding bind(@NonNull View rootView) {
    return new LuggageDetailsFragmentBinding(rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
