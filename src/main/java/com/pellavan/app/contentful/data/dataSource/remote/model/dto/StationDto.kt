/*
 * Turns a Contentful station entry into a StationDto, then into a StationEntity for the local
 * database. The companion factory stationDto reads each field by its Contentful key and reduces
 * linked assets to HTTPS image URLs and linked entries to station codes. toDbEntity then
 * normalises the aliases and replaces absent lists with empty ones.
 */
package com.pellavan.app.contentful.data.dataSource.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.contentful.data.dataSource.common.getSafeBooleanField
import com.pellavan.app.contentful.data.dataSource.common.getSafeStringField
import com.pellavan.app.database.entities.CoordinatesEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.unAccent

/**
 * Nullable lists and coordinates keep an absent field apart from an empty one until toDbEntity
 * collapses them.
 */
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
     * Aliases are lowercased and then passed through unAccent, so the stored aliases share one
     * case form.
     */
    fun toDbEntity() = StationEntity(
        code = code,
        id = id,
        shortName = shortName,
        aliases = aliases?.map { it.lowercase().unAccent() } ?: emptyList(),
        activeForBooking = activeForBooking,
        airportName = airportName,
        name = name,
        countryName = countryName,
        countryCode = countryCode,
        imageGallery = imageGallery ?: emptyList(),
        preferredDestinationsCodes = preferredDestinationsCodes,
        terminal = terminal,
        supportText = supportText,
        coordinates = coordinates?.let {
            // it.first becomes latitude and it.second longitude, which matches the lat-to-lon
            // order built in stationDto.
            CoordinatesEntity(
                latitude = it.first,
                longitude = it.second
            )
        }
    )

    companion object {
        // A geolocation map that lacks one key defaults that key to 0.0, so {"lat": 45.1} gives
        // 45.1 to 0.0. A missing map leaves coordinates null.
        fun stationDto(id: String, entry: CDAEntry) = StationDto(
            id = id,
            code = entry.getSafeStringField("stationCode"),
            shortName = entry.getSafeStringField("stationNameShort"),
            aliases = entry.getField<List<String>>("aliases"),
            activeForBooking = entry.getSafeBooleanField("activeForBooking"),
            airportName = entry.getSafeStringField("airportName"),
            countryName = entry.getSafeStringField("countryName"),
            countryCode = entry.getSafeStringField("countryCode"),
            name = entry.getSafeStringField("stationName"),
            state = entry.getSafeStringField("state"),
            imageGallery = entry.getField<List<CDAAsset?>>("imageGallery")
                ?.map {
                    // Video assets have no image URL
                    when {
                        // Each gallery slot yields one string. A null asset fails this check, and
                        // orEmpty then replaces its null URL.
                        it?.mimeType() == "video/mp4" -> String.empty
                        else -> it?.urlForImageWith(ImageOption.https()).orEmpty()
                    }
                },
            preferredDestinationsCodes = entry.getField<List<CDAEntry>>("preferredDestinations")
                ?.map { it.getSafeStringField("stationCode") }
                ?: emptyList(),
            terminal = entry.getSafeStringField("terminal"),
            coordinates = entry.getField<Map<String, Double?>>("geolocation")
                ?.let { (it["lat"] ?: 0.0) to (it["lon"] ?: 0.0) },
            supportText = entry.getSafeStringField("supportText")
        )
    }
}
