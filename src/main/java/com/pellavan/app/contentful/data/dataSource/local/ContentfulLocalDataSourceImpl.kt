/*
 * Serves CMS content from the Room database as Either results. Each lookup runs its queries inside
 * read, which wraps the block's value in Right and maps an SQLException, or any other Exception,
 * to the failure constructors the caller passes. Rows carry a parentId instead of a tag, so tag
 * lookups load rows first, then resolve their parents' tags in one parentTypeDao batch through
 * tagsOf and build domain entities with those tags. getServices alone catches errors by hand,
 * because there an empty table is also a failure. The private converters at the end turn entity
 * rows into the domain models that several lookups share.
 */
package com.pellavan.app.contentful.data.dataSource.local

import android.database.SQLException
import com.pellavan.app.contentful.data.dataSource.ContentfulLocalDataSource
import com.pellavan.app.contentful.domain.entity.Alert
import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.CubaModalInfo
import com.pellavan.app.contentful.domain.entity.FareSummaryDetails
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.contentful.domain.entity.aircraftInformation.AircraftInformation
import com.pellavan.app.contentful.domain.entity.aircraftInformation.PlaneImages
import com.pellavan.app.contentful.domain.entity.aircraftInformation.PlaneSpecs
import com.pellavan.app.contentful.domain.entity.aircraftInformation.Planes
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
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.CardEntity
import com.pellavan.app.database.entities.MediaEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.DisplayColorType
import com.pellavan.app.failureHandler.message
import dev.bralevik.libs.core.domain.Either

/**
 * Reads the CMS catalogue the sync stored in Room. Tag lookups give back what is stored for the
 * tags asked (a tag with no row is simply absent); a database error is a DatabaseException, any
 * other error an UnknownFailure.
 */
class ContentfulLocalDataSourceImpl(private val db: AppDatabase) : ContentfulLocalDataSource {

    /**
     * Being inline, block runs in the calling suspend function, so DAO calls inside it may
     * suspend; the SQLException catch must stay before the Exception catch, or every database
     * error would become an unknown failure.
     */
    private inline fun <F, R> read(
        database: (String) -> F,
        unknown: (String) -> F,
        block: () -> R
    ): Either<F, R> = try {
        Either.Right(block())
    } catch (e: SQLException) {
        // message() is the imported failureHandler extension applied to the exception, and its
        // text is what the failure carries.
        Either.Left(database(e.message()))
    } catch (e: Exception) {
        Either.Left(unknown(e.message()))
    }

    /** The tag of every parent row among [parentIds]. */
    private suspend fun tagsOf(parentIds: List<String>): Map<String, String> =
        if (parentIds.isEmpty()) emptyMap() else db.parentTypeDao.getByIds(parentIds).associate { it.id to it.tag }

    /**
     * With no tags given no query runs and the result is Right with an empty list; otherwise each
     * stored copy is returned with its parent's tag.
     */
    override suspend fun getCopies(vararg tags: String): Either<GetCopiesFailure, GetCopiesResponse> =
        read(GetCopiesFailure::DatabaseException, GetCopiesFailure::UnknownFailure) {
            // The empty check keeps the DAO from ever being called with an empty list of tags.
            val rows = if (tags.isEmpty()) emptyList() else db.copyEntityDao.getByTags(tags.toList())
            // Parent ids are collected from all rows so every tag comes from one batch query
            // instead of one query per row.
            val tagOf = tagsOf(rows.map { it.parentId })
            // A row whose parent has no parentType entry gets an empty tag rather than failing the
            // whole lookup.
            GetCopiesResponse(rows.map { Copy(it.id, tagOf[it.parentId].orEmpty(), it.text, it.html, it.type, it.collection) })
        }

    override suspend fun getMessages(vararg tags: String): Either<GetMessagesFailure, GetMessagesResponse> =
        read(GetMessagesFailure::DatabaseException, GetMessagesFailure::UnknownFailure) {
            val rows = if (tags.isEmpty()) emptyList() else db.messageEntityDao.getByTags(tags.toList())
            val tagOf = tagsOf(rows.map { it.parentId })
            // Messages follow the same query-then-tag pattern as copies, with the call to action
            // converted by the shared toCallToAction.
            GetMessagesResponse(rows.map {
                // displayColor is the DisplayColorType entry whose name equals the stored string
                // ignoring case; a null or unmatched string gives a null color instead of an
                // error.
                Message(
                    id = it.id,
                    tag = tagOf[it.parentId].orEmpty(),
                    type = it.type,
                    title = it.title,
                    text = it.text,
                    displayColor = DisplayColorType.entries.firstOrNull { color -> color.name.equals(it.displayColor, ignoreCase = true) },
                    callToAction = it.callToAction?.toCallToAction()
                )
            })
        }

