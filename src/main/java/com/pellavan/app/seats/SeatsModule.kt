/*
 * Koin module for seats. The Retrofit API feeds the remote data source, which feeds the
 * repository, the use cases and then the presentation delegates, while the view models take their
 * dependencies from the graph by type. Singles are shared by every injection point, while
 * factories build a new instance each time one is requested.
 */
package com.pellavan.app.seats

import com.pellavan.app.seats.data.SeatsRepositoryImpl
import com.pellavan.app.seats.data.data_source.SeatsRemoteDataSource
import com.pellavan.app.seats.data.data_source.remote.SeatsRemoteDataSourceImpl
import com.pellavan.app.seats.data.data_source.remote.service.SeatsApiService
import com.pellavan.app.seats.domain.SeatsRepository
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsUseCase
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsUseCase
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsUseCase
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.seats.presentation.change_seats.ChangeSeatsImpl
import com.pellavan.app.seats.presentation.fetch_proposed_seats.FetchProposedSeats
import com.pellavan.app.seats.presentation.fetch_proposed_seats.FetchProposedSeatsImpl
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMapsImpl
import com.pellavan.app.selectSeats.presentation.confirmSeatsPopUp.ConfirmSeatsPopUpViewModel
import com.pellavan.app.selectSeats.presentation.loaderScreen.SeatsLoaderViewModel
import com.pellavan.app.selectSeats.presentation.removeSeat.RemoveSeatViewModel
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsViewModel
import com.pellavan.app.selectSeats.presentation.seatsSummary.SeatsSummaryViewModel
import com.pellavan.app.selectSeats.presentation.seatsSummary.model.SeatSummaryViewModelParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Seats service, repository, use cases, the view-model delegates and the seat map's view models.
 * The seat maps and proposals are single: the loader reads them, the seat map and its pop-ups use them.
 */
val seatsModule = module {
    // Needs a Retrofit bound in another loaded module; only one service instance is created.
    single { get<Retrofit>().create(SeatsApiService::class.java) }
    single<SeatsRemoteDataSource> { SeatsRemoteDataSourceImpl(get()) }
    single<SeatsRepository> { SeatsRepositoryImpl(get()) }
    // Each use case is built fresh for every injection, always over the single repository.
    factory { FetchSeatMapsUseCase(get()) }
    factory { FetchProposedSeatsUseCase(get()) }
    factory { ChangeSeatsUseCase(get()) }
    // FetchSeatMaps and FetchProposedSeats are singles, so every screen that injects them shares
    // one instance and whatever it holds. ChangeSeats is created fresh each time.
    single<FetchSeatMaps> { FetchSeatMapsImpl(get()) }
    single<FetchProposedSeats> { FetchProposedSeatsImpl(get()) }
    factory<ChangeSeats> { ChangeSeatsImpl(get()) }
    // Each get() is resolved by the parameter's type, so the number of get() calls must match the
    // constructor and every type must be bound in some loaded module.
    viewModel { SeatsLoaderViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SeatsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { RemoveSeatViewModel(get(), get(), get(), get(), get()) }
    viewModel { ConfirmSeatsPopUpViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        // The fifteen dependencies are gathered into one params object, each resolved by type in
        // the same way.
        SeatsSummaryViewModel(
            SeatSummaryViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        )
    }
}
