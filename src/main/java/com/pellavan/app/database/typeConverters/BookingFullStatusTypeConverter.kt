/*
 * Room calls toPrimitiveType on write and toBookingFullStatus on read, so a stored row stays
 * readable only while its constant keeps its name.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.BookingFullStatusType

/** Stores a BookingFullStatusType by its name. */
class BookingFullStatusTypeConverter {
    @TypeConverter
    fun toBookingFullStatus(value: String?): BookingFullStatusType? = value?.let { BookingFullStatusType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: BookingFullStatusType?): String? = value?.name
}
