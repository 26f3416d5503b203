/*
 * toStationConverter reads the stored StationType name back with valueOf; text that names no
 * constant throws IllegalArgumentException, and null stays null.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.StationType

/** Stores a StationType by its name. */
class StationTypeConverter {
    @TypeConverter
    fun toStationConverter(value: String?): StationType? = value?.let { StationType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: StationType?): String? = value?.name
}
