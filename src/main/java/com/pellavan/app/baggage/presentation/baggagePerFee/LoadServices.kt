/*
 * Fetches the services content and returns an Either of failure or response.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse

import dev.bralevik.libs.core.domain.Either

import kotlinx.coroutines.CoroutineScope

/**
 * GetServicesParams is passed without being constructed, so this request carries no basket id,
 * unlike the other loaders here.
 */
private suspend fun BaggagePerFeeViewModel.loadServices(
    scope: CoroutineScope,
): Either<GetServicesFailure, GetServicesResponse> =
    getServicesAsEither(GetServicesParams)
