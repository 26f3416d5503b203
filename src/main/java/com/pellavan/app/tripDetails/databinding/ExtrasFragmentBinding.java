/*
 * Binds the extras_fragment layout, which has a LinearLayout root, to typed view fields. It also
 * holds two nested bindings for included layouts, a progress indicator and a toolbar. inflate
 * builds the tree and passes its root to bind. bind walks ten ids in a fixed order, stops at the
 * first one not found and throws a NullPointerException naming it, or else builds the binding. For
 * each included layout it finds the include's root by id and hands it to that layout's own bind.
 * Callers therefore reach the included views through extrasFragmentProgressInclude and
 * extrasFragmentToolbar rather than through direct fields.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;
import com.pellavan.app.tripDetails.R;

public final class ExtrasFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton extrasFragmentBtnAdd;

  @NonNull
  public final ConstraintLayout extrasFragmentClEmptyView;

  @NonNull
  public final ImageView extrasFragmentIvWithout;

  @NonNull
  public final LinearLayout extrasFragmentLlBtn;

  @NonNull
  public final ProgressIndicatorBinding extrasFragmentProgressInclude;

  @NonNull
  public final RecyclerView extrasFragmentRv;

  @NonNull
  public final MaterialToolbarBinding extrasFragmentToolbar;

  @NonNull
  public final TextView extrasFragmentTvPersonalize;

  @NonNull
  public final TextView extrasFragmentTvWithoutExtra;

  @NonNull
  public final ConstraintLayout ltExtras;

  private ExtrasFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton extrasFragmentBtnAdd,
      @NonNull ConstraintLayout extrasFragmentClEmptyView, @NonNull ImageView extrasFragmentIvWithout,
      @NonNull LinearLayout extrasFragmentLlBtn,
      @NonNull ProgressIndicatorBinding extrasFragmentProgressInclude,
      @NonNull RecyclerView extrasFragmentRv, @NonNull MaterialToolbarBinding extrasFragmentToolbar,
      @NonNull TextView extrasFragmentTvPersonalize, @NonNull TextView extrasFragmentTvWithoutExtra,
      @NonNull ConstraintLayout ltExtras) {
    this.rootView = rootView;
    this.extrasFragmentBtnAdd = extrasFragmentBtnAdd;
    this.extrasFragmentClEmptyView = extrasFragmentClEmptyView;
    this.extrasFragmentIvWithout = extrasFragmentIvWithout;
    this.extrasFragmentLlBtn = extrasFragmentLlBtn;
    this.extrasFragmentProgressInclude = extrasFragmentProgressInclude;
    this.extrasFragmentRv = extrasFragmentRv;
    this.extrasFragmentToolbar = extrasFragmentToolbar;
    this.extrasFragmentTvPersonalize = extrasFragmentTvPersonalize;
    this.extrasFragmentTvWithoutExtra = extrasFragmentTvWithoutExtra;
    this.ltExtras = ltExtras;
  }

  /**
   * Returns the view handed to bind, which was cast to LinearLayout when the binding was
   * constructed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtrasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtrasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attach is false here. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent. bind
    // gets the layout root either way.
    View root = inflater.inflate(R.layout.extras_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtrasFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.extras_fragment_btn_add;
      MaterialButton extrasFragmentBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentBtnAdd == null) {
        break missingId;
      }

      id = R.id.extras_fragment_cl_empty_view;
      ConstraintLayout extrasFragmentClEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentClEmptyView == null) {
        break missingId;
      }

      id = R.id.extras_fragment_iv_without;
      ImageView extrasFragmentIvWithout = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentIvWithout == null) {
        break missingId;
      }

      id = R.id.extras_fragment_ll_btn;
      LinearLayout extrasFragmentLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentLlBtn == null) {
        break missingId;
      }

      id = R.id.extras_fragment_progress_include;
      // Looked up as a plain View because the include's root type belongs to the included layout.
      // The null check runs before ProgressIndicatorBinding.bind sees the view.
      View extrasFragmentProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentProgressInclude == null) {
        break missingId;
      }
      // The included layout is bound at this point, so its own lookups run before
      // extras_fragment_rv and the later ids here are checked.
      ProgressIndicatorBinding binding_extrasFragmentProgressInclude = ProgressIndicatorBinding.bind(extrasFragmentProgressInclude);

      id = R.id.extras_fragment_rv;
      RecyclerView extrasFragmentRv = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentRv == null) {
        break missingId;
      }

      id = R.id.extras_fragment_toolbar;
      // Follows the same pattern as the progress include. The view is found as a plain View,
      // null-checked, then wrapped by MaterialToolbarBinding.bind before the text views are looked
      // up.
      View extrasFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentToolbar == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_extrasFragmentToolbar = MaterialToolbarBinding.bind(extrasFragmentToolbar);

      id = R.id.extras_fragment_tv_personalize;
      TextView extrasFragmentTvPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentTvPersonalize == null) {
        break missingId;
      }

      id = R.id.extras_fragment_tv_without_extra;
      TextView extrasFragmentTvWithoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (extrasFragmentTvWithoutExtra == null) {
        break missingId;
      }

      id = R.id.lt_extras;
      ConstraintLayout ltExtras = ViewBindings.findChildViewById(rootView, id);
      if (ltExtras == null) {
        break missingId;
      }

      // Reached when all ten lookups succeed. The cast to LinearLayout throws ClassCastException
      // if the root is another type.
      return new ExtrasFragmentBinding((LinearLayout) rootView, extrasFragmentBtnAdd,
          extrasFragmentClEmptyView, extrasFragmentIvWithout, extrasFragmentLlBtn,
          binding_extrasFragmentProgressInclude, extrasFragmentRv, binding_extrasFragmentToolbar,
          extrasFragmentTvPersonalize, extrasFragmentTvWithoutExtra, ltExtras);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block. For example, if extras_fragment_rv is the first view not found, the message ends with
    // that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
