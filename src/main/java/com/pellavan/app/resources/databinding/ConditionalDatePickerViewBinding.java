/*
 * Holds typed references to the four children of the conditional date picker layout: an input
 * field, the layout that wraps it, a label and a value text, all under a LinearLayout root. Both
 * inflate overloads inflate that layout and end in bind, and a caller can also pass an already
 * inflated view to bind directly. bind finds each child by id once, so later code reads the public
 * final fields instead of searching the view tree again.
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

public final class ConditionalDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText conditionalDatePickerViewTietInput;

  @NonNull
  public final TextInputLayout conditionalDatePickerViewTilInput;

  @NonNull
  public final TextView conditionalDatePickerViewTvLabel;

  @NonNull
  public final TextView conditionalDatePickerViewTvValue;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the four
   * children is null.
   */
  private ConditionalDatePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText conditionalDatePickerViewTietInput,
      @NonNull TextInputLayout conditionalDatePickerViewTilInput,
      @NonNull TextView conditionalDatePickerViewTvLabel,
      @NonNull TextView conditionalDatePickerViewTvValue) {
    this.rootView = rootView;
    this.conditionalDatePickerViewTietInput = conditionalDatePickerViewTietInput;
    this.conditionalDatePickerViewTilInput = conditionalDatePickerViewTilInput;
    this.conditionalDatePickerViewTvLabel = conditionalDatePickerViewTvLabel;
    this.conditionalDatePickerViewTvValue = conditionalDatePickerViewTvValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes are resolved against
    // it. Attaching is done by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.conditional_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalDatePickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if the tv_label lookup fails, id holds that label's id and the two views already
    // found are dropped.
    missingId: {
      id = R.id.conditional_date_picker_view_tiet_input;
      TextInputEditText conditionalDatePickerViewTietInput = ViewBindings.findChildViewById(rootView, id);
      if (conditionalDatePickerViewTietInput == null) {
        break missingId;
      }
      id = R.id.conditional_date_picker_view_til_input;
      TextInputLayout conditionalDatePickerViewTilInput = ViewBindings.findChildViewById(rootView, id);
      if (conditionalDatePickerViewTilInput == null) {
        break missingId;
      }
      id = R.id.conditional_date_picker_view_tv_label;
      TextView conditionalDatePickerViewTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionalDatePickerViewTvLabel == null) {
        break missingId;
      }
      id = R.id.conditional_date_picker_view_tv_value;
      TextView conditionalDatePickerViewTvValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionalDatePickerViewTvValue == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ConditionalDatePickerViewBinding((LinearLayout) rootView,
          conditionalDatePickerViewTietInput, conditionalDatePickerViewTilInput,
          conditionalDatePickerViewTvLabel, conditionalDatePickerViewTvValue);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
