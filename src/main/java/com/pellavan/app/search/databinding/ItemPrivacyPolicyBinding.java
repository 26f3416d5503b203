/*
 * Wraps the item_privacy_policy layout, a ConstraintLayout root with one required TextView, so
 * callers reach that text view through a field instead of an id lookup.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

public final class ItemPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPrivacyPolicyTv;

  private ItemPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPrivacyPolicyTv) {
    this.rootView = rootView;
    this.itemPrivacyPolicyTv = itemPrivacyPolicyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // If the text view id is absent, the break skips the return and the code below throws with the
    // id's resource name.
    missingId: {
      id = R.id.item_privacy_policy_tv;
      TextView itemPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicyTv == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other type throws ClassCastException.
      return new ItemPrivacyPolicyBinding((ConstraintLayout) rootView, itemPrivacyPolicyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
