/*
 * Declares the suspend operations the app uses to load CMS content. Each returns an Either whose
 * left side is a failure type of its own and whose right side is a response, or UseCase.None.
 * Calls pair up by content: a fetch call fills local storage, and the matching get call reads it
 * by tags or a params object, so a get call sees only what an earlier fetch stored. Some fetch
 * calls return content directly, and those with fetchOnline let the caller choose a network read.
 */
package com.pellavan.app.contentful.domain

import com.pellavan.app.contentful.domain.usecase.cubaModal.FetchCubaModalInfoFailure
import com.pellavan.app.contentful.domain.usecase.cubaModal.FetchCubaModalInfoResponse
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
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassFailure
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassResponse
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.FetchMediaItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.MediaItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresFailure
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresResponse
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesFailure
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetchTravelCards.FetchTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.fetchTravelCards.FetchTravelCardsResponse
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsFailure
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsParams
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
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersParams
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
import dev.bralevik.libs.core.domain.UseCase

/**
 * The CMS catalogue: fetch* calls sync Contentful's entries into Room (or read them online), get*
 * calls read what Room holds.
 */
interface ContentfulRepository {
    /**
     * Success carries UseCase.None, so the copies are read back only through getCopies.
     */
    suspend fun fetchCopies(): Either<FetchCopiesFailure, UseCase.None>
    /**
     * Takes any number of tags, none included. In storage, a copy's tag is its copyId, or "NO_TAG"
     * when it has none.
     */
    suspend fun getCopies(vararg tags: String): Either<GetCopiesFailure, GetCopiesResponse>
    /**
     * As with fetchCopies, success carries no data.
     */
    suspend fun fetchMessages(): Either<FetchMessagesFailure, UseCase.None>
    /**
     * Uses the same vararg tag form as getCopies.
     */
    suspend fun getMessages(vararg tags: String): Either<GetMessagesFailure, GetMessagesResponse>
    /**
     * Success carries no data, and services are read back through getServices with a params object
     * rather than tags.
     */
    suspend fun fetchServices(): Either<FetchServicesFailure, UseCase.None>
    suspend fun getServices(params: GetServicesParams): Either<GetServicesFailure, GetServicesResponse>
    /**
     * Unlike the three fetch calls above, this one returns a response along with storing.
     */
    suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse>
    /**
     * ContentfulConstants maps each locale to its promo-banner items group. es-MX, es-US and es-CO
     * share one entry, and en-US has its own.
     */
    suspend fun getItemsGroup(vararg tags: String): Either<GetItemsGroupFailure, GetItemsGroupResponse>
    /**
     * Returns a response besides syncing.
     */
    suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse>
    /**
     * Takes plain strings, while getAllStations below takes a params object and has its own
     * failure and response types.
     */
    suspend fun getStations(vararg params: String): Either<GetContentfulStationsFailure, GetContentfulStationsResponse>
    suspend fun getAllStations(params: GetAllStationsParams): Either<GetAllStationsFailure, GetAllStationsResponse>
    /**
     * Alerts and booking settings are entries of the configuration, as AlertDto and
     * BookingSettingsDto read them. The interface has no separate fetch for alerts.
     */
    suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse>
    /**
     * Pairs with getFlightInformation, whose types carry the TravelCards name.
     */
    suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse>
    /**
     * Each travel card holds a title, an image url and an optional call to action.
     */
    suspend fun getFlightInformation(params: GetTravelCardsParams): Either<GetTravelCardsFailure, GetTravelCardsResponse>
    /**
     * Takes a params object and has no fetch call of its own here. fetchCheckInAlerts below uses
     * separate types.
     */
    suspend fun getAlerts(params: GetAlertsParams): Either<GetAlertsFailure, GetAlertsResponse>
    suspend fun getPromoBanners(params: GetPromoBannersParams): Either<GetPromoBannersFailure, GetPromoBannersResponse>
    /**
     * Promos are selected by account type through the params object.
     */
    suspend fun getPromoByAccountType(params: GetPromoByAccountTypeParams): Either<GetPromoByAccountTypeFailure, GetPromoByAccountTypeResponse>
    /**
     * This call and the next three take no arguments and return their content in the response.
     */
    suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse>
    suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse>
    suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse>
    suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse>
    /**
     * Takes a params object and returns a response type of its own, separate from getAlerts.
     */
    suspend fun fetchCheckInAlerts(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse>
    /**
     * Fetches a call to action selected by params. In the CMS, a call to action has a url, a
     * target and a text.
     */
    suspend fun fetchCallToAction(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse>
    /**
     * When built through BookingSettingsDto, missing settings fall back to 15 infants, check-in
     * from 12:00:00 to 16:00:00, and the FareType.VB fare type.
     */
    suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse>
    /**
     * Takes no arguments, so the caller cannot choose which insurance details are loaded.
     */
    suspend fun fetchInsuranceDetails(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse>

    /**
     * Kotlin flags every call site with a deprecation warning that points to NewContentful by
     * apollo. Package fares are stored as one row per description line.
     */
    @Deprecated("Use NewContentful by apollo")
    suspend fun fetchPackageFare(): Either<FetchPackageFaresFailure, FetchPackageFaresResponse>

    /**
     * Carries the same deprecation as fetchPackageFare. Summary lines carry an icon, a text and a
     * type.
     */
    @Deprecated("Use NewContentful by apollo")
    suspend fun fetchFareSummaryDetails(): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse>

    /**
     * Takes no arguments. The modal holds a title, a subtitle, a disclaimer and coded reasons.
     */
    suspend fun fetchCubaModalInfo(): Either<FetchCubaModalInfoFailure, FetchCubaModalInfoResponse>
    /**
     * fetchOnline chooses between reading Contentful now and reading the stored data.
     */
    suspend fun fetchMaacStations(fetchOnline: Boolean): Either<FetchMaacStationsFailure, FetchMaacStationsResponse>
    /**
     * Uses the same fetchOnline switch. When built through AircraftInformationDto, a missing fleet
     * entry gives empty lists of planes, specs and images rather than a failure.
     */
    suspend fun fetchAircraftInformation(fetchOnline: Boolean): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse>
    /**
     * Takes tags like the get calls, yet is named as a fetch and returns MediaItemsResponse rather
     * than a Fetch*Response.
     */
    suspend fun fetchMediaItems(vararg tags: String): Either<FetchMediaItemsFailure, MediaItemsResponse>
}
