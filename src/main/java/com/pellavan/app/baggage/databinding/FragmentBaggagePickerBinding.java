/*
 * Declares the picker layout's data binding: four views fixed at construction and one bindable
 * text variable, baggageType. The concrete subclass supplies the setter and the rebinding logic,
 * and the static factories go through ViewDataBinding with the default binding component, which
 * yields the subclass mapped to fragment_baggage_picker.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pellavan.app.baggage.R;

/** Binding for fragment_baggage_picker: the bag picker sheet (title, passenger, options, close). */
public abstract class FragmentBaggagePickerBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout fragmentBaggagePickerClMainContainer;
  @NonNull public final ImageView fragmentBaggagePickerIvClose;
  @NonNull public final RecyclerView fragmentBaggagePickerRvBaggageOptions;
  @NonNull public final TextView fragmentBaggagePickerTvPassengerName;
  /**
   * Written only by the subclass's setter; stays null until set.
   */
  @Bindable protected String mBaggageType;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentBaggagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentBaggagePickerClMainContainer, ImageView fragmentBaggagePickerIvClose,
      RecyclerView fragmentBaggagePickerRvBaggageOptions, TextView fragmentBaggagePickerTvPassengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBaggagePickerClMainContainer = fragmentBaggagePickerClMainContainer;
    this.fragmentBaggagePickerIvClose = fragmentBaggagePickerIvClose;
    this.fragmentBaggagePickerRvBaggageOptions = fragmentBaggagePickerRvBaggageOptions;
    this.fragmentBaggagePickerTvPassengerName = fragmentBaggagePickerTvPassengerName;
  }

  /**
   * Setting it schedules a rebind that shows the value in the layout's bound text view.
   */
  public abstract void setBaggageType(@Nullable String baggageType);

  @Nullable public String getBaggageType() { return mBaggageType; }

  @NonNull
  public static FragmentBaggagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBaggagePickerBinding>inflateInternal(inflater, R.layout.fragment_baggage_picker, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaggagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBaggagePickerBinding>inflateInternal(inflater, R.layout.fragment_baggage_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaggagePickerBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_baggage_picker; the cast relies on that layout
    // mapping to this binding class.
    return (FragmentBaggagePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_baggage_picker);
  }
}
