/*
 * Binds the currency screen layout: the included toolbar and progress indicator, each wrapped in
 * its own binding, and the currency RecyclerView. The single-argument inflate passes no parent,
 * and every path ends in bind, which does all lookups from the root.
 */
package com.pellavan.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.more.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/** View binding of fragment_currency: the toolbar, the progress indicator and the currency list. */
public final class FragmentCurrencyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EndIconMaterialToolbarBinding fragmentCurrencyMtbInclude;
  @NonNull public final ProgressIndicatorBinding fragmentCurrencyProgressInclude;
  @NonNull public final RecyclerView fragmentCurrencyRv;

  private FragmentCurrencyBinding(@NonNull LinearLayout rootView, @NonNull EndIconMaterialToolbarBinding toolbar,
      @NonNull ProgressIndicatorBinding progress, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fragmentCurrencyMtbInclude = toolbar;
    this.fragmentCurrencyProgressInclude = progress;
    this.fragmentCurrencyRv = list;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent. Attaching by
    // hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout and the list view to RecyclerView, so the layout's top
    // element and the view with that id must have those types, or a ClassCastException is thrown.
    return new FragmentCurrencyBinding((LinearLayout) rootView,
        EndIconMaterialToolbarBinding.bind(rootView.findViewById(R.id.fragment_currency_mtb_include)),
        ProgressIndicatorBinding.bind(rootView.findViewById(R.id.fragment_currency_progress_include)),
        (RecyclerView) rootView.findViewById(R.id.fragment_currency_rv));
  }
}
