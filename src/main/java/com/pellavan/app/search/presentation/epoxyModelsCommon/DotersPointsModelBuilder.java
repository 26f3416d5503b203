/*
 * Declares the chainable setters through which callers configure a points display model: its
 * identity, its layout, the displayed values and its lifecycle callbacks. Every method returns the
 * builder so calls can be chained. DotersPointsModel_ implements each one by storing the value and
 * returning itself.
 */
package com.pellavan.app.search.presentation.epoxyModelsCommon;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link DotersPointsModel}s.
 */
@EpoxyBuildScope
public interface DotersPointsModelBuilder {
  /**
   * The id overloads are alternative ways to give the model a stable identity, built from numbers,
   * from char sequences or from a mix of both.
   */
  DotersPointsModelBuilder id(long id);

  DotersPointsModelBuilder id(long id1, long id2);

  DotersPointsModelBuilder id(CharSequence key);

  DotersPointsModelBuilder id(CharSequence key, long id);

  DotersPointsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DotersPointsModelBuilder id(Number... ids);

  DotersPointsModelBuilder layout(int layoutRes);

  /**
   * dotersPoints is a double, and DotersPointsModel_ compares it with Double.compare when checking
   * models for equality.
   */
  DotersPointsModelBuilder dotersPoints(double dotersPoints);

  DotersPointsModelBuilder dotersLevel(String dotersLevel);

  DotersPointsModelBuilder labelCopy(String labelCopy);

  DotersPointsModelBuilder dotersCopy(String dotersCopy);

  DotersPointsModelBuilder currencyCode(String currencyCode);

  DotersPointsModelBuilder sharedPreferencesCurrency(String sharedPreferencesCurrency);

  /**
   * The listener types name DotersPointsModel_ and DotersPointsHolder, so each callback receives
   * the model itself and its view holder.
   */
  DotersPointsModelBuilder onBind(
      OnModelBoundListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder>
          listener);

  DotersPointsModelBuilder onUnbind(
      OnModelUnboundListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder>
          listener);

  DotersPointsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder>
          listener);

  DotersPointsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder>
          listener);

  DotersPointsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
      spanSizeOverride);
}
