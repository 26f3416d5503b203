/*
 * Declares the chainable setup calls for the co-brand model. Every method returns the builder, so
 * a controller can set the copy text, identity, layout, lifecycle listeners and span size in one
 * statement. HsbcCoBrandModel_ implements each call by storing the value and returning itself.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder to create its corresponding model in a single, chainable statement.
 */
@EpoxyBuildScope
public interface HsbcCoBrandModelBuilder {
    /**
     * Sets the copy text the model holds; HsbcCoBrandModel_ calls onMutation first and then stores
     * the text through setHsbcCoBrandCopy.
     */
    HsbcCoBrandModelBuilder hsbcCoBrandCopy(String hsbcCoBrandCopy);

    /**
     * The id overloads give the model its identity within the controller, built from numbers, text
     * keys or a mix of both.
     */
    HsbcCoBrandModelBuilder id(long id);

    HsbcCoBrandModelBuilder id(@Nullable Number... ids);

    HsbcCoBrandModelBuilder id(long id1, long id2);

    HsbcCoBrandModelBuilder id(@Nullable CharSequence key);

    HsbcCoBrandModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    HsbcCoBrandModelBuilder id(@Nullable CharSequence key, long id);

    HsbcCoBrandModelBuilder layout(@LayoutRes int layoutRes);

    HsbcCoBrandModelBuilder onBind(OnModelBoundListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener);

    HsbcCoBrandModelBuilder onUnbind(OnModelUnboundListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener);

    HsbcCoBrandModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener);

    HsbcCoBrandModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener);

    HsbcCoBrandModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
