/*
 * Declares the binding for summary_toolbar: the close icon view and a @Bindable title read by the
 * layout, with setTitle left to the subclass. inflate creates the toolbar from the layout, and
 * bind wraps a toolbar view that already exists.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.bookingPayment.R;

/** The summaries' toolbar (summary_toolbar): its title and the close icon. */
public abstract class SummaryToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView summaryToolbarIvClose;

  /**
   * Null until a title is stored; getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  protected SummaryToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView summaryToolbarIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryToolbarIvClose = summaryToolbarIvClose;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SummaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SummaryToolbarBinding>inflateInternal(inflater, R.layout.summary_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; the cast assumes the library yields this type for
   * summary_toolbar.
   */
  @NonNull
  public static SummaryToolbarBinding bind(@NonNull View view) {
    return (SummaryToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.summary_toolbar);
  }
}
