/*
 * Declares the Koin bindings for booking search. Each Retrofit service is created from the shared
 * Retrofit instance and wrapped by a data source or repository, then a use case, then a
 * presentation interface, and view models receive these through get(). Koin resolves each get() by
 * the type the constructor expects, so declaration order inside the module doesn't matter. single
 * gives one instance per container, so a holder that keeps a last result shares it across screens.
 * factory builds a new instance for each injection, and viewModel gives one instance per ViewModel
 * owner.
 */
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
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.addBundles.AddBundlesImpl
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundleImpl
import com.pellavan.app.selectBundles.presentation.chooseBundle.ChooseBundleViewModel
import com.pellavan.app.selectBundles.presentation.chooseBundle.model.ChooseBundleViewModelParams
import com.pellavan.app.selectBundles.presentation.upgradeAdviceModal.UpgradeAdviceViewModel
import com.pellavan.app.selectBundles.presentation.upgradeAdviceModal.model.UpgradeAdviceViewModelParams
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundlesImpl
import com.pellavan.app.shared.search.data.SearchRepositoryImpl
import com.pellavan.app.shared.search.data.dataSource.SearchRemoteDataSource
import com.pellavan.app.shared.search.data.dataSource.remote.SearchRemoteDataSourceImpl
import com.pellavan.app.shared.search.data.dataSource.remote.service.SearchApiService
import com.pellavan.app.shared.search.domain.SearchRepository
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyUseCase
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityUseCase
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.addJourney.AddJourneyImpl
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailabilityImpl
import com.pellavan.app.search.presentation.expiredSession.ExpiredSessionViewModel
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryBundlesViewModel
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryBundlesViewModelParams
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryGuestFeeViewModel
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryShareViewModel
import com.pellavan.app.search.presentation.singleFarePackage.SingleFarePackageViewModel
import com.pellavan.app.booking.presentation.mainFragment.BookingViewModel
import com.pellavan.app.booking.presentation.mainFragment.model.BookingViewModelParams
import com.pellavan.app.booking.presentation.multiDestination.viewModel.MultiDestinationViewModel
import com.pellavan.app.booking.presentation.oneWay.viewModel.OneWayViewModel
import com.pellavan.app.booking.presentation.roundTrip.viewModel.RoundTripViewModel
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.recent_search.data.RecentSearchRepositoryImpl
import com.pellavan.app.recent_search.data.data_source.local.RecentSearchLocalDataSource
import com.pellavan.app.recent_search.data.data_source.local.RecentSearchLocalDataSourceImpl
import com.pellavan.app.recent_search.domain.RecentSearchRepository
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchUseCase
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesUseCase
import com.pellavan.app.recent_search.presentation.add_recent_search.AddRecentSearch
import com.pellavan.app.recent_search.presentation.add_recent_search.AddRecentSearchImpl
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearchesImpl
import com.pellavan.app.search.presentation.flightResults.viewModel.FRViewModelParams
import com.pellavan.app.search.presentation.flightResults.viewModel.FlightResultsViewModel
import com.pellavan.app.booking.presentation.selectDate.oneWay.SelectDateViewModel
import com.pellavan.app.booking.presentation.select_date.round_trip.SelectDateRoundTripViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Booking search: availability schedule and low fares, flight search, journeys and bundles. */
val bookingSearchModule = module {
    // fares: schedule and low fares of a route
    single { get<Retrofit>().create(FaresApiService::class.java) }
    // Declared with the interface type, so a request for FaresRemoteDataSource finds this binding,
    // while a request for FaresRemoteDataSourceImpl would not.
    single<FaresRemoteDataSource> { FaresRemoteDataSourceImpl(get()) }
    // A single, so every consumer of FaresRepository shares one repository instance for the
    // container's lifetime.
    single<FaresRepository> { FaresRepositoryImpl(get()) }
    // Factories, so each injection builds a new use case and no use case instance is shared
    // between holders.
    factory { AvailabilityScheduleUseCase(get()) }
    factory { AvailabilityLowFaresUseCase(get()) }
    // Its two dependencies are resolved by their constructor types. A new instance is built for
    // each consumer, so any state it keeps is not seen by other screens.
    factory<AvailabilitySchedule> { AvailabilityScheduleImpl(get(), get()) }
    factory<AvailabilityLowFares> { AvailabilityLowFaresImpl(get()) }
    // Built per injection, with both dependencies resolved by type. If either type has no binding
    // in a loaded module, Koin fails when this is first requested, not at startup.
    factory<FetchAvailabilityScheduleWithLowFares> { FetchAvailabilityScheduleWithLowFaresImpl(get(), get()) }

    // bundles of a basket
    single { get<Retrofit>().create(BundlesApiService::class.java) }
    // One bundles repository for the whole container.
    single<BundlesRepository> { BundlesRepositoryImpl(get()) }
    // New use case instances per injection, for listing and for adding bundles.
    factory { GetAvailableBundlesUseCase(get()) }
    factory { AddBundlesUseCase(get()) }
    // one answer for the screens of a basket: the opener loads the bundles the bundle chooser lists
    single<GetAvailableBundles> { GetAvailableBundlesImpl(get(), get()) }
    // Five dependencies resolved by type. As a factory, each consumer gets its own AddBundles.
    factory<AddBundles> { AddBundlesImpl(get(), get(), get(), get(), get()) }
    // one choice per app run, shared by the screens that read and write it
    single<ChooseBundle> { ChooseBundleImpl() }
    // the bundle chooser and the light-bundle advice (trip details, check-in)
    viewModel { ChooseBundleViewModel(ChooseBundleViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())) }
    // The params object gathers seven injected values so the view model takes a single constructor
    // argument. Its instance lives as long as its ViewModel owner.
    viewModel { UpgradeAdviceViewModel(UpgradeAdviceViewModelParams(get(), get(), get(), get(), get(), get(), get())) }

    // flight search and journeys
    single<SearchRemoteDataSource> { SearchRemoteDataSourceImpl() }
    // Retrofit builds the SearchApiService implementation once from the shared Retrofit instance,
    // so every call uses its base URL and HTTP client.
    single { get<Retrofit>().create(SearchApiService::class.java) }
    // get() resolves SearchRemoteDataSource, the constructor type of SearchRepositoryImpl, which
    // is bound once in this module.
    single<SearchRepository> { SearchRepositoryImpl(get()) }
    // Constructed without arguments, so nothing from this module reaches it through its
    // constructor.
    factory { SearchAvailabilityUseCase() }
    // Resolves SearchRepository, so journey additions go through the same repository instance as
    // every other consumer.
    factory { AddJourneyUseCase(get()) }
    // one search at a time: the results, fare packages and summary read the same answer
    single<SearchAvailability> { SearchAvailabilityImpl(get()) }
    // AddJourneyImpl keeps no state, so building a new one for each injection changes nothing for
    // its callers.
    factory<AddJourney> { AddJourneyImpl(get()) }

    // fare packages and flight summary
    viewModel { SingleFarePackageViewModel(get(), get(), get(), get(), get(), get()) }
    // Two dependencies resolved by type, with one instance per ViewModel owner.
    viewModel { FlightSummaryGuestFeeViewModel(get(), get()) }
    viewModel { FlightSummaryShareViewModel(get()) }
    viewModel { ExpiredSessionViewModel(get(), get()) }
    // Seven values gathered into a params object, passed as the only constructor argument.
    viewModel { FlightSummaryBundlesViewModel(FlightSummaryBundlesViewModelParams(get(), get(), get(), get(), get(), get(), get())) }

    // recent searches (Room search_history): the latest search is what the results screen searches
    single<RecentSearchLocalDataSource> { RecentSearchLocalDataSourceImpl(get<AppDatabase>().searchHistoryDao, get()) }
    // One recent-search repository per container, over the Room-backed local data source bound
    // just above.
    single<RecentSearchRepository> { RecentSearchRepositoryImpl(get()) }
    // New use case instances per injection, for saving and for reading recent searches.
    factory { AddRecentSearchUseCase(get()) }
    factory { GetRecentSearchesUseCase(get()) }
    // A factory, unlike GetRecentSearches below, which is a single and is shared by every screen
    // that reads recent searches.
    factory<AddRecentSearch> { AddRecentSearchImpl(get()) }
    // A single, so any state GetRecentSearchesImpl keeps is shared across screens for the
    // container's lifetime.
    single<GetRecentSearches> { GetRecentSearchesImpl(get()) }

    // the booker and its search forms
    viewModel { BookingViewModel(BookingViewModelParams(get(), get(), get(), get(), get(), get(), get(), get())) }
    // Each search form view model has its arguments resolved by type and gets one instance per
    // owner.
    viewModel { OneWayViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { MultiDestinationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The one-way and round-trip date pickers each take six dependencies resolved by type.
    viewModel { SelectDateViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { SelectDateRoundTripViewModel(get(), get(), get(), get(), get(), get()) }
    // Ten dependencies, like the multi-destination form.
    viewModel { RoundTripViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // flight results
    viewModel { FlightResultsViewModel(FRViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())) }
}
