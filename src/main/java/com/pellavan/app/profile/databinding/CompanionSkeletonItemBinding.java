/*
 * Holds typed references to a card root and its four child cards, built either by inflating the
 * layout or by binding a view that already exists. inflate always inflates without attaching and
 * adds the root to the parent itself when asked, then hands the root to bind. bind looks up each
 * child id in turn and stops at the first one that is missing, throwing with that id's resource
 * name.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.profile.R;

public final class CompanionSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView companionsSkeletonView1;

  @NonNull
  public final MaterialCardView companionsSkeletonView2;

  @NonNull
  public final MaterialCardView companionsSkeletonView3;

  @NonNull
  public final MaterialCardView companionsSkeletonView4;

  private CompanionSkeletonItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView companionsSkeletonView1,
      @NonNull MaterialCardView companionsSkeletonView2,
      @NonNull MaterialCardView companionsSkeletonView3,
      @NonNull MaterialCardView companionsSkeletonView4) {
    this.rootView = rootView;
    this.companionsSkeletonView1 = companionsSkeletonView1;
    this.companionsSkeletonView2 = companionsSkeletonView2;
    this.companionsSkeletonView3 = companionsSkeletonView3;
    this.companionsSkeletonView4 = companionsSkeletonView4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.companion_skeleton_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed;
    // the return is reached only when all four cards are found.
    missingId: {
      id = R.id.companions_skeleton_view1;
      MaterialCardView companionsSkeletonView1 = ViewBindings.findChildViewById(rootView, id);
      if (companionsSkeletonView1 == null) {
        break missingId;
      }

      id = R.id.companions_skeleton_view2;
      MaterialCardView companionsSkeletonView2 = ViewBindings.findChildViewById(rootView, id);
      if (companionsSkeletonView2 == null) {
        break missingId;
      }

      id = R.id.companions_skeleton_view3;
      MaterialCardView companionsSkeletonView3 = ViewBindings.findChildViewById(rootView, id);
      if (companionsSkeletonView3 == null) {
        break missingId;
      }

      id = R.id.companions_skeleton_view4;
      MaterialCardView companionsSkeletonView4 = ViewBindings.findChildViewById(rootView, id);
      if (companionsSkeletonView4 == null) {
        break missingId;
      }

      // The cast expects the root itself to be a MaterialCardView and throws ClassCastException
      // for any other view type.
      return new CompanionSkeletonItemBinding((MaterialCardView) rootView, companionsSkeletonView1,
          companionsSkeletonView2, companionsSkeletonView3, companionsSkeletonView4);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
