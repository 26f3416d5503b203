/*
 * Binds the hazardous materials screen layout without data binding variables, finding each
 * required child by id once and keeping it in a final field. inflate always inflates detached and
 * adds the root to the parent itself, then bind walks the ids in a fixed order. The first missing
 * view stops the walk, and its resource name goes into a NullPointerException, so a returned
 * binding has every field non-null. The progress and toolbar children are wrapped in their own
 * binding classes.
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

public final class HazardousMaterialsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hazardousMaterialsFragmentBtnContinue;

  @NonNull
  public final LinearLayout hazardousMaterialsFragmentLlBtn;

  @NonNull
  public final ProgressIndicatorBinding hazardousMaterialsFragmentProgressInclude;

  @NonNull
  public final RecyclerView hazardousMaterialsFragmentRv;

  @NonNull
  public final CheckInMaterialToolbarBinding hazardousMaterialsFragmentToolbar;

  @NonNull
  public final TextView hazardousMaterialsFragmentTvPolitics;

  @NonNull
  public final TextView hazardousMaterialsFragmentTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HazardousMaterialsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button hazardousMaterialsFragmentBtnContinue,
      @NonNull LinearLayout hazardousMaterialsFragmentLlBtn,
      @NonNull ProgressIndicatorBinding hazardousMaterialsFragmentProgressInclude,
      @NonNull RecyclerView hazardousMaterialsFragmentRv,
      @NonNull CheckInMaterialToolbarBinding hazardousMaterialsFragmentToolbar,
      @NonNull TextView hazardousMaterialsFragmentTvPolitics,
      @NonNull TextView hazardousMaterialsFragmentTvTitle) {
    this.rootView = rootView;
    this.hazardousMaterialsFragmentBtnContinue = hazardousMaterialsFragmentBtnContinue;
    this.hazardousMaterialsFragmentLlBtn = hazardousMaterialsFragmentLlBtn;
    this.hazardousMaterialsFragmentProgressInclude = hazardousMaterialsFragmentProgressInclude;
    this.hazardousMaterialsFragmentRv = hazardousMaterialsFragmentRv;
    this.hazardousMaterialsFragmentToolbar = hazardousMaterialsFragmentToolbar;
    this.hazardousMaterialsFragmentTvPolitics = hazardousMaterialsFragmentTvPolitics;
    this.hazardousMaterialsFragmentTvTitle = hazardousMaterialsFragmentTvTitle;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not added anywhere and the caller must attach it.
   */
  @NonNull
  public static HazardousMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HazardousMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException. When it is false,
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.hazardous_materials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HazardousMaterialsFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null. The return inside the block
    // is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.hazardous_materials_fragment_btn_continue;
      Button hazardousMaterialsFragmentBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentBtnContinue == null) {
        break missingId;
      }

      id = R.id.hazardous_materials_fragment_ll_btn;
      LinearLayout hazardousMaterialsFragmentLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentLlBtn == null) {
        break missingId;
      }

      id = R.id.hazardous_materials_fragment_progress_include;
      View hazardousMaterialsFragmentProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentProgressInclude == null) {
        break missingId;
      }
      // The include was fetched as a plain View and is handed to ProgressIndicatorBinding.bind to
      // obtain its binding; the toolbar below is handled the same way.
      ProgressIndicatorBinding binding_hazardousMaterialsFragmentProgressInclude = ProgressIndicatorBinding.bind(hazardousMaterialsFragmentProgressInclude);

      id = R.id.hazardous_materials_fragment_rv;
      RecyclerView hazardousMaterialsFragmentRv = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentRv == null) {
        break missingId;
      }

      id = R.id.hazardous_materials_fragment_toolbar;
      View hazardousMaterialsFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentToolbar == null) {
        break missingId;
      }
      CheckInMaterialToolbarBinding binding_hazardousMaterialsFragmentToolbar = CheckInMaterialToolbarBinding.bind(hazardousMaterialsFragmentToolbar);

      id = R.id.hazardous_materials_fragment_tv_politics;
      TextView hazardousMaterialsFragmentTvPolitics = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentTvPolitics == null) {
        break missingId;
      }

      id = R.id.hazardous_materials_fragment_tv_title;
      TextView hazardousMaterialsFragmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hazardousMaterialsFragmentTvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type fails with ClassCastException
      // even when every child exists.
      return new HazardousMaterialsFragmentBinding((LinearLayout) rootView,
          hazardousMaterialsFragmentBtnContinue, hazardousMaterialsFragmentLlBtn,
          binding_hazardousMaterialsFragmentProgressInclude, hazardousMaterialsFragmentRv,
          binding_hazardousMaterialsFragmentToolbar, hazardousMaterialsFragmentTvPolitics,
          hazardousMaterialsFragmentTvTitle);
    }
    // Suppose the politics text view is absent: the five lookups before it succeed, and id still
    // holds R.id.hazardous_materials_fragment_tv_politics. The message then ends with that id's
    // full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
