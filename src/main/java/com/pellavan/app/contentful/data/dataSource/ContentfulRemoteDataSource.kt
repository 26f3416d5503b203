/*
 * Declares the remote fetch operations. Each is a suspend function returning an Either with a
 * feature-specific Failure on the left. Three of them, fetchServices, fetchMessages and
 * fetchCopies, succeed with UseCase.None and carry no content back; the rest return a typed
 * Response. Only fetchCheckInAlerts and fetchCallToAction take input. The interface sets no order
 * between calls.
 */
package com.pellavan.app.contentful.data.dataSource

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

/**
 * None of its seventeen operations has a default body or is deprecated, so an implementation must
 * supply each one.
 */
interface ContentfulRemoteDataSource {

    /**
     * A Right of UseCase.None signals only that the call completed; no services data is carried in
     * the result.
     */
    suspend fun fetchServices(): Either<FetchServicesFailure, UseCase.None>

    suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse>

    /**
     * Uses the Get-prefixed promo banner types, the same pair that
     * ContentfulLocalDataSource.getPromoBanners returns, unlike the Fetch-prefixed types of its
     * neighbours.
     */
    suspend fun fetchPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse>

    suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse>

    suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse>

    suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse>

    suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse>

    /**
     * One of only two methods here that take input. ContentfulLocalDataSource has no check-in
     * alerts operation.
     */
    suspend fun fetchCheckInAlerts(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse>

    /**
     * Like fetchServices, success carries no content. ContentfulLocalDataSource.getMessages is
     * where a GetMessagesResponse comes back.
     */
    suspend fun fetchMessages(): Either<FetchMessagesFailure, UseCase.None>

    /**
     * Needs FetchCallToActionParams and has no counterpart in ContentfulLocalDataSource.
     */
    suspend fun fetchCallToAction(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse>

    /**
     * This method and the three below it have no matching method in ContentfulLocalDataSource, so
     * their Response is the only way these results come back.
     */
    suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse>

    suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse>

    suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse>

    suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse>

    /**
     * Shares its Failure and Response types with ContentfulLocalDataSource.fetchMaacStations.
     */
    suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse>

    /**
     * Success is UseCase.None. Copies as data are returned by ContentfulLocalDataSource.getCopies.
     */
    suspend fun fetchCopies(): Either<FetchCopiesFailure, UseCase.None>

    /**
     * Shares its Failure and Response types with
     * ContentfulLocalDataSource.fetchAircraftInformation.
     */
    suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse>
}
