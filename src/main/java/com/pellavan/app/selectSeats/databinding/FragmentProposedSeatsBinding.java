/*
 * Abstract data-binding base for the fragment_proposed_seats layout. It holds final references to
 * the layout's views, to an included cobrand label binding and to a price binding, plus one
 * bindable variable, the seat image string. Setting and applying that variable is left to the
 * generated subclass, which also supplies the mapped views to the constructor. The static inflate
 * and bind factories all route through ViewDataBinding with this layout's id. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding;
import com.pellavan.app.resources.databinding.PricePerPersonBinding;
import com.pellavan.app.selectSeats.R;

public abstract class FragmentProposedSeatsBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentProposedSeatsBtn;

  @NonNull
  public final ConstraintLayout fragmentProposedSeatsClRules;

  @NonNull
  public final ConstraintLayout fragmentProposedSeatsClTitle;

  /**
   * Included layout exposed as its own binding, so its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final HsbcCobrandLabelBinding fragmentProposedSeatsHsbcCobrand;

  @NonNull
  public final ImageView fragmentProposedSeatsIvClose;

  @NonNull
  public final ImageView fragmentProposedSeatsIvSeatIcon;

  /**
   * The subclass builds this by calling PricePerPersonBinding.bind on the view mapped for the
   * price id, not through the include table it uses for the cobrand label.
   */
  @NonNull
  public final PricePerPersonBinding fragmentProposedSeatsPrice;

  @NonNull
  public final TextView fragmentProposedSeatsTvReject;

  @NonNull
  public final TextView fragmentProposedSeatsTvSeatType;

  @NonNull
  public final TextView fragmentProposedSeatsTvSeatTypeDescription;

  @NonNull
  public final TextView fragmentProposedSeatsTvTitle;

  @NonNull
  public final LinearLayout fragmentRemoveSeatLlMainContainer;

  /**
   * Backing value for getSeatsImage; only the subclass setter writes it, and that setter also
   * marks it dirty and schedules a rebind.
   */
  @Bindable
  protected String mSeatsImage;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and is handed unchanged
   * to ViewDataBinding; all view arguments are stored once and never reassigned.
   */
  protected FragmentProposedSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentProposedSeatsBtn, ConstraintLayout fragmentProposedSeatsClRules,
      ConstraintLayout fragmentProposedSeatsClTitle,
      HsbcCobrandLabelBinding fragmentProposedSeatsHsbcCobrand,
      ImageView fragmentProposedSeatsIvClose, ImageView fragmentProposedSeatsIvSeatIcon,
      PricePerPersonBinding fragmentProposedSeatsPrice, TextView fragmentProposedSeatsTvReject,
      TextView fragmentProposedSeatsTvSeatType, TextView fragmentProposedSeatsTvSeatTypeDescription,
      TextView fragmentProposedSeatsTvTitle, LinearLayout fragmentRemoveSeatLlMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProposedSeatsBtn = fragmentProposedSeatsBtn;
    this.fragmentProposedSeatsClRules = fragmentProposedSeatsClRules;
    this.fragmentProposedSeatsClTitle = fragmentProposedSeatsClTitle;
    this.fragmentProposedSeatsHsbcCobrand = fragmentProposedSeatsHsbcCobrand;
    this.fragmentProposedSeatsIvClose = fragmentProposedSeatsIvClose;
    this.fragmentProposedSeatsIvSeatIcon = fragmentProposedSeatsIvSeatIcon;
    this.fragmentProposedSeatsPrice = fragmentProposedSeatsPrice;
    this.fragmentProposedSeatsTvReject = fragmentProposedSeatsTvReject;
    this.fragmentProposedSeatsTvSeatType = fragmentProposedSeatsTvSeatType;
    this.fragmentProposedSeatsTvSeatTypeDescription = fragmentProposedSeatsTvSeatTypeDescription;
    this.fragmentProposedSeatsTvTitle = fragmentProposedSeatsTvTitle;
    this.fragmentRemoveSeatLlMainContainer = fragmentRemoveSeatLlMainContainer;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags before the view is
   * refreshed.
   */
  public abstract void setSeatsImage(@Nullable String seatsImage);

  @Nullable
  public String getSeatsImage() {
    return mSeatsImage;
  }

  @NonNull
  public static FragmentProposedSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProposedSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for that layout id,
    // cast here to this type.
    return ViewDataBinding.<FragmentProposedSeatsBinding>inflateInternal(inflater, R.layout.fragment_proposed_seats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProposedSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProposedSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProposedSeatsBinding>inflateInternal(inflater, R.layout.fragment_proposed_seats, null, false, component);
  }

  @NonNull
  public static FragmentProposedSeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProposedSeatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on an existing view; the cast
    // assumes that binding is a FragmentProposedSeatsBinding.
    return (FragmentProposedSeatsBinding)bind(component, view, R.layout.fragment_proposed_seats);
  }
}
