/*
 * Turns Contentful CDA entries into plain data classes, and those into Room entities or domain
 * models. Each DTO with a companion builds itself from a CDAEntry or a raw field value by reading
 * fields by key, so absent fields end as nullable properties. Its toDb* and to* methods then fill
 * the non-null columns with defaults such as "NO_TAG", an empty string or fixed booking values.
 * Card, carousel and travel-card DTOs share the call-to-action and media DTOs, and
 * FlightInformationDto is built from an already built CardDto.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.contentful.domain.entity.BookingSettings
import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.entity.aircraftInformation.AircraftInformation
import com.pellavan.app.contentful.data.data_source.common.getObjectAsList
import com.pellavan.app.database.custom_types.ContentType
import com.pellavan.app.database.entities.AlertEntity
import com.pellavan.app.database.entities.AvailabilityZIPPEntity
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.CardEntity
import com.pellavan.app.database.entities.CopyEntity
import com.pellavan.app.database.entities.FareSummaryDetailsEntity
import com.pellavan.app.database.entities.PackageFareEntity
import com.pellavan.app.database.entities.ParentType
import com.pellavan.app.database.entities.TravelCardEntity
import com.pellavan.app.database.entities.carousel.CarouselEntity
import com.pellavan.app.enumerations.presentation.FareType
import java.util.Date

/** A copy entry of the CDA (content type "copy"): its tag is the field copyId. */
data class CopyDto(
    val id: String,
    val tag: String?,
    val type: String?,
    val text: String?,
    val html: String?
) {
    /**
     * The tag falls back to "NO_TAG" when the entry has no copyId, so the parent row always has a
     * tag. Untagged copies then share that tag, and only their ids tell them apart.
     */
    fun toDbParentType() = ParentType(id = id, tag = tag ?: "NO_TAG", type = ContentType.COPY)

    /**
     * Holds only the copy's body. parentId is the caller's link to a ParentType row, and the tag
     * is not repeated here.
     */
    fun toDbCopyEntity(parentId: String) = CopyEntity(parentId = parentId, text = text, html = html, type = type)

    companion object {
        // Reads the tag from the field "copyId". The Contentful id is passed in rather than read
        // from the entry.
        fun toCopyDto(contentfulId: String, cdaEntry: CDAEntry) = CopyDto(
            id = contentfulId,
            tag = cdaEntry.getField("copyId"),
            type = cdaEntry.getField("type"),
            text = cdaEntry.getField("text"),
            html = cdaEntry.getField("html")
        )
    }
}

/** A cta entry of the CDA: where it links and its label. */
data class CallToActionDto(
    val url: String?,
    val target: String?,
    val text: String?
) {
    /**
     * The domain form keeps a null url as null.
     */
    fun toCallToAction() = CallToAction(url = url, target = target, text = text)

    /**
     * The database entity needs a url, so a missing one is stored as an empty string, while target
     * and text stay nullable.
     */
    fun toDbEntity() = CallActionEntity(url = url.orEmpty(), target = target, text = text)

    companion object {
        // A null entry, such as a card with no linked callToAction, gives a null DTO rather than
        // one whose fields are all null.
        fun toCallToActionDto(entry: CDAEntry?): CallToActionDto? = entry?.let {
            CallToActionDto(url = it.getField("url"), target = it.getField("target"), text = it.getField("text"))
        }
    }
}

/** An alert entry of the configuration. */
data class AlertDto(
    val id: String,
    val code: String?,
    val displayType: String?,
    val urgency: String?,
    val title: String?,
    val message: String?,
    val linkUrl: String?
) {
    /**
     * Alerts share the ParentType table with copies. The code is the tag, or "NO_TAG" when absent,
     * and the type ALERT keeps these rows apart from COPY rows.
     */
    fun toDbParentEntity() = ParentType(id = id, tag = code ?: "NO_TAG", type = ContentType.ALERT)

    /**
     * Every text column except url is non-null, so missing fields become empty strings. linkUrl is
     * stored as url.
     */
    fun toDbEntity(parentId: String) = AlertEntity(
        parentId = parentId,
        displayType = displayType.orEmpty(),
        urgency = urgency.orEmpty(),
        title = title.orEmpty(),
        message = message.orEmpty(),
        url = linkUrl
    )

    companion object {
        // As with copies, the id comes from the caller, not from the entry.
        fun toAlertDto(id: String, from: CDAEntry) = AlertDto(
            id = id,
            code = from.getField("code"),
            displayType = from.getField("displayType"),
            urgency = from.getField("urgency"),
            title = from.getField("title"),
            message = from.getField("message"),
            linkUrl = from.getField("linkUrl")
        )
    }
}

