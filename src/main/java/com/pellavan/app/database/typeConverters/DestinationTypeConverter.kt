/*
 * DestinationType columns hold the constant's name; toDestinationType reverses toPrimitiveType,
 * and valueOf throws IllegalArgumentException on text that names no constant.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.DestinationType

/** Stores a DestinationType by its name. */
class DestinationTypeConverter {
    @TypeConverter
    fun toDestinationType(value: String?): DestinationType? = value?.let { DestinationType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: DestinationType?): String? = value?.name
}
