/*
 * Wraps the sign-in prompt layout's root LinearLayout, obtained either by inflating the layout or
 * from an existing view.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.search.R;

/** View binding of layout/add_passenger_login: the passenger form's sign-in prompt (no view of it is looked up). */
public final class AddPassengerLoginBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private AddPassengerLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPassengerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view itself. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_passenger_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPassengerLoginBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout; no child views are looked up.
    return new AddPassengerLoginBinding((LinearLayout) rootView);
  }
}
