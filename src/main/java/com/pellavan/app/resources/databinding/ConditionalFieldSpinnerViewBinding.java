/*
 * Binds the conditional field spinner layout, a LinearLayout root with an AutoCompleteTextView,
 * its TextInputLayout, a label and a value text. The inflate overloads inflate the layout and hand
 * the root to bind. bind can also take an already inflated view. bind checks the four children in
 * a fixed order and either returns a binding whose fields are all non-null or throws on the first
 * child that is absent.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.resources.R;

public final class ConditionalFieldSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView conditionalFieldSpinnerViewActvInput;

  @NonNull
  public final TextInputLayout conditionalFieldSpinnerViewTilInput;

  @NonNull
  public final TextView conditionalFieldSpinnerViewTvLabel;

  @NonNull
  public final TextView conditionalFieldSpinnerViewTvValue;

  private ConditionalFieldSpinnerViewBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView conditionalFieldSpinnerViewActvInput,
      @NonNull TextInputLayout conditionalFieldSpinnerViewTilInput,
      @NonNull TextView conditionalFieldSpinnerViewTvLabel,
      @NonNull TextView conditionalFieldSpinnerViewTvValue) {
    this.rootView = rootView;
    this.conditionalFieldSpinnerViewActvInput = conditionalFieldSpinnerViewActvInput;
    this.conditionalFieldSpinnerViewTilInput = conditionalFieldSpinnerViewTilInput;
    this.conditionalFieldSpinnerViewTvLabel = conditionalFieldSpinnerViewTvLabel;
    this.conditionalFieldSpinnerViewTvValue = conditionalFieldSpinnerViewTvValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalFieldSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalFieldSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching. Passing the parent still lets the
    // root take layout params from it, and attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.conditional_field_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalFieldSpinnerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it just searched
    // for. The code after the block reads that id, so the lookup order decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.conditional_field_spinner_view_actv_input;
      AutoCompleteTextView conditionalFieldSpinnerViewActvInput = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldSpinnerViewActvInput == null) {
        break missingId;
      }
      id = R.id.conditional_field_spinner_view_til_input;
      TextInputLayout conditionalFieldSpinnerViewTilInput = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldSpinnerViewTilInput == null) {
        break missingId;
      }
      id = R.id.conditional_field_spinner_view_tv_label;
      TextView conditionalFieldSpinnerViewTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldSpinnerViewTvLabel == null) {
        break missingId;
      }
      id = R.id.conditional_field_spinner_view_tv_value;
      TextView conditionalFieldSpinnerViewTvValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionalFieldSpinnerViewTvValue == null) {
        break missingId;
      }
      // The root itself is not searched for. It is cast to LinearLayout here and kept as the value
      // getRoot returns.
      return new ConditionalFieldSpinnerViewBinding((LinearLayout) rootView,
          conditionalFieldSpinnerViewActvInput, conditionalFieldSpinnerViewTilInput,
          conditionalFieldSpinnerViewTvLabel, conditionalFieldSpinnerViewTvValue);
    }
    // Unlike the lookups, this line runs only on failure. It resolves the id to a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
