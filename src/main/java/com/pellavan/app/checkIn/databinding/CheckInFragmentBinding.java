/*
 * Finds the check-in screen's views by id and keeps them in final fields. inflate builds the
 * layout and calls bind, which looks up each view in turn and wraps the progress and toolbar
 * includes in their own binding classes. If a view is missing, bind stops at the first one and
 * throws with that id's resource name, so a binding is never built with a null view. The layout's
 * root must be a LinearLayout.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.databinding.CheckInMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/** View binding of check_in_fragment (written in the generated form; the app shipped none). */
public final class CheckInFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkInFragmentBtnContinue;

  @NonNull
  public final ProgressIndicatorBinding checkInFragmentProgressInclude;

  @NonNull
  public final RecyclerView checkInFragmentRvPassengers;

  @NonNull
  public final CheckInMaterialToolbarBinding checkInFragmentToolbar;

  @NonNull
  public final TextView checkInFragmentTvJourney;

  @NonNull
  public final TextView checkInFragmentTvSelect;

  /**
   * Only bind calls this, after all six views have been found.
   */
  private CheckInFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button checkInFragmentBtnContinue,
      @NonNull ProgressIndicatorBinding checkInFragmentProgressInclude, @NonNull RecyclerView checkInFragmentRvPassengers,
      @NonNull CheckInMaterialToolbarBinding checkInFragmentToolbar, @NonNull TextView checkInFragmentTvJourney,
      @NonNull TextView checkInFragmentTvSelect) {
    this.rootView = rootView;
    this.checkInFragmentBtnContinue = checkInFragmentBtnContinue;
    this.checkInFragmentProgressInclude = checkInFragmentProgressInclude;
    this.checkInFragmentRvPassengers = checkInFragmentRvPassengers;
    this.checkInFragmentToolbar = checkInFragmentToolbar;
    this.checkInFragmentTvJourney = checkInFragmentTvJourney;
    this.checkInFragmentTvSelect = checkInFragmentTvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply the layout params; the add
    // happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.check_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a miss it holds the id of the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below; reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.check_in_fragment_btn_continue;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      Button checkInFragmentBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (checkInFragmentBtnContinue == null) {
        break missingId;
      }
      id = R.id.check_in_fragment_progress_include;
      View checkInFragmentProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (checkInFragmentProgressInclude == null) {
        break missingId;
      }
      // The include's root is wrapped right after it is found, before the next lookup.
      ProgressIndicatorBinding binding_checkInFragmentProgressInclude = ProgressIndicatorBinding.bind(checkInFragmentProgressInclude);
      id = R.id.check_in_fragment_rv_passengers;
      RecyclerView checkInFragmentRvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (checkInFragmentRvPassengers == null) {
        break missingId;
      }
      id = R.id.check_in_fragment_toolbar;
      View checkInFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkInFragmentToolbar == null) {
        break missingId;
      }
      CheckInMaterialToolbarBinding binding_checkInFragmentToolbar = CheckInMaterialToolbarBinding.bind(checkInFragmentToolbar);
      id = R.id.check_in_fragment_tv_journey;
      TextView checkInFragmentTvJourney = ViewBindings.findChildViewById(rootView, id);
      if (checkInFragmentTvJourney == null) {
        break missingId;
      }
      id = R.id.check_in_fragment_tv_select;
      TextView checkInFragmentTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkInFragmentTvSelect == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout.
      return new CheckInFragmentBinding((LinearLayout) rootView, checkInFragmentBtnContinue,
          binding_checkInFragmentProgressInclude, checkInFragmentRvPassengers, binding_checkInFragmentToolbar,
          checkInFragmentTvJourney, checkInFragmentTvSelect);
    }
    // For example, if the journey TextView is absent, the message ends with the full resource name
    // of check_in_fragment_tv_journey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
