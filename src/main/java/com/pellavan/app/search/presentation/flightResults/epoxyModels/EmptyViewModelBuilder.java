package com.pellavan.app.search.presentation.flightResults.epoxyModels;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link EmptyViewModel_} instances,
 * so you can refer to the builder type instead of the exact implementation class.
 */
@EpoxyBuildScope
public interface EmptyViewModelBuilder {

  /**
   * Adds an ID to the model. Epoxy uses IDs to differentiate models during diffing.
   */
  EmptyViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Adds an ID to the model. Epoxy uses IDs to differentiate models during diffing.
   */
  EmptyViewModelBuilder id(CharSequence key);

  /**
   * Adds an ID to the model. Epoxy uses IDs to differentiate models during diffing.
   */
  EmptyViewModelBuilder id(CharSequence key, long id);

  /**
   * Adds an ID to the model. Epoxy uses IDs to differentiate models during diffing.
   */
  EmptyViewModelBuilder id(long id);

  /**
   * Adds an ID to the model. Epoxy uses IDs to differentiate models during diffing.
   */
  EmptyViewModelBuilder id(long key1, long key2);

  /**
   * Adds an ID to the model. Epoxy uses IDs to differentiate models during diffing.
   */
  EmptyViewModelBuilder id(Number... ids);

  /**
   * Sets the layout resource used by this model.
   */
  EmptyViewModelBuilder layout(int layoutRes);

  /**
   * Set a callback to override the span size of the model.
   */
  EmptyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Sets the click listener for the next day action.
   */
  EmptyViewModelBuilder nextDayOnClickListener(OnModelClickListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener);

  /**
   * Sets the click listener for the next day action.
   */
  EmptyViewModelBuilder nextDayOnClickListener(
      View.OnClickListener listener);

  /**
   * Register a callback to be invoked when this model is bound to a view.
   */
  EmptyViewModelBuilder onBind(
      OnModelBoundListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener);

  /**
   * Register a callback to be invoked when this model is unbound from a view.
   */
  EmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener);

  /**
   * Register a callback to be invoked when this model's view visibility state changes.
   */
  EmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener);

  /**
   * Register a callback to be invoked when this model's view visibility changes.
   */
  EmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener);

  /**
   * Sets the title text. Like every setter here, it returns the builder so calls can be chained.
   */
  EmptyViewModelBuilder titleCopy(String titleCopy);

  /**
   * Sets the next date text, using the same chaining as the other setters.
   */
  EmptyViewModelBuilder nextDateCopy(String nextDateCopy);

  /**
   * Sets the subtitle text and returns the builder for further chaining.
   */
  EmptyViewModelBuilder subtitleCopy(String subtitleCopy);
}
