/*
 * Declares the local read side for app content. Every operation is a suspend function, so it must
 * be called from a coroutine. Each one reports its outcome as an Either whose left side is a
 * feature-specific Failure type and whose right side is the matching Response. Inputs come in
 * three shapes: no argument, a typed Params object, or a vararg list of String tags. Five methods
 * share their Failure and Response types with methods of ContentfulRemoteDataSource, so one set of
 * types handles a result from either interface.
 */
package com.pellavan.app.contentful.data.dataSource

import com.pellavan.app.contentful.domain.usecase.cubaModal.FetchCubaModalInfoFailure
import com.pellavan.app.contentful.domain.usecase.cubaModal.FetchCubaModalInfoResponse
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationFailure
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationResponse
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.FetchMediaItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.MediaItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresFailure
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresResponse
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsFailure
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse
import com.pellavan.app.contentful.domain.usecase.getAllStations.GetAllStationsFailure
import com.pellavan.app.contentful.domain.usecase.getAllStations.GetAllStationsParams
import com.pellavan.app.contentful.domain.usecase.getAllStations.GetAllStationsResponse
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersFailure
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersResponse
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeFailure
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeParams
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeResponse
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsFailure
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsResponse
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsParams
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsResponse

import dev.bralevik.libs.core.domain.Either

/**
 * Has no default bodies, so an implementation must supply all eighteen operations, including the
 * two deprecated ones.
 */
interface ContentfulLocalDataSource {

    /**
     * ContentfulRemoteDataSource.fetchServices succeeds only with UseCase.None, so between these
     * two interfaces a GetServicesResponse is returned only here.
     */
    suspend fun getServices(params: GetServicesParams): Either<GetServicesFailure, GetServicesResponse>

    /**
     * Callers may pass zero or more strings, for example getStations("a", "b"), or forward an
     * existing array with the spread operator, as in getStations(*keys). An empty call compiles,
     * so how no keys are handled is left to the implementation. The result type differs from the
     * FetchStationsResponse of the remote fetchStations.
     */
    suspend fun getStations(vararg params: String): Either<GetContentfulStationsFailure, GetContentfulStationsResponse>

    suspend fun getAlerts(): Either<GetAlertsFailure, GetAlertsResponse>

    suspend fun getPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse>

    /**
     * This is the only method here keyed by GetPromoByAccountTypeParams. getPromoBanners above
     * takes no input.
     */
    suspend fun getPromoByAccountType(params: GetPromoByAccountTypeParams): Either<GetPromoByAccountTypeFailure, GetPromoByAccountTypeResponse>

    /**
     * Uses the same Failure and Response types as the remote fetchMoreHeaderItems, so an
     * implementation can return that Either unchanged.
     */
    suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse>

    /**
     * Tags are a vararg, as in getStations, and may be empty. Its GetItemsGroupResponse is a
     * different type from the FetchItemsGroupResponse of the remote fetchItemsGroup.
     */
    suspend fun getItemsGroup(vararg tags: String): Either<GetItemsGroupFailure, GetItemsGroupResponse>

    suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse>

    suspend fun getTravelCards(params: GetTravelCardsParams): Either<GetTravelCardsFailure, GetTravelCardsResponse>

    /**
     * The remote fetchMessages succeeds only with UseCase.None, so message content comes back as a
     * typed response only here.
     */
    suspend fun getMessages(vararg tags: String): Either<GetMessagesFailure, GetMessagesResponse>

    /**
     * Stays part of the contract, so implementations must still override it. Every call site
     * compiles with a deprecation warning carrying this message.
     */
    @Deprecated("Use NewContentful by apollo")
    suspend fun fetchPackageFares(): Either<FetchPackageFaresFailure, FetchPackageFaresResponse>

    /**
     * Deprecated with the same message as fetchPackageFares and still needs an override.
     */
    @Deprecated("Use NewContentful by apollo")
    suspend fun fetchFareSummaryDetails(): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse>

    /**
     * Takes tags as a vararg. Its success type is named MediaItemsResponse, without the Fetch
     * prefix of its Failure.
     */
    suspend fun fetchMediaItems(vararg tags: String): Either<FetchMediaItemsFailure, MediaItemsResponse>

    /**
     * A third stations query, separate from getStations and fetchMaacStations by its Params input
     * and its GetAllStationsResponse.
     */
    suspend fun getAllStations(params: GetAllStationsParams): Either<GetAllStationsFailure, GetAllStationsResponse>

    /**
     * Its types match the remote fetchMaacStations, as with fetchMoreHeaderItems.
     */
    suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse>

    suspend fun fetchCubaModalInfo(): Either<FetchCubaModalInfoFailure, FetchCubaModalInfoResponse>

    suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse>

    /**
     * The remote fetchCopies succeeds only with UseCase.None, so copy content is returned as
     * GetCopiesResponse only here, filtered by the given tags.
     */
    suspend fun getCopies(vararg tags: String): Either<GetCopiesFailure, GetCopiesResponse>
}
