/*
 * Registers the CMS layer with Koin. It provides one CDAClient aimed at serverUrl(), a remote and
 * a local data source, and a repository, all built from dependencies resolved by type. Use cases
 * are factories, so each injection gets a new instance that sits over those shared singletons;
 * most take one dependency and a few take none. Presentation-side interfaces are bound to their
 * Impl classes the same way, and FetchMaacStations and GetServices are the only ones of those held
 * as singletons.
 */
package com.pellavan.app.contentful

import com.contentful.java.cda.CDAClient
import com.pellavan.app.contentful.data.ContentfulRepositoryImpl
import com.pellavan.app.contentful.data.dataSource.ContentfulLocalDataSource
import com.pellavan.app.contentful.data.dataSource.local.ContentfulLocalDataSourceImpl
import com.pellavan.app.contentful.data.data_source.ContentfulRemoteDataSource
import com.pellavan.app.contentful.data.data_source.remote.ContentfulRemoteDataSourceImpl
import com.pellavan.app.contentful.domain.ContentfulRepository
import com.pellavan.app.httpclient.serverUrl
import com.pellavan.app.contentful.domain.usecase.cubaModal.FetchCubaModalInfoUseCase
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationUseCase
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionUseCase
import com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts.FetchCheckInAlertsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationUseCase
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassUseCase
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.FetchMediaItemsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems.FetchMoreHeaderItemsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsUseCase
import com.pellavan.app.contentful.domain.usecase.fetchTravelCards.FetchTravelCardsUseCase
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsUseCase
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesUseCase
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersUseCase
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeUseCase
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesUseCase
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsUseCase
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsUseCase
import com.pellavan.app.contentful.presentation.fetchAdditionalOptions.FetchAdditionalOptions
import com.pellavan.app.contentful.presentation.fetchAdditionalOptions.FetchAdditionalOptionsImpl
import com.pellavan.app.contentful.presentation.fetchAircraftInformation.FetchAircraftInformation
import com.pellavan.app.contentful.presentation.fetchAircraftInformation.FetchAircraftInformationImpl
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettings
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettingsImpl
import com.pellavan.app.contentful.presentation.fetchCallToAction.FetchCallToAction
import com.pellavan.app.contentful.presentation.fetchCallToAction.FetchCallToActionImpl
import com.pellavan.app.contentful.presentation.fetchFareSummaryDetails.FetchFareSummaryDetails
import com.pellavan.app.contentful.presentation.fetchFareSummaryDetails.FetchFareSummaryDetailsImpl
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPass
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPassImpl
import com.pellavan.app.contentful.presentation.fetchInsuranceDetails.FetchInsuranceDetails
import com.pellavan.app.contentful.presentation.fetchInsuranceDetails.FetchInsuranceDetailsImpl
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStationsImpl
import com.pellavan.app.contentful.presentation.fetchMoreItems.FetchMoreItems
import com.pellavan.app.contentful.presentation.fetchMoreItems.FetchMoreItemsImpl
import com.pellavan.app.contentful.presentation.getAlerts.GetAlerts
import com.pellavan.app.contentful.presentation.getAlerts.GetAlertsImpl
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getCopies.GetCopiesImpl
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroupImpl
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getMessages.GetMessagesImpl
import com.pellavan.app.contentful.presentation.getPromoBanners.GetPromoBanners
import com.pellavan.app.contentful.presentation.getPromoBanners.GetPromoBannersImpl
import com.pellavan.app.contentful.presentation.getPromoByAccountType.GetPromoByAccountType
import com.pellavan.app.contentful.presentation.getPromoByAccountType.GetPromoByAccountTypeImpl
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.contentful.presentation.getServices.GetServicesImpl
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStationsImpl
import com.pellavan.app.contentful.presentation.getTravelCards.GetTravelCards
import com.pellavan.app.contentful.presentation.getTravelCards.GetTravelCardsImpl
import org.koin.dsl.module

/** Contentful's space and delivery token of the app's CMS. */
private const val CONTENTFUL_SPACE = "pellavan"
private const val CONTENTFUL_TOKEN = "pellavan-cda-token"

