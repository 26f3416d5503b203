/*
 * Wires the home screen's dependencies in Koin. The recent-search chain runs from the Room DAO
 * through data source, repository and use case to the presentation delegate, each built anew per
 * injection. There is a single BaseLinksProvider, and a HomeViewModelParams of sixteen injected
 * values is passed to HomeViewModel. Koin resolves each get() by parameter type, so every one of
 * those sixteen types must be registered in some loaded module, or resolution fails when the view
 * model is created.
 */
package com.pellavan.app.home

import com.pellavan.app.home.presentation.mainFragment.HomeViewModel
import com.pellavan.app.home.presentation.mainFragment.HomeViewModelParams
import com.pellavan.app.navigation.extension.webNavigation.BaseLinksProvider
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.recent_search.data.RecentSearchRepositoryImpl
import com.pellavan.app.recent_search.data.data_source.local.RecentSearchLocalDataSource
import com.pellavan.app.recent_search.data.data_source.local.RecentSearchLocalDataSourceImpl
import com.pellavan.app.recent_search.domain.RecentSearchRepository
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesUseCase
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearchesImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The home tab's view model, with what it reads that no other module registers yet: the recent
 * searches (Room search_history) and the web links base.
 */
val homeModule = module {
    // The DAO comes from the AppDatabase registered in another module. The second get() resolves
    // the data source's other constructor dependency by type.
    factory<RecentSearchLocalDataSource> { RecentSearchLocalDataSourceImpl(get<AppDatabase>().searchHistoryDao, get()) }
    factory<RecentSearchRepository> { RecentSearchRepositoryImpl(get()) }
    factory { GetRecentSearchesUseCase(get()) }
    factory<GetRecentSearches> { GetRecentSearchesImpl(get()) }
    single { BaseLinksProvider() }
    factory {
        HomeViewModelParams(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { HomeViewModel(get()) }
}
