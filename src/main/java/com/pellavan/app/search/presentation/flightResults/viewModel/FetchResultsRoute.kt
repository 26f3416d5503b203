/*
 * Loads the availability schedule with low fares for one route of the current search and reports
 * progress through the LiveData status scope: Loading first, then Failed or Done. The departure
 * date and search range come from the stored route, the most recent search and the view model's
 * selected date. This step updates the view model's range and selected date before fetching.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFaresParams
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class FetchResultsRoute(
	private val scope: LiveDataScope<Status<Failure, UseCase.None>>,
	private val model: FlightResultsViewModel,
	private val indexRoute: Int
) {

	suspend operator fun invoke(coroutineScope: CoroutineScope) {

		// Loading is emitted before any early exit, so observers always see it first.
		scope.emit(Status.Loading())
		// Without a recent search there are no passengers or fallback dates, so a Failed status is
		// emitted and the method returns.
		val mostRecentSearch = model.mostRecentSearch ?: return scope.emit(
			Status.Failed(GetRecentSearchesFailure.RecentSearchesEmptyValue)
		)

		val currentAvailability = model.searchAvailabilityResponse
		// getOrNull gives null for an index outside the stored routes, which pushes the code below
		// onto the search-history fallbacks and empty station codes.
		val currentRoute = currentAvailability?.routes?.getOrNull(indexRoute)

		// Later legs take the route's date, else its requested date, else the search's return
		// date, else its departure date; the first leg always uses the searched departure date.
		val departureDate = if (indexRoute > 0) {
			val requestedDate = currentRoute?.date ?: currentRoute?.requestedDate
			val routeDate = requestedDate?.toDateFormat("yyyy-MM-dd")

			val date = routeDate ?: mostRecentSearch.searchHistory
				.returnDate?.toDateFormat() ?: mostRecentSearch.searchHistory.departureDate
				.toDateFormat()
			// This fallback chain resolves to the same value as date, so the later of the two
			// wins: a selected day 12 against a route day 10 keeps day 12.
			if (model.selectedDate > (routeDate ?: mostRecentSearch.searchHistory.returnDate?.toDateFormat()
					?: date)
			) model.selectedDate else date
		} else {
			mostRecentSearch.searchHistory.departureDate.toDateFormat()
		}

		// The range is built while selectedDate still holds the previous choice, so this must run
		// before the assignment below.
		model.rangeDate = model.getDateRangeToSearchAvailability(
			departureDate,
			if (indexRoute > 0) model.selectedDate else Date()
		)
		model.selectedDate = departureDate

		// A missing route leaves empty codes, which are still passed to getCorrectCode and
		// isMaacStation.
		val originCode = currentRoute?.origin?.code ?: ""
		val destinationCode = currentRoute?.destination?.code ?: ""

		val params = FetchAvailabilityScheduleWithLowFaresParams(
			startDate = (model.rangeDate.first).toServerDateFormat("yyyy-MM-dd"),
			endDate = (model.rangeDate.second).toServerDateFormat("yyyy-MM-dd"),
			originStationCode = model.getCorrectCode(originCode),
			destinationStationCode = model.getCorrectCode(destinationCode),
			promoCode = model.promoCode,
			passengers = model.transformToPassengerList(
				mostRecentSearch.searchHistory.infantPassengerQuantity,
				mostRecentSearch.searchHistory.childrenPassengerQuantity,
				mostRecentSearch.searchHistory.adultPassengerQuantity
			),
			language = model.sharedPreferencesManager.getLanguage(),
			isEnableFetchLowFares = model.isFetchLowFaresActive(),
			isOriginMaacStation = model.isMaacStation(originCode),
			isDestinationMaacStation = model.isMaacStation(destinationCode)
		)

		// A left result emits Failed with the failure unchanged; a right result emits Done.
		model.fetchAvailabilityScheduleWithAvailabilityLowFares(params = params)
			.onLeft { failure -> EmitFailedStatus(scope)(failure) }
			.onRight { none -> EmitDoneStatus(scope)(none) }


	}
}
