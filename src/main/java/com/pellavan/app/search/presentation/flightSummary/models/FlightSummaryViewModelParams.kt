/*
 * Groups twenty objects, each typed by an imported class from the search, basket, account,
 * content, passenger, booking and related packages, into one immutable value, so a single argument
 * can carry them all together. The class has no behaviour of its own, and nothing in it orders or
 * links the calls among its members.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.share.presentation.share_trip.ShareTrip
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments

/**
 * Every property is a non-null val with no default, so each of the twenty must be given when an
 * instance is built. Because this is a data class, equals, hashCode, toString, copy and component1
 * to component20 are generated from the properties in declaration order. Reordering or inserting a
 * property therefore changes positional constructor calls and destructuring results, while named
 * arguments are unaffected.
 */
data class FlightSummaryViewModelParams(
    val searchAvailability: SearchAvailability,
    val createBasket: CreateBasket,
    val addJourney: AddJourney,
    val updateBasket: UpdateBasket,
    val shareTrip: ShareTrip,
    val fetchAccountInfo: FetchAccountInfo,
    val getBookingByBasketId: GetBookingByBasketId,
    val fetchPassengerRules: FetchPassengerRules,
    val getAvailableServices: GetAvailableServices,
    val getCountries: GetCountries,
    val getCompanions: GetCompanions,
    val getTravelDocuments: GetTravelDocuments,
    val getCopies: GetCopies,
    val getMessages: GetMessages,
    val getServices: GetServices,
    val fetchMaintenance: FetchMaintenance,
    val getBasket: GetBasket,
    val getRecentSearches: GetRecentSearches,
    val getItemGroup: GetItemGroup,
    val chooseBundle: ChooseBundle
)
