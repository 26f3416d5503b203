/*
 * Gives typed access to the two child views of the item_offline_mode layout and to its root.
 * inflate builds the layout and passes its top view to bind. bind finds the icon and the title by
 * id, stops at the first one that is absent, and throws with that id's resource name. The top view
 * is stored twice, as rootView for getRoot and as itemOfflineMode, so both fields refer to the
 * same ConstraintLayout object.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.checkIn.R;

public final class ItemOfflineModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boardingPassIvOfflineModeIcon;

  @NonNull
  public final TextView boardingPassTvOfflineModeTitle;

  @NonNull
  public final ConstraintLayout itemOfflineMode;

  private ItemOfflineModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boardingPassIvOfflineModeIcon,
      @NonNull TextView boardingPassTvOfflineModeTitle,
      @NonNull ConstraintLayout itemOfflineMode) {
    this.rootView = rootView;
    this.boardingPassIvOfflineModeIcon = boardingPassIvOfflineModeIcon;
    this.boardingPassTvOfflineModeTitle = boardingPassTvOfflineModeTitle;
    this.itemOfflineMode = itemOfflineMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned view is the layout's
    // own top view, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_offline_mode, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineModeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.boarding_pass_iv_offline_mode_icon;
      ImageView boardingPassIvOfflineModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassIvOfflineModeIcon == null) {
        break missingId;
      }

      id = R.id.boarding_pass_tv_offline_mode_title;
      TextView boardingPassTvOfflineModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassTvOfflineModeTitle == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root itself, cast once more, and a root of any other
      // type fails with ClassCastException.
      ConstraintLayout itemOfflineMode = (ConstraintLayout) rootView;

      return new ItemOfflineModeBinding((ConstraintLayout) rootView,
          boardingPassIvOfflineModeIcon, boardingPassTvOfflineModeTitle, itemOfflineMode);
    }
    // For example, if only the icon was found, id is the title's id and the message names
    // boarding_pass_tv_offline_mode_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
