/*
 * Binds a layout whose root is a card holding one switch, giving typed access to both. Every
 * inflate path ends in bind, so a layout without the switch fails when the binding is created
 * rather than when the switch is first used.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

public final class ItemVivaFanSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat fragmentVivaFanFareSelected;

  private ItemVivaFanSelectedBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat fragmentVivaFanFareSelected) {
    this.rootView = rootView;
    this.fragmentVivaFanFareSelected = fragmentVivaFanFareSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVivaFanSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVivaFanSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so parent only supplies
    // layout parameters; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_viva_fan_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVivaFanSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, which reports whatever id holds
    // at that moment.
    missingId: {
      id = R.id.fragment_viva_fan_fare_selected;
      SwitchCompat fragmentVivaFanFareSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVivaFanFareSelected == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type raises
      // ClassCastException.
      return new ItemVivaFanSelectedBinding((CardView) rootView, fragmentVivaFanFareSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
