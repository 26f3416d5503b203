/*
 * Declares suspending local reads for content. Each returns an Either with an operation-specific
 * failure on the left and a nullable response on the right, so a success may carry no data and
 * callers must handle null. Inputs are tag arrays, parameter objects or nothing. Four reads use
 * the same failure and response types as the ContentfulRemoteDataSource methods of the same name:
 * maac stations, more items, more header items and aircraft information. Promo banners share types
 * with its fetchPromoBanners. The remaining reads have no remote method with matching types.
 */
package com.pellavan.app.contentful.data.data_source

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
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsFailure
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsResponse
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsParams
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsResponse

import dev.bralevik.libs.core.domain.Either

interface ContentfulLocalDataSource {

    /**
     * Unlike the remote fetchCopies, whose success holds only UseCase.None, this returns
     * GetCopiesResponse, so copy content reaches callers through this read. The tags arrive as a
     * mutable Array. An implementation that keeps the reference therefore sees any later changes
     * the caller makes to it.
     */
    suspend fun getCopies(tags: Array<String>): Either<GetCopiesFailure, GetCopiesResponse?>

    /**
     * Takes a GetTravelCardsParams object, while the remote fetchTravelCards takes no arguments
     * and returns FetchTravelCards types, so a result from one cannot stand in for the other.
     */
    suspend fun getTravelCards(params: GetTravelCardsParams): Either<GetTravelCardsFailure, GetTravelCardsResponse?>

    /**
     * Filtered by tags here, whereas the remote fetchItemsGroup takes no input and uses
     * FetchItemsGroup types instead of GetItemsGroup ones.
     */
    suspend fun getItemsGroup(tags: Array<String>): Either<GetItemsGroupFailure, GetItemsGroupResponse?>

    /**
     * Returns GetMessagesResponse, while the remote fetchMessages yields only UseCase.None on
     * success.
     */
    suspend fun getMessages(tags: Array<String>): Either<GetMessagesFailure, GetMessagesResponse?>

    /**
     * Same failure and response types as the remote fetchMaacStations, but here the success value
     * may be null.
     */
    suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse?>

    /**
     * Takes a plain string array, unlike getAllStations, which takes a GetAllStationsParams
     * object. The two return different response types, and neither matches the remote
     * fetchStations types.
     */
    suspend fun getStations(params: Array<String>): Either<GetContentfulStationsFailure, GetContentfulStationsResponse?>

    suspend fun fetchFareSummaryDetails(): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse?>

    suspend fun fetchCubaModalInfo(): Either<FetchCubaModalInfoFailure, FetchCubaModalInfoResponse?>

    suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse?>

    suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse?>

    suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse?>

    suspend fun fetchMediaItems(tags: Array<String>): Either<FetchMediaItemsFailure, MediaItemsResponse?>

    suspend fun fetchPackageFares(): Either<FetchPackageFaresFailure, FetchPackageFaresResponse?>

    /**
     * Returns GetServicesResponse, while the remote fetchServices yields only UseCase.None on
     * success and uses a different failure type.
     */
    suspend fun getServices(params: GetServicesParams): Either<GetServicesFailure, GetServicesResponse?>

    /**
     * Uses the same GetPromoBanners types as the remote fetchPromoBanners, though only this side
     * allows a null response.
     */
    suspend fun getPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse?>

    suspend fun getAllStations(params: GetAllStationsParams): Either<GetAllStationsFailure, GetAllStationsResponse?>

    suspend fun getAlerts(): Either<GetAlertsFailure, GetAlertsResponse?>
}
