/*
 * Lists the ways an availability schedule request can fail as a closed set, so a when over
 * AvailabilityScheduleFailure needs no else branch.
 */
package com.pellavan.app.fares.domain.usecase.availabilitySchedule

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class AvailabilityScheduleFailure: Failure() {
    /**
     * A singleton that carries no data, so every connection failure is the same instance.
     */
    object NetworkConnectionFailure : AvailabilityScheduleFailure(), NetworkFailure
    /**
     * Keeps the numeric server code alongside the message.
     */
    data class ServerFailure(override val code: Int, override val message: String) : AvailabilityScheduleFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : AvailabilityScheduleFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : AvailabilityScheduleFailure(), DefaultFailure
}
