/*
 * Wraps a layout whose root is itself a TextView, so the single body field and the root are the
 * same view object.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

public final class GenericTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView genericCardBodyTvBody;

  private GenericTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView genericCardBodyTvBody) {
    this.rootView = rootView;
    this.genericCardBodyTvBody = genericCardBodyTvBody;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then attached only on request;
    // passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTextViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind does no child lookup that would otherwise reject a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root view is not a TextView.
    TextView genericCardBodyTvBody = (TextView) rootView;

    return new GenericTextViewBinding((TextView) rootView, genericCardBodyTvBody);
  }
}
