package com.pellavan.app.contentful.domain.entity

/** A station as the CMS describes it (names, aliases, gallery, preferred destinations). */
data class Station(
    val code: String,
    val shortName: String,
    val aliases: List<String>?,
    val countryName: String,
    val activeForBooking: Boolean,
    val airportName: String?,
    val name: String,
    val galleryUrls: List<String>,
    val preferredDestinationCodes: List<String>,
    val terminal: String?,
    val supportText: String?,
) {
    /** Set by screens that sort stations by distance from the user. */
    var distanceToInKm: Double? = null

    /** "Monterrey (MTY)". */
    val fullName: String
        get() = "$name ($code)"
}
