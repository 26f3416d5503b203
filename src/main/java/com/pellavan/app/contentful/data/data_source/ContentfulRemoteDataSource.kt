/*
 * Declares suspending remote fetches for content. Each returns an Either with an
 * operation-specific failure on the left and a non-null value on the right, unlike the nullable
 * successes of ContentfulLocalDataSource. Only fetchCallToAction and fetchCheckInAlerts take
 * parameters; every other fetch has none. Three fetches, for copies, messages and services,
 * succeed with UseCase.None and carry no content back to the caller. All the rest return a
 * response type.
 */
package com.pellavan.app.contentful.data.data_source

import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsFailure
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsResponse
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationFailure
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationResponse
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsResponse
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionFailure
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionParams
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionResponse
import com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts.FetchCheckInAlertsFailure
import com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts.FetchCheckInAlertsParams
import com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts.FetchCheckInAlertsResponse
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationFailure
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationResponse
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesFailure
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassFailure
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassResponse
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesFailure
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetchTravelCards.FetchTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.fetchTravelCards.FetchTravelCardsResponse
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersFailure
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

interface ContentfulRemoteDataSource {
    /**
     * Returns the GetPromoBanners types that ContentfulLocalDataSource.getPromoBanners also uses,
     * but with a non-null success, so null handling is needed only on the local side.
     */
    suspend fun fetchPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse>
    /**
     * Booking settings and configuration have no read in ContentfulLocalDataSource, so their
     * results come only from these fetches.
     */
    suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse>
    suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse>
    /**
     * One of only two fetches that take input, here a FetchCallToActionParams object; no local
     * read returns these types.
     */
    suspend fun fetchCallToAction(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse>
    /**
     * Takes FetchCheckInAlertsParams and is distinct from the local getAlerts, which takes nothing
     * and returns GetAlerts types.
     */
    suspend fun fetchCheckInAlerts(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse>
    /**
     * Same types as the local fetchMaacStations, but the success value here is non-null at the
     * type level.
     */
    suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse>
    /**
     * Takes no tags, unlike the local getItemsGroup, and returns FetchItemsGroup types rather than
     * GetItemsGroup ones.
     */
    suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse>
    suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse>
    suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse>
    suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse>
    suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse>
    /**
     * Returns FetchStationsResponse, which differs from the types of both local station reads,
     * getStations and getAllStations.
     */
    suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse>
    /**
     * Insurance details, additional options and flex pass have no read in
     * ContentfulLocalDataSource.
     */
    suspend fun fetchInsuranceDetails(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse>
    suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse>
    suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse>
    /**
     * Succeeds with UseCase.None, so no copies come back from this call; the local getCopies is
     * the read that returns GetCopiesResponse.
     */
    suspend fun fetchCopies(): Either<FetchCopiesFailure, UseCase.None>
    /**
     * Like fetchCopies, success carries only UseCase.None; message content is returned by the
     * local getMessages.
     */
    suspend fun fetchMessages(): Either<FetchMessagesFailure, UseCase.None>
    /**
     * Succeeds with UseCase.None and uses FetchServicesFailure, while the local getServices takes
     * GetServicesParams and returns GetServicesResponse.
     */
    suspend fun fetchServices(): Either<FetchServicesFailure, UseCase.None>
}
