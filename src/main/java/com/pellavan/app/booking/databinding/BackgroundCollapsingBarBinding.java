/*
 * Wraps the background_collapsing_bar layout, whose root is an AppBarLayout, and exposes its
 * collapsing toolbar, background image, toolbar, tab layout and title as final fields. inflate
 * always inflates without attaching and then hands the root to bind. bind finds each child by ID
 * in a fixed order and either returns a complete binding or throws, naming the first missing view.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellavan.app.booking.R;

public final class BackgroundCollapsingBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout backgroundCollapsingBarApl;

  @NonNull
  public final CollapsingToolbarLayout backgroundCollapsingBarCtl;

  @NonNull
  public final ImageView backgroundCollapsingBarIvBackground;

  @NonNull
  public final Toolbar backgroundCollapsingBarT;

  @NonNull
  public final TabLayout backgroundCollapsingBarTl;

  @NonNull
  public final TextView backgroundCollapsingBarTvTitle;

  private BackgroundCollapsingBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout backgroundCollapsingBarApl,
      @NonNull CollapsingToolbarLayout backgroundCollapsingBarCtl,
      @NonNull ImageView backgroundCollapsingBarIvBackground, @NonNull Toolbar backgroundCollapsingBarT,
      @NonNull TabLayout backgroundCollapsingBarTl, @NonNull TextView backgroundCollapsingBarTvTitle) {
    this.rootView = rootView;
    this.backgroundCollapsingBarApl = backgroundCollapsingBarApl;
    this.backgroundCollapsingBarCtl = backgroundCollapsingBarCtl;
    this.backgroundCollapsingBarIvBackground = backgroundCollapsingBarIvBackground;
    this.backgroundCollapsingBarT = backgroundCollapsingBarT;
    this.backgroundCollapsingBarTl = backgroundCollapsingBarTl;
    this.backgroundCollapsingBarTvTitle = backgroundCollapsingBarTvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundCollapsingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundCollapsingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent afterwards only when asked, and parent
    // must then be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.background_collapsing_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundCollapsingBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: each lookup records its ID in id before
    // searching, so a break leaves id naming the view that was not found.
    missingId: {
      // The root itself serves as the AppBarLayout field rather than being looked up by ID, so a
      // root of any other type fails here with a ClassCastException before any child lookup.
      AppBarLayout apl = (AppBarLayout) rootView;

      id = R.id.background_collapsing_bar_ctl;
      // findChildViewById searches beneath rootView and yields null when no view with that ID
      // exists there.
      CollapsingToolbarLayout backgroundCollapsingBarCtl = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCollapsingBarCtl == null) {
        break missingId;
      }

      id = R.id.background_collapsing_bar_iv_background;
      ImageView backgroundCollapsingBarIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCollapsingBarIvBackground == null) {
        break missingId;
      }

      id = R.id.background_collapsing_bar_t;
      Toolbar backgroundCollapsingBarT = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCollapsingBarT == null) {
        break missingId;
      }

      id = R.id.background_collapsing_bar_tl;
      TabLayout backgroundCollapsingBarTl = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCollapsingBarTl == null) {
        break missingId;
      }

      id = R.id.background_collapsing_bar_tv_title;
      TextView backgroundCollapsingBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCollapsingBarTvTitle == null) {
        break missingId;
      }

      return new BackgroundCollapsingBarBinding((AppBarLayout) rootView, apl,
          backgroundCollapsingBarCtl, backgroundCollapsingBarIvBackground, backgroundCollapsingBarT,
          backgroundCollapsingBarTl, backgroundCollapsingBarTvTitle);
    }
    // Reached only after a break. It turns the recorded numeric ID into its resource name, for
    // example one ending in id/background_collapsing_bar_tl if the tab layout is absent, and
    // reports it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
