/*
 * Finds three required children of the extra_title layout by id and keeps them in final fields
 * next to a LinearLayout root. inflate creates the layout and then calls bind. bind fails with a
 * NullPointerException that names the first missing id, so a layout change that drops one of these
 * views shows up when bind is called.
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
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.search.R;

/** View binding of layout/extra_title: the views its screen looks up. */
public final class ExtraTitleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView extraTitleTv;
  @NonNull public final MaterialCardView extraTitleCvRecommended;
  @NonNull public final TextView extraTitleTvRecommended;

  private ExtraTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView extraTitleTv, @NonNull MaterialCardView extraTitleCvRecommended, @NonNull TextView extraTitleTvRecommended) {
    this.rootView = rootView;
    this.extraTitleTv = extraTitleTv;
    this.extraTitleCvRecommended = extraTitleCvRecommended;
    this.extraTitleTvRecommended = extraTitleTvRecommended;
  }

  @Override @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull public static ExtraTitleBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ExtraTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent, so the view gets the parent's layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.extra_title, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ExtraTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // the id that failed.
    missingId: {
      id = R.id.extra_title_tv;
      TextView extraTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleTv == null) break missingId;
      id = R.id.extra_title_cv_recommended;
      MaterialCardView extraTitleCvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleCvRecommended == null) break missingId;
      id = R.id.extra_title_tv_recommended;
      TextView extraTitleTvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleTvRecommended == null) break missingId;
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ExtraTitleBinding((LinearLayout) rootView, extraTitleTv, extraTitleCvRecommended, extraTitleTvRecommended);
    }
    // Turns the numeric id into its resource name for the message, for example the name of
    // extra_title_tv_recommended if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
