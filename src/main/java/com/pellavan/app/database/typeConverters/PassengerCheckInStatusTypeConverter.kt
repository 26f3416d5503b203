/*
 * Room uses toPrimitiveType when saving and toPassengerCheckInStatus when loading a
 * PassengerCheckInStatusType; text that names no constant makes valueOf throw, and null maps to
 * null.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType

/** Stores a PassengerCheckInStatusType by its name. */
class PassengerCheckInStatusTypeConverter {
    @TypeConverter
    fun toPassengerCheckInStatus(value: String?): PassengerCheckInStatusType? = value?.let { PassengerCheckInStatusType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: PassengerCheckInStatusType?): String? = value?.name
}
