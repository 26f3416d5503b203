/*
 * Wraps the dot_surrounded_chateau_green layout, whose only exposed view is its LinearLayout root.
 * Inflation and binding follow the same path as the other view bindings here, but bind looks up no
 * child views.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for dot_surrounded_chateau_green. */
public final class DotSurroundedChateauGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DotSurroundedChateauGreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotSurroundedChateauGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotSurroundedChateauGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it afterwards when
    // attachToParent is true, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.dot_surrounded_chateau_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotSurroundedChateauGreenBinding bind(@NonNull View rootView) {
    // No child ids are checked, so any LinearLayout is accepted. Any other view type throws
    // ClassCastException in the cast.
    return new DotSurroundedChateauGreenBinding((LinearLayout) rootView);
  }
}
