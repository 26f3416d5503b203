/*
 * Routes each content request either to the remote data source or to the local data source, based
 * on the `connection` flag of the injected `SystemNetworkConnection` and, for some methods, on a
 * flag passed by the caller. Most remote fetches need connectivity: when offline they return
 * `Either.Left` with that operation's `NetworkConnectionFailure` and never call the remote source.
 * A few fetches fall back to local data when offline instead of failing. The get methods, and
 * several fetch methods, read only from the local source whatever the connection state. The flag
 * is read on each call, and no state is kept apart from the three collaborators.
 */
package com.pellavan.app.contentful.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.contentful.data.dataSource.ContentfulLocalDataSource
import com.pellavan.app.contentful.data.data_source.ContentfulRemoteDataSource
import com.pellavan.app.contentful.domain.ContentfulRepository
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
 * Every override either delegates to one of the two data sources or builds a `Left` failure
 * itself. Callers therefore receive an `Either` in every case, with no exception thrown from this
 * class's own branching.
 */
internal class ContentfulRepositoryImpl(
    private val remoteDataSource: ContentfulRemoteDataSource,
    private val localDataSource: ContentfulLocalDataSource,
    private val network: SystemNetworkConnection
) : ContentfulRepository {

    /**
     * The success value is `UseCase.None`, so callers learn only whether the remote call
     * succeeded. When offline, a new failure instance is built on every call.
     */
    override suspend fun fetchCopies(): Either<FetchCopiesFailure, UseCase.None> =
        if (network.connection) {
            remoteDataSource.fetchCopies()
        } else Either.Left(FetchCopiesFailure.NetworkConnectionFailure())

    /**
     * `params` is not used, and the network is not checked. Alerts always come from local data.
     */
    override suspend fun getAlerts(params: GetAlertsParams) = localDataSource.getAlerts()

    /**
     * Reads the local travel cards and passes `params` through unchanged. No connectivity check is
     * made, so this works offline.
     */
    override suspend fun getFlightInformation(params: GetTravelCardsParams) =
        localDataSource.getTravelCards(params)

    /**
     * The spread operator forwards the tags as separate vararg values. Calling with no tags
     * forwards an empty array, and local handles that case.
     */
    override suspend fun getCopies(vararg tags: String) = localDataSource.getCopies(*tags)

    /**
     * Requires connectivity. Offline calls fail with `NetworkConnectionFailure` and never reach
     * the remote source.
     */
    override suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse> =
        if (network.connection) {
            remoteDataSource.fetchItemsGroup()
        } else Either.Left(FetchItemsGroupFailure.NetworkConnectionFailure())

    /**
     * Local-only lookup by tags. It works offline and does not refresh anything from the network.
     */
    override suspend fun getItemsGroup(vararg tags: String) = localDataSource.getItemsGroup(*tags)

    /**
     * Same online gate as the other remote fetches. The offline case yields a
     * `FetchStationsFailure`, not local stations.
     */
    override suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse> =
        if (network.connection) remoteDataSource.fetchStations()
        else Either.Left(FetchStationsFailure.NetworkConnectionFailure())

    /**
     * Spreads the vararg into the local source, which means an empty call passes zero values
     * through.
     */
    override suspend fun getStations(vararg params: String) = localDataSource.getStations(*params)

    /**
     * Local-only, with the params forwarded as given.
     */
    override suspend fun getAllStations(params: GetAllStationsParams) = localDataSource.getAllStations(params)

    /**
     * Configuration is available only online here. Offline callers get
     * `FetchConfigurationFailure.NetworkConnectionFailure`.
     */
    override suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse> =
        if (network.connection) {
            remoteDataSource.fetchConfiguration()
        } else Either.Left(FetchConfigurationFailure.NetworkConnectionFailure())

    /**
     * Remote-only fetch of travel cards. The matching read path is `getFlightInformation`, which
     * uses local data.
     */
    override suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse> =
        if (network.connection) {
            remoteDataSource.fetchTravelCards()
        } else Either.Left(FetchTravelCardsFailure.NetworkConnectionFailure())

    /**
     * Like `fetchCopies`, success carries `UseCase.None` and offline gives a failure rather than
     * local messages.
     */
    override suspend fun fetchMessages(): Either<FetchMessagesFailure, UseCase.None> =
        if (network.connection) {
            remoteDataSource.fetchMessages()
        } else Either.Left(FetchMessagesFailure.NetworkConnectionFailure())

    /**
     * Reads messages from local data by tags, whatever the connection state.
     */
    override suspend fun getMessages(vararg tags: String) = localDataSource.getMessages(*tags)

    /**
     * Success carries no data. Offline calls fail without touching the remote source.
     */
    override suspend fun fetchServices(): Either<FetchServicesFailure, UseCase.None> =
        if (network.connection) {
            remoteDataSource.fetchServices()
        } else Either.Left(FetchServicesFailure.NetworkConnectionFailure())

    /**
     * Unlike most fetches, this one falls back to local data when offline instead of returning a
     * network failure. Any offline `Left` therefore comes from the local source.
     */
    override suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse> =
        if (network.connection) {
            remoteDataSource.fetchMoreHeaderItems()
        } else localDataSource.fetchMoreHeaderItems()

    /**
     * Same offline fallback as `fetchMoreHeaderItems`: remote when connected, local otherwise.
     */
    override suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse> =
        if (network.connection) {
            remoteDataSource.fetchMoreItems()
        } else localDataSource.fetchMoreItems()

    /**
     * Remote-only. Offline yields `FetchAdditionalOptionsFailure.NetworkConnectionFailure`.
     */
    override suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse> =
        if (network.connection) {
            remoteDataSource.fetchAdditionalOptions()
        } else Either.Left(FetchAdditionalOptionsFailure.NetworkConnectionFailure())

    /**
     * Local-only, with `params` forwarded.
     */
    override suspend fun getServices(params: GetServicesParams) = localDataSource.getServices(params)

    /**
     * Both conditions must hold to go remote. Online with `syncRemote` false reads local data, and
     * offline with `syncRemote` true also reads local data, so this method never returns a network
     * failure of its own. Because the return type is inferred, both branches must produce the same
     * `Either` type.
     */
    override suspend fun getPromoBanners(params: GetPromoBannersParams) =
        if (network.connection && params.syncRemote) {
            remoteDataSource.fetchPromoBanners()
        } else localDataSource.getPromoBanners()

    /**
     * Remote-only fetch, gated on connectivity.
     */
    override suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse> =
        if (network.connection) {
            remoteDataSource.fetchFlexPass()
        } else Either.Left(FetchFlexPassFailure.NetworkConnectionFailure())

    /**
     * Passes `params` to the remote source only when connected. Offline, `params` is ignored and a
     * failure is returned.
     */
    override suspend fun fetchCheckInAlerts(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse> =
        if (network.connection) remoteDataSource.fetchCheckInAlerts(params)
        else Either.Left(FetchCheckInAlertsFailure.NetworkConnectionFailure())

    /**
     * Same gate as `fetchCheckInAlerts`. `params` reaches the remote source only when online.
     */
    override suspend fun fetchCallToAction(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse> =
        if (network.connection) remoteDataSource.fetchCallToAction(params)
        else Either.Left(FetchCallToActionFailure.NetworkConnectionFailure())

    /**
     * Remote-only, with an offline failure.
     */
    override suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse> =
        if (network.connection) remoteDataSource.fetchBookingSettings()
        else Either.Left(FetchBookingSettingsFailure.NetworkConnectionFailure())

    /**
     * Remote-only, with an offline failure.
     */
    override suspend fun fetchInsuranceDetails(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse> =
        if (network.connection) remoteDataSource.fetchInsuranceDetails()
        else Either.Left(FetchInsuranceDetailsFailure.NetworkConnectionFailure())

    /**
     * Reads package fares from local data only, without checking the network.
     */
    @Deprecated("Use NewContentful by apollo")
    override suspend fun fetchPackageFare() = localDataSource.fetchPackageFares()

    /**
     * Local-only, regardless of connectivity.
     */
    @Deprecated("Use NewContentful by apollo")
    override suspend fun fetchFareSummaryDetails() = localDataSource.fetchFareSummaryDetails()

    /**
     * Local-only. The modal info is read from local data even when online.
     */
    override suspend fun fetchCubaModalInfo() = localDataSource.fetchCubaModalInfo()

    /**
     * With `fetchOnline` true, offline gives `NetworkConnectionFailure` and online goes remote.
     * With `fetchOnline` false, local data is used whether or not there is a connection. For
     * example, `fetchMaacStations(false)` while online still reads local stations.
     */
    override suspend fun fetchMaacStations(fetchOnline: Boolean): Either<FetchMaacStationsFailure, FetchMaacStationsResponse> =
        if (fetchOnline && !network.connection) {
            Either.Left(FetchMaacStationsFailure.NetworkConnectionFailure())
        } else if (fetchOnline && network.connection) {
            remoteDataSource.fetchMaacStations()
        } else localDataSource.fetchMaacStations()

    /**
     * Local-only, with `params` forwarded.
     */
    override suspend fun getPromoByAccountType(params: GetPromoByAccountTypeParams) =
        localDataSource.getPromoByAccountType(params)

    /**
     * Same three-way choice as `fetchMaacStations`. `fetchOnline` true offline fails,
     * `fetchOnline` true online goes remote, and `fetchOnline` false always reads local data.
     */
    override suspend fun fetchAircraftInformation(fetchOnline: Boolean): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> =
        if (fetchOnline && !network.connection) {
            Either.Left(FetchAircraftInformationFailure.NetworkConnectionFailure())
        } else if (fetchOnline && network.connection) {
            remoteDataSource.fetchAircraftInformation()
        } else localDataSource.fetchAircraftInformation()

    /**
     * Despite the fetch prefix, this reads only local media items filtered by tags, and never
     * checks the network.
     */
    override suspend fun fetchMediaItems(vararg tags: String): Either<FetchMediaItemsFailure, MediaItemsResponse> {
        return localDataSource.fetchMediaItems(*tags)
    }

}
