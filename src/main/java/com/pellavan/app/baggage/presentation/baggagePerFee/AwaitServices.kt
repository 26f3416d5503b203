/*
 * Waits for an already running services lookup and returns its Either as is, with only its failure
 * type widened to Failure.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

import kotlinx.coroutines.Deferred

/**
 * Suspends until getServices completes; an exception from it propagates instead of becoming a
 * Left.
 */
private suspend fun BaggagePerFeeViewModel.awaitServices(
    response: GetAvailableServicesResponse,
    getServices: Deferred<Either<GetServicesFailure, GetServicesResponse>>,
): Either<Failure, GetServicesResponse> = getServices.await()
