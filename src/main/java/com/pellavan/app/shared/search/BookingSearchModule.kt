package com.pellavan.app.shared.search

import com.pellavan.app.bundles.data.BundlesRepositoryImpl
import com.pellavan.app.bundles.data.remote.service.BundlesApiService
import com.pellavan.app.bundles.domain.BundlesRepository
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesUseCase
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesUseCase
import com.pellavan.app.fares.data.FaresRepositoryImpl
import com.pellavan.app.fares.data.dataSource.FaresRemoteDataSource
import com.pellavan.app.fares.data.dataSource.remote.FaresRemoteDataSourceImpl
import com.pellavan.app.fares.data.dataSource.remote.service.FaresApiService
import com.pellavan.app.fares.domain.FaresRepository
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresUseCase
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleUseCase
import com.pellavan.app.fares.presentation.availabilityLowFares.AvailabilityLowFares
import com.pellavan.app.fares.presentation.availabilityLowFares.AvailabilityLowFaresImpl
import com.pellavan.app.fares.presentation.availabilitySchedule.AvailabilitySchedule
import com.pellavan.app.fares.presentation.availabilitySchedule.AvailabilityScheduleImpl
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFares
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFaresImpl
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundleImpl
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundlesImpl
import com.pellavan.app.shared.search.data.SearchRepositoryImpl
import com.pellavan.app.shared.search.data.dataSource.remote.service.SearchApiService
import com.pellavan.app.shared.search.domain.SearchRepository
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyUseCase
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityUseCase
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.addJourney.AddJourneyImpl
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailabilityImpl
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryGuestFeeViewModel
import com.pellavan.app.search.presentation.singleFarePackage.SingleFarePackageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Booking search: availability schedule and low fares, flight search, journeys and bundles. */
val bookingSearchModule = module {
    // fares: schedule and low fares of a route
    single { get<Retrofit>().create(FaresApiService::class.java) }
    single<FaresRemoteDataSource> { FaresRemoteDataSourceImpl(get()) }
    single<FaresRepository> { FaresRepositoryImpl(get()) }
    factory { AvailabilityScheduleUseCase(get()) }
    factory { AvailabilityLowFaresUseCase(get()) }
    factory<AvailabilitySchedule> { AvailabilityScheduleImpl(get(), get()) }
    factory<AvailabilityLowFares> { AvailabilityLowFaresImpl(get()) }
    factory<FetchAvailabilityScheduleWithLowFares> { FetchAvailabilityScheduleWithLowFaresImpl(get(), get()) }

    // bundles of a basket
    single { get<Retrofit>().create(BundlesApiService::class.java) }
    single<BundlesRepository> { BundlesRepositoryImpl(get()) }
    factory { GetAvailableBundlesUseCase(get()) }
    factory { AddBundlesUseCase(get()) }
    factory<GetAvailableBundles> { GetAvailableBundlesImpl(get(), get()) }
    // one choice per app run, shared by the screens that read and write it
    single<ChooseBundle> { ChooseBundleImpl() }

    // flight search and journeys (the remote data source joins when the search_history DAO has its queries)
    single { get<Retrofit>().create(SearchApiService::class.java) }
    single<SearchRepository> { SearchRepositoryImpl(get()) }
    factory { SearchAvailabilityUseCase() }
    factory { AddJourneyUseCase(get()) }
    // one search at a time: the results, fare packages and summary read the same answer
    single<SearchAvailability> { SearchAvailabilityImpl(get()) }
    factory<AddJourney> { AddJourneyImpl(get()) }

    // fare packages and flight summary
    viewModel { SingleFarePackageViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { FlightSummaryGuestFeeViewModel(get(), get()) }
}
