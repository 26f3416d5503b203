/*
 * Room calls toPrimitiveType on write and toCheckInDetailStatusType on read; null stays null both
 * ways.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.StatusDetailCode

/** Stores a StatusDetailCode by its name. */
class CheckInDetailStatusTypeConverter {
    /**
     * Unknown text makes valueOf throw.
     */
    @TypeConverter
    fun toCheckInDetailStatusType(value: String?): StatusDetailCode? = value?.let { StatusDetailCode.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: StatusDetailCode?): String? = value?.name
}
