/*
 * Declares how presentation code asks for available bundles. getAvailableBundlesAsEither takes
 * GetAvailableBundlesParams and returns a typed failure or a response. A shared property can hold
 * a response. Two booking-based calls take basket and booking parameters. One reports through a
 * LiveData of Status, the other through a single Either with the general Failure type.
 */
package com.pellavan.app.bundles.presentation.getAvailableBundles

import androidx.lifecycle.LiveData
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

interface GetAvailableBundles {

    /**
     * Readable and writable through the interface, and null is a valid value, so callers must
     * handle its absence.
     */
    var getAvailableBundlesResponse: GetAvailableBundlesResponse?

    suspend fun getAvailableBundlesAsEither(params: GetAvailableBundlesParams): Either<GetAvailableBundlesFailure, GetAvailableBundlesResponse>

    /** Creates a basket from a booking, then reads the bundles it can take. */
    fun loadBundlesByBookingLiveData(createBasketParams: CreateBasketParams, loadBookingParams: LoadBookingParams): LiveData<Status<Failure, GetAvailableBundlesResponse>>

    suspend fun loadBundlesByBookingEither(createBasketParams: CreateBasketParams, loadBookingParams: LoadBookingParams): Either<Failure, GetAvailableBundlesResponse>
}