/**
 * Asks the asset for its image URL with the https option. A null asset gives a null MediaDto, and
 * a null URL gives an empty string, so any MediaDto has a url string.
 */
private fun CDAAsset?.toMediaDto(): MediaDto? = this?.let { MediaDto(url = it.urlForImageWith(ImageOption.https()) ?: "", title = it.title()) }

/**
 * Reads a field as a list of strings. A missing or non-list field gives null, null elements are
 * dropped and other elements go through toString, e.g. ["MEX", null, 3] becomes ["MEX", "3"].
 */
@Suppress("UNCHECKED_CAST")
private fun CDAEntry.stringList(key: String): List<String>? = (getField<Any?>(key) as? List<Any?>)?.mapNotNull { it?.toString() }

/** A card entry of the CDA (travel ideas, "More" items, trip options). */
data class CardDto(
    val id: String,
    val title: String?,
    val description: String?,
    val originCity: String?,
    val destinationCity: String?,
    val callToActionDto: CallToActionDto?,
    val mediaDto: MediaDto?,
    val origin: List<String>?,
    val destination: List<String>?,
    val destinationAlert: List<String>?
) {
    /**
     * The domain model keeps every field, including the three string lists, and rebuilds media as
     * a MediaModel.
     */
    fun toCard() = Card(
        id = id,
        title = title,
        description = description,
        originCity = originCity,
        destinationCity = destinationCity,
        callToAction = callToActionDto?.toCallToAction(),
        media = mediaDto?.let { MediaModel(it.url, it.title) },
        origin = origin,
        destination = destination,
        destinationAlert = destinationAlert
    )

    /**
     * The origin, destination and destinationAlert lists are not passed to CardEntity, so they
     * reach only the domain Card. Description and media url fall back to empty strings, and
     * fetchDate stamps the row with the caller's date.
     */
    fun toDbEntity(parentContentfulId: String, currentDate: Date) = CardEntity(
        cardId = id,
        title = title,
        originCity = originCity,
        destinationCity = destinationCity,
        parentContentfulId = parentContentfulId,
        fetchDate = currentDate,
        description = description.orEmpty(),
        callToAction = callToActionDto?.toDbEntity(),
        mediaUrl = mediaDto?.url.orEmpty(),
        mediaTitle = mediaDto?.title
    )

    companion object {
        // The id comes from the entry itself, and the picture from the asset field "image".
        fun toCardDto(entry: CDAEntry) = CardDto(
            id = entry.id(),
            title = entry.getField("title"),
            description = entry.getField("description"),
            originCity = entry.getField("originCity"),
            destinationCity = entry.getField("destinationCity"),
            callToActionDto = CallToActionDto.toCallToActionDto(entry.getField("callToAction")),
            mediaDto = entry.getField<CDAAsset?>("image").toMediaDto(),
            origin = entry.stringList("origin"),
            destination = entry.stringList("destination"),
            destinationAlert = entry.stringList("destinationAlert")
        )
    }
}

/** A travel card of the home screen, from a card of the travel cards group. */
data class FlightInformationDto(
    val title: String?,
    val imageUrl: String,
    val callToActionDto: CallToActionDto?
) {
    fun toDbEntity() = TravelCardEntity(title = title, imageUrl = imageUrl, callToAction = callToActionDto?.toDbEntity())

    companion object {
        // Built from a CardDto, so a card without media gives an empty imageUrl, and the call to
        // action is shared as is.
        fun toFlightInformationDto(card: CardDto) =
            FlightInformationDto(title = card.title, imageUrl = card.mediaDto?.url.orEmpty(), callToActionDto = card.callToActionDto)
    }
}

