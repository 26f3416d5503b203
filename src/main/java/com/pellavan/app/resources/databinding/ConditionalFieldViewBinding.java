/*
 * Holds the four child views of the conditional field layout: a TextInputEditText, its
 * TextInputLayout, and a label and a value TextView under a LinearLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each child by id and, once all
 * are present, builds the binding. Callers then use the public fields and getRoot instead of
 * findViewById.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.resources.R;

public final class ConditionalFieldViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText conditionalFieldViewTietInput;

  @NonNull
  public final TextInputLayout conditionalFieldViewTilInput;

  @NonNull
  public final TextView conditionalFieldViewTvLabel;

  @NonNull
  public final TextView conditionalFieldViewTvValue;

  /**
   * Private, so only bind creates instances, and only with views it has confirmed are present.
   */
  private ConditionalFieldViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText conditionalFieldViewTietInput,
      @NonNull TextInputLayout conditionalFieldViewTilInput,
      @NonNull TextView conditionalFieldViewTvLabel, @NonNull TextView conditionalFieldViewTvValue) {
    this.rootView = rootView;
    this.conditionalFieldViewTietInput = conditionalFieldViewTietInput;
    this.conditionalFieldViewTilInput = conditionalFieldViewTilInput;
    this.conditionalFieldViewTvLabel = conditionalFieldViewTvLabel;
    this.conditionalFieldViewTvValue = conditionalFieldViewTvValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent without adding it. The addView below adds it only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.conditional_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalFieldViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block is left either by the return at its end or by a break at the first child
    // that is null. After a break, id holds that child's id.
    missingId: {
      id = R.id.conditional_field_view_tiet_input;
      TextInputEditText conditionalFieldViewTietInput = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldViewTietInput == null) {
        break missingId;
      }
      id = R.id.conditional_field_view_til_input;
      TextInputLayout conditionalFieldViewTilInput = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldViewTilInput == null) {
        break missingId;
      }
      id = R.id.conditional_field_view_tv_label;
      TextView conditionalFieldViewTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldViewTvLabel == null) {
        break missingId;
      }
      id = R.id.conditional_field_view_tv_value;
      TextView conditionalFieldViewTvValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldViewTvValue == null) {
        break missingId;
      }
      // All four lookups passed. The root is cast to LinearLayout, so any other root type fails
      // here with ClassCastException.
      return new ConditionalFieldViewBinding((LinearLayout) rootView,
          conditionalFieldViewTietInput, conditionalFieldViewTilInput, conditionalFieldViewTvLabel,
          conditionalFieldViewTvValue);
    }
    // The resource name, not the bare integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