    /**
     * Here an empty services table is a failure (EmptyValue), not an empty response, so callers
     * can tell "nothing synced" from a result.
     */
    override suspend fun getServices(params: GetServicesParams): Either<GetServicesFailure, GetServicesResponse> =
        try {
            val rows = db.serviceEntityDao.getAll()
            if (rows.isEmpty()) Either.Left(GetServicesFailure.EmptyValue) else {
                val tagOf = tagsOf(rows.map { it.parentId })
                // associateBy keeps the last media row for each serviceId, so a service with
                // several media rows ends up with only one of them.
                val media = db.mediaEntityDao.getByServiceIds(rows.map { it.id }).associateBy { it.serviceId }
                Either.Right(GetServicesResponse(rows.map {
                    ContentfulService(
                        id = it.id,
                        code = it.code,
                        tag = tagOf[it.parentId].orEmpty(),
                        text = it.text,
                        description = it.description,
                        shortDescription = it.shortDescription,
                        subtitle = it.subtitle,
                        fullDetail = it.fullDetail,
                        imageUrl = it.imageUrl,
                        landingPageUrl = it.landingPageUrl,
                        callToAction = it.callToAction?.toCallToAction(),
                        basketDescription = it.basketDescription,
                        media = media[it.id]?.toMediaModel()
                    )
                }))
            }
        } catch (e: SQLException) {
            // The same two failure cases as read, written out because the EmptyValue branch sits
            // inside the try.
            Either.Left(GetServicesFailure.DatabaseException(e.message()))
        } catch (e: Exception) {
            Either.Left(GetServicesFailure.UnknownFailure(e.message()))
        }

    /**
     * Media and copies for all groups come from two batch queries and are filtered per group in
     * memory, while cards are queried once per group inside the loop.
     */
    override suspend fun getItemsGroup(vararg tags: String): Either<GetItemsGroupFailure, GetItemsGroupResponse> =
        read(GetItemsGroupFailure::DatabaseException, GetItemsGroupFailure::UnknownFailure) {
            val groups = if (tags.isEmpty()) emptyList() else db.itemGroupDao.getByTags(tags.toList())
            val tagOf = tagsOf(groups.map { it.parentId })
            val media = if (groups.isEmpty()) emptyList() else db.mediaEntityDao.getByItemGroupIds(groups.map { it.id })
            // Copies are found by the group's parentId, not its id, so a group gets every copy
            // stored under the same parent, each tagged with that parent's tag.
            val copies = if (groups.isEmpty()) emptyList() else db.copyEntityDao.getByParentIds(groups.map { it.parentId })
            GetItemsGroupResponse(groups.map { group ->
                ItemGroup(
                    id = group.id,
                    tag = tagOf[group.parentId].orEmpty(),
                    media = media.filter { it.itemGroupId == group.id }.map { it.toMediaModel() },
                    cards = db.cardEntityDao.getByParentContentfulId(group.parentId).map { it.toCard() },
                    copies = copies.filter { it.parentId == group.parentId }
                        .map { Copy(it.id, tagOf[it.parentId].orEmpty(), it.text, it.html, it.type, it.collection) }
                )
            })
        }

    /**
     * Duplicate codes are dropped first, then one query runs per code; codes with no station row
     * are skipped, so the result can be shorter than params.
     */
    override suspend fun getStations(vararg params: String): Either<GetContentfulStationsFailure, GetContentfulStationsResponse> =
        read(GetContentfulStationsFailure::DatabaseException, GetContentfulStationsFailure::UnknownFailure) {
            GetContentfulStationsResponse(params.distinct().mapNotNull { db.stationEntityDao.get(it)?.toStation() })
        }

