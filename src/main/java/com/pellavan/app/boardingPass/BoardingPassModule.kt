/*
 * Registers the boarding-pass stack in Koin, from the Retrofit service up to the view-model
 * delegates. Data sources and the repository are singletons shared by every consumer. Use cases
 * and delegates are factories, built anew at each injection. Dependencies are resolved by type
 * with get(), so each needed type must be bound in the graph.
 */
package com.pellavan.app.boardingPass

import com.pellavan.app.boardingPass.data.BoardingPassRepositoryImpl
import com.pellavan.app.boardingPass.data.dataSource.BoardingPassLocalDataSource
import com.pellavan.app.boardingPass.data.dataSource.BoardingPassRemoteDataSource
import com.pellavan.app.boardingPass.data.dataSource.local.BoardingPassLocalDataSourceImpl
import com.pellavan.app.boardingPass.data.dataSource.remote.BoardingPassRemoteDataSourceImpl
import com.pellavan.app.boardingPass.data.dataSource.remote.service.BoardingPassApiService
import com.pellavan.app.boardingPass.domain.BoardingPassRepository
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassUseCase
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassUseCase
import com.pellavan.app.boardingPass.presentation.fetchBoardingPass.FetchBoardingPass
import com.pellavan.app.boardingPass.presentation.fetchBoardingPass.FetchBoardingPassImpl
import com.pellavan.app.boardingPass.presentation.shareBoardingPass.ShareBoardingPass
import com.pellavan.app.boardingPass.presentation.shareBoardingPass.ShareBoardingPassImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Boarding-pass service, Room copy, repository, use cases and the view-model delegates. */
val boardingPassModule = module {
    // Needs a Retrofit instance bound in the graph; the service proxy is created once.
    single { get<Retrofit>().create(BoardingPassApiService::class.java) }
    single<BoardingPassRemoteDataSource> { BoardingPassRemoteDataSourceImpl(get(), get()) }
    single<BoardingPassLocalDataSource> { BoardingPassLocalDataSourceImpl(get()) }
    // The three get() calls fill the remote source, the local source and the network connection,
    // in constructor order.
    single<BoardingPassRepository> { BoardingPassRepositoryImpl(get(), get(), get()) }
    factory { FetchBoardingPassUseCase(get()) }
    // Each injection gets a new use case, but they all share the single repository above.
    factory { ShareBoardingPassUseCase(get()) }
    factory<FetchBoardingPass> { FetchBoardingPassImpl(get()) }
    factory<ShareBoardingPass> { ShareBoardingPassImpl(get()) }
}
