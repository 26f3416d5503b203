/*
 * Fetches the available services for the basket held in createBasketResponse, as an Either.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse

import dev.bralevik.libs.core.domain.Either

import kotlinx.coroutines.CoroutineScope

/**
 * When createBasketResponse or its basketId is null, an empty string is passed as the id.
 */
private suspend fun BaggagePerFeeViewModel.loadAvailableServices(
    scope: CoroutineScope,
): Either<GetAvailableServicesFailure, GetAvailableServicesResponse> =
    getAvailableServicesAsEither(createBasketResponse?.basketId.orEmpty())
