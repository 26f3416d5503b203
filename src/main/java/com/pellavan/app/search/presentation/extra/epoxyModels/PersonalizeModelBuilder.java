/*
 * Declares the chainable setup calls for the personalize model. Each method returns the builder,
 * so one statement can supply the service, the copy strings, the pricing inputs, the passenger,
 * the click handling and the identity. Every setter replaces a single value, and the id, layout,
 * lifecycle and span calls match those of the other model builders in this package.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavan.app.basket.domain.entity.Currency;
import com.pellavan.app.basket.domain.entity.TravelCharges;
import com.pellavan.app.contentful.domain.entity.ContentfulService;
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service;
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger;

import java.util.List;

/**
 * A builder to create its corresponding model in a single, chainable statement.
 */
@EpoxyBuildScope
public interface PersonalizeModelBuilder {
    /**
     * The flag and service set here, together with highestDotersLevel and the contentful service
     * list below, are the inputs the model works from when it renders.
     */
    PersonalizeModelBuilder autoAddCbx(boolean autoAddCbx);

    PersonalizeModelBuilder service(Service service);

    PersonalizeModelBuilder highestDotersLevel(
            AccountAffiliationLevelType highestDotersLevel);

    PersonalizeModelBuilder contentfulServices(List<ContentfulService> contentfulServices);

    /**
     * Each copy setter takes a ready-made string, and the three Doters setters give one string for
     * each level that the model can choose between.
     */
    PersonalizeModelBuilder vivaFanExtraCopy(String vivaFanExtraCopy);

    PersonalizeModelBuilder smartIncludedCopy(String smartIncludedCopy);

    PersonalizeModelBuilder includedCopy(String includedCopy);

    PersonalizeModelBuilder addedCopy(String addedCopy);

    PersonalizeModelBuilder dotersIncludeGreenCopy(String dotersIncludeGreenCopy);

    PersonalizeModelBuilder dotersIncludeSilverCopy(String dotersIncludeSilverCopy);

    PersonalizeModelBuilder dotersIncludeGoldCopy(String dotersIncludeGoldCopy);

    /**
     * The currency, travel charge list, shouldShowPrice flag and the currency string from shared
     * preferences together supply the price display; the travelCharges parameter is named
     * personalizeList but holds TravelCharges entries.
     */
    PersonalizeModelBuilder currency(Currency currency);

    PersonalizeModelBuilder travelCharges(List<TravelCharges> personalizeList);

    PersonalizeModelBuilder bookingPassenger(BookingPassenger bookingPassenger);

    PersonalizeModelBuilder shouldShowPrice(boolean shouldShowPrice);

    PersonalizeModelBuilder sharedPreferencesCurrency(String sharedPreferencesCurrency);

    /**
     * There are two overloads: one takes a plain view listener, and the other takes a listener
     * that also receives the model, its holder and position.
     */
    PersonalizeModelBuilder personalizeClickListener(View.OnClickListener listener);

    PersonalizeModelBuilder personalizeClickListener(OnModelClickListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener);

    /**
     * Sets the copy string for the total, alongside the other copy setters above.
     */
    PersonalizeModelBuilder totalCopy(String totalCopy);

    /**
     * The id overloads give the model its identity within the controller, built from numbers, text
     * keys or a mix of both.
     */
    PersonalizeModelBuilder id(long id);

    PersonalizeModelBuilder id(@Nullable Number... ids);

    PersonalizeModelBuilder id(long id1, long id2);

    PersonalizeModelBuilder id(@Nullable CharSequence key);

    PersonalizeModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    PersonalizeModelBuilder id(@Nullable CharSequence key, long id);

    PersonalizeModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The lifecycle listeners are typed to PersonalizeModel_ and its PersonalizeHolder, so a
     * callback receives the concrete model rather than the builder.
     */
    PersonalizeModelBuilder onBind(OnModelBoundListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener);

    PersonalizeModelBuilder onUnbind(OnModelUnboundListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener);

    PersonalizeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener);

    PersonalizeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener);

    PersonalizeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
