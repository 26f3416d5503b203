/*
 * Abstract data binding for the travel document row. It holds the arrow and icon images, the
 * document number text and the country code container. It also holds the bindable countryCode and
 * documentName, which a generated subclass writes through its abstract setters. inflate lets the
 * data binding runtime pick that subclass from the layout id.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

/** A travel document row of the profile: icon, document name, issuing country and number. */
public abstract class ItemTravelDocumentBinding extends ViewDataBinding {
  @NonNull public final ImageView itemTravelDocumentIvArrow;
  @NonNull public final ImageView itemTravelDocumentIvIcon;
  @NonNull public final TextView itemTravelDocumentTvDocumentNumber;
  @NonNull public final LinearLayout itemTravelLlCountryCode;

  /**
   * Read back by the getters below. Only the subclass setters assign them, so a value read before
   * its setter runs is null.
   */
  @Bindable protected String mCountryCode;
  @Bindable protected String mDocumentName;

  protected ItemTravelDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemTravelDocumentIvArrow, ImageView itemTravelDocumentIvIcon,
      TextView itemTravelDocumentTvDocumentNumber, LinearLayout itemTravelLlCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTravelDocumentIvArrow = itemTravelDocumentIvArrow;
    this.itemTravelDocumentIvIcon = itemTravelDocumentIvIcon;
    this.itemTravelDocumentTvDocumentNumber = itemTravelDocumentTvDocumentNumber;
    this.itemTravelLlCountryCode = itemTravelLlCountryCode;
  }

  public abstract void setCountryCode(@Nullable String countryCode);
  public abstract void setDocumentName(@Nullable String documentName);

  @Nullable public String getCountryCode() { return mCountryCode; }
  @Nullable public String getDocumentName() { return mDocumentName; }

  @NonNull
  public static ItemTravelDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step with the default component. The object returned is the
    // concrete subclass registered for item_travel_document.
    return ViewDataBinding.<ItemTravelDocumentBinding>inflateInternal(inflater, R.layout.item_travel_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