/** A promo banner (content type "carousel"). */
data class CarouselDto(
    val id: String,
    val promoType: String?,
    val title: String?,
    val text: String?,
    val disclaimer: String?,
    val headerTag: String?,
    val callToActionDto: CallToActionDto?,
    val amount: Double?,
    val currencyCode: String?,
    val mediaDto: MediaDto?
) {
    /**
     * The stored banner takes its url and label out of the call to action and keeps no media.
     * promoType, title and headerTag become empty strings when absent, while amount and
     * currencyCode may stay null.
     */
    fun toDbEntity(currentDate: Date) = CarouselEntity(
        id = id,
        type = promoType.orEmpty(),
        title = title.orEmpty(),
        description = text,
        disclaimer = disclaimer,
        headerText = headerTag.orEmpty(),
        browserUrl = callToActionDto?.url,
        fetchDate = currentDate,
        actionTitle = callToActionDto?.text,
        amount = amount,
        currencyCode = currencyCode
    )

    /**
     * Same mapping for the domain Carousel, but with media as a list of zero or one MediaModel and
     * no fetchDate.
     */
    fun toCarouselEntity() = Carousel(
        id = id,
        type = promoType.orEmpty(),
        title = title.orEmpty(),
        description = text,
        disclaimer = disclaimer,
        headerText = headerTag.orEmpty(),
        browserUrl = callToActionDto?.url,
        actionTitle = callToActionDto?.text,
        amount = amount,
        currencyCode = currencyCode,
        media = listOfNotNull(mediaDto?.let { MediaModel(it.url, it.title) })
    )

    companion object {
        fun toCarouselDto(entry: CDAEntry): CarouselDto {
            // Price is one object field that holds both amount and currencyCode.
            val price = entry.getField<Map<String, Any?>?>("price")
            // Any numeric amount becomes a Double (an integer 1500 gives 1500.0), and a currency
            // code that is not a String is dropped. The banner picture is read from the field
            // "source", not "image" as for cards.
            return CarouselDto(
                id = entry.id(),
                promoType = entry.getField("promoType"),
                title = entry.getField("title"),
                text = entry.getField("text"),
                disclaimer = entry.getField("disclaimer"),
                headerTag = entry.getField("headerTag"),
                callToActionDto = CallToActionDto.toCallToActionDto(entry.getField("callToAction")),
                amount = (price?.get("amount") as? Number)?.toDouble(),
                currencyCode = price?.get("currencyCode") as? String,
                mediaDto = entry.getField<CDAAsset?>("source").toMediaDto()
            )
        }
    }
}

/** The booking rules of the configuration's bookingSettings. */
data class BookingSettingsDto(
    val maxInfantsCount: Int?,
    val homeCheckInOpeningHour: String?,
    val homeCheckInClosingHour: String?,
    val defaultAnonymousFareType: String?
) {
    /**
     * Each missing setting takes a fixed default: 15 infants, check-in from "12:00:00" to
     * "16:00:00", and the fare type named FareType.VB. A value that is set is passed on unchecked.
     */
    fun toBookingSettings() = BookingSettings(
        maxInfantsCount = maxInfantsCount ?: 15,
        homeCheckInOpeningHour = homeCheckInOpeningHour ?: "12:00:00",
        homeCheckInClosingHour = homeCheckInClosingHour ?: "16:00:00",
        defaultAnonymousFareType = FareType.toFareType(defaultAnonymousFareType ?: FareType.VB.name)
    )

    companion object {
        // Takes the raw bookingSettings field value rather than an entry.
        @Suppress("UNCHECKED_CAST")
        fun toBookingSettingsDto(value: Any?): BookingSettingsDto {
            // Anything that is not a map, null included, becomes an empty map. Every setting is
            // then null, and toBookingSettings falls back to all its defaults.
            val map = value as? Map<String, Any?> ?: emptyMap()
            // A number of any kind is cut to Int (2.0 gives 2). Hours or a fare type that are not
            // Strings read as null.
            return BookingSettingsDto(
                maxInfantsCount = (map["maxInfantsCount"] as? Number)?.toInt(),
                homeCheckInOpeningHour = map["homeCheckInOpeningHour"] as? String,
                homeCheckInClosingHour = map["homeCheckInClosingHour"] as? String,
                defaultAnonymousFareType = map["defaultAnonymousFareType"] as? String
            )
        }
    }
}

