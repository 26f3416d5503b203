/*
 * Binds the enter_otp_fields layout: a LinearLayout holding six included OTP field layouts and an
 * error TextView. For each included field, bind first finds the included root view by id and then
 * hands it to OtpFieldBinding.bind, so the public fields expose nested bindings rather than raw
 * views. inflate builds the view tree and delegates to bind. bind either returns a fully populated
 * binding or throws for the first id it cannot resolve.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class EnterOtpFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six nested bindings wraps one included field layout; their names, not their
   * declaration order, tell first through sixth apart.
   */
  @NonNull
  public final OtpFieldBinding enterOtpFieldsIFifth;

  @NonNull
  public final OtpFieldBinding enterOtpFieldsIFirst;

  @NonNull
  public final OtpFieldBinding enterOtpFieldsIFourth;

  @NonNull
  public final OtpFieldBinding enterOtpFieldsISecond;

  @NonNull
  public final OtpFieldBinding enterOtpFieldsISixth;

  @NonNull
  public final OtpFieldBinding enterOtpFieldsIThird;

  @NonNull
  public final TextView enterOtpFieldsTvError;

  /**
   * Parameter order follows the field declarations, which are alphabetical by name rather than
   * first to sixth; bind passes its locals in this same order.
   */
  private EnterOtpFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull OtpFieldBinding enterOtpFieldsIFifth,
      @NonNull OtpFieldBinding enterOtpFieldsIFirst, @NonNull OtpFieldBinding enterOtpFieldsIFourth,
      @NonNull OtpFieldBinding enterOtpFieldsISecond,
      @NonNull OtpFieldBinding enterOtpFieldsISixth, @NonNull OtpFieldBinding enterOtpFieldsIThird,
      @NonNull TextView enterOtpFieldsTvError) {
    this.rootView = rootView;
    this.enterOtpFieldsIFifth = enterOtpFieldsIFifth;
    this.enterOtpFieldsIFirst = enterOtpFieldsIFirst;
    this.enterOtpFieldsIFourth = enterOtpFieldsIFourth;
    this.enterOtpFieldsISecond = enterOtpFieldsISecond;
    this.enterOtpFieldsISixth = enterOtpFieldsISixth;
    this.enterOtpFieldsIThird = enterOtpFieldsIThird;
    this.enterOtpFieldsTvError = enterOtpFieldsTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterOtpFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOtpFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.enter_otp_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOtpFieldsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order (fifth, first, fourth, second, sixth, third, error).
      // If both first and third are missing, the fifth lookup succeeds and the first is the next
      // to fail, so the exception names first.
      id = R.id.enter_otp_fields_i_fifth;
      View enterOtpFieldsIFifth = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsIFifth == null) {
        break missingId;
      }
      // The nested bind runs before the next sibling is looked up, so anything thrown while
      // binding this included field comes out of this method before any later missing sibling is
      // reported.
      OtpFieldBinding binding_enterOtpFieldsIFifth = OtpFieldBinding.bind(enterOtpFieldsIFifth);

      id = R.id.enter_otp_fields_i_first;
      View enterOtpFieldsIFirst = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsIFirst == null) {
        break missingId;
      }
      OtpFieldBinding binding_enterOtpFieldsIFirst = OtpFieldBinding.bind(enterOtpFieldsIFirst);

      id = R.id.enter_otp_fields_i_fourth;
      View enterOtpFieldsIFourth = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsIFourth == null) {
        break missingId;
      }
      OtpFieldBinding binding_enterOtpFieldsIFourth = OtpFieldBinding.bind(enterOtpFieldsIFourth);

      id = R.id.enter_otp_fields_i_second;
      View enterOtpFieldsISecond = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsISecond == null) {
        break missingId;
      }
      OtpFieldBinding binding_enterOtpFieldsISecond = OtpFieldBinding.bind(enterOtpFieldsISecond);

      id = R.id.enter_otp_fields_i_sixth;
      View enterOtpFieldsISixth = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsISixth == null) {
        break missingId;
      }
      OtpFieldBinding binding_enterOtpFieldsISixth = OtpFieldBinding.bind(enterOtpFieldsISixth);

      id = R.id.enter_otp_fields_i_third;
      View enterOtpFieldsIThird = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsIThird == null) {
        break missingId;
      }
      OtpFieldBinding binding_enterOtpFieldsIThird = OtpFieldBinding.bind(enterOtpFieldsIThird);

      // The error text is the only child kept as a plain view rather than wrapped in a nested
      // binding.
      id = R.id.enter_otp_fields_tv_error;
      TextView enterOtpFieldsTvError = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpFieldsTvError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here after every lookup has passed.
      return new EnterOtpFieldsBinding((LinearLayout) rootView, binding_enterOtpFieldsIFifth,
          binding_enterOtpFieldsIFirst, binding_enterOtpFieldsIFourth, binding_enterOtpFieldsISecond,
          binding_enterOtpFieldsISixth, binding_enterOtpFieldsIThird, enterOtpFieldsTvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
