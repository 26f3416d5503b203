/*
 * Declares the domain's view of the CMS. Each suspend method returns an Either: the left side is a
 * failure type for that kind of content and the right side is its response, so use cases can
 * branch on the failure. NewContentfulRepositoryImpl fulfils the interface by delegating to the
 * GraphQL data source, and the Koin module binds it as a single instance. Only Either-returning
 * reads are exposed here; the data source's plain-list helpers such as getCopies stay below this
 * layer.
 */
package com.pellavan.app.newContentful.domain

import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsApolloFailure
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsApolloResponse
import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloFailure
import com.pellavan.app.newContentful.domain.usecase.copies.FetchCopiesApolloResponse
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloFailure
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloResponse
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesFailure
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesParams
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesResponse
import com.pellavan.app.newContentful.domain.usecase.messages.FetchMessageApolloFailure
import com.pellavan.app.newContentful.domain.usecase.messages.FetchMessageApolloResponse
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierFailure
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierResponse
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersFailure
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersResponse
import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsFailure
import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsResponse
import dev.bralevik.libs.core.domain.Either

/** The CMS content read over GraphQL, for the use cases. */
interface NewContentfulRepository {
    /**
     * An empty tags array reaches the data source unchanged, and there it means every copy.
     */
    suspend fun fetchCopies(tags: Array<String>, withNetworkConnection: Boolean): Either<FetchCopiesApolloFailure, FetchCopiesApolloResponse>
    /**
     * Message tags, passed on just as the copy tags are.
     */
    suspend fun fetchMessages(tags: Array<String>, withNetworkConnection: Boolean): Either<FetchMessageApolloFailure, FetchMessageApolloResponse>
    /**
     * withNetworkConnection false limits the read to the Apollo cache; true reads the cache and
     * then the network.
     */
    suspend fun fetchAlerts(withNetworkConnection: Boolean): Either<FetchAlertsApolloFailure, FetchAlertsApolloResponse>
    suspend fun fetchPromoBanners(withNetworkConnection: Boolean): Either<FetchPromoBannersFailure, FetchPromoBannersResponse>
    suspend fun fetchTravelCards(withNetworkConnection: Boolean): Either<FetchTravelCardsFailure, FetchTravelCardsResponse>
    /**
     * params carry the bundle filter and are passed on untouched.
     */
    suspend fun fetchJsonBundles(withNetworkConnection: Boolean, params: FetchContentfulBundlesParams): Either<FetchContentfulBundlesFailure, FetchContentfulBundlesResponse>
    /**
     * Unlike the other reads, it takes no withNetworkConnection argument.
     */
    suspend fun fetchOperatingCarrier(params: FetchOperatingCarrierParams): Either<FetchOperatingCarrierFailure, FetchOperatingCarrierResponse>
    /**
     * Takes no arguments at all.
     */
    suspend fun fetchCustomExtraCards(): Either<FetchCustomExtraCardsApolloFailure, FetchCustomExtraCardsApolloResponse>
}
