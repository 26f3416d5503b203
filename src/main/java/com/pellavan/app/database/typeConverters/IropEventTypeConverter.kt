/*
 * IropEventType columns go through this pair; a NULL column or a null value passes through as null
 * without calling valueOf.
 */
package com.pellavan.app.database.typeConverters

import androidx.room.TypeConverter
import com.pellavan.app.enumerations.presentation.IropEventType

/** Stores a IropEventType by its name. */
class IropEventTypeConverter {
    @TypeConverter
    fun toIropEventType(value: String?): IropEventType? = value?.let { IropEventType.valueOf(it) }

    @TypeConverter
    fun toPrimitiveType(value: IropEventType?): String? = value?.name
}
