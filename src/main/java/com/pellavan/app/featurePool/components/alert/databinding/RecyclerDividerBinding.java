/*
 * Wraps the divider row layout. inflate builds the view tree and bind looks up its single divider
 * child, returning a holder for the root and that child.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.featurePool.components.alert.R;

public final class RecyclerDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View recyclerDividerVDivider;

  private RecyclerDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View recyclerDividerVDivider) {
    this.rootView = rootView;
    this.recyclerDividerVDivider = recyclerDividerVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent afterwards only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDividerBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup, so after a miss the break leaves id naming the absent
    // view, and the exception message carries its resource name. The root must be a LinearLayout,
    // or the cast fails.
    missingId: {
      id = R.id.recycler_divider_v_divider;
      View recyclerDividerVDivider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDividerVDivider == null) {
        break missingId;
      }

      return new RecyclerDividerBinding((LinearLayout) rootView, recyclerDividerVDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
