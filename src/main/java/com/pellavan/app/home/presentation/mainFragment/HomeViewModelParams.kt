/*
 * Bundles sixteen account, basket, booking, trip, content, notification, maintenance, logout and
 * payment operations into one immutable value, so they can be handed over as a single object
 * instead of sixteen separate arguments.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPass
import com.pellavan.app.contentful.presentation.getAlerts.GetAlerts
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getPromoBanners.GetPromoBanners
import com.pellavan.app.contentful.presentation.getTravelCards.GetTravelCards
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip

/**
 * Every property is a val, so no dependency can be reassigned after construction. Because this is
 * a data class, equals, hashCode and toString cover all sixteen properties. For example,
 * copy(getAlerts = other) returns a bundle that differs from the original only in that one
 * operation.
 */
data class HomeViewModelParams(
    val fetchAccountInfo: FetchAccountInfo,
    val getUpcomingTrip: GetUpcomingTrip,
    val getBookingFull: GetBookingFull,
    val getRecentSearches: GetRecentSearches,
    val fetchFlexPass: FetchFlexPass,
    val createBasket: CreateBasket,
    val logOut: LogOut,
    val getItemGroup: GetItemGroup,
    val getTravelCards: GetTravelCards,
    val getPromoBanners: GetPromoBanners,
    val getAlerts: GetAlerts,
    val autoSubscription: AutoSubscription,
    val fetchMaintenance: FetchMaintenance,
    val getAccountTrips: GetAccountTrips,
    val paymentFlow: PaymentFlow,
    val fetchOperatingCarrier: FetchOperatingCarrier
)
