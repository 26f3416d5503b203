/*
 * Fetches entries through the Contentful delivery client, turns them into DTOs, and then writes
 * them to the app database, stores settings in shared preferences, or returns them as domain
 * responses. List fetches first ask only for the entry count, then read the entries in pages of
 * 1000 sorted by creation time. For each entry they insert a parent row before the child rows that
 * take its id. Single-entry fetches read one entry by id or by a field match, together with its
 * linked items. All queries except the promo banner and MAAC station ones are localized with the
 * language held in shared preferences, and each public method turns every exception into a Left of
 * its own failure type.
 */
package com.pellavan.app.contentful.data.data_source.remote

import android.database.SQLException
import android.database.sqlite.SQLiteException

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAHttpException
import com.contentful.java.cda.CDAResourceNotFoundException
import com.pellavan.app.contentful.data.data_source.ContentfulRemoteDataSource
import com.pellavan.app.contentful.data.data_source.common.ContentfulConstants
import com.pellavan.app.contentful.data.data_source.common.getObjectAsList
import com.pellavan.app.contentful.data.data_source.remote.model.dto.AircraftInformationDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.AlertDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.AvailabilityZIPPDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.BookingSettingsDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.CallToActionDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.CardDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.CarouselDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.ConfigurationDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.CopyDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.FlightInformationDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.InsuranceDetailDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.ItemGroupDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.MaacStationsDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.MessageDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.ServiceDto
import com.pellavan.app.contentful.data.data_source.remote.model.dto.StationDto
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
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.contentful.data.data_source.remote.utils.saveInsuranceBenefits
import com.pellavan.app.database.entities.booking.CubaModalEntity
import com.pellavan.app.extension.empty
import com.pellavan.app.failureHandler.message
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each public method converts every exception into a failure value, so callers receive an Either
 * and never a thrown error. The database writes run one by one with no enclosing transaction, so a
 * failure midway leaves the rows written up to that point in place.
 */
