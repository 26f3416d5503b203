/*
 * Holds direct references to the image and text views of a passenger detail row whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand it to bind. bind looks up
 * the two children by id and either builds the holder or throws, naming the first id it could not
 * find.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.checkIn.R;

public final class ItemPassengersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPassengersIvDetail;

  @NonNull
  public final AppCompatTextView itemPassengersTvDetail;

  private ItemPassengersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPassengersIvDetail, @NonNull AppCompatTextView itemPassengersTvDetail) {
    this.rootView = rootView;
    this.itemPassengersIvDetail = itemPassengersIvDetail;
    this.itemPassengersTvDetail = itemPassengersTvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; addView attaches
    // it afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_passengers_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengersDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code below turns into a resource name for the message.
    missingId: {
      id = R.id.item_passengers_iv_detail;
      ImageView itemPassengersIvDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersIvDetail == null) {
        break missingId;
      }

      id = R.id.item_passengers_tv_detail;
      AppCompatTextView itemPassengersTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengersTvDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though both
      // children were found.
      return new ItemPassengersDetailBinding((ConstraintLayout) rootView, itemPassengersIvDetail,
          itemPassengersTvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers always receive a
    // fully populated holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
