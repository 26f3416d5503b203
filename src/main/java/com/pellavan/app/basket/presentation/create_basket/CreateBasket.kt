/*
 * Declares how a basket is created, either as a suspend call returning Either or as LiveData of
 * Status. The combined variants also take LoadBookingParams and report a String on success under a
 * general Failure.
 */
package com.pellavan.app.basket.presentation.create_basket

import androidx.lifecycle.LiveData

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

interface CreateBasket {

    /**
     * Declared as var so the latest response and failure can be read and replaced. The response is
     * nullable while the failure type is not.
     */
    var createBasketResponse: CreateBasketResponse?
    var createBasketFailure: CreateBasketFailure

    fun createBasketWithLoadAsLiveData(
        createParams: CreateBasketParams,
        loadBookingParams: LoadBookingParams
    ): LiveData<Status<Failure, String>>

    suspend fun createBasketAsEither(params: CreateBasketParams): Either<CreateBasketFailure, CreateBasketResponse>

    suspend fun createBasketWithLoadBookingAsEither(
        createParams: CreateBasketParams,
        loadBookingParams: LoadBookingParams
    ): Either<Failure, String>
}
