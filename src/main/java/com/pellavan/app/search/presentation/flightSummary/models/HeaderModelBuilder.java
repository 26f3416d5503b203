/*
 * Declares the chainable setup calls for HeaderModel_: several id overloads, four bind and
 * visibility listener setters, header content such as a title, station image URL and share action,
 * plus layout and span settings. Every method returns HeaderModelBuilder, so the calls can be
 * chained in any order.
 */
package com.pellavan.app.search.presentation.flightSummary.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface HeaderModelBuilder {

  /**
   * The id overloads accept a number, several numbers, two longs, text keys or a text key with a
   * number.
   */
  HeaderModelBuilder id(long id);

  HeaderModelBuilder id(Number... ids);

  HeaderModelBuilder id(long key1, long key2);

  HeaderModelBuilder id(CharSequence key);

  HeaderModelBuilder id(CharSequence key1, CharSequence... keys);

  HeaderModelBuilder id(CharSequence key, long value);

  HeaderModelBuilder onBind(
      OnModelBoundListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener);

  HeaderModelBuilder onUnbind(
      OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener);

  HeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener);

  HeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener);

  /**
   * Function0<Unit> is how a Kotlin lambda with no arguments and no result appears in Java, so a
   * Kotlin caller can pass a plain lambda.
   */
  HeaderModelBuilder shareOnClickListener(Function0<Unit> shareOnClickListener);

  HeaderModelBuilder title(String title);

  HeaderModelBuilder stationImageUrl(String stationImageUrl);

  HeaderModelBuilder layout(int layoutRes);

  HeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
      spanSizeOverride);

  HeaderModelBuilder isActiveShare(boolean isActiveShare);
}
