/*
 * Fetches the basket named by the id in createBasketResponse, as an Either.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse

import dev.bralevik.libs.core.domain.Either

import kotlinx.coroutines.CoroutineScope

/**
 * A null createBasketResponse or basketId falls back to an empty id.
 */
private suspend fun BaggagePerFeeViewModel.loadBasket(
    scope: CoroutineScope,
): Either<GetBasketFailure, GetBasketResponse> =
    getBasketAsEither(createBasketResponse?.basketId.orEmpty())
