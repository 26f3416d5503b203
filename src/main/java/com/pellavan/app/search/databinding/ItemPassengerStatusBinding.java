/*
 * Binds the item_passenger_status layout, whose root is a LinearLayout, to a holder of typed
 * references: eleven views plus a nested binding for the included divider layout. inflate creates
 * the view tree from the layout and passes it to bind. bind looks up each required view by id
 * below the root and only then builds the holder. The lookup stops at the first absent id and
 * fails with that id's resource name, so dropping or renaming one of these ids in the layout
 * breaks every caller at bind time rather than at use. No data is set here; callers fill the
 * exposed views themselves.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.search.R;

public final class ItemPassengerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemPassengerStatusClInfantSection;

  @NonNull
  public final MaterialCardView itemPassengerStatusCvPassengerInfo;

  @NonNull
  public final ImageView itemPassengerStatusIvInfantStatusIcon;

  @NonNull
  public final ImageView itemPassengerStatusIvPassengerStatusIcon;

  @NonNull
  public final LinearLayout itemPassengerStatusLlInfantInfo;

  @NonNull
  public final LinearLayout itemPassengerStatusLlPassengerInfo;

  @NonNull
  public final TextView itemPassengerStatusTvInfantName;

  @NonNull
  public final TextView itemPassengerStatusTvInfantTitle;

  @NonNull
  public final TextView itemPassengerStatusTvPassengerName;

  @NonNull
  public final TextView itemPassengerStatusTvPassengerTitle;

  @NonNull
  public final TextView itemPassengerStatusTvPendingMessage;

  /**
   * Holds the binding of the included divider layout rather than a plain view, so that layout's
   * own child views are reachable through it.
   */
  @NonNull
  public final RecyclerDividerBinding itemPassengerStatusVDivider;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ItemPassengerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemPassengerStatusClInfantSection,
      @NonNull MaterialCardView itemPassengerStatusCvPassengerInfo,
      @NonNull ImageView itemPassengerStatusIvInfantStatusIcon,
      @NonNull ImageView itemPassengerStatusIvPassengerStatusIcon,
      @NonNull LinearLayout itemPassengerStatusLlInfantInfo,
      @NonNull LinearLayout itemPassengerStatusLlPassengerInfo,
      @NonNull TextView itemPassengerStatusTvInfantName,
      @NonNull TextView itemPassengerStatusTvInfantTitle,
      @NonNull TextView itemPassengerStatusTvPassengerName,
      @NonNull TextView itemPassengerStatusTvPassengerTitle,
      @NonNull TextView itemPassengerStatusTvPendingMessage,
      @NonNull RecyclerDividerBinding itemPassengerStatusVDivider) {
    this.rootView = rootView;
    this.itemPassengerStatusClInfantSection = itemPassengerStatusClInfantSection;
    this.itemPassengerStatusCvPassengerInfo = itemPassengerStatusCvPassengerInfo;
    this.itemPassengerStatusIvInfantStatusIcon = itemPassengerStatusIvInfantStatusIcon;
    this.itemPassengerStatusIvPassengerStatusIcon = itemPassengerStatusIvPassengerStatusIcon;
    this.itemPassengerStatusLlInfantInfo = itemPassengerStatusLlInfantInfo;
    this.itemPassengerStatusLlPassengerInfo = itemPassengerStatusLlPassengerInfo;
    this.itemPassengerStatusTvInfantName = itemPassengerStatusTvInfantName;
    this.itemPassengerStatusTvInfantTitle = itemPassengerStatusTvInfantTitle;
    this.itemPassengerStatusTvPassengerName = itemPassengerStatusTvPassengerName;
    this.itemPassengerStatusTvPassengerTitle = itemPassengerStatusTvPassengerTitle;
    this.itemPassengerStatusTvPendingMessage = itemPassengerStatusTvPendingMessage;
    this.itemPassengerStatusVDivider = itemPassengerStatusVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only supplies layout
    // params here; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.item_passenger_status, parent, false);
    // Attaching by hand means attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails right here.
    return bind(root);
  }

  @NonNull
  public static ItemPassengerStatusBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a failed lookup it still names the missing
    // view.
    int id;
    // A failed lookup breaks out of this block to the error code after it; reaching the return
    // means all views were found.
    missingId: {
      id = R.id.item_passenger_status_cl_infant_section;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // typed assignment casts the result, so a view of another type throws ClassCastException.
      ConstraintLayout itemPassengerStatusClInfantSection = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusClInfantSection == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_cv_passenger_info;
      MaterialCardView itemPassengerStatusCvPassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusCvPassengerInfo == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_iv_infant_status_icon;
      ImageView itemPassengerStatusIvInfantStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusIvInfantStatusIcon == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_iv_passenger_status_icon;
      ImageView itemPassengerStatusIvPassengerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusIvPassengerStatusIcon == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_ll_infant_info;
      LinearLayout itemPassengerStatusLlInfantInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusLlInfantInfo == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_ll_passenger_info;
      LinearLayout itemPassengerStatusLlPassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusLlPassengerInfo == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_tv_infant_name;
      TextView itemPassengerStatusTvInfantName = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusTvInfantName == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_tv_infant_title;
      TextView itemPassengerStatusTvInfantTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusTvInfantTitle == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_tv_passenger_name;
      TextView itemPassengerStatusTvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusTvPassengerName == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_tv_passenger_title;
      TextView itemPassengerStatusTvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusTvPassengerTitle == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_tv_pending_message;
      TextView itemPassengerStatusTvPendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusTvPendingMessage == null) {
        break missingId;
      }

      id = R.id.item_passenger_status_v_divider;
      // Looked up as a plain View because only its presence matters here; the next line turns it
      // into a nested binding.
      View itemPassengerStatusVDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerStatusVDivider == null) {
        break missingId;
      }
      // Wraps the included divider root in its own binding, so callers reach its children through
      // itemPassengerStatusVDivider.
      RecyclerDividerBinding binditemPassengerStatusVDivider = RecyclerDividerBinding.bind(itemPassengerStatusVDivider);

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPassengerStatusBinding((LinearLayout) rootView,
          itemPassengerStatusClInfantSection, itemPassengerStatusCvPassengerInfo,
          itemPassengerStatusIvInfantStatusIcon, itemPassengerStatusIvPassengerStatusIcon,
          itemPassengerStatusLlInfantInfo, itemPassengerStatusLlPassengerInfo,
          itemPassengerStatusTvInfantName, itemPassengerStatusTvInfantTitle,
          itemPassengerStatusTvPassengerName, itemPassengerStatusTvPassengerTitle,
          itemPassengerStatusTvPendingMessage, binditemPassengerStatusVDivider);
    }
    // Reached only after a break, with id still holding the first absent id. For example, if the
    // infant section is missing, id is that section's id, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle the
    // missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
