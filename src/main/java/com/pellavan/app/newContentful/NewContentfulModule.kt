/*
 * Registers the CMS layer in Koin. It holds one Apollo client, one remote data source built on
 * that client and one repository over the data source, then use cases and presentation helpers
 * that get their dependency through get(). The singles are shared by every injection, so the
 * in-memory normalized cache lasts as long as the Koin graph. The use cases and helpers are
 * factories, so each injection builds a new one.
 */
package com.pellavan.app.newContentful

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.pellavan.app.httpclient.serverUrl
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.NewContentfulRemoteDataSource
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.NewContentfulRemoteDataSourceImpl
import com.pellavan.app.newContentful.data.repository.NewContentfulRepositoryImpl
import com.pellavan.app.newContentful.domain.NewContentfulRepository
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsUseCase
import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloUseCase
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloUseCase
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesUseCase
import com.pellavan.app.newContentful.domain.usecase.messages.FetchMessageApolloUseCase
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierUseCase
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersUseCase
import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsUseCase
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundles
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundlesImpl
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrierImpl
import org.koin.dsl.module

/** The CMS over GraphQL: the Apollo client on the server's graphql endpoint, with its cache. */
val newContentfulModule = module {
    single {
        // The URL is serverUrl() with "graphql" appended directly, so the path joins correctly
        // only if serverUrl() ends with a slash. MemoryCacheFactory keeps the normalized cache in
        // memory only, so it starts empty each time the process starts.
        ApolloClient.Builder()
            .serverUrl(serverUrl() + "graphql")
            .normalizedCache(MemoryCacheFactory())
            .build()
    }
    // Bound to the interface, so anything that asks for NewContentfulRemoteDataSource gets this
    // one instance, built on the Apollo client above.
    single<NewContentfulRemoteDataSource> { NewContentfulRemoteDataSourceImpl(get()) }
    single<NewContentfulRepository> { NewContentfulRepositoryImpl(get()) }
    // Factories: each injection makes a new use case, and get() resolves its constructor argument
    // by type from the singles above.
    factory { FetchCopiesApolloUseCase(get()) }
    factory { FetchMessageApolloUseCase(get()) }
    factory { FetchAlertsUseCase(get()) }
    factory { FetchPromoBannersUseCase(get()) }
    factory { FetchTravelCardsUseCase(get()) }
    factory { FetchCustomExtraCardsApolloUseCase(get()) }
    factory { FetchContentfulBundlesUseCase(get()) }
    factory { FetchOperatingCarrierUseCase(get()) }
    // Bound to their interfaces, so screens inject FetchContentfulBundles and
    // FetchOperatingCarrier and not the Impl classes.
    factory<FetchContentfulBundles> { FetchContentfulBundlesImpl(get()) }
    factory<FetchOperatingCarrier> { FetchOperatingCarrierImpl(get()) }
}
