package com.pellavan.app.contentful.data.data_source

import com.pellavan.app.contentful.domain.usecase.fetch_additional_options.FetchAdditionalOptionsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_additional_options.FetchAdditionalOptionsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_aircraft_information.FetchAircraftInformationFailure
import com.pellavan.app.contentful.domain.usecase.fetch_aircraft_information.FetchAircraftInformationResponse
import com.pellavan.app.contentful.domain.usecase.fetch_booking_settings.FetchBookingSettingsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_booking_settings.FetchBookingSettingsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_call_to_action.FetchCallToActionFailure
import com.pellavan.app.contentful.domain.usecase.fetch_call_to_action.FetchCallToActionParams
import com.pellavan.app.contentful.domain.usecase.fetch_call_to_action.FetchCallToActionResponse
import com.pellavan.app.contentful.domain.usecase.fetch_check_in_alerts.FetchCheckInAlertsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_check_in_alerts.FetchCheckInAlertsParams
import com.pellavan.app.contentful.domain.usecase.fetch_check_in_alerts.FetchCheckInAlertsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_configuration.FetchConfigurationFailure
import com.pellavan.app.contentful.domain.usecase.fetch_configuration.FetchConfigurationResponse
import com.pellavan.app.contentful.domain.usecase.fetch_copies.FetchCopiesFailure
import com.pellavan.app.contentful.domain.usecase.fetch_flexpass.FetchFlexPassFailure
import com.pellavan.app.contentful.domain.usecase.fetch_flexpass.FetchFlexPassResponse
import com.pellavan.app.contentful.domain.usecase.fetch_insurance_details.FetchInsuranceDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_insurance_details.FetchInsuranceDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_items_group.FetchItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.fetch_items_group.FetchItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.fetch_maac_stations.FetchMaacStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_maac_stations.FetchMaacStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_messages.FetchMessagesFailure
import com.pellavan.app.contentful.domain.usecase.fetch_more_header_items.FetchMoreHeaderItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_more_header_items.FetchMoreHeaderItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_more_items.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_more_items.FetchMoreItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_services.FetchServicesFailure
import com.pellavan.app.contentful.domain.usecase.fetch_stations.FetchStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_stations.FetchStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetch_travel_cards.FetchTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_travel_cards.FetchTravelCardsResponse
import com.pellavan.app.contentful.domain.usecase.get_promo_banners.GetPromoBannersFailure
import com.pellavan.app.contentful.domain.usecase.get_promo_banners.GetPromoBannersResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/**
 * Only fetchCallToAction and fetchCheckInAlerts take params here, and no method filters by tag as
 * ContentfulLocalDataSource does. Each returns Either whose Right may be null.
 */
interface ContentfulRemoteDataSource {
    /**
     * Uses the get_promo_banners types, the same as ContentfulLocalDataSource.getPromoBanners, so
     * both results have one shape.
     */
    suspend fun fetchPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse?>
    suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse?>
    suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse?>
    /**
     * One of only two methods here that need params. The rest take no arguments.
     */
    suspend fun fetchCallToAction(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse?>
    suspend fun fetchCheckInAlerts(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse?>
    /**
     * fetchMaacStations, fetchMoreItems, fetchMoreHeaderItems and fetchAircraftInformation share
     * their failure and response types with the local data source, so results from either side are
     * interchangeable.
     */
    suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse?>
    /**
     * Returns FetchItemsGroupResponse, not the GetItemsGroupResponse of the local getItemsGroup.
     * Callers that need tag filtering use the local method.
     */
    suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse?>
    suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse?>
    suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse?>
    suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse?>
    suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse?>
    /**
     * Returns FetchStationsResponse, while the local getStations and getAllStations each return
     * their own response types.
     */
    suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse?>
    suspend fun fetchInsuranceDetails(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse?>
    suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse?>
    suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse?>
    /**
     * These three report only success or failure through UseCase.None. Copies, messages and
     * services are read through the local getCopies, getMessages and getServices.
     */
    suspend fun fetchCopies(): Either<FetchCopiesFailure, UseCase.None?>
    suspend fun fetchMessages(): Either<FetchMessagesFailure, UseCase.None?>
    suspend fun fetchServices(): Either<FetchServicesFailure, UseCase.None?>
}
