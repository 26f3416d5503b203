/*
 * Declares the chainable setters for a title list item model: title and recommended copy, two
 * flags, Epoxy id, layout and span options, and bind, unbind and visibility callbacks typed to
 * TitleModel_ and its TitleHolder. Each setter returns the builder so calls chain.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleModelBuilder {
  /**
   * These overloads each set the one stable id Epoxy uses to match the item across rebuilds, from
   * numbers or string keys.
   */
  TitleModelBuilder id(long id);

  TitleModelBuilder id(long id1, long id2);

  TitleModelBuilder id(CharSequence key);

  TitleModelBuilder id(CharSequence key, long id);

  TitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleModelBuilder id(Number... ids);

  /**
   * The two boolean flags are set independently of each other and of the copy strings.
   */
  TitleModelBuilder isOtherServiceTitle(boolean isOtherServiceTitle);

  TitleModelBuilder isRecommended(boolean isRecommended);

  TitleModelBuilder layout(int layoutRes);

  TitleModelBuilder onBind(OnModelBoundListener<TitleModel_, TitleModel.TitleHolder> listener);

  TitleModelBuilder onUnbind(OnModelUnboundListener<TitleModel_, TitleModel.TitleHolder> listener);

  TitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleModel_, TitleModel.TitleHolder> listener);

  TitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleModel_, TitleModel.TitleHolder> listener);

  TitleModelBuilder recommendedCopy(String recommendedCopy);

  TitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TitleModelBuilder titleCopy(String titleCopy);
}
