package com.pellavan.app.basket.domain.use_case.load_booking

import com.pellavan.app.basket.domain.BasketRepository

import dev.bralevik.libs.core.domain.UseCase

/**
 * Use case used to get booking info
 */
class LoadBookingUseCase(private val repository: BasketRepository) : UseCase<LoadBookingFailure, LoadBookingParams, LoadBookingResponse>() {


    /**
     * Run the use case
     */
    override suspend fun run(params: LoadBookingParams) = repository.loadBooking(params)
}
