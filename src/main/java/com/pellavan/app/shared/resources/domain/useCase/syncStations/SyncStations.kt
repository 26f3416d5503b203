/*
 * Failure cases for syncing stations cover both sides of a sync: connection loss, HTTP errors with
 * their status code, JSON that cannot be parsed, a database error, and anything else. Each case
 * implements the matching shared marker interface. SyncStationsParams is a singleton with no
 * fields that is passed to the use case.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class SyncStationsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : SyncStationsFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : SyncStationsFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : SyncStationsFailure(), JsonDataFailure
    data class DatabaseException(override val message: String) : SyncStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : SyncStationsFailure(), DefaultFailure
}

object SyncStationsParams
