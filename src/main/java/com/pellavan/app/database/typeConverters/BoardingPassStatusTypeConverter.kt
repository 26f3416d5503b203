package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.BoardingPassStatusType

/** Stores a BoardingPassStatusType by its name; a stored name it does not know reads as UNKNOWN. */
class BoardingPassStatusTypeConverter {
    @TypeConverter
    fun toBoardingPassStatusType(value: String?): BoardingPassStatusType? = value?.let { BoardingPassStatusType.toBoardingPassStatusType(it) }

    @TypeConverter
    fun toPrimitiveType(value: BoardingPassStatusType?): String? = value?.name
}