    /**
     * All stations are loaded and filtered in memory: with onlyActiveForBooking false every
     * station passes, with true only those whose activeForBooking is set.
     */
    override suspend fun getAllStations(params: GetAllStationsParams): Either<GetAllStationsFailure, GetAllStationsResponse> =
        read(GetAllStationsFailure::DatabaseException, GetAllStationsFailure::UnknownFailure) {
            GetAllStationsResponse(db.stationEntityDao.getAllStations()
                .filter { !params.onlyActiveForBooking || it.activeForBooking }
                .map { it.toStation() })
        }

    /**
     * No tag filter applies here; every stored alert is returned, each tagged through its parent.
     */
    override suspend fun getAlerts(): Either<GetAlertsFailure, GetAlertsResponse> =
        read(GetAlertsFailure::DatabaseException, GetAlertsFailure::UnknownFailure) {
            val rows = db.alertEntityDao.getAll()
            val tagOf = tagsOf(rows.map { it.parentId })
            GetAlertsResponse(rows.map {
                Alert(tagOf[it.parentId].orEmpty(), it.displayType, it.urgency, it.title, it.message, it.url)
            })
        }

    override suspend fun getPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse> =
        read(GetPromoBannersFailure::DatabaseException, GetPromoBannersFailure::UnknownFailure) {
            // Media for all banners come from one batch query; with no banners that query is
            // skipped.
            val banners = db.carouselDao.getAll()
            val media = if (banners.isEmpty()) emptyList() else db.mediaEntityDao.getByCarouselIds(banners.map { it.id })
            GetPromoBannersResponse(banners.map { banner ->
                Carousel.toDomainEntity(banner).copy(media = media.filter { it.carouselId == banner.id }.map { it.toMediaModel() })
            })
        }

    override suspend fun getPromoByAccountType(params: GetPromoByAccountTypeParams): Either<GetPromoByAccountTypeFailure, GetPromoByAccountTypeResponse> =
        read(GetPromoByAccountTypeFailure::DatabaseException, GetPromoByAccountTypeFailure::UnknownFailure) {
            // The account type is matched by its toString(); no stored row gives Right with a null
            // promo code, not a failure.
            GetPromoByAccountTypeResponse(db.defaultPromoCodeDao.getByAccountType(params.accountType.toString())?.promoCode)
        }

    override suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse> =
        read(FetchMoreHeaderItemsFailure::DatabaseException, FetchMoreHeaderItemsFailure::UnknownFailure) {
            // The More tab's header and item cards are card rows stored under the two fixed parent
            // ids of the companion object.
            FetchMoreHeaderItemsResponse(db.cardEntityDao.getByParentContentfulId(MORE_HEADER_ITEMS_ID).map { it.toCard() })
        }

    override suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse> =
        read(FetchMoreItemsFailure::DatabaseException, FetchMoreItemsFailure::UnknownFailure) {
            FetchMoreItemsResponse(db.cardEntityDao.getByParentContentfulId(MORE_ITEMS_ID).map { it.toCard() })
        }

    override suspend fun getTravelCards(params: GetTravelCardsParams): Either<GetTravelCardsFailure, GetTravelCardsResponse> =
        read(GetTravelCardsFailure::DatabaseException, GetTravelCardsFailure::UnknownFailure) {
            // Travel cards have no description or cities; the row's image url and title become the
            // card's media.
            GetTravelCardsResponse(db.travelCardEntityDao.getAll().map {
                Card(
                    id = it.id,
                    title = it.title,
                    description = null,
                    originCity = null,
                    destinationCity = null,
                    callToAction = it.callToAction?.toCallToAction(),
                    media = MediaModel(it.imageUrl, it.title)
                )
            })
        }

    @Deprecated("Use NewContentful by apollo")
    override suspend fun fetchPackageFares(): Either<FetchPackageFaresFailure, FetchPackageFaresResponse> =
        read(FetchPackageFaresFailure::DatabaseException, FetchPackageFaresFailure::UnknownFailure) {
            // Each stored package fare maps field for field into FaresInformation, in the DAO's
            // order.
            FetchPackageFaresResponse(db.packageFareDao.getAll().map {
                FaresInformation(it.fareType, it.itemTypeFare, it.fareTopText, it.text)
            })
        }

    @Deprecated("Use NewContentful by apollo")
    override suspend fun fetchFareSummaryDetails(): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse> =
        read(FetchFareSummaryDetailsFailure::DatabaseException, FetchFareSummaryDetailsFailure::UnknownFailure) {
            // Each fare summary row maps field for field into FareSummaryDetails, in the DAO's
            // order.
            FetchFareSummaryDetailsResponse(db.fareSummaryDetailsDao.getAll().map {
                FareSummaryDetails(it.fareType, it.icon, it.text, it.type)
            })
        }

