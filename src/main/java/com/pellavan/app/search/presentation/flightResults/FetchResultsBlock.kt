/*
 * Loads the availability schedule with low fares for one route of the latest search and reports
 * progress through a LiveData status stream. It emits Loading first and stops early if there is no
 * recent search. It then picks the date to centre on, stores the date range and selected date on
 * the view model, and builds request params from the route and the search history. The fetch
 * result goes to the failure or success emitter.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.fares.presentation.availability_schedule_with_availability_low_fares.FetchAvailabilityScheduleWithLowFaresParams
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.shared.search.domain.model.Route

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.fetchResultsBlock(
    viewModel: FlightResultsViewModel,
    indexRoute: Int
) {
    emit(Status.Loading())
    // Without a recent search there are no dates or passenger counts to build the request from, so
    // the block ends after a single Failed emission.
    val mostRecentSearch = viewModel.mostRecentSearch ?: return emit(Status.Failed(GetRecentSearchesFailure.EmptyValue))

    val route: Route? = viewModel.searchAvailabilityResponse?.routes?.getOrNull(indexRoute)
    // A later route (index above 0) takes its date from the route, then the search's return date,
    // then the departure date. The first route always uses the departure date.
    val date = if (indexRoute > 0) {
        val routeDate = route?.date ?: route?.requestedDate
        val parsedRouteDate = routeDate?.toDateFormat("yyyy-MM-dd")
        val date = parsedRouteDate ?: mostRecentSearch.searchHistory.returnDate?.toDateFormat()
        ?: mostRecentSearch.searchHistory.departureDate.toDateFormat()

        // Upper bound for the selected date: the route's own date, otherwise the search's return date
        val limitDate = parsedRouteDate ?: mostRecentSearch.searchHistory.returnDate?.toDateFormat()
        val isSelectedDateInProperRange = viewModel.selectedDate <= limitDate!!

        // Example: with a limit of 10 May, a selected date of 8 May yields the route-derived date,
        // while 12 May keeps the selected date.
        if (isSelectedDateInProperRange) {
            date
        } else {
            viewModel.selectedDate
        }
    } else {
        mostRecentSearch.searchHistory.departureDate.toDateFormat()
    }
    // The range is computed before selectedDate is overwritten, so a later route passes the
    // previous selection, while the first route passes the current time.
    viewModel.rangeDate = viewModel.getDateRangeToSearchAvailability(date, if (indexRoute > 0) viewModel.selectedDate else Date())
    viewModel.selectedDate = date
    // A route or station code that is missing becomes an empty string, and that is what
    // getCorrectCode and isMaacStation receive.
    val originCode = route?.origin?.code ?: ""
    val destinationCode = route?.destination?.code ?: ""

    val params = FetchAvailabilityScheduleWithLowFaresParams(
        departureStartDate = viewModel.rangeDate.first.toServerDateFormat(format = "yyyy-MM-dd"),
        departureEndDate = viewModel.rangeDate.second.toServerDateFormat(format = "yyyy-MM-dd"),
        originCode = viewModel.getCorrectCode(originCode),
        destinyCode = viewModel.getCorrectCode(destinationCode),
        promoCode = viewModel.promoCode,
        passengers = viewModel.transformToPassengerList(mostRecentSearch.searchHistory.infantPassengerQuantity, mostRecentSearch.searchHistory.childrenPassengerQuantity, mostRecentSearch.searchHistory.adultPassengerQuantity),
        cultureCode = viewModel.sharedPreferencesManager.getLanguage(),
        fetchLowFares = viewModel.isFetchLowFaresActive,
        isMaacOriginStation = viewModel.isMaacStation(originCode),
        isMaacDestinationStation = viewModel.isMaacStation(destinationCode)
    )

    // A Left result ends the stream as Failed and a Right result as Done, so each call emits
    // Loading and then exactly one final status.
    viewModel.fetchAvailabilityScheduleWithAvailabilityLowFares(params).onLeft {
        fetchResultsFailureEmitter(it)
    }.onRight {
        fetchResultsSuccessEmitter(it)
    }
}
