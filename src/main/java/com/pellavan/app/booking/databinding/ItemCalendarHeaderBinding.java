/*
 * Binds the item_calendar_header layout, whose only required child is the title TextView, to a
 * typed holder with a ConstraintLayout root.
 */
package com.pellavan.app.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.booking.R;

public final class ItemCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCalendarHeaderTitle;

  private ItemCalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCalendarHeaderTitle) {
    this.rootView = rootView;
    this.itemCalendarHeaderTitle = itemCalendarHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_header, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflation, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one path to the error code, and id still holds
    // item_calendar_header_title when the exception is built.
    missingId: {
      id = R.id.item_calendar_header_title;
      TextView itemCalendarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarHeaderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemCalendarHeaderBinding((ConstraintLayout) rootView, itemCalendarHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