    /**
     * Only the media of the matched item groups is returned, flattened into one list with no
     * grouping or tags; no tags or no groups skip the queries and give an empty list.
     */
    override suspend fun fetchMediaItems(vararg tags: String): Either<FetchMediaItemsFailure, MediaItemsResponse> =
        read(FetchMediaItemsFailure::DatabaseException, FetchMediaItemsFailure::UnknownFailure) {
            val groups = if (tags.isEmpty()) emptyList() else db.itemGroupDao.getByTags(tags.toList())
            val media = if (groups.isEmpty()) emptyList() else db.mediaEntityDao.getByItemGroupIds(groups.map { it.id })
            MediaItemsResponse(media.map { it.toMediaModel() })
        }

    override suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse> =
        read(FetchMaacStationsFailure::DatabaseException, FetchMaacStationsFailure::UnknownFailure) {
            // Rows sharing a station code and a search code merge into one MaacStationInfo whose
            // area codes keep row order: rows (A, s, 1) and (A, s, 2) become one entry with
            // station A, area codes [1, 2] and search code s.
            FetchMaacStationsResponse(db.maacStationsDao.getAll()
                .groupBy { it.stationCode to it.searchCode }
                .map { (station, rows) -> MaacStationInfo(station.first, rows.map { it.areaCode }, station.second) })
        }

    override suspend fun fetchCubaModalInfo(): Either<FetchCubaModalInfoFailure, FetchCubaModalInfoResponse> =
        read(FetchCubaModalInfoFailure::DatabaseException, FetchCubaModalInfoFailure::UnknownFailure) {
            FetchCubaModalInfoResponse(db.cubaModalDao.getAll().map { CubaModalInfo(it.code, it.description) })
        }

    override suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> =
        read(FetchAircraftInformationFailure::DatabaseException, FetchAircraftInformationFailure::UnknownFailure) {
            // Three independent full-table reads fill one AircraftInformation; planes, specs and
            // images are not joined to each other here.
            FetchAircraftInformationResponse(
                AircraftInformation(
                    planes = db.planesDao.getAll().map { Planes(image = it.image, specsType = it.specsType, registration = it.registration) },
                    planeSpecs = db.planeSpecsDao.getAll().map {
                        PlaneSpecs(note = it.note, type = it.type, speed = it.speed, altitude = it.altitude, capacity = it.capacity, manufacturer = it.manufacturer)
                    },
                    planeImages = db.planeImagesDao.getAll().map { PlaneImages(url = it.url, name = it.name) }
                )
            )
        }

    /**
     * Shared by messages, services, travel cards and cards, so a change to the CallToAction
     * mapping reaches all of them.
     */
    private fun CallActionEntity.toCallToAction() = CallToAction(url = url, target = target, text = text)

    private fun MediaEntity.toMediaModel() = MediaModel(url, title)

    /**
     * A card's media is built from its own url and title columns, not from the media table.
     */
    private fun CardEntity.toCard() = Card(
        id = cardId,
        title = title,
        description = description,
        originCity = originCity,
        destinationCity = destinationCity,
        callToAction = callToAction?.toCallToAction(),
        media = MediaModel(mediaUrl, mediaTitle)
    )

    /**
     * A null alias list becomes empty, and missing coordinates leave both latitude and longitude
     * null.
     */
    private fun StationEntity.toStation() = Station(
        code = code,
        id = id,
        name = name,
        shortName = shortName,
        airportName = airportName,
        countryName = countryName,
        countryCode = countryCode,
        aliases = aliases.orEmpty(),
        activeForBooking = activeForBooking,
        galleryUrls = imageGallery,
        preferredDestinationsCodes = preferredDestinationsCodes,
        terminal = terminal,
        supportText = supportText,
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude
    )

    private companion object {
        /** The "More" tab's header cards and item cards: the itemsGroup entries the sync stores them under. */
        const val MORE_HEADER_ITEMS_ID = "Hy4XXiOL7bp04gGYlYyM8"
        const val MORE_ITEMS_ID = "38GBkLb6KnFfBGIW0w5w2X"
    }
}
