/*
 * Handles a successful subscriptions response. It asks the view model for station content for each
 * subscription's arrival station, then requests flight status for at most five subscriptions and
 * returns that Either as the chain's result.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchSubscriptionsResponseHandler(private val model: JourneyViewModel) :
    suspend (FetchNotificationsSubscriptionsResponse) -> Either<FetchNotificationsSubscriptionsFailure, UseCase.None> {
    override suspend fun invoke(response: FetchNotificationsSubscriptionsResponse): Either<FetchNotificationsSubscriptionsFailure, UseCase.None> {
        // A null data list yields an empty array, so the call still runs with no stations.
        model.getContentfulStationsAsEither(*response.data?.map {
            it.arrivalStation
        }?.toTypedArray() ?: emptyList<String>().toTypedArray())
        // Flight status is requested for the first five subscriptions only.
        val subscriptions: List<SubscriptionsData>? = response.data?.take(5)
        // When data is null, null is passed on here.
        return model.getFlightStatus(subscriptions)
    }
}
