/*
 * Wraps the view tree of the fragment_flight_filter layout in one object whose public final fields
 * hold each required child view, so callers reach the checkboxes, radio buttons, buttons and text
 * views without their own id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up every child id in a fixed order and hands the results to the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled object, so
 * a returned instance never holds a null field; the root must be a ConstraintLayout, since bind
 * casts it to one.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/**
 * Instances come only from bind through the private constructor, and every field is final, so each
 * binding refers to one fixed set of views for its lifetime; views from a newly inflated layout
 * need a new binding.
 */
public final class FragmentFlightFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Button fragmentFlightFilterApplyFilterTv;

  @NonNull
  public final ImageButton fragmentFlightFilterBtnClose;

  @NonNull
  public final ConstraintLayout fragmentFlightFilterBtnContainer;

  @NonNull
  public final CheckBox fragmentFlightFilterCheckbox1;

  @NonNull
  public final CheckBox fragmentFlightFilterCheckbox2;

  @NonNull
  public final CheckBox fragmentFlightFilterCheckbox3;

  @NonNull
  public final CheckBox fragmentFlightFilterCheckbox4;

  @NonNull
  public final Button fragmentFlightFilterClearFiltersTv;

  @NonNull
  public final LinearLayout fragmentFlightFilterLl1;

  @NonNull
  public final TextView fragmentFlightFilterOrderByTv;

  @NonNull
  public final AppCompatRadioButton fragmentFlightFilterRadioBtn1;

  @NonNull
  public final AppCompatRadioButton fragmentFlightFilterRadioBtn2;

  @NonNull
  public final AppCompatRadioButton fragmentFlightFilterRadioBtn3;

  @NonNull
  public final AppCompatRadioButton fragmentFlightFilterRadioBtn4;

  /**
   * Held apart from the four radio button fields; the binding does not record which buttons sit in
   * this group, only that each id was found under the root.
   */
  @NonNull
  public final RadioGroup fragmentFlightFilterRgOrder;

  @NonNull
  public final TextView fragmentFlightFilterTitleTv;

  @NonNull
  public final TextView fragmentFlightFilterTv;

  @NonNull
  public final Guideline guideline3;

  private FragmentFlightFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Button fragmentFlightFilterApplyFilterTv,
      @NonNull ImageButton fragmentFlightFilterBtnClose,
      @NonNull ConstraintLayout fragmentFlightFilterBtnContainer,
      @NonNull CheckBox fragmentFlightFilterCheckbox1, @NonNull CheckBox fragmentFlightFilterCheckbox2,
      @NonNull CheckBox fragmentFlightFilterCheckbox3, @NonNull CheckBox fragmentFlightFilterCheckbox4,
      @NonNull Button fragmentFlightFilterClearFiltersTv,
      @NonNull LinearLayout fragmentFlightFilterLl1, @NonNull TextView fragmentFlightFilterOrderByTv,
      @NonNull AppCompatRadioButton fragmentFlightFilterRadioBtn1,
      @NonNull AppCompatRadioButton fragmentFlightFilterRadioBtn2,
      @NonNull AppCompatRadioButton fragmentFlightFilterRadioBtn3,
      @NonNull AppCompatRadioButton fragmentFlightFilterRadioBtn4,
      @NonNull RadioGroup fragmentFlightFilterRgOrder, @NonNull TextView fragmentFlightFilterTitleTv,
      @NonNull TextView fragmentFlightFilterTv, @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.fragmentFlightFilterApplyFilterTv = fragmentFlightFilterApplyFilterTv;
    this.fragmentFlightFilterBtnClose = fragmentFlightFilterBtnClose;
    this.fragmentFlightFilterBtnContainer = fragmentFlightFilterBtnContainer;
    this.fragmentFlightFilterCheckbox1 = fragmentFlightFilterCheckbox1;
    this.fragmentFlightFilterCheckbox2 = fragmentFlightFilterCheckbox2;
    this.fragmentFlightFilterCheckbox3 = fragmentFlightFilterCheckbox3;
    this.fragmentFlightFilterCheckbox4 = fragmentFlightFilterCheckbox4;
    this.fragmentFlightFilterClearFiltersTv = fragmentFlightFilterClearFiltersTv;
    this.fragmentFlightFilterLl1 = fragmentFlightFilterLl1;
    this.fragmentFlightFilterOrderByTv = fragmentFlightFilterOrderByTv;
    this.fragmentFlightFilterRadioBtn1 = fragmentFlightFilterRadioBtn1;
    this.fragmentFlightFilterRadioBtn2 = fragmentFlightFilterRadioBtn2;
    this.fragmentFlightFilterRadioBtn3 = fragmentFlightFilterRadioBtn3;
    this.fragmentFlightFilterRadioBtn4 = fragmentFlightFilterRadioBtn4;
    this.fragmentFlightFilterRgOrder = fragmentFlightFilterRgOrder;
    this.fragmentFlightFilterTitleTv = fragmentFlightFilterTitleTv;
    this.fragmentFlightFilterTv = fragmentFlightFilterTv;
    this.guideline3 = guideline3;
  }

  /**
   * Returns the view bind received rather than doing a new lookup; for an instance from inflate
   * this is the freshly inflated root, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left unattached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFlightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: a non-null parent still supplies
    // layout params, and attaching explicitly below keeps root as the layout's own root, whereas
    // inflating with attach set returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_flight_filter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it; the root is
    // added before bind runs, which does not affect the lookups since they search under root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding whose fields are all non-null, or throws NullPointerException naming the
   * first id not found. rootView is cast to ConstraintLayout only after all lookups succeed, so a
   * root of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentFlightFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id that
    // failed; the only normal exit is the return at its end, so the code after the block runs only
    // on failure. The label and the String declared after it share a name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.constraintLayout4;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id; the result is assigned to the declared type unchecked, so a view of another type under
      // this id fails here with ClassCastException.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported when several are missing: with both the
      // checkbox_2 and rg_order ids absent, id holds checkbox_2 at the break, so that one is
      // named.
      id = R.id.fragment_flight_filter_apply_filter_tv;
      Button fragmentFlightFilterApplyFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterApplyFilterTv == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_btn_close;
      ImageButton fragmentFlightFilterBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_btn_container;
      ConstraintLayout fragmentFlightFilterBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterBtnContainer == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_checkbox_1;
      CheckBox fragmentFlightFilterCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterCheckbox1 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_checkbox_2;
      CheckBox fragmentFlightFilterCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterCheckbox2 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_checkbox_3;
      CheckBox fragmentFlightFilterCheckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterCheckbox3 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_checkbox_4;
      CheckBox fragmentFlightFilterCheckbox4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterCheckbox4 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_clear_filters_tv;
      Button fragmentFlightFilterClearFiltersTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterClearFiltersTv == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_ll_1;
      LinearLayout fragmentFlightFilterLl1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterLl1 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_order_by_tv;
      TextView fragmentFlightFilterOrderByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterOrderByTv == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_radio_btn_1;
      AppCompatRadioButton fragmentFlightFilterRadioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterRadioBtn1 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_radio_btn_2;
      AppCompatRadioButton fragmentFlightFilterRadioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterRadioBtn2 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_radio_btn_3;
      AppCompatRadioButton fragmentFlightFilterRadioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterRadioBtn3 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_radio_btn_4;
      AppCompatRadioButton fragmentFlightFilterRadioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterRadioBtn4 == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_rg_order;
      RadioGroup fragmentFlightFilterRgOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterRgOrder == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_title_tv;
      TextView fragmentFlightFilterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_flight_filter_tv;
      TextView fragmentFlightFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlightFilterTv == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; the arguments must follow the
      // constructor's parameter order, since several share a type and a swap would compile without
      // error.
      return new FragmentFlightFilterBinding((ConstraintLayout) rootView, constraintLayout4,
          fragmentFlightFilterApplyFilterTv, fragmentFlightFilterBtnClose,
          fragmentFlightFilterBtnContainer, fragmentFlightFilterCheckbox1,
          fragmentFlightFilterCheckbox2, fragmentFlightFilterCheckbox3,
          fragmentFlightFilterCheckbox4, fragmentFlightFilterClearFiltersTv,
          fragmentFlightFilterLl1, fragmentFlightFilterOrderByTv, fragmentFlightFilterRadioBtn1,
          fragmentFlightFilterRadioBtn2, fragmentFlightFilterRadioBtn3,
          fragmentFlightFilterRadioBtn4, fragmentFlightFilterRgOrder, fragmentFlightFilterTitleTv,
          fragmentFlightFilterTv, guideline3);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a bare integer; it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so only the message text, not the exception
    // type, tells this case apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
