/*
 * Declares the CMS reads used by the repository and the mappers: tag-keyed copies and messages,
 * alerts, promo banners, travel cards, JSON bundles, operating carriers, calls to action and
 * custom extra cards. The fetch*Apollo methods return an Either of failure or response for the use
 * cases. getCopies, fetchMessages and fetchCallToAction return plain models, for callers that
 * combine several entries. ContentfulBundlesMapper and OperatingCarrierMapper use this interface
 * to look up the copy and message tags that their DTOs name.
 */
package com.pellavan.app.newContentful.data.dataSource.remote.apollo

import com.pellavan.app.newContentful.domain.models.CallToAction
import com.pellavan.app.newContentful.domain.models.Copy
import com.pellavan.app.newContentful.domain.models.Message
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

/**
 * The CMS over GraphQL. withNetworkConnection true reads the cache first and then the network;
 * false reads the cache only.
 */
interface NewContentfulRemoteDataSource {
    /** Copies of the given tags; an empty array means every copy. */
    suspend fun fetchCopiesApollo(listCopies: Array<String>, withNetworkConnection: Boolean): Either<FetchCopiesApolloFailure, FetchCopiesApolloResponse>

    /**
     * Returns models directly, with no Either. ContentfulBundlesMapper and OperatingCarrierMapper
     * call it with the tags their entries name, then match results back by Copy.tag. Both callers
     * skip the call when they have no tags.
     */
    suspend fun getCopies(tags: List<String>, withNetworkConnection: Boolean): List<Copy>

    /**
     * Takes no tags: the response carries the whole set of alerts.
     */
    suspend fun fetchAlertsApollo(withNetworkConnection: Boolean): Either<FetchAlertsApolloFailure, FetchAlertsApolloResponse>

    /**
     * Takes no tags or locale argument.
     */
    suspend fun fetchPromoBannersApollo(withNetworkConnection: Boolean): Either<FetchPromoBannersFailure, FetchPromoBannersResponse>

    /**
     * Takes no tags, like the alerts and banners reads.
     */
    suspend fun fetchTravelCardsApollo(withNetworkConnection: Boolean): Either<FetchTravelCardsFailure, FetchTravelCardsResponse>

    /**
     * The message counterpart of fetchCopiesApollo, used by
     * NewContentfulRepositoryImpl.fetchMessages.
     */
    suspend fun fetchMessagesApollo(listMessages: Array<String>, withNetworkConnection: Boolean): Either<FetchMessageApolloFailure, FetchMessageApolloResponse>

    /**
     * A plain-list variant that OperatingCarrierMapper uses for alert messages, matching the
     * results by Message.tag.
     */
    suspend fun fetchMessages(messageIds: Array<String>, withNetworkConnection: Boolean): List<Message>

    /**
     * params reaches here unchanged from the repository.
     */
    suspend fun fetchJsonBundles(withNetworkConnection: Boolean, params: FetchContentfulBundlesParams): Either<FetchContentfulBundlesFailure, FetchContentfulBundlesResponse>

    /**
     * Unlike the other entry reads, it has no withNetworkConnection parameter.
     */
    suspend fun fetchOperatingCarrier(params: FetchOperatingCarrierParams): Either<FetchOperatingCarrierFailure, FetchOperatingCarrierResponse>

    /**
     * Returns the CallToAction of the entry named entryName itself, not an Either.
     */
    suspend fun fetchCallToAction(entryName: String, withNetworkConnection: Boolean): CallToAction

    /**
     * Takes neither a flag nor params.
     */
    suspend fun fetchCustomExtraCards(): Either<FetchCustomExtraCardsApolloFailure, FetchCustomExtraCardsApolloResponse>
}
