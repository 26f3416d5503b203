package com.pellavan.app.search.presentation.insurance.epoxyModels;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.basket.domain.entity.Currency;
import com.pellavan.app.contentful.domain.entity.ContentfulService;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option;

/**
 * Restricts the Kotlin builder scope, so nested model blocks cannot call this outer builder by
 * accident.
 */
@EpoxyBuildScope
public interface InsuranceItemModelBuilder
{
	/**
	 * Each id overload sets the model's stable id, which must be unique among the models in one
	 * controller.
	 */
	InsuranceItemModelBuilder id(Number... ids);

	InsuranceItemModelBuilder id(long id);

	InsuranceItemModelBuilder id(long id1,
			long id2);

	InsuranceItemModelBuilder id(CharSequence key);

	InsuranceItemModelBuilder id(CharSequence key,
			CharSequence... otherKeys);

	InsuranceItemModelBuilder id(CharSequence key,
			long id);

	InsuranceItemModelBuilder layout(int layoutRes);

	/**
	 * Each data setter returns the builder, so a row can be set up in one chain.
	 */
	InsuranceItemModelBuilder option(Option option);

	InsuranceItemModelBuilder titleWithoutCopy(String titleWithoutCopy);

	InsuranceItemModelBuilder isSelected(boolean isSelected);

	/**
	 * This form receives the model, its holder and the adapter position.
	 */
	InsuranceItemModelBuilder insuranceClickListener(
			OnModelClickListener<InsuranceItemModel_, com.pellavan.app.search.presentation.insurance.epoxyModels.InsuranceItemModel.InsuranceItemHolder> insuranceClickListener);

	/**
	 * The plain view form, for when neither the model nor the position is needed.
	 */
	InsuranceItemModelBuilder insuranceClickListener(
			View.OnClickListener insuranceClickListener);

	InsuranceItemModelBuilder contentfulService(ContentfulService contentfulService);

	InsuranceItemModelBuilder currency(Currency currency);

	InsuranceItemModelBuilder sharedPreferencesCurrency(String sharedPreferencesCurrency);

	/**
	 * Lets the row pick its column span when shown in a grid layout.
	 */
	InsuranceItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	/**
	 * Sets a change listener on this model that will notify when the visibility state of this
	 * model in relation to the recyclerview changes, such as fully visible, partially visible, or
	 * fully invisible.
	 */
	InsuranceItemModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<InsuranceItemModel_, InsuranceItemModel.InsuranceItemHolder> onVisibilityStateChanged);

	/**
	 * Sets a listener on this model that will be called when the view that was added from this model
	 * changes in its percentage visible on screen, measured vertically and horizontally separately.
	 */
	InsuranceItemModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<InsuranceItemModel_, InsuranceItemModel.InsuranceItemHolder> onVisibilityChanged);

	/**
	 * Set a hook that will be called when this model is bound to a view.
	 */
	InsuranceItemModelBuilder onBind(
			OnModelBoundListener<InsuranceItemModel_, InsuranceItemModel.InsuranceItemHolder> onModelBoundListener);

	/**
	 * Set a hook that will be called when this model is unbound from a view
	 */
	InsuranceItemModelBuilder onUnbind(
			OnModelUnboundListener<InsuranceItemModel_, InsuranceItemModel.InsuranceItemHolder> onModelUnboundListener);
}