/** The CMS over Contentful's CDA: the SDK's client on the server, the sync, the lookups. */
val contentfulModule = module {
    // As a single, the client is built once, on first resolution, so serverUrl() is read only then
    // and a later change of the server URL does not reach it; setEndpoint replaces the SDK's
    // default delivery host with that URL.
    single {
        CDAClient.builder()
            .setSpace(CONTENTFUL_SPACE)
            .setToken(CONTENTFUL_TOKEN)
            .setEndpoint(serverUrl())
            .build()
    }
    // Both arguments are resolved from the graph by ContentfulRemoteDataSourceImpl's parameter
    // types when the source is first requested; a type with no definition in the loaded modules
    // fails at that moment, not when the module is declared.
    single<ContentfulRemoteDataSource> { ContentfulRemoteDataSourceImpl(get(), get()) }
    // The local source takes one dependency, the Room AppDatabase that it queries.
    single<ContentfulLocalDataSource> { ContentfulLocalDataSourceImpl(get()) }
    // The repository is a single bound to its interface, so every use case below receives the same
    // instance and shares whatever state it keeps between calls.
    single<ContentfulRepository> { ContentfulRepositoryImpl(get(), get(), get()) }
    // Use cases are factories: every injection builds a fresh instance, while the repository
    // handed to it stays the shared single above.
    factory { FetchCubaModalInfoUseCase(get()) }
    // Definitions with an empty constructor call take nothing from the graph; the same holds at
    // FetchCheckInAlertsUseCase, FetchMoreHeaderItemsUseCase and FetchMoreItemsUseCase.
    factory { FetchAdditionalOptionsUseCase() }
    factory { FetchAircraftInformationUseCase(get()) }
    factory { FetchBookingSettingsUseCase(get()) }
    factory { FetchCallToActionUseCase(get()) }
    factory { FetchCheckInAlertsUseCase() }
    factory { FetchConfigurationUseCase(get()) }
    // Koin keys each definition by its type, so FetchCopiesUseCase here and GetCopiesUseCase
    // further down are separate entries and can both be injected.
    factory { FetchCopiesUseCase(get()) }
    factory { FetchFareSummaryDetailsUseCase(get()) }
    factory { FetchFlexPassUseCase(get()) }
    factory { FetchInsuranceDetailsUseCase(get()) }
    factory { FetchItemsGroupUseCase(get()) }
    factory { FetchMaacStationsUseCase(get()) }
    factory { FetchMediaItemsUseCase(get()) }
    factory { FetchMessagesUseCase(get()) }
    factory { FetchMoreHeaderItemsUseCase() }
    factory { FetchMoreItemsUseCase() }
    factory { FetchPackageFaresUseCase(get()) }
    factory { FetchServicesUseCase(get()) }
    factory { FetchStationsUseCase(get()) }
    factory { FetchTravelCardsUseCase(get()) }
    factory { GetAlertsUseCase(get()) }
    factory { GetCopiesUseCase(get()) }
    factory { GetItemsGroupUseCase(get()) }
    factory { GetMessagesUseCase(get()) }
    factory { GetPromoBannersUseCase(get()) }
    factory { GetPromoByAccountTypeUseCase(get()) }
    factory { GetServicesUseCase(get()) }
    factory { GetContentfulStationsUseCase(get()) }
    factory { GetTravelCardsUseCase(get()) }
    // Each interface is bound to its Impl, so callers inject the interface type; asking for the
    // Impl class itself finds no definition, since only the interface type is registered.
    factory<FetchAdditionalOptions> { FetchAdditionalOptionsImpl(get()) }
    factory<FetchAircraftInformation> { FetchAircraftInformationImpl(get()) }
    factory<FetchBookingSettings> { FetchBookingSettingsImpl(get()) }
    factory<FetchCallToAction> { FetchCallToActionImpl(get()) }
    factory<FetchFareSummaryDetails> { FetchFareSummaryDetailsImpl(get()) }
    factory<FetchFlexPass> { FetchFlexPassImpl(get()) }
    factory<FetchInsuranceDetails> { FetchInsuranceDetailsImpl(get()) }
    // Unlike its neighbours this binding is a single, so one FetchMaacStationsImpl and anything it
    // holds is shared by every caller for the life of the Koin context.
    single<FetchMaacStations> { FetchMaacStationsImpl(get()) }
    // FetchMoreItemsImpl is built with no arguments, so it takes nothing from the graph.
    factory<FetchMoreItems> { FetchMoreItemsImpl() }
    factory<GetAlerts> { GetAlertsImpl(get()) }
    factory<GetCopies> { GetCopiesImpl(get()) }
    factory<GetItemGroup> { GetItemGroupImpl(get()) }
    factory<GetMessages> { GetMessagesImpl(get()) }
    factory<GetPromoBanners> { GetPromoBannersImpl(get()) }
    factory<GetPromoByAccountType> { GetPromoByAccountTypeImpl(get()) }
    // GetServices is also a single, so all screens get one GetServicesImpl rather than a new one
    // per injection as with the other presentation bindings.
    single<GetServices> { GetServicesImpl(get()) }
    factory<GetContentfulStations> { GetContentfulStationsImpl(get()) }
    factory<GetTravelCards> { GetTravelCardsImpl(get()) }
}
