package com.pellavan.app.search.presentation.insurance.epoxyModels;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Restricts the Kotlin builder scope, so calls inside a nested model block cannot reach this outer
 * builder by accident.
 */
@EpoxyBuildScope
public interface CompareModelBuilder
{
	/**
	 * Each id overload sets the model's stable id. Ids must be distinct among the models in one
	 * controller.
	 */
	CompareModelBuilder id(Number... ids);

	CompareModelBuilder id(long id);

	CompareModelBuilder id(long id1,
			long id2);

	CompareModelBuilder id(CharSequence key);

	CompareModelBuilder id(CharSequence key,
			CharSequence... otherKeys);

	CompareModelBuilder id(CharSequence key,
			long id);

	CompareModelBuilder layout(int layoutRes);

	CompareModelBuilder compareCopy(String compareCopy);

	/**
	 * This form receives the model, its holder and the adapter position. The View form below
	 * receives only the clicked view.
	 */
	CompareModelBuilder compareClickListener(
			OnModelClickListener<CompareModel_, com.pellavan.app.search.presentation.insurance.epoxyModels.CompareModel.CompareHolder> compareClickListener);

	CompareModelBuilder compareClickListener(
			View.OnClickListener compareClickListener);

	/**
	 * Lets the model pick its column span when shown in a grid layout.
	 */
	CompareModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	/**
	 * Sets a change listener on this model that will notify when the visibility state of this
	 * model in relation to the recyclerview changes, such as fully visible, partially visible, or
	 * fully invisible.
	 */
	CompareModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<CompareModel_, CompareModel.CompareHolder> onVisibilityStateChanged);

	/**
	 * Sets a listener on this model that will be called when the view that was added from this model
	 * changes in its percentage visible on screen, measured vertically and horizontally separately.
	 */
	CompareModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<CompareModel_, CompareModel.CompareHolder> onVisibilityChanged);

	/**
	 * Set a hook that will be called when this model is bound to a view.
	 */
	CompareModelBuilder onBind(
			OnModelBoundListener<CompareModel_, CompareModel.CompareHolder> onModelBoundListener);

	/**
	 * Set a hook that will be called when this model is unbound from a view
	 */
	CompareModelBuilder onUnbind(
			OnModelUnboundListener<CompareModel_, CompareModel.CompareHolder> onModelUnboundListener);
}
