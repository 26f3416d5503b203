/*
 * Declares the chainable builder for PackageModel_, typed to its HeaderCardHolder. It exposes
 * Epoxy id, layout, span and listener hooks, setters for segments, package fares and
 * notifications, two flags, display strings and an int for the fare type image. Every method
 * returns the builder, so a package card can be set up in one chain.
 */
package com.pellavan.app.search.presentation.flightSummary.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.contentful.domain.entity.FaresInformation;
import com.pellavan.app.shared.search.domain.model.Notification;
import com.pellavan.app.shared.search.domain.model.Segment;

import java.util.List;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from PackageModel_.
 */
@EpoxyBuildScope
public interface PackageModelBuilder {
  PackageModelBuilder id(long id);

  PackageModelBuilder id(long id1, long id2);

  PackageModelBuilder id(CharSequence key);

  PackageModelBuilder id(CharSequence key, long id);

  PackageModelBuilder id(CharSequence key1, CharSequence... keys);

  PackageModelBuilder id(Number... ids);

  PackageModelBuilder layout(int layoutRes);

  PackageModelBuilder onBind(
      OnModelBoundListener<PackageModel_, PackageModel.HeaderCardHolder> listener);

  PackageModelBuilder onUnbind(
      OnModelUnboundListener<PackageModel_, PackageModel.HeaderCardHolder> listener);

  PackageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageModel_, PackageModel.HeaderCardHolder> listener);

  PackageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageModel_, PackageModel.HeaderCardHolder> listener);

  PackageModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  PackageModelBuilder segments(List<Segment> value);

  PackageModelBuilder listPackageFare(List<FaresInformation> value);

  PackageModelBuilder notifications(List<Notification> value);

  /**
   * There are two click overloads: this one gets the model and its holder type, while the
   * View.OnClickListener form below gets only the clicked view.
   */
  PackageModelBuilder packageClickListener(
      OnModelClickListener<PackageModel_, PackageModel.HeaderCardHolder> value);

  PackageModelBuilder packageClickListener(View.OnClickListener value);

  PackageModelBuilder enableDoters(boolean value);

  PackageModelBuilder userVivaFan(boolean value);

  PackageModelBuilder zeroTuaFareLabel(String value);

  PackageModelBuilder packageName(String value);

  PackageModelBuilder changeCopy(String value);

  /**
   * The value is a plain int, and nothing in this interface checks its range.
   */
  PackageModelBuilder fareTypeImage(int value);
}
