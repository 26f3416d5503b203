package com.pellavan.app.bundles.presentation.getAvailableBundles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesResponse
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers

/**
 * Implementation of [GetAvailableBundles].
 * Loads the bundles available for a booking.
 *
 * Note that the available bundles are reachable through [getAvailableBundlesResponse] after
 * a successful call to one of the methods of this interface.
 *
 * @property getAvailableBundlesUseCase use case that queries the available bundles
 * @property createBasket [CreateBasket] implementation this class delegates to
 * @property getAvailableBundlesResponse result of the most recent successful available bundles query
 *
 */
class GetAvailableBundlesImpl(
  private val getAvailableBundlesUseCase: GetAvailableBundlesUseCase,
  createBasket: CreateBasket
) : GetAvailableBundles, CreateBasket by createBasket {

  /**
   * Stays null until the first successful query; a failed query leaves the previous value in
   * place.
   */
  override var getAvailableBundlesResponse: GetAvailableBundlesResponse? = null

  override suspend fun getAvailableBundlesAsEither(
    params: GetAvailableBundlesParams
  ): Either<GetAvailableBundlesFailure, GetAvailableBundlesResponse> =
    getAvailableBundlesUseCase.run(params).onRight {
      // Cached only on success, so failures never clear the last good response.
      getAvailableBundlesResponse = it
    }

  override fun loadBundlesByBookingLiveData(
    createBasketParams: CreateBasketParams,
    loadBookingParams: LoadBookingParams
  ): LiveData<Status<Failure, GetAvailableBundlesResponse>> = liveData(Dispatchers.IO) {
    emit(Status.Loading())
    // Exactly one of these branches emits, so observers see Loading followed by a single Failed or
    // Done.
    loadBundlesByBookingEither(createBasketParams, loadBookingParams)
      .onLeft { emit(Status.Failed(it)) }
      .onRight { emit(Status.Done(it)) }
  }

  /**
   * Comes from the delegated CreateBasket.
   */
  override suspend fun loadBundlesByBookingEither(
    createBasketParams: CreateBasketParams,
    loadBookingParams: LoadBookingParams
  ): Either<Failure, GetAvailableBundlesResponse> =
    createBasketWithLoadBookingAsEither(createBasketParams, loadBookingParams).flatMapSuspend {
      // Runs only when basket creation succeeds; its result becomes the bundles query parameter,
      // and a basket failure is returned as is without querying bundles.
      getAvailableBundlesAsEither(GetAvailableBundlesParams(it))
    }
}
