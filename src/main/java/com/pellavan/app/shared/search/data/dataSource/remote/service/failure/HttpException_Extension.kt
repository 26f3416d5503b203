/*
 * Turns a Retrofit HttpException into the ServerFailure of search or of add-journey. Each keeps
 * the HTTP status code and the message that errorMessage() reads from the error.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.failure

import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import retrofit2.HttpException

/**
 * For example, an HTTP 500 becomes ServerFailure with code 500 and the extracted message.
 */
internal fun HttpException.toSearchAvailabilityFailure(): SearchAvailabilityFailure =
    SearchAvailabilityFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toAddJourneysFailure(): AddJourneyFailure =
    AddJourneyFailure.ServerFailure(code = code(), message = errorMessage())
