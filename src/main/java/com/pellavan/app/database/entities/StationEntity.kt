package com.pellavan.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A CMS station (table station_entity); list columns go through ListOfStringConverter. */
@Entity(tableName = "station_entity", indices = [Index(value = ["code"], unique = true)])
data class StationEntity(
    @PrimaryKey val code: String,
    @ColumnInfo(name = "contentful_id") val id: String,
    val shortName: String,
    val aliases: List<String>?,
    val activeForBooking: Boolean,
    val airportName: String?,
    val name: String,
    @ColumnInfo(name = "country_name") val countryName: String,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "galleryUrl") val imageGallery: List<String>,
    val preferredDestinationsCodes: List<String>,
    val terminal: String?,
    @ColumnInfo(name = "support_text") val supportText: String?,
    @Embedded val coordinates: CoordinatesEntity?
)
