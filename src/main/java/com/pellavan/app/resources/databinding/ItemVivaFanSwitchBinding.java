/*
 * Wraps a LinearLayout root and the SwitchCompat toggle found inside it. Each inflate overload
 * inflates item_viva_fan_switch without attaching it, adds it to the parent when asked, and
 * delegates to bind. bind requires the toggle to be present.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for item_viva_fan_switch. */
public final class ItemVivaFanSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat itemVivaFanSwitchScToggle;

  private ItemVivaFanSwitchBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat itemVivaFanSwitchScToggle) {
    this.rootView = rootView;
    this.itemVivaFanSwitchScToggle = itemVivaFanSwitchScToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemVivaFanSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVivaFanSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching happens on the next line, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_viva_fan_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVivaFanSwitchBinding bind(@NonNull View rootView) {
    SwitchCompat itemVivaFanSwitchScToggle = rootView.findViewById(R.id.item_viva_fan_switch_sc_toggle);
    // Throws at bind time, naming the missing id, instead of failing later when the toggle is
    // used.
    if (itemVivaFanSwitchScToggle == null) throw new NullPointerException("Missing required view with ID: item_viva_fan_switch_sc_toggle");
    return new ItemVivaFanSwitchBinding((LinearLayout) rootView, itemVivaFanSwitchScToggle);
  }
}