/** A fare type of ZIPP availability and one class of service it maps to. */
data class AvailabilityZIPPDto(val from: String, val to: String) {
    /**
     * from is the fare type and to is the class of service.
     */
    fun toAvailabilityZIPPEntity() = AvailabilityZIPPEntity(fareType = from, classOfService = to)
}

/** One line of a fare package: its text and kind. */
data class FareDto(val text: String, val type: String)

/** A fare package's description lines. */
data class FaresInformationDto(val fareType: String?, val items: List<FareDto>?, val fareTopText: String?) {
    /**
     * Builds one row per description line. fareType and fareTopText come from the caller rather
     * than from this DTO's nullable fields, so the caller settles their nulls first.
     */
    fun toDbEntity(fareType: String, item: FareDto, fareTopText: String) =
        PackageFareEntity(fareType = fareType, itemTypeFare = item.type, fareTopText = fareTopText, text = item.text)
}

/** One line of a fare summary. */
data class FareSummaryItemsDto(val icon: String, val text: String, val type: String)

/** A fare's summary lines. */
data class FareSummaryDetailsDto(val fareType: String, val items: List<FareSummaryItemsDto>) {
    /**
     * Builds one row per summary line, under the fare type the caller passes.
     */
    fun toDbEntity(fareType: String, item: FareSummaryItemsDto) =
        FareSummaryDetailsEntity(fareType = fareType, icon = item.icon, text = item.text, type = item.type)
}

/** A reason of the Cuba travel modal. */
data class CubaModalItem(val code: String, val text: String)

/** The Cuba travel modal: title, subtitle, disclaimer and reasons. */
data class CubaModalDto(val items: List<CubaModalItem>, val title: String, val subtitle: String, val disclaimer: String)

/** The fleet of the "FlightStatusAircraftInformation" JSON entry. */
data class AircraftInformationDto(
    val planes: List<PlanesDto>,
    val planeSpecs: List<PlaneSpecsDto>,
    val planeImages: List<PlaneImagesDto>
) {
    /**
     * Maps each of the three lists element by element, keeping their order.
     */
    fun toAircraftInformation() = AircraftInformation(
        planes = planes.map { it.toPlanes() },
        planeSpecs = planeSpecs.map { it.toPlaneSpecs() },
        planeImages = planeImages.map { it.toPlaneImages() }
    )

    companion object {
        // A null entry or a missing "json" field gives three empty lists rather than a failure.
        fun getAircraftInformation(entry: CDAEntry?): AircraftInformationDto {
            val json = entry?.getField<Map<String, Any>?>("json")
            // Reads a value as text: a missing key gives an empty string, and a non-string value
            // gives its toString form.
            fun Map<String, Any>.text(key: String) = get(key)?.toString().orEmpty()
            return AircraftInformationDto(
                planes = json?.get("planes").getObjectAsList()?.filterNotNull()?.map {
                    PlanesDto(image = it.text(PlanesDto.IMAGE), specsType = it.text(PlanesDto.SPECS_TYPE), registration = it.text(PlanesDto.REGISTRATION))
                }.orEmpty(),
                planeSpecs = json?.get("planeSpecs").getObjectAsList()?.filterNotNull()?.map {
                    // Every spec value is kept as text, even speed, altitude and capacity.
                    PlaneSpecsDto(
                        note = it.text(PlaneSpecsDto.NOTE), type = it.text(PlaneSpecsDto.TYPE), speed = it.text(PlaneSpecsDto.SPEED),
                        altitude = it.text(PlaneSpecsDto.ALTITUDE), capacity = it.text(PlaneSpecsDto.CAPACITY), manufacturer = it.text(PlaneSpecsDto.MANUFACTURER)
                    )
                }.orEmpty(),
                planeImages = json?.get("planeImages").getObjectAsList()?.filterNotNull()?.map {
                    // Images pair a name with a url and stay a list of their own, not linked to
                    // planes here.
                    PlaneImagesDto(name = it.text(PlaneImagesDto.NAME), url = it.text(PlaneImagesDto.URL))
                }.orEmpty()
            )
        }
    }
}
