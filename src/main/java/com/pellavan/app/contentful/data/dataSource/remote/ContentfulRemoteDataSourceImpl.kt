/*
 * Pulls content entries from a Contentful space through the CDA client and either stores them in
 * the Room-style AppDatabase or maps them straight into domain responses. Each public fetch method
 * follows the same path: build a query for one content type in the user's saved language, turn
 * each CDAEntry into a DTO, write the DTO's database entities, and wrap the outcome in Either.
 * Right carries a response object or None; Left carries a failure chosen from the exception type.
 * Several fetches share tables such as parent types, cards, copies and media, and many rows point
 * back to a parent-type row by its id. For that reason the parent row is always inserted before
 * the rows that reference it.
 */
package com.pellavan.app.contentful.data.dataSource.remote

import android.database.SQLException
import android.database.sqlite.SQLiteException

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAHttpException
import com.contentful.java.cda.CDAResourceNotFoundException
import com.pellavan.app.contentful.data.dataSource.ContentfulRemoteDataSource
import com.pellavan.app.contentful.data.dataSource.common.ContentfulConstants
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.AircraftInformationDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.AlertDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.AvailabilityZIPPDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.BookingSettingsDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.CallToActionDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.CardDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.CarouselDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.ConfigurationDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.CopyDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.FlightInformationDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.ItemGroupDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.MaacStationsDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.MessageDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.ServiceDto
import com.pellavan.app.contentful.data.dataSource.remote.model.dto.StationDto
import com.pellavan.app.contentful.data.dataSource.remote.utils.saveInsuranceBenefits
import com.pellavan.app.contentful.domain.entity.BookingSettings
import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.entity.Carousel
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
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.CubaModalEntity
import com.pellavan.app.database.entities.promoCodes.DefaultPromoCodeEntity
import com.pellavan.app.extension.empty
import com.pellavan.app.failureHandler.message
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Either.Left
import dev.bralevik.libs.core.domain.Either.Right
import dev.bralevik.libs.core.domain.UseCase.None

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements ContentfulRemoteDataSource on top of a CDAClient and AppDatabase passed in by the
 * caller. It is also a KoinComponent, so it can pull the preferences manager from the Koin graph
 * rather than taking it as a constructor argument.
 */
