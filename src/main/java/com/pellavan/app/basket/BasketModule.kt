/*
 * Registers the basket stack with Koin. The Retrofit service feeds the remote data source, which
 * feeds the repository, which each use case takes. The delegates wrap the use cases. Every get()
 * is resolved by the parameter's type, so changing a constructor changes what is looked up.
 */
package com.pellavan.app.basket

import com.pellavan.app.basket.data.BasketRemoteDataSource
import com.pellavan.app.basket.data.BasketRepositoryImpl
import com.pellavan.app.basket.data.remote.BasketRemoteDataSourceImpl
import com.pellavan.app.basket.data.remote.service.BasketApiService
import com.pellavan.app.basket.domain.BasketRepository
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketUseCase
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketUseCase
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingUseCase
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketUseCase
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.create_basket.CreateBasketImpl
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasketImpl
import com.pellavan.app.basket.presentation.load_booking.LoadBooking
import com.pellavan.app.basket.presentation.load_booking.LoadBookingImpl
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasketImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Basket service, repository, use cases, and the delegates view models take (one per view model). */
val basketModule = module {
    // Needs a Retrofit definition in the Koin graph. Without one, resolving this throws.
    single { get<Retrofit>().create(BasketApiService::class.java) }
    single<BasketRemoteDataSource> { BasketRemoteDataSourceImpl(get(), get()) }
    single<BasketRepository> { BasketRepositoryImpl(get(), get()) }
    // Each factory builds a new use case on every injection, while the service, data source and
    // repository below them stay single.
    factory { CreateBasketUseCase(get()) }
    factory { GetBasketUseCase(get()) }
    factory { LoadBookingUseCase(get()) }
    factory { UpdateBasketUseCase(get()) }
    // CreateBasket and GetBasket are single, so every view model shares one instance and any state
    // it keeps. LoadBooking and UpdateBasket are created anew per injection.
    single<CreateBasket> { CreateBasketImpl(get(), get()) }
    single<GetBasket> { GetBasketImpl(get()) }
    factory<LoadBooking> { LoadBookingImpl(get()) }
    factory<UpdateBasket> { UpdateBasketImpl(get()) }
}
