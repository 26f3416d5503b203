/*
 * Abstract data binding for the section header. It holds the icon, plus icon and title views, and
 * the bindable title that the generated subclass sets. Only bind is offered, so the header is
 * always reached from a view that is already inflated.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

/** Header of a profile list section: icon, title and the add ("plus") icon. */
public abstract class TravelDocumentsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView travelDocumentsHeaderIvIcon;
  @NonNull
  public final ImageView travelDocumentsHeaderIvPlusIcon;
  @NonNull
  public final TextView travelDocumentsHeaderTvTitle;

  @Bindable
  protected String mTitle;

  protected TravelDocumentsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView travelDocumentsHeaderIvIcon, ImageView travelDocumentsHeaderIvPlusIcon, TextView travelDocumentsHeaderTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelDocumentsHeaderIvIcon = travelDocumentsHeaderIvIcon;
    this.travelDocumentsHeaderIvPlusIcon = travelDocumentsHeaderIvPlusIcon;
    this.travelDocumentsHeaderTvTitle = travelDocumentsHeaderTvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static TravelDocumentsHeaderBinding bind(@NonNull View view) {
    // The layout id picks the generated subclass, so the view must come from
    // travel_documents_header for the cast to hold.
    return (TravelDocumentsHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.travel_documents_header);
  }
}