class ContentfulRemoteDataSourceImpl(
    private val client: CDAClient,
    private val db: AppDatabase
) : ContentfulRemoteDataSource, KoinComponent {

    /**
     * Resolved lazily by Koin on first access. It supplies the locale for almost every query and
     * receives the configuration values stored by fetchConfiguration. Because the language is read
     * again on each call, a change of language applies to the next fetch without rebuilding this
     * object.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Downloads every "copy" entry page by page. For each entry it stores a parent-type row and
     * then a copy row linked to it. It returns None on success, so callers read the results from
     * the database rather than from the return value.
     */
    override suspend fun fetchCopies(): Either<FetchCopiesFailure, None> {
        return try {
            val copiesFetch = client.fetch(CDAEntry::class.java)
                .withContentType("copy")
                .withLocale(sharedPreferencesManager.getLanguage())
            // A limit of 0 asks Contentful only for the total count of matching entries, with no
            // items. That count sizes the paging loop.
            val totalResourcesCount = copiesFetch.limit(0).all().total()
            val resultsLimit = 1000
            // Integer division gives the index of the last page. For a total of 2500, lastPage is
            // 2, so pages 0, 1 and 2 skip 0, 1000 and 2000 entries. For a total of 0, lastPage is
            // 0, and a single request runs that returns no items.
            val lastPage = totalResourcesCount / resultsLimit
            // A fresh query is built for each page. This is why skip and limit are set here rather
            // than on copiesFetch, which was already consumed by the count request.
            for (page in 0..lastPage) {
                val copies: CDAArray =
                    client.fetch(CDAEntry::class.java).withContentType("copy")
                        .withLocale(sharedPreferencesManager.getLanguage())
                        .skip(page * resultsLimit)
                        .limit(resultsLimit)
                        .all()
                copies.items().forEach { item ->
                    val copyEntity = item as CDAEntry
                    // The DTO is built from the entry id and its fields. Its parent-type row has
                    // to exist first, because the copy row stores parentTypeEntity.id.
                    val copyDto = CopyDto.toCopyDto(item.id(), copyEntity)
                    val parentTypeEntity = copyDto.toDbParentType()
                    db.parentTypeDao.insert(parentTypeEntity)
                    copyDto.toDbCopyEntity(parentTypeId = parentTypeEntity.id).let { copyEntity ->
                        db.copyEntityDao.insert(copyEntity)
                    }
                }
            }

            Right(None)
        } catch (e: Exception) {
            // Contentful HTTP errors are reported as a mapping failure labelled with the content
            // type. android.database.SQLException, which SQLiteException extends, becomes a
            // database failure. Anything else, including a failed cast of an item, becomes
            // UnknownFailure.
            val failure = when (e) {
                is CDAHttpException -> FetchCopiesFailure.MappingContentfulObjectsFailure("copy")
                is SQLException -> FetchCopiesFailure.DatabaseException(e.message())
                else -> FetchCopiesFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Stores every "itemsGroup" entry as a parent-type row with its group row, media rows, card
     * rows and copy rows. After that it prunes older cards for each group. The response carries no
     * data; the results live in the database.
     */
    override suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse> {
        return try {
            // This is the same count-then-page pattern as fetchCopies. The total comes from a
            // limit-0 request, and the loop covers pages 0 through total / 1000.
            val totalResourcesCount = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup")
                .withLocale(sharedPreferencesManager.getLanguage())
                .limit(0).all().total()
            val resultsLimit = 1000
            val lastPage = totalResourcesCount / resultsLimit
            for (page in 0..lastPage) {
                // select limits the returned fields to the five that ItemGroupDto reads. Ordering
                // by sys.createdAt keeps the order stable from page to page, so skip and limit do
                // not repeat or drop entries between requests.
                val itemGroup = client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup").withLocale(sharedPreferencesManager.getLanguage())
                    .select(
                        "fields.title", "fields.code", "fields.items",
                        "fields.mediaItems", "fields.groupType"
                    )
                    .skip(page * resultsLimit)
                    .limit(resultsLimit)
                    .orderBy("sys.createdAt")
                    .all()
                itemGroup.items().forEach { item ->
                    val itemGroupEntity = item as CDAEntry
                    val itemGroupDto = ItemGroupDto.toItemGroupDto(item.id(), itemGroupEntity)
                    val parentTypeEntity = itemGroupDto.toDbParentType()
                    // When the DTO yields no parent type, the whole item is skipped and none of
                    // its groups, media, cards or copies are written.
                    parentTypeEntity?.let {
                        db.parentTypeDao.insert(parentTypeEntity)
                        // The group row is keyed to the parent id. Media rows then take the group
                        // row's own id, while cards and copies below take the parent id.
                        val itemGroupDbEntity = itemGroupDto.toItemGroupEntity(it.id)
                        db.itemGroupDao.insert(itemGroupDbEntity)
                        itemGroupDto.mediaItemsUrl?.forEach { mediaDto ->
                            db.mediaEntityDao.insert(mediaDto.toDbEntity(itemGroupDbEntity.id))
                        }
                        // One timestamp is shared by all cards written for this group in this
                        // pass. It is the value the cleanup call below compares against.
                        val createdAt = Date()
                        itemGroupDto.items.forEach { cardDto ->
                            db.cardEntityDao.insert(
                                cardDto.toDbEntity(
                                    it.id,
                                    createdAt,
                                )
                            )
                        }
                        itemGroupDto.copies.forEach { copyDto ->
                            db.copyEntityDao.insert(copyDto.toDbCopyEntity(parentTypeId = it.id))
                        }
                        // This runs after the card inserts. The stamp passed in therefore matches
                        // exactly the cards just written for this parent id, and older card rows
                        // for the same parent are the target of the delete.
                        db.cardEntityDao.deletePastByParentContentfulId(createdAt, it.id)
                    }
                }
            }

            Right(FetchItemsGroupResponse)
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchItemsGroupFailure.MappingContentfulObjectsFailure(e.message())
                is SQLException -> FetchItemsGroupFailure.DatabaseException(e.message())
                else -> FetchItemsGroupFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Fetches "station" entries in one request capped at 200 items and inserts one station row per
     * entry. There is no paging, unlike the copy and message fetches.
     */
    override suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse> {
        return try {
            val stations: CDAArray = client.fetch(CDAEntry::class.java)
                .withContentType("station")
                .withLocale(sharedPreferencesManager.getLanguage())
                .limit(200).all()
            stations.items().forEach { item ->
                val stationEntity = item as CDAEntry
                val station = StationDto.stationDto(item.id(), stationEntity)
                db.stationEntityDao.insert(station.toDbEntity())
            }

            Right(FetchStationsResponse)
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchStationsFailure.MappingContentfulObjectsFailure("station")
                is SQLException -> FetchStationsFailure.DatabaseException(e.message())
                else -> FetchStationsFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Loads the single configuration entry by its fixed entry id. From it, this method refills
     * several tables and stores a set of scalar settings in shared preferences.
     */
    override suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse> {
        return try {
            val configuration: CDAEntry = client.fetch(CDAEntry::class.java)
                .withContentType("configuration")
                .withLocale(sharedPreferencesManager.getLanguage())
                .one("4FaPwoBKYBNxUgy5UvgYgn")
            // globalSettings is read as a raw map because the blacklist key below is not taken
            // from the DTO. A missing field gives null, and in that case the blacklist step is
            // skipped.
            val globalSettings = configuration.getField("globalSettings") as Map<String, Any>?
            val configurationDto = ConfigurationDto.toConfigurationDto(configuration)
            // These three helpers catch their own exceptions. A failure inside them leaves that
            // table partly or fully emptied but does not turn this call into a Left.
            savePackageFare(configurationDto)
            saveFareSummaryDetails(configurationDto)
            saveCubaModalInfo(configurationDto)
            // The blacklist is stored as one string joined with "|". For example, the list ["A",
            // "B"] is saved as "A|B", and an empty list is saved as an empty string.
            if (globalSettings != null && globalSettings.containsKey("blacklistedPromoCodes")) {
                (globalSettings["blacklistedPromoCodes"] as ArrayList<String>?)?.let {
                    sharedPreferencesManager.setPromoCodesBlackList(it.joinToString("|"))
                }
            }
            // With no default origin station configured, the stored preference becomes the empty
            // string rather than keeping an older value.
            sharedPreferencesManager.setPreferredStationCode(
                configurationDto.defaultOriginStation ?: String.empty
            )
            // take(10) keeps the first ten characters, which is the date part of an ISO-style
            // "yyyy-MM-ddTHH:mm" value. With no configured date, Date().toString() is stored whole
            // in its own format.
            sharedPreferencesManager.setLimitDateToBooking(
                configurationDto.lastBookingDate?.take(10) ?: Date().toString()
            )
            sharedPreferencesManager.setFaresInformationDisclaimer(
                configurationDto.faresInformationDisclaimer.orEmpty()
            )
            // The configured value is multiplied by 60000, which converts minutes to milliseconds.
            // For example, 15 becomes 900000L.
            sharedPreferencesManager.setMinTimeToShowEstimatedTime(
                configurationDto.minTimeToShowEstimatedTime * 60000L
            )
            sharedPreferencesManager.setDefaultMonthlyPayments(
                configurationDto.defaultMonthlyPayments
            )
            // Unlike the three helpers above, these savers have no try block of their own. A
            // database error here reaches the catch below and produces a DatabaseException
            // failure.
            savePromoCodes(configurationDto.defaultPromoCodes)
            saveAlerts(configurationDto.alerts ?: emptyList())
            saveAvailabilityZIPP(configurationDto.availabilityZIPPDtoList ?: emptyList())
            Right(FetchConfigurationResponse)
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchConfigurationFailure.MappingContentfulObjectsFailure("configuration")
                is SQLException -> FetchConfigurationFailure.DatabaseException(e.message())
                else -> FetchConfigurationFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Replaces the whole default-promo-code table with one row per map entry, using the key and
     * the value as the entity's two fields. An empty map therefore leaves the table empty.
     */
    private suspend fun savePromoCodes(defaultPromoCodes: Map<String, String>) {
        db.defaultPromoCodeDao.deleteAll()
        defaultPromoCodes.forEach { (key, value) ->
            db.defaultPromoCodeDao.insert(
                DefaultPromoCodeEntity(
                    key,
                    value
                )
            )
        }
    }

    /**
     * Reads the fixed item group with include(3), so that linked entries arrive resolved as
     * CDAEntry objects inside "items". Each card is stored as a travel-card row only if no row
     * with the same title and image URL exists yet. Existing rows are never updated or removed
     * here.
     */
    override suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse> {
        return try {
            val itemGroup = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup").withLocale(sharedPreferencesManager.getLanguage())
                .include(3)
                .one("4WSPebzlF4xKKTzfaLpaf7")
            val itemsField = itemGroup.getField("items") as Iterable<CDAEntry>
            val cardsDto = itemsField.map {
                CardDto.toCardDto(it)
            }
            cardsDto.forEach {
                val flightInformationEntity =
                    FlightInformationDto.toFlightInformationDto(it).toDbEntity()
                // A null title is looked up as an empty string, so two cards that both lack a
                // title and share an image URL count as the same row.
                val flightInformationTitle = flightInformationEntity.title.orEmpty()
                val flightInformationImage = flightInformationEntity.imageUrl
                val existingFlight = db.travelCardEntityDao.getByTitleAndImageUrl(
                    title = flightInformationTitle,
                    imageUrl = flightInformationImage
                )

                if (existingFlight == null) {
                    db.travelCardEntityDao.insert(flightInformationEntity)
                }
            }

            Right(FetchTravelCardsResponse)
        } catch (e: Exception) {
            // A missing entry is treated as success with nothing stored. It is checked before the
            // general HTTP mapping, so it never becomes a Left.
            when (e) {
                is CDAResourceNotFoundException -> Right(FetchTravelCardsResponse)
                else -> {
                    val failure = when (e) {
                        is CDAHttpException -> FetchTravelCardsFailure.MappingContentfulObjectsFailure(
                            "itemsGroup4WSPebzlF4xKKTzfaLpaf7"
                        )

                        is SQLException -> FetchTravelCardsFailure.DatabaseException(e.message())
                        else -> FetchTravelCardsFailure.UnknownFailure(e.message())
                    }
                    Left(failure)
                }
            }
        }
    }

    /**
     * Pages through every "messages" entry in sys.createdAt order. For each one it inserts a
     * parent-type row and then a message row keyed to that parent's id. It returns None; the
     * messages are read back from the database.
     */
    override suspend fun fetchMessages(): Either<FetchMessagesFailure, None> {
        return try {
            val messages = client.fetch(CDAEntry::class.java)
                .withContentType("messages").withLocale(sharedPreferencesManager.getLanguage())
            // This count query reuses the "messages" builder with a limit of 0. The per-page
            // requests below start new builders instead.
            val totalResourcesCount = messages.limit(0).all().total()
            val resultsLimit = 1000
            val lastPage = totalResourcesCount / resultsLimit
            for (page in 0..lastPage) {
                client.fetch(CDAEntry::class.java)
                    .withContentType("messages").withLocale(sharedPreferencesManager.getLanguage())
                    .skip(page * resultsLimit)
                    .limit(resultsLimit)
                    .orderBy("sys.createdAt")
                    .all().items().forEach { item ->
                        val messageEntity = item as CDAEntry
                        val messageDto = MessageDto.toMessageDto(item.id(), messageEntity)
                        val parentTypeEntity = messageDto.toDbParentType()
                        db.parentTypeDao.insert(parentTypeEntity)
                        messageDto.toDbMessageEntity(parentTypeId = parentTypeEntity.id)
                            .let { messageEntity ->
                                db.messageEntityDao.insert(messageEntity)
                            }
                    }
            }
            Right(None)
        } catch (e: Exception) {
            when (e) {
                is CDAHttpException -> Left(
                    FetchMessagesFailure.MappingContentfulObjectsFailure(
                        "messages"
                    )
                )

                is SQLException -> Left(FetchMessagesFailure.DatabaseException(e.message()))
                else -> Left(FetchMessagesFailure.UnknownFailure(e.message()))
            }

        }
    }

    /**
     * Pages through every "service" entry. It stores the service row, its insurance benefits and
     * its optional media for each one.
     */
    override suspend fun fetchServices(): Either<FetchServicesFailure, None> {
        return try {
            val totalResourcesCount = client.fetch(CDAEntry::class.java)
                .withContentType("service").withLocale(sharedPreferencesManager.getLanguage())
                .limit(0).all().total()
            val resultsLimit = 1000
            val lastPage = totalResourcesCount / resultsLimit
            // All insurance benefits are cleared once, before any page is read. Benefits from
            // every page then accumulate, and a failure partway through leaves only the pages
            // written so far.
            db.insuranceBenefitsDao.deleteAll()
            for (page in 0..lastPage) {
                client.fetch(CDAEntry::class.java)
                    .withContentType("service")
                    .withLocale(sharedPreferencesManager.getLanguage())
                    .skip(page * resultsLimit)
                    .limit(resultsLimit)
                    .orderBy("sys.createdAt")
                    .all().items().forEach { item ->
                        val serviceEntity = item as CDAEntry
                        val serviceDto = ServiceDto.toServiceDto(item.id(), serviceEntity)
                        val parentTypeEntity = serviceDto.toDbParentType()
                        db.parentTypeDao.insert(parentTypeEntity)
                        serviceDto.toDbServiceEntity(parentTypeId = parentTypeEntity.id)
                            .let {
                                db.serviceEntityDao.insert(it)
                                // Benefits are saved through the shared utility with the service
                                // code. The service row is inserted just before, so both exist by
                                // the time media is attached.
                                saveInsuranceBenefits(db, serviceDto.tableOfBenefitsDto, serviceDto.code)
                                // Media is written only when the DTO has media and it maps to an
                                // entity. The media row is linked to the service row's id, not to
                                // the parent-type id.
                                serviceDto.media?.toDbEntity(serviceId = it.id)?.let { mediaEntity ->
                                    db.mediaEntityDao.insert(mediaEntity)
                                }
                        }
                }
            }
            Right(None)
        } catch (e: Exception) {
            when (e) {
                is CDAHttpException -> Left(
                    FetchServicesFailure.MappingContentfulObjectsFailure(
                        "service"
                    )
                )

                is SQLException -> Left(FetchServicesFailure.DatabaseException(e.message()))
                else -> Left(FetchServicesFailure.UnknownFailure(e.message()))
            }

        }
    }

    /**
     * Loads one fixed item group whose id doubles as the parent id of its card rows. It writes
     * those cards with a fresh stamp, prunes older cards for that parent, and returns the cards
     * mapped from the DTOs rather than re-read from the database.
     */
    override suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse> {
        return try {
            val headerCode = "Hy4XXiOL7bp04gGYlYyM8"
            val itemGroup = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup").withLocale(sharedPreferencesManager.getLanguage())
                .include(3)
                .one(headerCode)
            val itemsField = itemGroup.getField("items") as Iterable<CDAEntry>
            val cardsDto = itemsField.map {
                CardDto.toCardDto(it)
            }
            val createdAt = Date()
            val cardsEntity = cardsDto.map {
                it.toDbEntity(parentTypeId = headerCode, createdAt)
            }
            // The list insert comes before the prune, so the prune sees the new rows carrying
            // createdAt and removes only rows for this parent with an older stamp.
            db.cardEntityDao.insertList(cardsEntity)
            db.cardEntityDao.deletePastByParentContentfulId(createdAt, headerCode)
            Right(FetchMoreHeaderItemsResponse(list = cardsDto.map { it.toCard() }))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchMoreHeaderItemsFailure.MappingContentfulObjectsFailure(
                    "itemsGroupHy4XXiOL7bp04gGYlYyM8"
                )

                is SQLException -> FetchMoreHeaderItemsFailure.DatabaseException(e.message())
                else -> FetchMoreHeaderItemsFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * This is the same flow as fetchMoreHeaderItems for a different fixed item group. The entry id
     * is used as the query id and as the cards' parent id, followed by insert, prune and a
     * response built from the DTOs.
     */
    override suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse> {
        return try {
            val parentTypeId = "38GBkLb6KnFfBGIW0w5w2X"
            val itemGroup = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup").withLocale(sharedPreferencesManager.getLanguage())
                .include(3)
                .one(parentTypeId)
            val itemsField = itemGroup.getField("items") as Iterable<CDAEntry>
            val cardsDto = itemsField.map {
                CardDto.toCardDto(it)
            }
            val createdAt = Date()
            val cardsEntity = cardsDto.map {
                it.toDbEntity(parentTypeId = parentTypeId, createdAt)
            }
            db.cardEntityDao.insertList(cardsEntity)
            db.cardEntityDao.deletePastByParentContentfulId(createdAt, parentTypeId)
            Right(FetchMoreItemsResponse(list = cardsDto.map { it.toCard() }))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchMoreItemsFailure.MappingContentfulObjectsFailure(
                    "itemsGroup38GBkLb6KnFfBGIW0w5w2X"
                )

                is SQLException -> FetchMoreItemsFailure.DatabaseException(e.message())
                else -> FetchMoreItemsFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }


    /**
     * Reads a fixed item group with resolved links and returns its cards directly, without writing
     * to the database. The SQLException branch can only be reached through code inside the DTO
     * mapping.
     */
    override suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse> {
        return try {
            val itemGroup = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup").withLocale(sharedPreferencesManager.getLanguage())
                .include(3)
                .one("5tblnXcIVAXITHLT4Dsm4G")
            val itemsField = itemGroup.getField("items") as Iterable<CDAEntry>
            val cardsDto = itemsField.map {
                CardDto.toCardDto(it)
            }
            Right(FetchAdditionalOptionsResponse(cardsDto.map { it.toCard() }))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchAdditionalOptionsFailure.MappingContentfulObjectsFailure(
                    "itemsGroup5tblnXcIVAXITHLT4Dsm4G"
                )

                is SQLException -> FetchAdditionalOptionsFailure.DatabaseException(e.message())
                else -> FetchAdditionalOptionsFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Picks the promo-banner entry id for the saved language from ContentfulConstants. No locale
     * is sent with this query. getValue throws when the language has no mapping, and that
     * exception ends in UnknownFailure.
     */
    override suspend fun fetchPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse> {
        return try {
            val promoBannersEntry = ContentfulConstants.promoBannersIdByLocale.getValue(sharedPreferencesManager.getLanguage()).let {
                client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup")
                    .include(3)
                    .one(it)

            }
            promoBannersEntry?.let {
                val itemsField =
                    it.getField("items") as List<CDAEntry>?
                val carouselDto = itemsField?.map {
                    CarouselDto.toCarouselDto(it)
                }
                // All carousel rows from this pass share one stamp. The delete call after the loop
                // uses it to remove older carousel rows.
                val createdAt = Date()
                carouselDto?.forEach { dto ->
                    val carouselEntity = dto.toDbEntity(createdAt = createdAt)
                    // The carousel row is inserted before its media, because the media entity is
                    // linked through carouselEntity.id.
                    db.carouselDao.insert(carouselEntity)
                    dto.mediaDto?.toDbEntity(carouselId = carouselEntity.id)?.let { mediaEntity ->
                        db.mediaEntityDao.insert(mediaEntity)
                    }
                }
                db.carouselDao.delete(createdAt)
            }
            // The response is read back from the carousel table, so it contains whatever rows the
            // table holds after the insert and delete. It is not built from the DTOs fetched here.
            val carouselList = db.carouselDao.getAll().map {
                Carousel.toDomainEntity(it)
            }
            Right(GetPromoBannersResponse(list = carouselList))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> GetPromoBannersFailure.MappingContentfulObjectsFailure(
                    "itemsGroup6Cf0l5YPLHvZm35viwvhwq"
                )

                is SQLException -> GetPromoBannersFailure.DatabaseException(e.message())
                else -> GetPromoBannersFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Finds the first itemsGroup entry whose code field equals the given code and maps its items
     * into carousel entities in memory. It returns an empty list when no entry matches or the
     * entry has no items. Nothing is written to the database.
     */
    override suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse> {
        return try {
            val flexpassEntry = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup")
                .withLocale(sharedPreferencesManager.getLanguage())
                .where("fields.code", "MANAGE-MY-BOOKING_FLEX-PASS")
                .all()
                .items()
                .firstOrNull()
            val carouselDto = (flexpassEntry as CDAEntry?)?.let {
                val itemsField =
                    (it.getField("items") as List<CDAEntry>?)
                itemsField?.map {
                    CarouselDto.toCarouselDto(it)
                }

            } ?: emptyList()
            val carouselItems = carouselDto.map { it.toCarouselEntity() }
            Right(FetchFlexPassResponse(list = carouselItems))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchFlexPassFailure.MappingContentfulObjectsFailure("itemsGroup6Cf0l5YPLHvZm35viwvhwq")
                else -> FetchFlexPassFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }


    /**
     * Reads the same fixed item group as fetchAdditionalOptions and keeps only the cards that
     * match the route in params. No database access happens here.
     */
    override suspend fun fetchCheckInAlerts(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse> {
        return try {
            val itemGroup = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup").withLocale(sharedPreferencesManager.getLanguage())
                .include(3)
                .one("5tblnXcIVAXITHLT4Dsm4G")
            val itemsField = itemGroup.getField("items") as Iterable<CDAEntry>
            val cardsDto = itemsField.map {
                CardDto.toCardDto(it).toCard()
            }
            // Kotlin's && binds tighter than ||, so a card is kept when both its origin and its
            // destination match (by station code or country code), or when its destinationAlert
            // matches either destination code. For example, a card with no origin but a
            // destinationAlert containing params.destinationCode is kept.
            Right(
                FetchCheckInAlertsResponse(
                    cardsDto.filter {
                        (it.origin?.contains(params.originCode) == true || it.origin?.contains(params.originCountryCode) == true) &&
                        (it.destination?.contains(params.destinationCode) == true || it.destination?.contains(params.destinationCountryCode) == true) ||
                        it.destinationAlert?.contains(params.destinationCode) == true || it.destinationAlert?.contains(params.destinationCountryCode) == true
                    }
                )
            )
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchCheckInAlertsFailure.MappingContentfulObjectsFailure("itemsGroup5tblnXcIVAXITHLT4Dsm4G")
                is SQLException -> FetchCheckInAlertsFailure.DatabaseException(e.message())
                else -> FetchCheckInAlertsFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Looks up the first "cta" entry whose entryName equals params.tag. When no entry matches, it
     * returns a default-constructed CallToAction instead of a failure.
     */
    override suspend fun fetchCallToAction(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse> {
        return try {
            val callToActionEntry = client.fetch(CDAEntry::class.java)
                .withContentType("cta")
                .withLocale(sharedPreferencesManager.getLanguage())
                .include(3)
                .where("fields.entryName", params.tag)
                .all()
                .items()
                ?.firstOrNull() as CDAEntry?

            val callToActionDto = callToActionEntry?.let {
                CallToActionDto.toCallToActionDto(callToActionEntry = it)
            }

            val response = callToActionDto?.toCallToAction() ?: CallToAction()

            Right(FetchCallToActionResponse(response))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchCallToActionFailure.MappingContentfulObjectsFailure("cta")
                else -> FetchCallToActionFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

    /**
     * Loads the same fixed configuration entry as fetchConfiguration, but only to read
     * globalSettings.bookingSettings. The response holds null when that key is absent.
     */
    override suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse> {
        return try {
            val configuration: CDAEntry = client.fetch(CDAEntry::class.java)
                .withContentType("configuration")
                .withLocale(sharedPreferencesManager.getLanguage())
                .one("4FaPwoBKYBNxUgy5UvgYgn")

            val globalSettings = configuration.getField("globalSettings") as Map<*, *>?
            var bookingSettings: BookingSettings? = null

            // If the key is present but maps to null, the !! below throws. That exception falls to
            // UnknownFailure, since only CDAHttpException gets its own mapping here.
            if (globalSettings != null && globalSettings.containsKey("bookingSettings")) {
                val bookingSettingsDto =
                    globalSettings["bookingSettings"] as Map<String, Any>?
                bookingSettings = BookingSettingsDto.toBookingSettingsDto(bookingSettingsDto!!)
                    .toBookingSettings()

            }

            Right(FetchBookingSettingsResponse(bookingSettings))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> FetchBookingSettingsFailure.MappingContentfulObjectsFailure("configuration")
                else -> FetchBookingSettingsFailure.UnknownFailure(e.message())
            }

            Left(failure)
        }
    }

    /**
     * Deletes the alert parent-type rows and all alert rows, then inserts each alert as a parent
     * row followed by an alert row keyed to it. An empty list just clears both.
     */
    private suspend fun saveAlerts(alertsDto: List<AlertDto>) {
        db.parentTypeDao.deleteAlerts()
        db.alertEntityDao.deleteAll()
        alertsDto.forEach { alertDto ->
            val parentTypeEntity = alertDto.toDbParentEntity()
            db.parentTypeDao.insert(parentTypeEntity)
            db.alertEntityDao.insert(alertDto.toDbEntity(parentTypeId = parentTypeEntity.id))
        }
    }

    /**
     * Rebuilds the package-fare table with one row per item of each fare group. Groups that lack a
     * fare type or top text are skipped entirely, and a group with null items adds no rows.
     */
    private suspend fun savePackageFare(configurationDto: ConfigurationDto) {
        try {
            db.packageFareDao.deleteAll()
            configurationDto.faresInformationDto?.forEach { faresInformationDto ->
                if (faresInformationDto.fareType == null || faresInformationDto.fareTopText == null) return@forEach
                faresInformationDto.items?.forEach { item ->
                    db.packageFareDao.insert(
                        faresInformationDto.toDbEntity(
                            faresInformationDto.fareType,
                            item,
                            faresInformationDto.fareTopText
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Errors here are ignored and don't fail the caller
        }
    }

    /**
     * Clears the fare-summary table and writes one row per item, tagged with its group's fare
     * type. Any exception stops the loop and leaves whatever rows were already written.
     */
    private suspend fun saveFareSummaryDetails(configurationDto: ConfigurationDto) {
        try {
            db.fareSummaryDetailsDao.deleteAll()
            configurationDto.faresSummaryDetails.forEach { faresSummaryDetails ->
                faresSummaryDetails.items.forEach { item ->
                    db.fareSummaryDetailsDao.insert(
                        faresSummaryDetails.toDbEntity(faresSummaryDetails.fareType, item)
                    )
                }
            }
        } catch (e: Exception) {
            // Errors here are ignored and don't fail the caller
        }
    }

    /**
     * Clears the modal table and, for each entry in the list, writes three rows with the fixed
     * codes "title", "subtitle" and "disclaimer", plus one row per item keyed by the item's own
     * code. With two entries, the fixed codes are inserted twice.
     */
    private suspend fun saveCubaModalInfo(configurationDto: ConfigurationDto) {
        try {
            db.cubaModalDao.deleteAll()
            configurationDto.usResidentsCubaTravelReasons.forEach { usResidentsCubaTravelReasons ->
                db.cubaModalDao.insert(
                    CubaModalEntity(
                        code = "title",
                        description = usResidentsCubaTravelReasons.title
                    )
                )
                db.cubaModalDao.insert(
                    CubaModalEntity(
                        code = "subtitle",
                        description = usResidentsCubaTravelReasons.subtitle
                    )
                )
                db.cubaModalDao.insert(
                    CubaModalEntity(
                        code = "disclaimer",
                        description = usResidentsCubaTravelReasons.disclaimer
                    )
                )
                usResidentsCubaTravelReasons.items.forEach { item ->
                    db.cubaModalDao.insert(
                        CubaModalEntity(
                            code = item.code, description = item.text
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Errors here are ignored and don't fail the caller
        }
    }
    /**
     * Replaces the stored stations. Each DTO can expand into several entities through
     * MaacStationsDto.toDbEntity, and each of those is inserted.
     */
    private suspend fun saveMaacStations(maacStations: List<MaacStationsDto>) {
        try {
            db.maacStationsDao.apply {
                deleteAll()
                maacStations.forEach { stationDto ->
                    MaacStationsDto.toDbEntity(stationDto).forEach { maacStationsEntity ->
                        insert(maacStationsEntity)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors here are ignored and don't fail the caller
        }
    }
    /**
     * Clears and refills three tables in a fixed order: images, then specs, then planes. An
     * exception stops the sequence, so the tables after the failing one keep their previous
     * contents. The exception is swallowed here.
     */
    private suspend fun saveAircraftInformation(aircraftInformation: AircraftInformationDto){
        try {
            db.planeImagesDao.apply {
                deleteAll()
                aircraftInformation.planeImages.forEach {
                    insert(it.toDbEntity())
                }
            }
            db.planeSpecsDao.apply {
                deleteAll()
                aircraftInformation.planeSpecs.forEach {
                    insert(it.toDbEntity())
                }
            }
            db.planesDao.apply {
                deleteAll()
                aircraftInformation.planes.forEach {
                    insert(it.toDbEntity())
                }
            }
        } catch (e: Exception) {
            // Errors here are ignored and don't fail the caller
        }
    }
    /**
     * Clears and refills this table with no try block of its own. Errors propagate to
     * fetchConfiguration's catch.
     */
    private suspend fun saveAvailabilityZIPP(availabilityMsiList: List<AvailabilityZIPPDto>) {
        db.availabilityZIPPDao.apply {
            deleteAll()
            availabilityMsiList.forEach {
                insert(it.toAvailabilityZIPPEntity())
            }
        }
    }

    /**
     * Finds the "jsonObject" entry titled FlightStatusAircraftInformation, which may be null, and
     * passes it to the DTO factory. It stores the result through saveAircraftInformation and
     * returns the domain form built from the same DTO.
     */
    override suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> {
        return try {
            val ContentType = client.fetch(CDAEntry::class.java)
                .withContentType("jsonObject")
                .withLocale(sharedPreferencesManager.getLanguage())
                .where("fields.title", "FlightStatusAircraftInformation")
                .all()
                .items()
                .firstOrNull() as CDAEntry?

            val aircraftInformationDto = AircraftInformationDto.getAircraftInformation(ContentType)
            saveAircraftInformation(aircraftInformationDto)

            val planesResponse = aircraftInformationDto.toAircraftInformation()

            Right(FetchAircraftInformationResponse(planesResponse))
        } catch (e: Exception) {
            // saveAircraftInformation catches its own errors, so the SQLiteException branch can
            // only come from the DTO code or the mapping.
            val failure = when (e) {
                is CDAHttpException -> FetchAircraftInformationFailure.MappingContentfulObjectsFailure("jsonObject")
                is SQLiteException -> FetchAircraftInformationFailure.DatabaseException(e.message())
                else -> FetchAircraftInformationFailure.UnknownFailure(e.message())
            }

            Left(failure)
        }
    }

    /**
     * Finds the "jsonObject" entry titled MaacStations without setting a locale, so Contentful
     * answers in the space's default locale. It stores the stations and returns them mapped to
     * station info.
     */
    override suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse> {
        return try {
            val contentType = client.fetch(CDAEntry::class.java)
                .withContentType("jsonObject")
                .where("fields.title", "MaacStations")
                .all()
                .items()
                .firstOrNull() as CDAEntry?

            val maacStationsDto = MaacStationsDto.getMaacStations(contentType = contentType)
            // The save step catches its own errors, so the response is still built from the DTOs
            // even if the table could not be refreshed.
            saveMaacStations(maacStationsDto)
            val maacStationsResponse = maacStationsDto.map { it.toMaacStationInfo() }
            Right(FetchMaacStationsResponse(maacStationsResponse))
        } catch (e: Exception) {
            val failure = when (e) {
                is CDAHttpException -> {
                    FetchMaacStationsFailure.MappingContentfulObjectsFailure(contentType = "jsonObject")
                }
                is SQLiteException -> FetchMaacStationsFailure.DatabaseException(e.message())
                else -> FetchMaacStationsFailure.UnknownFailure(e.message())
            }
            Left(failure)
        }
    }

}
