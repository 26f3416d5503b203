/*
 * Forwards each of the four basket operations to the remote data source, but only after the
 * network connection check passes. When the check fails, the call returns a Left holding that
 * operation's own NetworkConnectionFailure, built with its default tag, and the remote source is
 * not called. Results from the remote source pass through unchanged, with no caching, retry or
 * mapping added here.
 */
package com.pellavan.app.basket.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.basket.domain.BasketRepository
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingResponse
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import dev.bralevik.libs.core.domain.Either

/** Every basket call goes to the remote source, behind a connectivity check. */
class BasketRepositoryImpl(
    private val remoteDataSource: BasketRemoteDataSource,
    private val network: SystemNetworkConnection,
) : BasketRepository {

    /**
     * Connectivity is checked once per call, before the request. Offline, the result is
     * Left(CreateBasketFailure.NetworkConnectionFailure()) and no request is built.
     */
    override suspend fun createBasket(params: CreateBasketParams): Either<CreateBasketFailure, CreateBasketResponse> =
        if (network.getConnection()) remoteDataSource.createBasket(params)
        else Either.Left(CreateBasketFailure.NetworkConnectionFailure())

    /**
     * Uses the same gate as createBasket, so a booking is loaded into the basket only while
     * online.
     */
    override suspend fun loadBooking(params: LoadBookingParams): Either<LoadBookingFailure, LoadBookingResponse> =
        if (network.getConnection()) remoteDataSource.loadBooking(params)
        else Either.Left(LoadBookingFailure.NetworkConnectionFailure())

    /**
     * Moving the basket to another step goes through the same connectivity gate.
     */
    override suspend fun updateBasket(params: UpdateBasketParams): Either<UpdateBasketFailure, UpdateBasketResponse> =
        if (network.getConnection()) remoteDataSource.updateBasket(params)
        else Either.Left(UpdateBasketFailure.NetworkConnectionFailure())

    /**
     * basketId is passed on as given; no check for a blank id is made here.
     */
    override suspend fun getBasket(basketId: String): Either<GetBasketFailure, GetBasketResponse> =
        if (network.getConnection()) remoteDataSource.getBasket(basketId)
        else Either.Left(GetBasketFailure.NetworkConnectionFailure())
}
