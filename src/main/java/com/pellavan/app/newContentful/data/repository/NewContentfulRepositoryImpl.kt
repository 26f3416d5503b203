/*
 * Implements the domain repository by passing every call straight to
 * NewContentfulRemoteDataSource. It adds no caching, mapping or error handling of its own. Each
 * return type is inferred from the data source's Either result. It is internal, so other code
 * reaches it through the Koin binding to NewContentfulRepository.
 */
package com.pellavan.app.newContentful.data.repository

import com.pellavan.app.newContentful.data.dataSource.remote.apollo.NewContentfulRemoteDataSource
import com.pellavan.app.newContentful.domain.NewContentfulRepository
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesParams
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams

/** Hands each call to the GraphQL data source. */
internal class NewContentfulRepositoryImpl(
    private val remoteDataSource: NewContentfulRemoteDataSource
) : NewContentfulRepository {
    /**
     * Tags go to fetchCopiesApollo unchanged, so an empty array asks for every copy.
     */
    override suspend fun fetchCopies(tags: Array<String>, withNetworkConnection: Boolean) =
        remoteDataSource.fetchCopiesApollo(tags, withNetworkConnection)

    /**
     * Goes to the Either-returning fetchMessagesApollo, not the list-returning fetchMessages.
     */
    override suspend fun fetchMessages(tags: Array<String>, withNetworkConnection: Boolean) =
        remoteDataSource.fetchMessagesApollo(tags, withNetworkConnection)

    override suspend fun fetchAlerts(withNetworkConnection: Boolean) =
        remoteDataSource.fetchAlertsApollo(withNetworkConnection)

    override suspend fun fetchPromoBanners(withNetworkConnection: Boolean) =
        remoteDataSource.fetchPromoBannersApollo(withNetworkConnection)

    override suspend fun fetchTravelCards(withNetworkConnection: Boolean) =
        remoteDataSource.fetchTravelCardsApollo(withNetworkConnection)

    /**
     * Arguments are passed in the data source's own order.
     */
    override suspend fun fetchJsonBundles(withNetworkConnection: Boolean, params: FetchContentfulBundlesParams) =
        remoteDataSource.fetchJsonBundles(withNetworkConnection, params)

    override suspend fun fetchOperatingCarrier(params: FetchOperatingCarrierParams) =
        remoteDataSource.fetchOperatingCarrier(params)

    /**
     * No flag or params to pass on.
     */
    override suspend fun fetchCustomExtraCards() = remoteDataSource.fetchCustomExtraCards()
}