class ContentfulRemoteDataSourceImpl(
    private val client: CDAClient,
    private val db: AppDatabase
): ContentfulRemoteDataSource, KoinComponent {

    /**
     * Koin's inject() resolves this lazily on first access, and the language read from it is used
     * as the locale for almost every query below.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Replaces nothing up front and only inserts. Each copy entry becomes a parent row plus a copy
     * row that points to it, and success is returned as UseCase.None once every page is stored.
     */
    override suspend fun fetchCopies(): Either<FetchCopiesFailure, UseCase.None> {
        return try {
            // With limit(0), the request returns no items and serves only to read the total count
            // of copy entries.
            val total = client.fetch(CDAEntry::class.java)
                .withContentType("copy")
                .withLocale(sharedPreferencesManager.language)
                .limit(0)
                .all()
                .total()

            // The page size used for both skip and limit in the loop below.
            val chunk = 1000

            // Integer division sets the page count. For a total of 2500, i runs 0, 1 and 2, and
            // skip is 0, 1000 and 2000. For a total of 0, one page is still requested and returns
            // no items.
            for (i in 0..total / chunk) {
                // Sorting by creation time keeps the entry order the same on every page request,
                // so the skip windows line up from one page to the next.
                val result = client.fetch(CDAEntry::class.java)
                    .withContentType("copy")
                    .withLocale(sharedPreferencesManager.language)
                    .skip(i * chunk)
                    .limit(chunk)
                    .orderBy("sys.createdAt")
                    .all()

                val entries = result.items()

                // Items arrive as generic resources and are cast to CDAEntry, so a resource of
                // another type would throw ClassCastException, which ends in UnknownFailure.
                entries.forEach { cdaEntry ->
                    CopyDto.toCopyDto(
                        contentfulId = cdaEntry.id(),
                        cdaEntry = cdaEntry as CDAEntry
                    ).also { copyDto ->
                        copyDto.toDbParentType().also {
                            // The parent row is written first because its id becomes the parentId
                            // of the copy row inserted next.
                            db.parentTypeDao.insert(it)
                            db.copyEntityDao.insert(copyDto.toDbCopyEntity(parentId = it.id))
                        }
                    }
                }
            }

            Either.Right(UseCase.None)
        } catch (e: Exception) {
            // Any page failing stops the loop. Pages already inserted stay in the database.
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        // The failure carries the content type name rather than the HTTP error
                        // text, unlike fetchItemsGroup, which passes the exception message.
                        FetchCopiesFailure.MappingContentfulObjectsFailure("copy")
                    }
                    is SQLException -> {
                        FetchCopiesFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchCopiesFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Stores every items group together with its media, copies and cards, paging the same way as
     * fetchCopies. It returns only a marker response, so callers read the stored data from the
     * database.
     */
    override suspend fun fetchItemsGroup(): Either<FetchItemsGroupFailure, FetchItemsGroupResponse> {
        return try {
            val total = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup")
                .withLocale(sharedPreferencesManager.language)
                .limit(0)
                .all()
                .total()

            val chunk = 1000

            for (i in 0..total / chunk) {
                // select limits the returned fields to the four that the group DTO needs.
                val result = client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup")
                    .withLocale(sharedPreferencesManager.language)
                    .select("fields.title", "fields.code", "fields.items", "fields.mediaItems")
                    .skip(i * chunk)
                    .limit(chunk)
                    .orderBy("sys.createdAt")
                    .all()

                val entries = result.items()

                entries.forEach { cda ->
                    val itemGroupDto = ItemGroupDto.toItemGroupDto(cda.id(), cda as CDAEntry)

                    // A group whose parent row cannot be built (null) is skipped whole, so none of
                    // its media, copies or cards are written.
                    itemGroupDto.toDbParentType()?.let { parentEntityDb ->
                        db.parentTypeDao.insert(parentEntityDb)

                        itemGroupDto.toItemGroupEntity(parentEntityDb.id).also { itemGroupEntity ->
                            db.itemGroupDao.insert(itemGroupEntity)

                            // Media rows are linked to the item group row's id, not to the parent
                            // row's id.
                            itemGroupDto.mediaItemsUrl?.forEach {
                                db.mediaEntityDao.insert(
                                    it.toDbEntity(itemGroupId = itemGroupEntity.id)
                                )
                            }

                            // The group's copies hang off its parent row, each under an id of its
                            // own within the group (the copy itself is also stored on its own).
                            itemGroupDto.copies.forEach {
                                // For example, parent id "p1" and copy id "c2" give the stored id
                                // "p1/c2", so the same copy can appear under several groups
                                // without clashing.
                                db.copyEntityDao.insert(it.toDbCopyEntity(parentEntityDb.id).copy(id = "${parentEntityDb.id}/${it.id}"))
                            }

                            // One Date is taken and shared, so the cards built here and the delete
                            // call below use the same timestamp.
                            Date().let { date ->
                                itemGroupDto.items?.map {
                                    it.toDbEntity(
                                        parentContentfulId = parentEntityDb.id,
                                        currentDate = date
                                    )
                                }?.forEach {
                                    db.cardEntityDao.insert(it)
                                }

                                // This runs after the inserts and is scoped to this group's parent
                                // id, so cards of other groups are untouched.
                                db.cardEntityDao.deletePastByParentContentfulId(date, parentEntityDb.id)
                            }
                        }
                    }
                }
            }

            Either.Right(FetchItemsGroupResponse)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        // Unlike the other list fetches, the HTTP exception's own message is
                        // passed on here.
                        FetchItemsGroupFailure.MappingContentfulObjectsFailure(e.message())
                    }
                    is SQLException -> {
                        FetchItemsGroupFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchItemsGroupFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Reads station entries in a single request and inserts each as a station row. No count
     * request or paging is used.
     */
    override suspend fun fetchStations(): Either<FetchStationsFailure, FetchStationsResponse> {
        return try {
            // Caps the single request at 200 entries. Entries beyond that number are not fetched.
            val total = 200

            val result = client.fetch(CDAEntry::class.java)
                .withContentType("station")
                .withLocale(sharedPreferencesManager.language)
                .limit(total)
                .all()

            val entries = result.items()

            // Each entry's id and content go through StationDto before insertion, and the cast to
            // CDAEntry works as it does in the paged fetches.
            entries.forEach { cdaEntry ->
                db.stationEntityDao.insert(
                    StationDto.stationDto(cdaEntry.id(), cdaEntry as CDAEntry).toDbEntity()
                )
            }

            Either.Right(FetchStationsResponse)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchStationsFailure.MappingContentfulObjectsFailure("station")
                    }
                    is SQLException -> {
                        FetchStationsFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchStationsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Reads the one configuration entry and spreads it over several tables and preference values.
     * The three fare and modal helpers swallow their own errors, while alert and availability
     * write errors reach this catch.
     */
    override suspend fun fetchConfiguration(): Either<FetchConfigurationFailure, FetchConfigurationResponse> {
        return try {
            // one() with a fixed entry id returns that single entry. If the id is unknown, the
            // client throws, and the exception is mapped below.
            val configurationCdaEntry = client.fetch(CDAEntry::class.java)
                .withContentType("configuration")
                .withLocale(sharedPreferencesManager.language)
                .one("4FaPwoBKYBNxUgy5UvgYgn") as CDAEntry

            // Read as a loose map, because only the promo code list is taken from it directly. The
            // rest comes through ConfigurationDto.
            val globalSettings = configurationCdaEntry.getField<Map<String, Any>>("globalSettings")

            val configurationType = ConfigurationDto.toConfigurationDto(configurationCdaEntry)
            // These three helpers clear and refill their tables inside their own try blocks. A
            // failure in one does not stop the next one or the rest of this method.
            savePackageFare(configurationType)
            saveFareSummaryDetails(configurationType)
            saveCubaModalInfo(configurationType)

            // The list is joined with "|" into one preference string; for example, ["A","B"]
            // becomes "A|B", and an empty list becomes "". If the key is absent, the stored value
            // is left unchanged.
            if (globalSettings?.containsKey("blacklistedPromoCodes") == true) {
                (globalSettings.getValue("blacklistedPromoCodes") as ArrayList<*>?)?.let { value ->
                    val assembedPromoCodesBlackList = value.joinToString("|")
                    sharedPreferencesManager.promoCodesBlackList = assembedPromoCodesBlackList
                }
            }

            // A missing default origin station is stored as an empty string, so the preference is
            // overwritten rather than kept.
            sharedPreferencesManager.preferredStationCode =
                configurationType.defaultOriginStation ?: String.empty
            // Only the first ten characters of the configured date are kept. When no date is
            // configured, the current Date's toString() is stored instead.
            sharedPreferencesManager.limitDateToBooking =
                configurationType.lastBookingDate?.take(10) ?: Date().toString()
            sharedPreferencesManager.faresInformationDisclaimer =
                configurationType.faresInformationDisclaimer ?: ""
            // Minutes to milliseconds
            sharedPreferencesManager.minTimeToShowEstimatedTime =
                configurationType.minTimeToShowEstimatedTime * 60000L
            // Preferences are written before the alert and availability tables, so a later
            // database failure still leaves these values updated.
            sharedPreferencesManager.defaultMonthlyPayments =
                configurationType.defaultMonthlyPayments
            // saveAlerts and saveAvailabilityZIPP have no try of their own, so an SQLException
            // from either becomes DatabaseException here.
            saveAlerts(
                configurationType.alerts ?: emptyList()
            )
            saveAvailabilityZIPP(configurationType.availabilityZIPPDtoList ?: emptyList())

            Either.Right(FetchConfigurationResponse)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchConfigurationFailure.MappingContentfulObjectsFailure("configuration")
                    }
                    is SQLException -> {
                        FetchConfigurationFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchConfigurationFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Adds travel cards from one fixed items group, skipping any card already stored with the same
     * title and image URL. Existing rows are never updated or removed.
     */
    override suspend fun fetchTravelCards(): Either<FetchTravelCardsFailure, FetchTravelCardsResponse> {
        // Used only as the label of the mapping failure below.
        val code = "itemsGroup4WSPebzlF4xKKTzfaLpaf7"

        return try {
            // include(3) asks the client to resolve linked entries up to three levels deep, so the
            // "items" field comes back as a list of entries.
            val fields = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup")
                .withLocale(sharedPreferencesManager.language)
                .include(3)
                .one("4WSPebzlF4xKKTzfaLpaf7")
                .getField<List<CDAEntry>>("items")

            // Each linked entry first becomes a CardDto and is then turned into a flight
            // information row below.
            val cardDtos = fields.map { CardDto.toCardDto(it) }

            cardDtos.forEach {
                val flightInformation =
                    FlightInformationDto.toFlightInformationDto(it).toDbEntity()
                // A null title is looked up as an empty string, so two cards without titles match
                // each other when their image URLs match.
                val existing =
                    db.travelCardEntityDao.getByTitleAndImageUrl(
                        flightInformation.title ?: "",
                        flightInformation.imageUrl
                    )
                if (existing == null) {
                    db.travelCardEntityDao.insert(flightInformation)
                }
            }

            Either.Right(FetchTravelCardsResponse)
        } catch (e: Exception) {
            // The branches are checked in order, so the not-found case is tested before the
            // general HTTP case.
            Either.Left(
                when (e) {
                    is CDAResourceNotFoundException -> {
                        // A missing entry ends the method as a success through a direct return
                        // from inside the when, so no failure is created.
                        return Either.Right(FetchTravelCardsResponse)
                    }
                    is CDAHttpException -> {
                        FetchTravelCardsFailure.MappingContentfulObjectsFailure(code)
                    }
                    is SQLException -> {
                        FetchTravelCardsFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> {
                        FetchTravelCardsFailure.UnknownFailure(e.message())
                    }
                }
            )
        }
    }

    /**
     * Stores message entries as parent and message rows, paged exactly like fetchCopies, and
     * returns UseCase.None.
     */
    override suspend fun fetchMessages(): Either<FetchMessagesFailure, UseCase.None> {
        return try {
            // The count comes from a limit(0) request, and the loop below uses the same 1000-entry
            // pages and creation-time order as the copy fetch.
            val total = client.fetch(CDAEntry::class.java)
                .withContentType("messages")
                .withLocale(sharedPreferencesManager.language)
                .limit(0)
                .all()
                .total()

            val chunk = 1000

            for (i in 0..total / chunk) {
                val result = client.fetch(CDAEntry::class.java)
                    .withContentType("messages")
                    .withLocale(sharedPreferencesManager.language)
                    .skip(i * chunk)
                    .limit(chunk)
                    .orderBy("sys.createdAt")
                    .all()

                val entries = result.items()

                entries.forEach { cda ->
                    val messageDto = MessageDto.toMessageDto(cda.id(), cda as CDAEntry)

                    // The message row takes the parent row's id, so the parent is inserted first.
                    messageDto.toDbParentType().also { parentEntityType ->
                        db.parentTypeDao.insert(parentEntityType)

                        db.messageEntityDao.insert(
                            messageDto.toDbMessageEntity(parentEntityType.id)
                        )
                    }
                }
            }

            Either.Right(UseCase.None)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchMessagesFailure.MappingContentfulObjectsFailure("messages")
                    }
                    is SQLException -> {
                        FetchMessagesFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchMessagesFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Stores service entries as parent, service and media rows, and rebuilds the insurance
     * benefits table from the same entries.
     */
    override suspend fun fetchServices(): Either<FetchServicesFailure, UseCase.None> {
        return try {
            val total = client.fetch(CDAEntry::class.java)
                .withContentType("service")
                .withLocale(sharedPreferencesManager.language)
                .limit(0)
                .all()
                .total()

            val chunk = 1000

            // The insurance services' tables of benefits are stored anew with the services.
            db.insuranceBenefitsDao.deleteAll()
            // The benefits table is cleared once, before the first page, so benefits from every
            // page add up rather than replace each other.
            for (i in 0..total / chunk) {
                val result = client.fetch(CDAEntry::class.java)
                    .withContentType("service")
                    .withLocale(sharedPreferencesManager.language)
                    .skip(i * chunk)
                    .limit(chunk)
                    .orderBy("sys.createdAt")
                    .all()

                val entries = result.items()

                entries.forEach { cda ->
                    val serviceDto = ServiceDto.toServiceDto(cda.id(), cda as CDAEntry)

                    serviceDto.toDbParentType().also { parentEntityType ->
                        db.parentTypeDao.insert(parentEntityType)

                        // The service row needs the parent id, and its own id is then used to link
                        // the service's single optional media row.
                        serviceDto.toDbServiceEntity(parentEntityType.id).also { serviceEntity ->
                            db.serviceEntityDao.insert(serviceEntity)
                            // Receives the raw entry and the service code, so benefit rows are
                            // built from the entry itself rather than from the DTO.
                            saveInsuranceBenefits(db, cda, serviceDto.code)

                            serviceDto.media?.let { mediaDto ->
                                db.mediaEntityDao.insert(
                                    mediaDto.toDbEntity(
                                        serviceId = serviceEntity.id
                                    )
                                )
                            }
                        }
                    }
                }
            }

            Either.Right(UseCase.None)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchServicesFailure.MappingContentfulObjectsFailure("service")
                    }
                    is SQLException -> {
                        FetchServicesFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchServicesFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Loads the cards of one fixed items group, stores them under that group's id, and returns the
     * same cards as domain objects.
     */
    override suspend fun fetchMoreHeaderItems(): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse> {
        // Only used to build the failure label below, joined with the entry id.
        val code = "itemsGroup"

        return try {
            // The whole chain runs inside the try, so a missing "items" field or a failed DTO
            // mapping ends in the catch below.
            val moreItemsDtos =
                client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup")
                    .withLocale(sharedPreferencesManager.language)
                    .include(3)
                    .one("Hy4XXiOL7bp04gGYlYyM8")
                    .getField<List<CDAEntry>>("items")
                    .map { CardDto.toCardDto(it) }

            // As in fetchItemsGroup, one timestamp is shared by the card rows and the delete call.
            Date().also { currentDate ->
                val parentContentfulId = "Hy4XXiOL7bp04gGYlYyM8"
                moreItemsDtos.map {
                    it.toDbEntity(
                        parentContentfulId = parentContentfulId,
                        currentDate = currentDate
                    )
                }.also {
                    // The cards are stored in one list insert here, while fetchItemsGroup inserts
                    // them one at a time.
                    db.cardEntityDao.insertList(it)
                }

                // The delete runs after the insert and only for this parent id, so other groups'
                // cards stay.
                db.cardEntityDao.deletePastByParentContentfulId(currentDate, parentContentfulId)
            }

            // The response is built from the fetched DTOs, not read back from the database.
            Either.Right(
                FetchMoreHeaderItemsResponse(moreItemsDtos.map { it.toCard() })
            )
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchMoreHeaderItemsFailure.MappingContentfulObjectsFailure(code + "Hy4XXiOL7bp04gGYlYyM8")
                    }
                    is SQLException -> {
                        FetchMoreHeaderItemsFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchMoreHeaderItemsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Does the same as fetchMoreHeaderItems for a different fixed items group. The two differ only
     * in the entry id and the response type.
     */
    override suspend fun fetchMoreItems(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse> {
        val code = "itemsGroup"

        return try {
            val moreItemsDtos =
                client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup")
                    .withLocale(sharedPreferencesManager.language)
                    .include(3)
                    .one("38GBkLb6KnFfBGIW0w5w2X")
                    .getField<List<CDAEntry>>("items")
                    .map { CardDto.toCardDto(it) }

            // The parent id matches the fetched entry id, so the delete below removes only rows of
            // this group.
            Date().also { currentDate ->
                val parentContentfulId = "38GBkLb6KnFfBGIW0w5w2X"
                moreItemsDtos.map {
                    it.toDbEntity(
                        parentContentfulId = parentContentfulId,
                        currentDate = currentDate
                    )
                }.also {
                    db.cardEntityDao.insertList(it)
                }

                db.cardEntityDao.deletePastByParentContentfulId(currentDate, parentContentfulId)
            }

            // Like the header variant, the response is built from the fetched DTOs rather than
            // from the stored rows.
            Either.Right(
                FetchMoreItemsResponse(moreItemsDtos.map { it.toCard() })
            )
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchMoreItemsFailure.MappingContentfulObjectsFailure(code + "38GBkLb6KnFfBGIW0w5w2X")
                    }
                    is SQLException -> {
                        FetchMoreItemsFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchMoreItemsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Returns the cards of one fixed items group without writing anything to the database.
     */
    override suspend fun fetchAdditionalOptions(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse> {
        val code = "itemsGroup"

        return try {
            val additionalOptionsDtos =
                client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup")
                    .withLocale(sharedPreferencesManager.language)
                    .include(3)
                    .one("5tblnXcIVAXITHLT4Dsm4G")
                    .getField<List<CDAEntry>>("items")
                    .map { CardDto.toCardDto(it)  }

            // With nothing written here, the SQLException branch below is reached only if the
            // mapping code throws one.
            FetchAdditionalOptionsResponse(additionalOptionsDtos.map { it.toCard() })
                .let { Either.Right(it) }
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchAdditionalOptionsFailure.MappingContentfulObjectsFailure(code + "5tblnXcIVAXITHLT4Dsm4G")
                    }
                    is SQLException -> {
                        FetchAdditionalOptionsFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchAdditionalOptionsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Writes the current promo banners to the carousel table and then returns the whole table as
     * domain carousels.
     */
    override suspend fun fetchPromoBanners(): Either<GetPromoBannersFailure, GetPromoBannersResponse> {
        val code = "itemsGroup"

        return try {
            // No withLocale is set here; the locale is chosen through the entry id instead.
            val promoBannersItemId = ContentfulConstants.promoBannersIdByLocale.getValue(sharedPreferencesManager.language)
            // Declared nullable so that a null result skips all writes while the stored carousels
            // are still returned.
            val promoBannersEntry: CDAEntry? =
                client.fetch(CDAEntry::class.java)
                    .withContentType("itemsGroup")
                    .include(3)
                    .one(promoBannersItemId)

            if (promoBannersEntry != null) {
                // A missing or null "items" field leaves the DTO list null, so nothing is
                // inserted, but the delete below still runs.
                val promoBannersDtos = promoBannersEntry
                    .getField<List<CDAEntry>?>("items")?.map { CarouselDto.toCarouselDto(it) }

                Date().also { currentDate ->
                    promoBannersDtos?.forEach { promoBannerDto ->
                        promoBannerDto.toDbEntity(currentDate).also { promoBannerDb ->
                            db.carouselDao.insert(promoBannerDb)
                            // The media row is linked to the carousel row's id, so the carousel
                            // row is inserted first.
                            promoBannerDto.mediaDto?.let {
                                db.mediaEntityDao.insert(
                                    it.toDbEntity(
                                        carouselId = promoBannerDb.id
                                    )
                                )
                            }
                        }
                    }

                    // Runs after all inserts and uses the timestamp that was passed to each row
                    // conversion.
                    db.carouselDao.delete(currentDate)
                }
            }

            // The response reads the whole table, so carousels stored by earlier calls are
            // returned too.
            GetPromoBannersResponse(db.carouselDao.getAll().map {
                Carousel.toDomainEntity(it)
            }).let {
                Either.Right(it)
            }
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        GetPromoBannersFailure.MappingContentfulObjectsFailure(code + "6Cf0l5YPLHvZm35viwvhwq")
                    }
                    is SQLException -> {
                        GetPromoBannersFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> GetPromoBannersFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Finds the items group whose code field matches the fixed value and returns its items as
     * carousel entities. It writes nothing to the database.
     */
    override suspend fun fetchFlexPass(): Either<FetchFlexPassFailure, FetchFlexPassResponse> {
        return try {
            // If no group matches, or its items field is null, the result is an empty list rather
            // than a failure.
            val carouselType = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup")
                .withLocale(sharedPreferencesManager.language)
                .where("fields.code", "MANAGE-MY-BOOKING_FLEX-PASS")
                .all()
                .items()
                .firstOrNull()
                ?.let { (it as CDAEntry).getField<List<CDAEntry>?>("items") }
                ?.map { CarouselDto.toCarouselDto(it) } ?: emptyList()

            carouselType.map {
                it.toCarouselEntity()
            }.let { carouselList ->
                Either.Right(FetchFlexPassResponse(carouselList))
            }
        } catch (e: Exception) {
            val code = "itemsGroup"

            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        // This method has no database branch, so every other exception becomes
                        // UnknownFailure.
                        FetchFlexPassFailure.MappingContentfulObjectsFailure(code + "6Cf0l5YPLHvZm35viwvhwq")
                    }
                    else -> FetchFlexPassFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Reads the same fixed items group as fetchAdditionalOptions and keeps only the cards that
     * match the trip in params. Nothing is stored.
     */
    override suspend fun fetchCheckInAlerts(
        params: FetchCheckInAlertsParams
    ): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse> {
        return try {
            // A card is kept when its origin contains the origin code or origin country code and
            // its destination contains the destination code or country code. It is also kept when
            // its destination alert alone contains either destination value. Null fields never
            // match. For example, a card whose origin matches but whose destination does not is
            // kept only through its destination alert.
            val checkInAlerts = client.fetch(CDAEntry::class.java)
                .withContentType("itemsGroup")
                .withLocale(sharedPreferencesManager.language)
                .include(3)
                .one("5tblnXcIVAXITHLT4Dsm4G")
                .getField<List<CDAEntry>>("items")
                .map { CardDto.toCardDto(it).toCard() }
                .filter {
                    (it.origin?.let { origin ->
                        origin.contains(params.originCode) || origin.contains(
                            params.originCountryCode
                        )
                    } == true
                            && it.destination?.let { destination ->
                        destination.contains(params.destinationCode) ||
                                destination.contains(params.destinationCountryCode)
                    } == true)
                            ||
                            it.destinationAlert?.let { destinationAlert ->
                                destinationAlert.contains(params.destinationCode) ||
                                        destinationAlert.contains(params.destinationCountryCode)
                            } == true
                }

            // An empty filter result still returns success, with an empty list.
            FetchCheckInAlertsResponse(checkInAlerts).let {
                Either.Right(it)
            }
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchCheckInAlertsFailure.MappingContentfulObjectsFailure("itemsGroup5tblnXcIVAXITHLT4Dsm4G")
                    }
                    is SQLException -> {
                        FetchCheckInAlertsFailure.DatabaseException(
                            e.message()
                        )
                    }
                    else -> FetchCheckInAlertsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Looks up the first call-to-action entry whose entryName equals params.tag. When none
     * matches, a default CallToAction is returned.
     */
    override suspend fun fetchCallToAction(
        params: FetchCallToActionParams
    ): Either<FetchCallToActionFailure, FetchCallToActionResponse> {
        return try {
            // include(3) resolves linked entries, and the safe calls turn an empty result into the
            // default CallToAction instead of a failure.
            val callToActionDto = client.fetch(CDAEntry::class.java)
                .withContentType("cta")
                .withLocale(sharedPreferencesManager.language)
                .include(3)
                .where("fields.entryName", params.tag)
                .all()
                .items()
                ?.firstOrNull()
                ?.let { CallToActionDto.toCallToActionDto(it as CDAEntry) }
                ?.toCallToAction() ?: CallToAction()

            FetchCallToActionResponse(callToActionDto).let {
                Either.Right(it)
            }
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchCallToActionFailure.MappingContentfulObjectsFailure("cta")
                    }
                    else -> FetchCallToActionFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Reads the booking settings block nested in the configuration entry's globalSettings field.
     * When the block is absent, the response holds null.
     */
    override suspend fun fetchBookingSettings(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse> {
        return try {
            // The same fixed configuration id as fetchConfiguration is read here, through a
            // separate request.
            val globalSettings = client.fetch(CDAEntry::class.java)
                .withContentType("configuration")
                .withLocale(sharedPreferencesManager.language)
                .one("4FaPwoBKYBNxUgy5UvgYgn")
                .getField<Map<String, Any>>("globalSettings")
            val bookingSettings: BookingSettings? = if (globalSettings?.containsKey("bookingSettings") == true) {
                // The unchecked cast to a map fails on a value of another shape, which ends in
                // UnknownFailure.
                val bookingSettingsValue = globalSettings.getValue("bookingSettings") as Map<String, Any>
                BookingSettingsDto.toBookingSettingsDto(bookingSettingsValue).toBookingSettings()
            } else null

            FetchBookingSettingsResponse(bookingSettings).let {
                Either.Right(it)
            }
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchBookingSettingsFailure.MappingContentfulObjectsFailure("configuration")
                    }
                    else -> FetchBookingSettingsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Rebuilds the alert cache from scratch. Parent rows for alerts and the alert rows themselves
     * are cleared before the new ones are inserted.
     */
    private suspend fun saveAlerts(alertsDto: List<AlertDto>) {
        db.parentTypeDao.deleteAlerts()
        db.alertEntityDao.deleteAll()
        // An empty list leaves both tables cleared, with no alerts stored.
        alertsDto.forEach { alertDto ->
            val parentTypeEntity = alertDto.toDbParentEntity()
            // Each alert row takes its parent row's id, so the parent is inserted first.
            db.parentTypeDao.insert(parentTypeEntity)
            alertDto.toDbEntity(parentId = parentTypeEntity.id).also {
                db.alertEntityDao.insert(it)
            }
        }
    }

    /**
     * Rebuilds the package fare table with one row per item of each fare. For example, a fare with
     * three items adds three rows.
     */
    private suspend fun savePackageFare(configurationType: ConfigurationDto) {
        try {
            db.packageFareDao.deleteAll()
            // A fare without a fare type or top text adds no rows, even if it has items.
            configurationType.faresInformationDto?.forEach { fareDto ->
                if (fareDto.fareType != null && fareDto.fareTopText != null) {
                    fareDto.items?.forEach {
                        db.packageFareDao.insert(
                            fareDto.toDbEntity(fareDto.fareType, it, fareDto.fareTopText)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while caching fares are ignored
        }
    }

    /**
     * Rebuilds the fare summary table with one row per item of each summary, tagged with that
     * summary's fare type.
     */
    private suspend fun saveFareSummaryDetails(configurationType: ConfigurationDto) {
        try {
            // Clearing first means an exception caught below leaves only the rows inserted before
            // it.
            db.fareSummaryDetailsDao.deleteAll()
            configurationType.faresSummaryDetails.forEach { fareSummaryDetailsDto ->
                fareSummaryDetailsDto.items.forEach { itemDto ->
                    db.fareSummaryDetailsDao.insert(fareSummaryDetailsDto.toDbEntity(fareSummaryDetailsDto.fareType, itemDto))
                }
            }
        } catch (e: Exception) {
            // Failures while caching fare summaries are ignored
        }
    }

    /**
     * Stores the modal texts as code and description pairs. Each DTO adds rows under the codes
     * title, subtitle and disclaimer, plus one row per item under the item's own code.
     */
    private suspend fun saveCubaModalInfo(configurationType: ConfigurationDto) {
        try {
            db.cubaModalDao.deleteAll()
            // For example, one DTO with four items adds seven rows. An empty list leaves the table
            // empty after deleteAll.
            configurationType.usResidentsCubaTravelReasons.forEach { cubaModalDto ->
                db.cubaModalDao.insert(
                    CubaModalEntity(
                        code = "title",
                        description = cubaModalDto.title
                    )
                )
                db.cubaModalDao.insert(
                    CubaModalEntity(
                        code = "subtitle",
                        description = cubaModalDto.subtitle
                    )
                )
                db.cubaModalDao.insert(
                    CubaModalEntity(
                        code = "disclaimer",
                        description = cubaModalDto.disclaimer
                    )
                )
                cubaModalDto.items.forEach { item ->
                    db.cubaModalDao.insert(
                        CubaModalEntity(
                            code = item.code,
                            description = item.text
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Failures while caching the modal texts are ignored
        }
    }

    /**
     * Replaces all stored MAAC station rows, where each DTO may expand into several rows through
     * toDbEntity.
     */
    private suspend fun saveMaacStations(maacStations: List<MaacStationsDto>) {
        try {
            // apply runs deleteAll and insert on the DAO itself, so the calls inside refer to the
            // DAO's members.
            db.maacStationsDao.apply {
                deleteAll()
                maacStations.forEach {
                    MaacStationsDto.toDbEntity(it).forEach {
                        insert(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while caching stations are ignored
        }
    }

    /**
     * Clears and refills the plane image, spec and plane tables in that order. A failure in a
     * later table leaves the earlier ones already replaced.
     */
    private suspend fun saveAircraftInformation(aircraftInformation: AircraftInformationDto) {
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
            // Failures while caching aircraft data are ignored
        }
    }

    /**
     * Unlike the other cache helpers, this one has no try, so its database errors reach
     * fetchConfiguration's catch.
     */
    private suspend fun saveAvailabilityZIPP(availabilityMsiList: List<AvailabilityZIPPDto>) {
        db.availabilityZIPPDao.apply {
            // Clearing happens before the inserts, so an empty list leaves the table empty.
            deleteAll()
            availabilityMsiList.forEach {
                insert(it.toAvailabilityZIPPEntity())
            }
        }
    }

    /**
     * Reads the insurance details from the configuration entry's top-level bookingSettings field
     * and returns them as a list, empty when absent.
     */
    override suspend fun fetchInsuranceDetails(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse> {
        return try {
            val bookingSettings = client.fetch(CDAEntry::class.java)
                .withContentType("configuration")
                .withLocale(sharedPreferencesManager.language)
                .one("4FaPwoBKYBNxUgy5UvgYgn")
                .getField<Map<String, Any>>("bookingSettings")
            // The value is turned into a list by getObjectAsList. A null element is mapped from an
            // empty map rather than being dropped.
            val insuranceDetails = if (bookingSettings?.containsKey("insuranceDetails") == true) {
                bookingSettings.getValue("insuranceDetails").getObjectAsList()?.map { InsuranceDetailDto.toInsuranceDetailsDto(it ?: emptyMap()).toInsuranceDetail() }
            } else null

            // Both a missing key and a null list end as an empty list, so the response list is
            // never null.
            FetchInsuranceDetailsResponse(insuranceDetails ?: emptyList()).let {
                Either.Right(it)
            }
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchInsuranceDetailsFailure.MappingContentfulObjectsFailure("configuration")
                    }
                    else -> FetchInsuranceDetailsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Finds the first JSON object entry titled for aircraft information, caches its three parts,
     * and returns them as a domain object.
     */
    override suspend fun fetchAircraftInformation(): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> {
        return try {
            // When no entry matches, firstOrNull gives null, and that null is passed to
            // getAircraftInformation as it is.
            val response = AircraftInformationDto.getAircraftInformation(
                client.fetch(CDAEntry::class.java)
                    .withContentType("jsonObject")
                    .withLocale(sharedPreferencesManager.language)
                    .where("fields.title", "FlightStatusAircraftInformation")
                    .all()
                    .items()
                    .firstOrNull() as CDAEntry?
            )
            // This helper catches its own exceptions, so a database failure while caching still
            // lets the response below be returned.
            saveAircraftInformation(response)
            Either.Right(FetchAircraftInformationResponse(response.toAircraftInformation()))
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchAircraftInformationFailure.MappingContentfulObjectsFailure("jsonObject")
                    }
                    is SQLiteException -> FetchAircraftInformationFailure.DatabaseException(e.message())
                    else -> FetchAircraftInformationFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Finds the first JSON object entry titled for MAAC stations, caches it, and returns the
     * stations. This query sets no locale.
     */
    override suspend fun fetchMaacStations(): Either<FetchMaacStationsFailure, FetchMaacStationsResponse> {
        return try {
            val response = MaacStationsDto.getMaacStations(
                client.fetch(CDAEntry::class.java)
                    .withContentType("jsonObject")
                    .where("fields.title", "MaacStations")
                    .all()
                    .items()
                    .firstOrNull() as CDAEntry?
            )
            // As with aircraft information, caching errors are caught inside the helper, and the
            // mapped stations are still returned.
            saveMaacStations(response)
            Either.Right(FetchMaacStationsResponse(response.map { it.toMaacStationInfo() }))
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CDAHttpException -> {
                        FetchMaacStationsFailure.MappingContentfulObjectsFailure("jsonObject")
                    }
                    is SQLiteException -> FetchMaacStationsFailure.DatabaseException(e.message())
                    else -> FetchMaacStationsFailure.UnknownFailure(e.message())
                }
            )
        }
    }
}
