/*
 * Gives typed access to the insurance_title layout: a LinearLayout root holding a title and a
 * subtitle text view. bind checks the subtitle first and the title second, so if both are missing,
 * the error names the subtitle.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

public final class InsuranceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind and never reassigned.
   */
  @NonNull
  public final TextView insuranceTitleTvSubtitle;

  @NonNull
  public final TextView insuranceTitleTvTitle;

  private InsuranceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceTitleTvSubtitle, @NonNull TextView insuranceTitleTvTitle) {
    this.rootView = rootView;
    this.insuranceTitleTvSubtitle = insuranceTitleTvSubtitle;
    this.insuranceTitleTvTitle = insuranceTitleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.insurance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insurance_title_tv_subtitle;
      TextView insuranceTitleTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleTvSubtitle == null) {
        break missingId;
      }

      id = R.id.insurance_title_tv_title;
      TextView insuranceTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleTvTitle == null) {
        break missingId;
      }

      return new InsuranceTitleBinding((LinearLayout) rootView, insuranceTitleTvSubtitle,
          insuranceTitleTvTitle);
    }
    // Reached only after a break; id still holds the id whose lookup returned null, and
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
