/*
 * Holds the fifteen dependencies for trip details in one value object. They cover booking
 * retrieval, upcoming trips, trip deletion, content and media fetches, basket creation, bundle
 * listing and choice, payment, maintenance checks, operating carrier and notification
 * subscriptions. The holder does no work itself.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.model

import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.FetchMediaItemsUseCase
import com.pellavan.app.contentful.presentation.fetchAdditionalOptions.FetchAdditionalOptions
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPass
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN from these properties.
 * Every property is a val with no default, so each one must be supplied at construction, and
 * adding a property changes what every caller has to pass.
 */
data class TripDetailsViewModelParams(
    val getBookingFull: GetBookingFull,
    val deleteTripToAccount: DeleteTripToAccount,
    val getMessages: GetMessages,
    val createBasket: CreateBasket,
    val fetchAdditionalOptions: FetchAdditionalOptions,
    val fetchFlexPass: FetchFlexPass,
    val fetchMaintenance: FetchMaintenance,
    val getUpcomingTrip: GetUpcomingTrip,
    val fetchNotificationsSubscriptions: FetchNotificationsSubscriptions,
    val paymentFlow: PaymentFlow,
    val getItemGroup: GetItemGroup,
    val fetchMediaItemsUseCase: FetchMediaItemsUseCase,
    val getAvailableBundles: GetAvailableBundles,
    val chooseBundle: ChooseBundle,
    val fetchOperatingCarrier: FetchOperatingCarrier,
)
