package com.pellavan.app.contentful.domain.entity

import com.pellavan.app.database.entities.carousel.CarouselEntity
import com.pellavan.app.enumerations.presentation.FareType

/** A CMS alert of the app (outages, weather): how it is shown, how urgent, and where it links. */
data class Alert(
    val code: String,
    val displayType: String,
    val urgency: String,
    val title: String,
    val message: String,
    val clickUrl: String?
)

/** An image of the CMS: its URL and title. */
data class MediaModel(
    val url: String,
    val title: String?
)

/** A CMS card (travel ideas, "More" items, trip options), with the routes it applies to. */
data class Card(
    val id: String,
    val title: String?,
    val description: String?,
    val originCity: String?,
    val destinationCity: String?,
    val callToAction: CallToAction?,
    val media: MediaModel?,
    val origin: List<String>? = null,
    val destination: List<String>? = null,
    val destinationAlert: List<String>? = null
)

/** A promo banner of the home screen or a Flex Pass card. */
data class Carousel(
    val id: String,
    val type: String,
    val title: String,
    val description: String?,
    val disclaimer: String?,
    val headerText: String,
    val browserUrl: String?,
    val actionTitle: String?,
    val amount: Double?,
    val currencyCode: String?,
    val media: List<MediaModel> = emptyList()
) {
    companion object {
        fun toDomainEntity(entity: CarouselEntity) = Carousel(
            id = entity.id,
            type = entity.type,
            title = entity.title,
            description = entity.description,
            disclaimer = entity.disclaimer,
            headerText = entity.headerText,
            browserUrl = entity.browserUrl,
            actionTitle = entity.actionTitle,
            amount = entity.amount,
            currencyCode = entity.currencyCode
        )
    }
}

/** A group of CMS items found by its tag (title or code), with its images, cards and copies. */
data class ItemGroup(
    val id: String,
    val tag: String,
    val media: List<MediaModel>?,
    val cards: List<Card> = emptyList(),
    val copies: List<Copy> = emptyList()
)

/** An extra service of the CMS (baggage, seats, insurance ...) found by its code. */
data class ContentfulService(
    val id: String,
    val code: String?,
    val tag: String,
    val text: String?,
    val description: String?,
    val shortDescription: String?,
    val subtitle: String?,
    val fullDetail: String?,
    val imageUrl: String?,
    val landingPageUrl: String?,
    val callToAction: CallToAction?,
    val basketDescription: String?,
    val media: MediaModel?
)

/** A station of the CMS: names, country, images and where it is. */
data class Station(
    val code: String,
    val id: String,
    val name: String,
    val shortName: String,
    val airportName: String?,
    val countryName: String,
    val countryCode: String,
    val aliases: List<String>,
    val activeForBooking: Boolean,
    val galleryUrls: List<String>,
    val preferredDestinationsCodes: List<String>,
    val terminal: String?,
    val supportText: String?,
    val latitude: Double?,
    val longitude: Double?
)

/** Booking rules of the CMS configuration. */
data class BookingSettings(
    val maxInfantsCount: Int,
    val homeCheckInOpeningHour: String,
    val homeCheckInClosingHour: String,
    val defaultAnonymousFareType: FareType
)

/** A multi-airport city: the station searched for and the area codes it covers. */
data class MaacStationInfo(
    val stationCode: String,
    val areaCodes: List<String>,
    val searchCode: String
) {
    companion object {
        /** Whether the code is one of the multi-airport cities. */
        fun isMaacStation(maacStations: List<MaacStationInfo>, code: String?): Boolean =
            maacStations.any { it.stationCode == code }

        /** The code to search with: a multi-airport city's search code, any other code as it is. */
        fun getCorrectStationCode(maacStations: List<MaacStationInfo>, code: String): String =
            maacStations.find { it.stationCode == code }?.searchCode ?: code
    }
}

/** One text of the Cuba travel modal, by code (title, subtitle, disclaimer or a reason). */
data class CubaModalInfo(
    val code: String,
    val text: String
)

/** One line of a fare's summary: its icon, text and kind. */
data class FareSummaryDetails(
    val fareType: String,
    val icon: String,
    val text: String,
    val type: String
)

/** One line of a fare package's description. */
data class FaresInformation(
    val fareType: String,
    val itemTypeFare: String,
    val fareTopText: String,
    val text: String
)
