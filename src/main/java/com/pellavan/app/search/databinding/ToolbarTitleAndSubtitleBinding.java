/*
 * Binds toolbar_title_and_subtitle to typed fields for its back button, subtitle and title.
 * inflate builds the root from the layout without attaching it and adds it to the parent only when
 * asked. bind then finds each child by ID in turn and stops at the first one missing, reporting
 * that ID by name.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/** View binding of toolbar_title_and_subtitle: back button, title and subtitle. */
public final class ToolbarTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton toolbarTitleAndSubtitleIbBack;

  @NonNull
  public final TextView toolbarTitleAndSubtitleTvSubtitle;

  @NonNull
  public final TextView toolbarTitleAndSubtitleTvTitle;

  private ToolbarTitleAndSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton toolbarTitleAndSubtitleIbBack,
      @NonNull TextView toolbarTitleAndSubtitleTvSubtitle,
      @NonNull TextView toolbarTitleAndSubtitleTvTitle) {
    this.rootView = rootView;
    this.toolbarTitleAndSubtitleIbBack = toolbarTitleAndSubtitleIbBack;
    this.toolbarTitleAndSubtitleTvSubtitle = toolbarTitleAndSubtitleTvSubtitle;
    this.toolbarTitleAndSubtitleTvTitle = toolbarTitleAndSubtitleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_title_and_subtitle, parent, false);
    // Inflating with attachToRoot false and adding the view here keeps the inflated root, not the
    // parent, as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleAndSubtitleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.toolbar_title_and_subtitle_ib_back;
      ImageButton toolbarTitleAndSubtitleIbBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order back button, subtitle, title, so when several views are missing
      // only the first in that order is reported.
      if (toolbarTitleAndSubtitleIbBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title_and_subtitle_tv_subtitle;
      TextView toolbarTitleAndSubtitleTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleAndSubtitleTvSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_and_subtitle_tv_title;
      TextView toolbarTitleAndSubtitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleAndSubtitleTvTitle == null) {
        break missingId;
      }

      return new ToolbarTitleAndSubtitleBinding((LinearLayout) rootView, toolbarTitleAndSubtitleIbBack,
          toolbarTitleAndSubtitleTvSubtitle, toolbarTitleAndSubtitleTvTitle);
    }
    // getResourceName gives the full package:id/name form for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
