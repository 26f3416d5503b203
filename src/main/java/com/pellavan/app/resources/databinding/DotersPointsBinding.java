/*
 * Holds the icon, label and points text views of the doters_points layout, under a LinearLayout
 * root, so callers set them through the public fields. Both inflate overloads inflate without
 * attaching, add the root to the parent when asked, and then call bind. bind finds all three views
 * by id before it builds the binding.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for doters_points. */
public final class DotersPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotersPointsIv;

  @NonNull
  public final TextView dotersPointsTvLabel;

  @NonNull
  public final TextView dotersPointsTvPoints;

  private DotersPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotersPointsIv, @NonNull TextView dotersPointsTvLabel, @NonNull TextView dotersPointsTvPoints) {
    this.rootView = rootView;
    this.dotersPointsIv = dotersPointsIv;
    this.dotersPointsTvLabel = dotersPointsTvLabel;
    this.dotersPointsTvPoints = dotersPointsTvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotersPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotersPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.doters_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotersPointsBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, label, points. The first missing id stops bind with a
    // NullPointerException that names it.
    ImageView dotersPointsIv = rootView.findViewById(R.id.doters_points_iv);
    if (dotersPointsIv == null) throw new NullPointerException("Missing required view with ID: doters_points_iv");
    TextView dotersPointsTvLabel = rootView.findViewById(R.id.doters_points_tv_label);
    if (dotersPointsTvLabel == null) throw new NullPointerException("Missing required view with ID: doters_points_tv_label");
    TextView dotersPointsTvPoints = rootView.findViewById(R.id.doters_points_tv_points);
    if (dotersPointsTvPoints == null) throw new NullPointerException("Missing required view with ID: doters_points_tv_points");
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new DotersPointsBinding((LinearLayout) rootView, dotersPointsIv, dotersPointsTvLabel, dotersPointsTvPoints);
  }
}
