/*
 * Turns one Contentful station entry into a row for the local database. The companion's stationDto
 * reads the entry's named fields and resolves linked assets and entries into plain values.
 * toDbEntity then maps the resulting StationDto onto a StationEntity.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.database.entities.CoordinatesEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.unAccent

data class StationDto(
    val id: String,
    val code: String,
    val shortName: String,
    val aliases: List<String>?,
    val activeForBooking: Boolean,
    val airportName: String?,
    val countryName: String,
    val countryCode: String,
    val name: String,
    val state: String?,
    val imageGallery: List<String>?,
    val preferredDestinationsCodes: List<String>,
    val terminal: String?,
    val coordinates: Pair<Double, Double>?,
    val supportText: String?
) {
    /**
     * Aliases are stored lowercased and passed through unAccent. A null aliases or imageGallery
     * becomes an empty list. The coordinates pair becomes a CoordinatesEntity with first as
     * latitude and second as longitude.
     */
    fun toDbEntity(): StationEntity =
        StationEntity(
            code = code,
            id = id,
            shortName = shortName,
            aliases = aliases?.map { it.lowercase().unAccent()} ?: emptyList(),
            activeForBooking = activeForBooking,
            airportName = airportName,
            name = name,
            countryName = countryName,
            countryCode = countryCode,
            imageGallery = imageGallery?: emptyList(),
            preferredDestinationsCodes = preferredDestinationsCodes,
            terminal = terminal,
            supportText = supportText,
            coordinates = coordinates?.let { CoordinatesEntity(it.first, it.second) }
        )

    companion object {
        // The id is supplied by the caller, not read from the entry. Each linked preferred
        // destination is reduced to its stationCode. If a geolocation key is missing, it defaults
        // to 0.0, so {lat: 40.4} yields (40.4, 0.0). If the whole geolocation map is absent,
        // coordinates is null.
        fun stationDto(
            id: String,
            entry: CDAEntry,
        ): StationDto =
            StationDto(
                id = id,
                code = entry.getField("stationCode"),
                shortName = entry.getField("stationNameShort"),
                aliases = entry.getField("aliases"),
                activeForBooking = entry.getField("activeForBooking"),
                airportName = entry.getField("airportName"),
                countryName = entry.getField("countryName"),
                countryCode = entry.getField("countryCode"),
                name = entry.getField("stationName"),
                state = entry.getField("state"),
                // Videos get an empty URL; images get their HTTPS URL
                imageGallery = entry.getField<List<CDAAsset?>>("imageGallery")?.map { asset ->
                    if ((asset?.mimeType() ?: "") != "video/mp4") {
                        // A null asset also lands here: its missing mime type compares as "" and
                        // then falls back to "". The gallery therefore keeps one string per source
                        // slot.
                        asset?.urlForImageWith(ImageOption.https()) ?: ""
                    } else String.empty
                },
                preferredDestinationsCodes = entry.getField<List<CDAEntry>>("preferredDestinations")
                    ?.map { it.getField<String>("stationCode") } ?: emptyList(),
                terminal = entry.getField("terminal"),
                coordinates = entry.getField<Map<String, Double>>("geolocation")
                    ?.let { Pair(it["lat"] ?: 0.0, it["lon"] ?: 0.0) },
                supportText = entry.getField("supportText")
            )
    }
}
