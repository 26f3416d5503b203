/*
 * Declares the chainable setup calls for a title model: six id overloads, layout and span size
 * from Epoxy, four lifecycle listeners typed to TitleModel_ and its TitleHolder, and setters for
 * the title and subtitle copy. Every method returns the builder, so calls can be chained, and
 * @EpoxyBuildScope marks the interface for Epoxy's builder scope.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleModelBuilder {

  /**
   * An id identifies the model to Epoxy's diffing. Giving the same id on each rebuild lets Epoxy
   * match the row rather than treat it as new.
   */
  TitleModelBuilder id(long id);

  TitleModelBuilder id(long id1, long id2);

  TitleModelBuilder id(CharSequence key);

  TitleModelBuilder id(CharSequence key1, long id2);

  TitleModelBuilder id(CharSequence key1, CharSequence... key2);

  TitleModelBuilder id(Number... ids);

  TitleModelBuilder layout(int layoutRes);

  TitleModelBuilder onBind(
      OnModelBoundListener<TitleModel_, TitleModel.TitleHolder> listener
  );

  TitleModelBuilder onUnbind(
      OnModelUnboundListener<TitleModel_, TitleModel.TitleHolder> listener
  );

  TitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleModel_, TitleModel.TitleHolder> listener
  );

  TitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleModel_, TitleModel.TitleHolder> listener
  );

  TitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleModelBuilder subtitleCopy(String subtitleCopy);

  TitleModelBuilder titleCopy(String titleCopy);
}
