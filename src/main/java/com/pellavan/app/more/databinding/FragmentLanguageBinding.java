/*
 * Binds the language screen layout: the toolbar and progress indicator includes, each wrapped in
 * its own binding, and the language RecyclerView. Both inflate overloads lead to bind, and the
 * one-argument form inflates with no parent and never attaches.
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

/** View binding of fragment_language: the toolbar, the progress indicator and the language list. */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EndIconMaterialToolbarBinding fragmentLanguageMtbInclude;
  @NonNull public final ProgressIndicatorBinding fragmentLanguageProgressInclude;
  @NonNull public final RecyclerView fragmentLanguageRecyclerView;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull EndIconMaterialToolbarBinding toolbar,
      @NonNull ProgressIndicatorBinding progress, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fragmentLanguageMtbInclude = toolbar;
    this.fragmentLanguageProgressInclude = progress;
    this.fragmentLanguageRecyclerView = list;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params, and attachToParent false keeps
    // the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, and the manual addView that
    // follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // bind casts the root to LinearLayout and the list to RecyclerView; a layout with other view
    // types at those places makes the cast throw ClassCastException.
    return new FragmentLanguageBinding((LinearLayout) rootView,
        EndIconMaterialToolbarBinding.bind(rootView.findViewById(R.id.fragment_language_mtb_include)),
        ProgressIndicatorBinding.bind(rootView.findViewById(R.id.fragment_language_progress_include)),
        (RecyclerView) rootView.findViewById(R.id.fragment_language_recyclerView));
  }
}
