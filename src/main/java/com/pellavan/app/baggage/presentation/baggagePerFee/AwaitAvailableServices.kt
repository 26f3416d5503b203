/*
 * Waits for an already running lookup of available services and returns its result unchanged, its
 * left side typed as the general Failure.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

import kotlinx.coroutines.Deferred

/**
 * await suspends the caller, and any exception that ended the deferred is rethrown here.
 */
private suspend fun BaggagePerFeeViewModel.awaitAvailableServices(
    response: GetBasketResponse,
    getAvailableServices: Deferred<Either<GetAvailableServicesFailure, GetAvailableServicesResponse>>,
): Either<Failure, GetAvailableServicesResponse> = getAvailableServices.await()
