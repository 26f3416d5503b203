/*
 * Defines the failures a trip sync can return as one sealed hierarchy, so a when over
 * SyncTripsFailure must cover every case. The data-carrying cases also implement the shared
 * failure interfaces, letting generic handlers treat them by kind, while AccountUnauthorized and
 * EmptyTrips implement none.
 */
package com.pellavan.app.trips.domain.useCase.sync_trips

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class SyncTripsFailure : Failure() {
    object AccountUnauthorized : SyncTripsFailure()
    object EmptyTrips : SyncTripsFailure()

    data class UnknownFailure(
        override val message: String
    ) : SyncTripsFailure(), DefaultFailure

    data class JsonDeserializationFailure(
        override val message: String
    ) : SyncTripsFailure(), JsonDataFailure

    data class ServerFailure(
        override val code: Int,
        override val message: String
    ) : SyncTripsFailure(), HttpFailure

    object NetworkConnectionFailure : SyncTripsFailure(), NetworkFailure
}
